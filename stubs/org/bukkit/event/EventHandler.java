// Stand-in for Bukkit's EventHandler, kept at run time for the stand-in Server.
package org.bukkit.event;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {}
