/*
 * Creates a NordaLixDetailViewModel from a Context and a UserPlanService; get() reads both
 * providers and the static provideNordaLixDetailViewModel hands them to the ViewModelModule
 * singleton and checks the result for null.
 */
package app.di;

import android.content.Context;
import app.userplan.UserPlanService;
import com.dramedex.tf1.telrerex.view.nordalix.viewmodel.NordaLixDetailViewModel;

import javax.inject.Provider;

/**
 * Supplies NordaLixDetailViewModel from ViewModelModule.provideNordaLixDetailViewModel.
 */
public final class NordaLixDetailViewModelFactory implements dagger.internal.Factory<NordaLixDetailViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Named for a NordaLix helper but typed UserPlanService; that service is the second module
   * argument.
   */
  private final Provider<UserPlanService> nordaLixApiHelperProvider;

  public NordaLixDetailViewModelFactory(Provider<Context> contextProvider, Provider<UserPlanService> nordaLixApiHelperProvider) {
    this.contextProvider = contextProvider;
    this.nordaLixApiHelperProvider = nordaLixApiHelperProvider;
  }

  @Override
  public NordaLixDetailViewModel get() {
    // Context is read before UserPlanService, on every call.
    return provideNordaLixDetailViewModel(contextProvider.get(), nordaLixApiHelperProvider.get());
  }

  public static NordaLixDetailViewModelFactory create(Provider<Context> contextProvider, Provider<UserPlanService> nordaLixApiHelperProvider) {
    return new NordaLixDetailViewModelFactory(contextProvider, nordaLixApiHelperProvider);
  }

  public static NordaLixDetailViewModel provideNordaLixDetailViewModel(Context context, UserPlanService nordaLixApiHelper) {
    // A null module result raises a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideNordaLixDetailViewModel(context, nordaLixApiHelper));
  }
}
