/*
 * Creates a UserCashViewModel from a Context and a UserCashService, the type
 * UserCashApiHelperFactory produces. get() resolves both providers and passes them through the
 * static method to the ViewModelModule singleton.
 */
package app.di;

import android.content.Context;
import app.usercash.UserCashService;
import com.dramedex.tf1.telrerex.view.cash.viewmodel.UserCashViewModel;

import javax.inject.Provider;

/**
 * Supplies UserCashViewModel from ViewModelModule.provideUserCashViewModel.
 */
public final class UserCashViewModelFactory implements dagger.internal.Factory<UserCashViewModel> {
  /**
   * Resolved first on each get(), before the service provider.
   */
  private final Provider<Context> contextProvider;

  /**
   * Typed as UserCashService despite its name; it is read second on each get().
   */
  private final Provider<UserCashService> apiHelperProvider;

  public UserCashViewModelFactory(Provider<Context> contextProvider, Provider<UserCashService> apiHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public UserCashViewModel get() {
    return provideUserCashViewModel(contextProvider.get(), apiHelperProvider.get());
  }

  public static UserCashViewModelFactory create(Provider<Context> contextProvider, Provider<UserCashService> apiHelperProvider) {
    return new UserCashViewModelFactory(contextProvider, apiHelperProvider);
  }

  /**
   * Takes resolved arguments, so callers can skip both providers.
   */
  public static UserCashViewModel provideUserCashViewModel(Context context, UserCashService apiHelper) {
    // Throws a NullPointerException when the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideUserCashViewModel(context, apiHelper));
  }
}
