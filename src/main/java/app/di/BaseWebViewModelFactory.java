/*
 * Supplies a LoginViewModel from a Context and a LoginService through
 * ViewModelModule.provideBaseWebViewModel. The LoginService input is the type
 * BaseWebApiHelperFactory produces, so a get() here may in turn resolve an ApiHelper and a
 * SuspendJsonApi.
 */
package app.di;

import android.content.Context;
import app.login.LoginService;
import login.LoginViewModel;

import javax.inject.Provider;

/**
 * Supplies LoginViewModel from ViewModelModule.provideBaseWebViewModel.
 */
public final class BaseWebViewModelFactory implements dagger.internal.Factory<LoginViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Provides the LoginService passed as the module's second argument.
   */
  private final Provider<LoginService> baseWebApiHelperProvider;

  public BaseWebViewModelFactory(Provider<Context> contextProvider, Provider<LoginService> baseWebApiHelperProvider) {
    this.contextProvider = contextProvider;
    this.baseWebApiHelperProvider = baseWebApiHelperProvider;
  }

  @Override
  public LoginViewModel get() {
    // The Context is read before the LoginService on every call.
    return provideBaseWebViewModel(contextProvider.get(), baseWebApiHelperProvider.get());
  }

  public static BaseWebViewModelFactory create(Provider<Context> contextProvider, Provider<LoginService> baseWebApiHelperProvider) {
    return new BaseWebViewModelFactory(contextProvider, baseWebApiHelperProvider);
  }

  public static LoginViewModel provideBaseWebViewModel(Context context, LoginService baseWebApiHelper) {
    // A null view model from the module becomes a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideBaseWebViewModel(context, baseWebApiHelper));
  }
}
