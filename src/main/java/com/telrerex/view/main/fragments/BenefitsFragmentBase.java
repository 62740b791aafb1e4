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

public abstract class BenefitsFragmentBase extends BaseFragment {
    /**
     * Built once from the attached context and then reused; getContext returns this instead of the
     * host context.
     */
    private ContextWrapper contextWrapper6;
    /**
     * Read only when the wrapper is first built; until then it is false.
     */
    private boolean getContextFixDisabled;

    private boolean injected8 = false;

    private void ensureContextWrapper() {
        if (contextWrapper6 == null) {
            contextWrapper6 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached, null is returned so that no wrapper is built from a null context. If the
        // fix is disabled, an already-built wrapper is returned even after detach.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper6;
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
        // The clone carries the wrapper, so views inflated for this fragment get the wrapped
        // context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        // The flag is set before the component call, so the second onAttach overload, or any
        // repeat attach, skips injection.
        if (!injected8) {
            injected8 = true;
            ((BenefitsFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBenefitsFragment((BenefitsFragment) UnsafeCasts.unsafeCast(this));

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper6;
        // A null wrapper means this is the first attach; otherwise the wrapper's activity must
        // equal the new one, or checkState throws with the message below.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
