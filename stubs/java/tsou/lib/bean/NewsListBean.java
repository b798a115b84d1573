// Stands in for the maker's library.
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

public class NewsListBean extends TsouBean {
	private String str;

	public String getStr() {
		return str;
	}
}
