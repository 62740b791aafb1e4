/*
 * Adds one-time injection to BaseWebActivity for KakaoWebActivity. A listener added in the
 * constructor calls inject when the context becomes available, and inject passes the activity to
 * the KakaoWebActivityComponent that its generated component provides.
 */
package com.telrerex.view.common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di3.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseKakaoWebActivity extends BaseWebActivity {

  private boolean injected = false;

  BaseKakaoWebActivity() {
    super();

    this.registerInjectListener();
  }

  private void registerInjectListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        BaseKakaoWebActivity.this.inject();
      }
    });

  }

  @Override
  protected void inject() {
    // Later calls, whether direct or from another context event, do nothing.
    if (!injected) {
      injected = true;
      ((KakaoWebActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
      .injectKakaoWebActivity(((KakaoWebActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public abstract void reconnect();
}
