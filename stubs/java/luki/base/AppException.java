// Stands in for the maker's library.
package luki.base;

public class AppException extends Exception {

	public AppException(Throwable cause) {
		super(cause);
	}
}
