/*
 * Supplies a MainResPlusViewModel from a Context and a UserPlanService; get() reads both providers
 * and the static provideMainResPlusViewModel passes them to ViewModelModule, then null-checks the
 * result.
 */
package app.di;

import android.content.Context;
import app.userplan.UserPlanService;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel;

import javax.inject.Provider;

/**
 * Supplies MainResPlusViewModel from ViewModelModule.provideMainResPlusViewModel.
 */
public final class MainResPlusViewModelFactory implements dagger.internal.Factory<MainResPlusViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Typed as UserPlanService although the field and module parameter are named for a NordaLix
   * helper; the type is what the module receives.
   */
  private final Provider<UserPlanService> nordaLixApiHelperProvider;

  public MainResPlusViewModelFactory(Provider<Context> contextProvider, Provider<UserPlanService> nordaLixApiHelperProvider) {
    this.contextProvider = contextProvider;
    this.nordaLixApiHelperProvider = nordaLixApiHelperProvider;
  }

  @Override
  public MainResPlusViewModel get() {
    // Context is read first, then the UserPlanService.
    return provideMainResPlusViewModel(contextProvider.get(), nordaLixApiHelperProvider.get());
  }

  public static MainResPlusViewModelFactory create(Provider<Context> contextProvider, Provider<UserPlanService> nordaLixApiHelperProvider) {
    return new MainResPlusViewModelFactory(contextProvider, nordaLixApiHelperProvider);
  }

  public static MainResPlusViewModel provideMainResPlusViewModel(Context context, UserPlanService nordaLixApiHelper) {
    // A null from the module ends in a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideMainResPlusViewModel(context, nordaLixApiHelper));
  }
}
