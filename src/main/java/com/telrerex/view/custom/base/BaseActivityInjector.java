/*
 * Contract the activity component implements so BaseActivity2.inject() can fill a BaseActivity.
 */
package com.telrerex.view.custom.base;

public interface BaseActivityInjector {
    void injectBaseActivity(BaseActivity baseActivity);
}
