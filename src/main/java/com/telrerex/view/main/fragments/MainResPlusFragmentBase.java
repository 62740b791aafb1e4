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

public abstract class MainResPlusFragmentBase extends BaseFragment {
    /**
     * Built on first use and reused afterward; it stands in for the host context everywhere this
     * class returns a context.
     */
    private ContextWrapper contextWrapper4;
    /**
     * Captured when the wrapper is built; false before that.
     */
    private boolean getContextFixDisabled;

    private boolean injected6 = false;

    private void ensureContextWrapper() {
        if (contextWrapper4 == null) {
            contextWrapper4 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while there is no host context, unless the fix is disabled, in which case a
        // wrapper is built or the existing one is returned.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper4;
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
        // Inflated views get the wrapped context through the cloned inflater.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        // Because the flag is set before the component call, a second onAttach does not inject
        // again.
        if (!injected6) {
            injected6 = true;
            ((MainResPlusFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainResPlusFragment((MainResPlusFragment) UnsafeCasts.unsafeCast(this));

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper4;
        // A null wrapper passes the check (first attach); an existing wrapper must map back to
        // this same activity.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
