package com.sylavik.heze;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
