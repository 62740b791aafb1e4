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

public abstract class MyBookingFragmentBase extends BaseFragment {
    /**
     * Created the first time it is needed and kept afterward; getContext hands this out.
     */
    private ContextWrapper contextWrapper7;
    /**
     * Filled in alongside the wrapper and false until then.
     */
    private boolean getContextFixDisabled;

    private boolean injected9 = false;

    private void ensureContextWrapper() {
        if (contextWrapper7 == null) {
            contextWrapper7 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Without a host context, null comes back unless the fix is disabled, so a wrapper is not
        // built around a missing context.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper7;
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
        // Views inflated for this fragment receive the wrapper through the cloned inflater.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        // The flag is set first, so only the first of the attach paths injects.
        if (!injected9) {
            injected9 = true;
            ((MyBookingFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyBookingFragment((MyBookingFragment) UnsafeCasts.unsafeCast(this));

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper7;
        // First attach (null wrapper) passes; a later attach must be to the same activity, or
        // checkState throws.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
