package com.dramedex.tf1.telrerex.view.braderia;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import app.di3.GeneratedComponentManager;

import com.telrerex.view.custom.base.BaseActivity;

public abstract class BradeRiaBaseActivity extends BaseActivity {
  /**
   * Registering in the constructor means injection runs as soon as the activity has a context, so
   * fields are set by the time a subclass's super.onCreate returns.
   */
  BradeRiaBaseActivity() {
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
   * Injects the members for this {@link BradeRiaBaseActivity}.
   */
  protected void inject() {
    // The flag makes later calls no-ops. Both casts assume this object is also a GeneratedComponentManager and a
    // BradeRiaActivity; any other subclass throws ClassCastException here.
    if (!injected) {
      injected = true;
      ((BradeRiaInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBradeRiaActivity((BradeRiaActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public abstract void reconnect();
}
