// Stands in for the maker's library.
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

public class ImageListBean extends TsouBean {
	private String logo;
	private String price2;

	public String getLogo() {
		return logo;
	}

	public String getPrice2() {
		return price2;
	}
}
