package app.resources;

import com.telrerex.MainApplication;

import app.di3.ComponentBuilderProvider;
import builders.RetainedComponentBuilder;
import builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;
import fragments.FragmentContextFix.FragmentContextFixProvider;

import java.util.Set;

/**
 * Gathers several provider interfaces into one abstract type. Every method stays abstract, so a
 * concrete subclass must implement all of them, including those of g_2 and i_2.
 */
public abstract class AppInjectorBase
    implements g_2,
               i_2,
               ComponentBuilderProvider,
               MainApplicationInjector,
               FragmentContextFixProvider {
  @Override
  public abstract RetainedComponentBuilder retainedComponentBuilder();

  @Override
  public abstract ServiceComponentBuilder serviceComponentBuilder();

  /**
   * Raw Set: the element type is not checked at compile time.
   */
  @Override
  public abstract Set getDisableFragmentGetContextFix();

  @Override
  public abstract void injectMainApplication(MainApplication arg0);
}
