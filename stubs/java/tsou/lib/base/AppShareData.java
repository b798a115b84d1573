// Stands in for the maker's library.
package tsou.lib.base;

public class AppShareData {
	public static String userId = "";
	public static String currentType;
	public static boolean isMainSearch;
}
