package com.dramedex.tf1.telrerex.view.hidden;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import app.hidden.compose.HiddenListActivityInjector;
import app.di3.GeneratedComponentManager;

import com.telrerex.view.custom.base.BaseActivity;

public abstract class HiddenListBaseActivity extends BaseActivity {
  /**
   * Registered in the constructor so injection happens when a context first becomes available,
   * before subclass code after super.onCreate reads injected fields.
   */
  HiddenListBaseActivity() {
    this.registerInjectListener();
  }

  private boolean injected = false;

  private void registerInjectListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Injects the members for this {@link HiddenListBaseActivity}.
   */
  protected void inject() {
    // Set before injecting, so a repeat call skips it. The casts require this object to also be a
    // GeneratedComponentManager and a HiddenListActivity; otherwise ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((HiddenListActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHiddenListActivity((HiddenListActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public abstract void reconnect();
}
