/*
 * Builds the launcher screen on top of the library's title-bar activity: it shows the app name,
 * hides the left button, creates the home view from the class in TsouConfig.VIEW_OTHER by
 * reflection and puts that view's container into the main_home slot. The main_search control opens
 * MainSearchActivity2 with the flag "1".
 */
package com.sylavik.heze.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.sylavik.heze.R;

import tsou.lib.base.TsouProtocolActivity;
import tsou.lib.config.TsouConfig;
import tsou.lib.view.BaseView;

/**
 * Launcher: the home page made from TsouConfig.VIEW_OTHER, with the search tab below it.
 */
public class MainActivity extends TsouProtocolActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// mMainTitleView and mMainLeftView are used just below, so the base onCreate, which finds
		// them in the title-bar layout, has to run first.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		mMainTitleView.setText(R.string.app_name);
		mMainLeftView.setVisibility(View.GONE);
		BaseView home;
		try {
			// The configured class needs a public constructor that takes only a Context;
			// AppStartTest checks that VIEW_OTHER is OtherView.
			home = TsouConfig.VIEW_OTHER.getConstructor(Context.class).newInstance(this);
		} catch (ReflectiveOperationException e) {
			// Any reflection failure ends the launch with an exception rather than leaving the
			// home slot empty.
			throw new IllegalStateException(e);
		}
		((ViewGroup) findViewById(R.id.main_home)).addView(home.getContainer());
		// With flag "1" the search screen shows its back button; MainSearchActivity2Test checks
		// that open(null) hides it and open("1") shows it.
		findViewById(R.id.main_search).setOnClickListener(v ->
				startActivity(new Intent(this, MainSearchActivity2.class).putExtra("flag", "1")));
	}
}
