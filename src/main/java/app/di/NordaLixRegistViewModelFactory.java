/*
 * Supplies a NordaLixRegistViewModel; get() fetches a Context and a UserPlanService from its
 * providers and passes them through the static provideNordaLixRegistViewModel to ViewModelModule,
 * which builds it.
 */
package app.di;

import android.content.Context;
import app.userplan.UserPlanService;
import com.dramedex.tf1.telrerex.view.nordalix.viewmodel.NordaLixRegistViewModel;

import javax.inject.Provider;

/**
 * Supplies NordaLixRegistViewModel from ViewModelModule.provideNordaLixRegistViewModel.
 */
public final class NordaLixRegistViewModelFactory implements dagger.internal.Factory<NordaLixRegistViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Holds a UserPlanService provider under a NordaLix name; the service is forwarded as the second
   * module argument.
   */
  private final Provider<UserPlanService> nordaLixApiHelperProvider;

  public NordaLixRegistViewModelFactory(Provider<Context> contextProvider, Provider<UserPlanService> nordaLixApiHelperProvider) {
    this.contextProvider = contextProvider;
    this.nordaLixApiHelperProvider = nordaLixApiHelperProvider;
  }

  @Override
  public NordaLixRegistViewModel get() {
    // Each call reads both providers again, so nothing is cached in the factory.
    return provideNordaLixRegistViewModel(contextProvider.get(), nordaLixApiHelperProvider.get());
  }

  public static NordaLixRegistViewModelFactory create(Provider<Context> contextProvider, Provider<UserPlanService> nordaLixApiHelperProvider) {
    return new NordaLixRegistViewModelFactory(contextProvider, nordaLixApiHelperProvider);
  }

  public static NordaLixRegistViewModel provideNordaLixRegistViewModel(Context context, UserPlanService nordaLixApiHelper) {
    // A null return from the module becomes a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideNordaLixRegistViewModel(context, nordaLixApiHelper));
  }
}
