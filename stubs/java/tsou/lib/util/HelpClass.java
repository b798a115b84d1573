// Stands in for the maker's library.
package tsou.lib.util;

public class HelpClass {

	public static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}
}
