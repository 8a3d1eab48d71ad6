// Stand-in for the Bukkit API: marks a listener's method that handles an event
package org.bukkit.event;

import java.lang.annotation.Retention;

@Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventHandler
{
}
