package app.di;

import android.content.Context;
import com.dramedex.tf1.telrerex.view.withdrawal.viewmodel.WithDrawalViewModel;
import membership.withdraw.data.WithdrawalRemoteSource;

import javax.inject.Provider;

/**
 * Supplies WithDrawalViewModel from ViewModelModule.provideWithDrawalViewModel.
 */
public final class WithDrawalViewModelFactory implements dagger.internal.Factory<WithDrawalViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<WithdrawalRemoteSource> apiHelperProvider;

  public WithDrawalViewModelFactory(Provider<Context> contextProvider, Provider<WithdrawalRemoteSource> apiHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public WithDrawalViewModel get() {
    return provideWithDrawalViewModel(contextProvider.get(), apiHelperProvider.get());
  }

  public static WithDrawalViewModelFactory create(Provider<Context> contextProvider, Provider<WithdrawalRemoteSource> apiHelperProvider) {
    return new WithDrawalViewModelFactory(contextProvider, apiHelperProvider);
  }

  public static WithDrawalViewModel provideWithDrawalViewModel(Context context, WithdrawalRemoteSource apiHelper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideWithDrawalViewModel(context, apiHelper));
  }
}
