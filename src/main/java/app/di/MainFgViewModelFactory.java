/*
 * Returns a MainTopViewModel, which the module method provideMainFgViewModel builds from a Context
 * read out of the one provider each time get() runs.
 */
package app.di;

import android.content.Context;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainTopViewModel;

import javax.inject.Provider;

/**
 * Supplies MainTopViewModel from ViewModelModule.provideMainFgViewModel.
 */
public final class MainFgViewModelFactory implements dagger.internal.Factory<MainTopViewModel> {
  private final Provider<Context> contextProvider;

  public MainFgViewModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainTopViewModel get() {
    return provideMainFgViewModel(contextProvider.get());
  }

  /**
   * Only stores the provider; no Context is read until get().
   */
  public static MainFgViewModelFactory create(Provider<Context> contextProvider) {
    return new MainFgViewModelFactory(contextProvider);
  }

  public static MainTopViewModel provideMainFgViewModel(Context context) {
    // Null from ViewModelModule is reported as a NullPointerException rather than returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideMainFgViewModel(context));
  }
}
