// Stand-in for Minecraft 1.20.1: colour (-1 for none) and italics.
package net.minecraft.network.chat;

public record Style(int color, boolean italic) {
	public Style m_178520_(int rgb) {
		return new Style(rgb, italic);
	}
}
