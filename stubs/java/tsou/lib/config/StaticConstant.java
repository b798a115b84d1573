// Stands in for the maker's library.
package tsou.lib.config;

public class StaticConstant {
	public static int sWidth;
}
