// Stand-in for Minecraft 1.20.1: a literal text and its style.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;

public record MutableComponent(String text, Style style) implements Component {
	public MutableComponent m_130938_(UnaryOperator<Style> styleUpdater) {
		return new MutableComponent(text, styleUpdater.apply(style));
	}

	/**
	 * Only italics can be added here, unlike Minecraft.
	 */
	public MutableComponent m_130940_(ChatFormatting format) {
		return new MutableComponent(text, new Style(style.color(), style.italic() || format == ChatFormatting.ITALIC));
	}
}
