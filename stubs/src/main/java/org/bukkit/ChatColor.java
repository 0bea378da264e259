// Stand-in for the Bukkit server API: the colour codes that the plug-in uses.
package org.bukkit;

public enum ChatColor {
	GRAY('7');

	private final char code;

	ChatColor(final char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
