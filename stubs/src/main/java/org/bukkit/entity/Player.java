// Stand-in for the Bukkit server API: a player on the server.
package org.bukkit.entity;

public interface Player extends HumanEntity {
}
