/*
 * Gives a ScorePlusFragment a Hilt-aware context and injects it once it is attached.
 * ensureContextWrapper builds a wrapper around the platform context on first use, and getContext,
 * both onAttach overloads and the inflater all rely on it. The injected flag turns every later
 * inject call into a no-op, whichever attach callback runs first.
 */
package com.telrerex.view.main.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telrerex.view.custom.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di3.GeneratedComponentManager;
import app.di3.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link ScorePlusFragment}: wraps the fragment context and injects it once attached.
 */
public abstract class HiltInjectableFragment extends BaseFragment {
    /**
     * Built once and then kept; onAttach(Activity) compares it with the incoming activity to catch
     * reattachment to a different one.
     */
    private ContextWrapper contextWrapper;
    private boolean fragmentGetContextFixDisabled;
    private boolean injected = false;
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public Context getContext() {
        // The flag stays false until ensureContextWrapper first runs, so a fragment with no
        // platform context returns null here instead of wrapping null.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper makes views inflated by this fragment see the Hilt
        // context, not the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ScorePlusFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectScorePlusFragment(((ScorePlusFragment) UnsafeCasts.unsafeCast(this)));
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // On a first attach the wrapper is still null, so the check passes; it throws only when an
        // already-wrapped fragment is attached to a different activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
