/*
 * Keeps the running Application in a static field for code without a Context, such as
 * ConfigureUtils and Util.
 */
package com.zenbefen.android.factory.base;

import android.app.Application;

import com.zenbefen.android.factory.util.ConfigureUtils;
import com.zenbefen.android.factory.variable.Variable;

public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // ConfigureUtils reads configure.json through getInstance when it first loads, so the
        // instance must be set before the call below; while null, that read fails and the settings
        // stay empty.
        instance = this;
        Variable.WIDTH = getResources().getDisplayMetrics().widthPixels;
        Variable.SHARE_Default_Link = ConfigureUtils.getSingleValue(ConfigureUtils.config_map, "share_default_link", "");
    }
}
