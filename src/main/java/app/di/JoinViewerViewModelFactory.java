/*
 * Supplies a JoinViewerViewModel: get() takes a Context and a JoinService from the stored
 * providers and passes them through the static provideJoinViewerViewModel to the ViewModelModule
 * singleton, which does the construction.
 */
package app.di;

import android.content.Context;
import app.join.JoinService;
import com.telrerex.view.join.viewmodel.JoinViewerViewModel;

import javax.inject.Provider;

/**
 * Supplies JoinViewerViewModel from ViewModelModule.provideJoinViewerViewModel.
 */
public final class JoinViewerViewModelFactory implements dagger.internal.Factory<JoinViewerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<JoinService> apiHelperProvider;

  public JoinViewerViewModelFactory(Provider<Context> contextProvider, Provider<JoinService> apiHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public JoinViewerViewModel get() {
    return provideJoinViewerViewModel(contextProvider.get(), apiHelperProvider.get());
  }

  /**
   * Same as calling the constructor; the providers are stored, not read.
   */
  public static JoinViewerViewModelFactory create(Provider<Context> contextProvider, Provider<JoinService> apiHelperProvider) {
    return new JoinViewerViewModelFactory(contextProvider, apiHelperProvider);
  }

  public static JoinViewerViewModel provideJoinViewerViewModel(Context context, JoinService apiHelper) {
    // A null return from the module is turned into a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideJoinViewerViewModel(context, apiHelper));
  }
}
