/*
 * Defers member injection of the news screen until the activity's context is available, then
 * passes the activity to a generated component. The injection happens at most once per instance.
 */
package com.dramedex.tf1.telrerex.view.drawer.news;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dramedex.tf1.telrerex.domain.mvvm.BaseKtActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class MyNewsActivityBase extends BaseKtActivity {
    /**
     * Never reset, so the component is asked to inject this instance no more than once.
     */
    private boolean injected = false;

    MyNewsActivityBase() {
        registerInjectListener();
    }

    // Member injection runs once the activity's context becomes available.
    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                MyNewsActivityBase.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            // The flag is set before the casts and the component call, so an injection that throws
            // is not retried by a later inject() call.
            this.injected = true;
            ((MyNewsActivityComponent) ((app.di3.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyNewsActivity((MyNewsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
