/*
 * Injects VXSearchResultActivity once its context becomes available. The constructor registers a
 * context-available listener, and inject casts the component from GeneratedComponentManager to
 * SearchResultActivityInjector. The injected flag turns every later call into a no-op, and
 * reconnect remains abstract for subclasses.
 */
package com.dramedex.tf1.telrerex.view.search_v2.search_result;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.di3.Casts;
import app.di3.GeneratedComponentManager;

import com.telrerex.view.custom.base.BaseActivity;

public abstract class Hilt_SearchResultActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SearchResultActivity() {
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
    if (!injected) {
      // The flag is set before injecting, so a repeated context callback does nothing.
      injected = true;
      ((SearchResultActivityInjector) ((GeneratedComponentManager) Casts.unsafeCast(this)).generatedComponent()).injectVXSearchResultActivity((VXSearchResultActivity) Casts.unsafeCast(this));
    }
  }

  @Override
  public abstract void reconnect() ;
}
