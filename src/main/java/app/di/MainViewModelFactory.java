/*
 * Returns a GuideViewModel, produced by ViewModelModule.provideMainViewModel from a Context that
 * get() reads out of the single provider on each call.
 */
package app.di;

import android.content.Context;
import com.dramedex.tf1.telrerex.view.main.viewmodel.GuideViewModel;

import javax.inject.Provider;

/**
 * Supplies GuideViewModel from ViewModelModule.provideMainViewModel.
 */
public final class MainViewModelFactory implements dagger.internal.Factory<GuideViewModel> {
  private final Provider<Context> contextProvider;

  public MainViewModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GuideViewModel get() {
    // Every call reaches the module again; no instance is kept in this factory.
    return provideMainViewModel(contextProvider.get());
  }

  public static MainViewModelFactory create(Provider<Context> contextProvider) {
    return new MainViewModelFactory(contextProvider);
  }

  public static GuideViewModel provideMainViewModel(Context context) {
    // The module result passes a not-null check; null becomes a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideMainViewModel(context));
  }
}
