/*
 * Injects a UserCashActivity once per instance on the context-available event. It hands the
 * activity to the UserCashActivityInjector taken from the activity's generated component.
 */
package com.dramedex.tf1.telrerex.view.cash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.injection5.UserCashActivityInjector;

import com.telrerex.view.custom.base.BaseActivity;

import app.di3.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseUserCashActivity extends BaseActivity {

  private boolean injected = false;

  BaseUserCashActivity() {
    super();

    this.registerInjectListener();
  }

  private void registerInjectListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        BaseUserCashActivity.this.inject();
      }
    });

  }

  @Override
  protected void inject() {
    // Guards against a second injection, which would run the injector again over fields that are
    // already set.
    if (!injected) {
      injected = true;
      ((UserCashActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
      .injectUserCashActivity(((UserCashActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  /**
   * Redeclared abstract, so each concrete subclass must implement reconnect.
   */
  @Override
  public abstract void reconnect();
}
