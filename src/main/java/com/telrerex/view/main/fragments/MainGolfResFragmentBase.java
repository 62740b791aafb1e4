package com.telrerex.view.main.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telrerex.view.custom.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di3.GeneratedComponentManager;
import app.di3.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MainGolfResFragmentBase extends BaseFragment {
    /**
     * Lazily built wrapper; once set, it is never replaced.
     */
    private ContextWrapper contextWrapper3;
    /**
     * Recorded when the wrapper is built and false before that.
     */
    private boolean getContextFixDisabled;

    private boolean injected5 = false;

    private void ensureContextWrapper() {
        if (contextWrapper3 == null) {
            contextWrapper3 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the fix not disabled, the result is null; this also covers
        // calls made before onAttach.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper3;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses the wrapper, so inflated views resolve the wrapped context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        // The flag flips before injecting, so a second attach path does not inject again.
        if (!injected5) {
            injected5 = true;
            ((MainGolfResFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainGolfResFragment((MainGolfResFragment) UnsafeCasts.unsafeCast(this));

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper3;
        // The check passes on first attach (null wrapper) or when the same activity attaches
        // again; otherwise it throws.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
