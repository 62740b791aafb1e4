/*
 * Hooks injection into the activity's context-available callback, so the generated
 * NormevelInjector fills the activity's fields early in its creation.
 */
package com.dramedex.tf1.telrerex.view.normevel;

import app.di3.Casts;
import app.di3.GeneratedComponentManager;
import app.inject.NormevelInjector;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dramedex.tf1.telrerex.domain.mvvm.BaseKtActivity;

/**
 * Injects NormevelActivity when its context becomes available. The instance must be a
 * GeneratedComponentManager for the casts to succeed.
 */
public abstract class NormevelBase extends BaseKtActivity {
  private boolean injected = false;

  NormevelBase() {
    registerInjectListener();
  }

  /**
   * The anonymous listener only forwards to inject(), so subclasses that override inject() change
   * what the callback does.
   */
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
    // The flag is set before injecting, so a repeat call, even one made while injection is still
    // running, returns without injecting again.
    if (!injected) {
      injected = true;
      ((NormevelInjector) ((GeneratedComponentManager) Casts.unsafeCast(this)).generatedComponent())
          .injectNormevelActivity(((NormevelActivity) Casts.unsafeCast(this)));
    }
  }
}
