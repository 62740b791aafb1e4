/*
 * Creates a JoinListViewModel each time get() runs, fetching a Context and a JoinService from the
 * providers and routing them through the static provideJoinListViewModel into ViewModelModule.
 */
package app.di;

import android.content.Context;
import app.join.JoinService;
import com.telrerex.view.join.viewmodel.JoinListViewModel;

import javax.inject.Provider;

/**
 * Supplies JoinListViewModel from ViewModelModule.provideJoinListViewModel.
 */
public final class JoinListViewModelFactory implements dagger.internal.Factory<JoinListViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<JoinService> apiHelperProvider;

  public JoinListViewModelFactory(Provider<Context> contextProvider, Provider<JoinService> apiHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public JoinListViewModel get() {
    return provideJoinListViewModel(contextProvider.get(), apiHelperProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; nothing is read from them until get() is
   * called.
   */
  public static JoinListViewModelFactory create(Provider<Context> contextProvider, Provider<JoinService> apiHelperProvider) {
    return new JoinListViewModelFactory(contextProvider, apiHelperProvider);
  }

  public static JoinListViewModel provideJoinListViewModel(Context context, JoinService apiHelper) {
    // Fails with a NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideJoinListViewModel(context, apiHelper));
  }
}
