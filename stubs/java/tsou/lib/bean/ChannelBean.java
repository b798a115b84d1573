// Stands in for the maker's library.
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

public class ChannelBean extends TsouBean {
	private String type;
	private String typeid;

	public String getType() {
		return type;
	}

	public String getTypeid() {
		return typeid;
	}
}
