/*
 * Produces a GuideActivityBinding from a Context taken when get() runs. It uses
 * ActivityBindingProvider, not FragmentBindingProvider, through a static helper that throws on a
 * null result.
 */
package app.di;

import android.content.Context;
import app.databinding.GuideActivityBinding;

import javax.inject.Provider;

/**
 * Supplies GuideActivityBinding from ActivityBindingProvider.provideGuideActivityBinding.
 */
public final class GuideActivityBindingFactory implements dagger.internal.Factory<GuideActivityBinding> {
  private final Provider<Context> contextProvider;

  public GuideActivityBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GuideActivityBinding get() {
    // The provider is consulted anew on each call; nothing is cached.
    return provideGuideActivityBinding(contextProvider.get());
  }

  public static GuideActivityBindingFactory create(Provider<Context> contextProvider) {
    // Stores the provider without calling it.
    return new GuideActivityBindingFactory(contextProvider);
  }

  public static GuideActivityBinding provideGuideActivityBinding(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideGuideActivityBinding(context));
  }
}
