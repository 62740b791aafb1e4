package app.resources;

import com.telrerex.MainApplication;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;

import java.util.Set;

/**
 * Gathers several provider interfaces into one abstract type. Every method stays abstract, so a
 * concrete subclass must implement all of them, including those of the two entry points.
 */
public abstract class AppInjectorBase
    implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
               ServiceComponentManager.ServiceComponentBuilderEntryPoint,
               GeneratedComponent,
               MainApplicationInjector,
               FragmentGetContextFixEntryPoint {
  @Override
  public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

  @Override
  public abstract ServiceComponentBuilder serviceComponentBuilder();

  /**
   * Raw Set: the element type is not checked at compile time.
   */
  @Override
  public abstract Set getDisableFragmentGetContextFix();

  @Override
  public abstract void injectMainApplication(MainApplication application);
}
