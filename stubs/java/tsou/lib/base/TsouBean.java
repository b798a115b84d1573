// Stands in for the maker's library.
package tsou.lib.base;

import java.io.Serializable;

public class TsouBean implements Serializable {
	private String id;
	private String title;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}
}
