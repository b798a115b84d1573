// Stands in for the maker's library.
package tsou.lib.config;

public class TypeConstant {
	public static final String PRODUCT = "product";
	public static final String COMPANY = "company";
	public static final String NEEDS = "needs";
	public static final String NEWS = "news";
	public static final String IMAGE = "image";
	public static final String SEARCH = "search";
	public static final String ID_1 = "1";
	public static final String ID_2 = "2";
}
