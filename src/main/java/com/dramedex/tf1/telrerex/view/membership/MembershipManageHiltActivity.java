/*
 * Injects a MembershipManageActivity at most once. The constructor registers a listener for when
 * the context becomes available, and that listener calls inject. inject casts this same object to
 * reach its generated component and passes the activity to it.
 */
package com.dramedex.tf1.telrerex.view.membership;

import android.content.Context;

import com.telrerex.view.custom.base.BaseActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import di.membership.MembershipManageComponent;
import app.di3.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link MembershipManageActivity}; injects it once its context is available.
 */
public abstract class MembershipManageHiltActivity extends BaseActivity {
  MembershipManageHiltActivity() {
    super();
    registerInjectListener();
  }
  /**
   * Java runs this initializer after super() returns and before registerInjectListener, so the
   * flag is false when the listener is added.
   */
  private boolean injected = false;

  private void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context __) {
        inject();
      }
    });
  }
  /**
   * Declared abstract again, so the concrete activity must still implement reconnect.
   */
  @Override
  public abstract void reconnect();

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a repeat callback is a no-op, and a call
      // that throws is not retried later.
      injected = true;
      ((MembershipManageComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMembershipManageActivity(((MembershipManageActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
