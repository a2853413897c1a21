/*
 * Static helpers that take a short text or a long text string.
 */
package evrenex.tingshu4.util;

public class TextHelper {
	public static void showText(final String text) {
	}

	public static void showLongText(final String text) {
	}
}
