// Stands in for the maker's library.
package tsou.lib.config;

public class StaticConstant {
	/** The screen width in pixels, set when the application starts. */
	public static int sWidth;
}
