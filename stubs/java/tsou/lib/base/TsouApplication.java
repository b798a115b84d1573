// Stands in for the maker's library.
package tsou.lib.base;

import android.app.Application;

import tsou.lib.config.StaticConstant;

public abstract class TsouApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		StaticConstant.sWidth = getResources().getDisplayMetrics().widthPixels;
		initResource();
		initConstant();
	}

	protected abstract void initResource();

	protected abstract void initConstant();
}
