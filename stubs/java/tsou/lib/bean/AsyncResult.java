// Stands in for the maker's library.
package tsou.lib.bean;

import java.util.List;

public class AsyncResult<T> {
	public List<T> list;
}
