/*
 * Base activity that wires itself into Hilt's activity component. The constructor registers a
 * context-available listener, and when the context arrives the listener calls inject(). inject()
 * asks the lazily built component manager for its component and passes this activity, cast to
 * BaseActivity, to injectBaseActivity. The component manager is created at most once, under a
 * lock, and is reused by generatedComponent().
 */
package com.telrerex.view.custom.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.di3.GeneratedComponentManager;
import app.di3.Casts;

public abstract class BaseActivity2 extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in componentManager() sees a manager that another thread
     * has fully published.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    BaseActivity2() {
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseActivity2.this.inject();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag turns repeated calls into no-ops, so the fields are filled only once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            ((BaseActivityInjector) generatedComponent()).injectBaseActivity((BaseActivity) Casts.unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
