/*
 * Connects a bottom-sheet dialog fragment to dependency injection through one lazily created
 * FragmentComponentManager. The fragment's context and its layout inflater are wrapped so that
 * lookups through them reach that component. The concrete VXSearchKeywordDialogFragment is
 * injected once, on attach. Both onAttach overloads build the shared contextWrapper before
 * injecting, and getContext returns that wrapper instead of the raw context.
 */
package com.dramedex.tf1.telrerex.view.search_v2.search_keyword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di3.Casts;
import app.di3.GeneratedComponentManager;
import app.di3.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.inject2.SearchKeywordDialogInjector;

public abstract class Hilt_SearchKeywordDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  private boolean fragmentGetContextFixDisabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SearchKeywordDialogFragment() {}

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Built only on the first call, and later calls keep it. A re-attach to a different activity
      // is therefore caught by the check in onAttach(Activity) and the wrapper is not silently
      // replaced.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * @return The component managed by this.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached (the raw context is null) and with the fix flag not disabled, getContext
    // reports null. Otherwise it falls through to initContextWrapper and returns contextWrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectDialogFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a component-aware wrapper, so views inflated for this dialog
    // can resolve injection through this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * @return The ComponentManager for this.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectDialogFragment() {
    // Both onAttach overloads call this method; the flag makes only the first call inject.
    if (!injected) {
      injected = true;
      ((SearchKeywordDialogInjector) generatedComponent()).injectVXSearchKeywordDialogFragment((VXSearchKeywordDialogFragment) Casts.unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the recheck under the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity. Attaching the same
    // instance to a new activity fails here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectDialogFragment();
  }
}
