package com.dramedex.tf1.telrerex.view.guide;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import guide.GuideInjector;
import app.di3.GeneratedComponentManager;

import com.telrerex.view.custom.base.BaseActivity;

public abstract class GuideBaseActivity extends BaseActivity {
  /**
   * The listener is added before any lifecycle callback, so injected fields are ready once
   * super.onCreate returns in a subclass.
   */
  GuideBaseActivity() {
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
   * Injects the members for this {@link GuideBaseActivity}.
   */
  protected void inject() {
    // Later calls do nothing, so members are injected at most once. The casts require this object
    // to also be a GeneratedComponentManager and a GuideActivity, or ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((GuideInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGuideActivity((GuideActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public abstract void reconnect();
}
