// Stand-in for the Bukkit API: the chat codes that the plug-ins send.
package org.bukkit;

public enum ChatColor {
	RED('c'), GRAY('7'), ITALIC('o');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
