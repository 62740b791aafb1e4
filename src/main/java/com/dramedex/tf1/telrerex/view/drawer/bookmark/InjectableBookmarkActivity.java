/*
 * Base class that injects BookmarkActivity's dependencies once a Context becomes available. The
 * constructor registers a listener that calls inject, and the flag makes later calls do nothing.
 * inject casts this to the generated component manager to get a BookmarkActivityInjector.
 */
package com.dramedex.tf1.telrerex.view.drawer.bookmark;

import android.content.Context;

import com.telrerex.view.custom.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di3.Casts;

public abstract class InjectableBookmarkActivity extends BaseActivity {
  private boolean injected;

  InjectableBookmarkActivity() {
    super();
    injected = false;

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
    // The flag is set before injecting, so a repeated call does nothing.
    if (!injected) {
      injected = true;
      BookmarkActivityInjector injector = ((BookmarkActivityInjector) ((app.di3.GeneratedComponentManager) Casts.unsafeCast(this)).generatedComponent());

      injector.injectBookmarkActivity((BookmarkActivity) Casts.unsafeCast(this));
    }
  }

  /**
   * Re-declared abstract, so each concrete subclass must implement reconnect.
   */
  @Override
  public abstract void reconnect();
}
