// Stand-in for the Bukkit server API: a world and its time of day.
package org.bukkit;

public interface World {
	long getTime();

	void setTime(long time);
}
