/*
 * Dagger factory for CyvaViaNametagCameraBinding. Each get() asks the injected provider for a
 * Context and passes it to
 * ActivityBindingProvider.INSTANCE.provideActivityCyvaviaNametagCameraBinding. The static provide
 * method can also be used without a factory instance.
 */
package app.di;

import android.content.Context;
import app.databinding.CyvaViaNametagCameraBinding;

import javax.inject.Provider;

/**
 * Supplies CyvaViaNametagCameraBinding from
 * ActivityBindingProvider.provideActivityCyvaviaNametagCameraBinding.
 */
public final class ActivityCyvaviaNametagCameraBindingFactory implements dagger.internal.Factory<CyvaViaNametagCameraBinding> {
  /**
   * This provider is queried on every get(), not once at construction.
   */
  private final Provider<Context> contextProvider;

  public ActivityCyvaviaNametagCameraBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CyvaViaNametagCameraBinding get() {
    return provideActivityCyvaviaNametagCameraBinding(contextProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static ActivityCyvaviaNametagCameraBindingFactory create(Provider<Context> contextProvider) {
    return new ActivityCyvaviaNametagCameraBindingFactory(contextProvider);
  }

  public static CyvaViaNametagCameraBinding provideActivityCyvaviaNametagCameraBinding(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideActivityCyvaviaNametagCameraBinding(context));
  }
}
