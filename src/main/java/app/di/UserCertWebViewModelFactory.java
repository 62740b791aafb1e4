/*
 * Creates a UserCertWebViewModel from a Context and a UserCertIntroRequester, the type
 * UserCertApiHelperFactory produces. get() resolves the Context first, then the requester, and
 * passes both through the static method to ViewModelModule.
 */
package app.di;

import android.content.Context;
import app.usercert.UserCertIntroRequester;
import com.dramedex.tf1.telrerex.view.usercert.viewmodel.UserCertWebViewModel;

import javax.inject.Provider;

/**
 * Supplies UserCertWebViewModel from ViewModelModule.provideUserCertWebViewModel.
 */
public final class UserCertWebViewModelFactory implements dagger.internal.Factory<UserCertWebViewModel> {
  /**
   * Resolved first on each get(), because Java evaluates arguments left to right.
   */
  private final Provider<Context> contextProvider;

  /**
   * Resolved second; it supplies a fresh or shared requester depending only on how the provider
   * itself is set up.
   */
  private final Provider<UserCertIntroRequester> userCertApiHelperProvider;

  public UserCertWebViewModelFactory(Provider<Context> contextProvider, Provider<UserCertIntroRequester> userCertApiHelperProvider) {
    this.contextProvider = contextProvider;
    this.userCertApiHelperProvider = userCertApiHelperProvider;
  }

  @Override
  public UserCertWebViewModel get() {
    return provideUserCertWebViewModel(contextProvider.get(), userCertApiHelperProvider.get());
  }

  public static UserCertWebViewModelFactory create(Provider<Context> contextProvider, Provider<UserCertIntroRequester> userCertApiHelperProvider) {
    return new UserCertWebViewModelFactory(contextProvider, userCertApiHelperProvider);
  }

  /**
   * Static form for callers that already hold both values.
   */
  public static UserCertWebViewModel provideUserCertWebViewModel(Context context, UserCertIntroRequester userCertApiHelper) {
    // Throws a NullPointerException if the module returns null, so get() never yields null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideUserCertWebViewModel(context, userCertApiHelper));
  }
}
