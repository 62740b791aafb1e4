/*
 * Injects a BMAccountActivity through its generated dependency component as soon as the activity's
 * context becomes available. The constructor registers a listener that calls inject, and inject
 * reaches the generated component, casts it to the account-screen injector and passes this
 * activity to it. A flag keeps injection to a single run per instance, however many times inject
 * is called.
 */
package com.telrerex.view.bookingmanager;

import static dagger.hilt.internal.UnsafeCasts.unsafeCast;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrerex.view.custom.base.BaseActivity;

import app.di3.GeneratedComponentManager;

import app.injection3.BMAccountActivityInjector;

public abstract class InjectableBMAccountActivity extends BaseActivity {
    InjectableBMAccountActivity() {
        // Registered in the constructor so the listener is in place before any context becomes
        // available.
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

    /**
     * Set before injecting, so a repeated inject call does nothing.
     */
    private boolean injected = false;
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
           ((BMAccountActivityInjector) ((GeneratedComponentManager) unsafeCast(this))
                   .generatedComponent())
                  // 생성된 컴포넌트를 통해서 주입할 뷰의 인젝터에 접근해 주입 메소드를 실행한다.
                   .injectBMAccountActivity((BMAccountActivity) unsafeCast(this));
        }
    }

    /**
     * Stays abstract so each concrete subclass must supply reconnect.
     */
    @Override
    public abstract void reconnect();
}
