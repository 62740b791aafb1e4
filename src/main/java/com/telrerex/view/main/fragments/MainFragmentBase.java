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

public abstract class MainFragmentBase extends BaseFragment {
    /**
     * Created on first attach and kept for the fragment's lifetime; getContext returns this.
     */
    private ContextWrapper contextWrapper2;
    /**
     * Set together with the wrapper and false until then.
     */
    private boolean getContextFixDisabled;

    private boolean injected4 = false;

    private void ensureContextWrapper() {
        if (contextWrapper2 == null) {
            contextWrapper2 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach while the fix is on, null is returned instead of building
        // a wrapper around a null context.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper2;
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
        // Inflating through this clone gives views the wrapped context, so they can reach the
        // fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        // Guard flag: it is set first, so calls from both onAttach paths cause only one injection.
        if (!injected4) {
            injected4 = true;
            ((MainFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainFragment((MainFragment) UnsafeCasts.unsafeCast(this));

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper2;
        // On a repeat attach, the existing wrapper must belong to the same activity; a different
        // activity makes checkState throw.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

}
