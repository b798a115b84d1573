// Stands in for the maker's library.
package tsou.lib.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import tsou.lib.config.StaticConstant;

/** Sizes are design pixels on a 640-wide screen, scaled to the real screen width. */
public class UIResize {

	private static int scale(int size) {
		return size * StaticConstant.sWidth / 640;
	}

	public static void setRelativeResizeUINew3(View view, int width, int height) {
		setRelativeResizeUI(view, width, height);
	}

	public static void setRelativeResizeUI(View view, int width, int height) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.width = scale(width);
		params.height = scale(height);
		view.setLayoutParams(params);
	}

	public static void setFrameResizeUINew2(View view, int size, int top, int bottom, int left, int right) {
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
		params.width = params.height = scale(size);
		params.setMargins(scale(left), scale(top), scale(right), scale(bottom));
		view.setLayoutParams(params);
	}
}
