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

public abstract class MyInfoFragmentBase extends BaseFragment {
   /**
    * Lazily created wrapper that replaces the host context for lookups and inflation.
    */
   private ContextWrapper contextWrapper5;
   /**
    * Stored when the wrapper is built; false beforehand.
    */
   private boolean getContextFixDisabled;

   private boolean injected7 = false;

   private void ensureContextWrapper() {
      if (contextWrapper5 == null) {
         contextWrapper5 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // Null is returned when the host context is gone, unless the fix is disabled, in which case
      // the existing wrapper can still be returned.
      if (super.getContext() == null && !getContextFixDisabled) {
         return null;
      }
      ensureContextWrapper();
      return contextWrapper5;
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
      // The inflater clone uses the wrapper, so inflated views see the wrapped context.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   protected void inject() {
      // Setting the flag first keeps the two attach paths from injecting twice.
      if (!injected7) {
         injected7 = true;
         ((MyInfoFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyInfoFragment((MyInfoFragment) UnsafeCasts.unsafeCast(this));

      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = contextWrapper5;
      // Throws when an existing wrapper belongs to an activity other than the one now attaching.
      Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContextWrapper();
      inject();
   }
}
