package com.telrerex.view.elritro;

import android.content.Context;

import app.di3.Casts;
import app.di3.GeneratedComponentManager;

import com.telrerex.view.custom.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base for ElriTroActivity. The package-private constructor keeps subclasses in this package. The
 * cast in inject() fails with ClassCastException for any other subclass.
 */
public abstract class ElriTroActivityBase extends BaseActivity {

  private boolean injected = false;

  ElriTroActivityBase() {
    registerInjectListener();
  }


  // Injects the dependencies once a context is available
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
    // Set before injecting, so the injector runs at most once, even if it throws.
    if (!injected) {
      injected = true;
      ((ElriTroActivityComponent)((GeneratedComponentManager) Casts.unsafeCast(this)).generatedComponent()).injectElriTroActivity((ElriTroActivity) Casts.unsafeCast(this));
    }
  }
  @Override
  public abstract void reconnect();

}
