/*
 * Supplies a MembershipWithdrawViewModel; get() takes a Context and a MembershipUseCase from the
 * providers and passes them through the static provideMembershipWithdrawViewModel to the
 * ViewModelModule singleton, which builds the instance.
 */
package app.di;

import android.content.Context;
import app.membership.MembershipUseCase;
import com.dramedex.tf1.telrerex.view.membership.viewmodel.MembershipWithdrawViewModel;

import javax.inject.Provider;

/**
 * Supplies MembershipWithdrawViewModel from ViewModelModule.provideMembershipWithdrawViewModel.
 */
public final class MembershipWithdrawViewModelFactory implements dagger.internal.Factory<MembershipWithdrawViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Holds a MembershipUseCase provider under the apiHelper name; that use case is the second
   * module argument.
   */
  private final Provider<MembershipUseCase> apiHelperProvider;

  public MembershipWithdrawViewModelFactory(Provider<Context> contextProvider, Provider<MembershipUseCase> apiHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public MembershipWithdrawViewModel get() {
    // Each get() reads both providers again, Context before MembershipUseCase.
    return provideMembershipWithdrawViewModel(contextProvider.get(), apiHelperProvider.get());
  }

  public static MembershipWithdrawViewModelFactory create(Provider<Context> contextProvider, Provider<MembershipUseCase> apiHelperProvider) {
    return new MembershipWithdrawViewModelFactory(contextProvider, apiHelperProvider);
  }

  public static MembershipWithdrawViewModel provideMembershipWithdrawViewModel(Context context, MembershipUseCase apiHelper) {
    // The module call is null-checked; null ends in a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideMembershipWithdrawViewModel(context, apiHelper));
  }
}
