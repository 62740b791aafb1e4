/*
 * The constructor registers a context-available listener that calls inject(). The injected flag
 * makes any later call do nothing, so fields are filled once per instance. The instance must be a
 * NotificationSettingActivity, and its component must implement
 * NotificationSettingActivityInjector, or the casts throw ClassCastException.
 */
package com.telrerex.view.drawer.setting;

import app.di3.Casts;
import app.di3.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrerex.view.custom.base.BaseActivity;

/**
 * Injects NotificationSettingActivity once its context is available; the casts require this instance to be
 * a GeneratedComponentManager.
 */
public abstract class BaseSettingActivity extends BaseActivity {
  private boolean injected = false;

  BaseSettingActivity() {
    registerInjectListener();
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so the guard already holds when the component call runs.
    if (!injected) {
      injected = true;
      ((NotificationSettingActivityInjector) ((GeneratedComponentManager) Casts.unsafeCast(this)).generatedComponent())
          .injectNotificationSettingActivity(((NotificationSettingActivity) Casts.unsafeCast(this)));
    }
  }

  @Override
  public abstract void reconnect();
}
