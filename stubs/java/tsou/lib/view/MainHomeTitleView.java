// Stands in for the maker's library.
package tsou.lib.view;

/** The home title bar's view class; the app only names it in its settings. */
public class MainHomeTitleView {
}
