/*
 * Declares the call InjectableBaseWebActivity makes to inject a BaseWebActivity.
 */
package com.telrerex.view.common;

public interface BaseWebActivityComponent {

  void injectBaseWebActivity(BaseWebActivity baseWebActivity);
}
