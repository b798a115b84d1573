// Stands in for the maker's library.
package tsou.lib.config;

public class TsouRescourse {

	public static class drawable {
		public static int MENU_BG;
		public static int NEEDS_RADIO_BUTTON_BG;
	}
}
