/*
 * Creates a SplashViewModel from a Context provider. get() resolves the Context and passes it
 * through the static method to the ViewModelModule singleton.
 */
package app.di;

import android.content.Context;
import app.splash.SplashViewModel;

import javax.inject.Provider;

/**
 * Supplies SplashViewModel from ViewModelModule.provideSplashViewModel.
 */
public final class SplashViewModelFactory implements dagger.internal.Factory<SplashViewModel> {
  /**
   * Read once per get(); only the provider is kept.
   */
  private final Provider<Context> contextProvider;

  public SplashViewModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SplashViewModel get() {
    return provideSplashViewModel(contextProvider.get());
  }

  public static SplashViewModelFactory create(Provider<Context> contextProvider) {
    return new SplashViewModelFactory(contextProvider);
  }

  public static SplashViewModel provideSplashViewModel(Context context) {
    // Throws a NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideSplashViewModel(context));
  }
}
