/*
 * Base fragment that gets its dependencies through Hilt's fragment component. On attach it builds,
 * once, a ContextWrapper around the host context and then calls inject(). inject() passes this
 * fragment, cast to BaseFragment, to the component's injectBaseFragment. getContext() and the
 * layout inflater both hand out wrapped contexts instead of the raw one. The component manager is
 * created lazily under a lock and then reused.
 */
package com.telrerex.view.custom.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di3.GeneratedComponentManager;
import app.di3.Preconditions;
import app.di3.Casts;

public abstract class BaseFragment2 extends Fragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean fragmentGetContextFixDisabled;
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    BaseFragment2() {
    }

    /**
     * The body runs only while contextWrapper is null, so the wrapper and the flag both come from
     * the first attached context and are kept afterwards.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before any attach the flag is still false, so a fragment with no base context returns
        // null. Once the flag has been set true, the stored wrapper, which was built in the same
        // step, is returned even with no base context.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a context built by FragmentComponentManager for this fragment,
        // so views inflated here use that wrapped context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Both onAttach overloads call inject(), and the flag lets only the first call reach the
        // component.
        if (!this.injected) {
            this.injected = true;
            ((BaseFragmentInjector) generatedComponent()).injectBaseFragment((BaseFragment) Casts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach passes only when the stored wrapper's activity is the same activity.
        // Attaching to a different activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }
}
