/*
 * Creates a MembershipManageViewModel from a Context and a MembershipUseCase; get() reads both
 * providers and the static provideMembershipManageViewModel forwards them to ViewModelModule.
 */
package app.di;

import android.content.Context;
import app.membership.MembershipUseCase;
import membership.MembershipManageViewModel;

import javax.inject.Provider;

/**
 * Supplies MembershipManageViewModel from ViewModelModule.provideMembershipManageViewModel.
 */
public final class MembershipManageViewModelFactory implements dagger.internal.Factory<MembershipManageViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Despite the apiHelper name, this provider yields a MembershipUseCase, which is what the module
   * method receives.
   */
  private final Provider<MembershipUseCase> apiHelperProvider;

  public MembershipManageViewModelFactory(Provider<Context> contextProvider, Provider<MembershipUseCase> apiHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public MembershipManageViewModel get() {
    // Both providers are queried on every call, Context first.
    return provideMembershipManageViewModel(contextProvider.get(), apiHelperProvider.get());
  }

  public static MembershipManageViewModelFactory create(Provider<Context> contextProvider, Provider<MembershipUseCase> apiHelperProvider) {
    return new MembershipManageViewModelFactory(contextProvider, apiHelperProvider);
  }

  public static MembershipManageViewModel provideMembershipManageViewModel(Context context, MembershipUseCase apiHelper) {
    // A null result from the module raises a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideMembershipManageViewModel(context, apiHelper));
  }
}
