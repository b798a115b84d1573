/*
 * Hooks the app's own resource and constant setup into the base application's startup, handing
 * each step to a static initializer.
 */
package com.sylavik.heze;

import com.sylavik.heze.config.AppConfig;
import com.sylavik.heze.config.AppResource;

import tsou.lib.base.TsouApplication;

public class BaseApplication extends TsouApplication {

    @Override
    protected void initResource() {
        AppResource.initResource();
    }

    @Override
    protected void initConstant() {
        AppConfig.initConstants();
    }

}
