/*
 * Produces a JoinRequestViewModel, though the module method it calls is named
 * provideJoinParticipationViewModel; get() reads a Context and a JoinService and forwards them
 * through that static method to ViewModelModule.
 */
package app.di;

import android.content.Context;
import app.join.JoinService;
import com.dramedex.tf1.telrerex.view.join.viewmodel.JoinRequestViewModel;

import javax.inject.Provider;

/**
 * Supplies JoinRequestViewModel from ViewModelModule.provideJoinParticipationViewModel.
 */
public final class JoinParticipationViewModelFactory implements dagger.internal.Factory<JoinRequestViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<JoinService> apiHelperProvider;

  public JoinParticipationViewModelFactory(Provider<Context> contextProvider, Provider<JoinService> apiHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public JoinRequestViewModel get() {
    // Both providers are queried on every call; whether the same instances come back depends on
    // those providers.
    return provideJoinParticipationViewModel(contextProvider.get(), apiHelperProvider.get());
  }

  public static JoinParticipationViewModelFactory create(Provider<Context> contextProvider, Provider<JoinService> apiHelperProvider) {
    return new JoinParticipationViewModelFactory(contextProvider, apiHelperProvider);
  }

  public static JoinRequestViewModel provideJoinParticipationViewModel(Context context, JoinService apiHelper) {
    // Throws a NullPointerException rather than return null from the module.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideJoinParticipationViewModel(context, apiHelper));
  }
}
