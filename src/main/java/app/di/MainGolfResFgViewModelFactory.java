/*
 * Builds a MainGolfResFgViewModel from a Context: get() reads the provider, then the static
 * provideMainGolfResFgViewModel asks ViewModelModule for the instance and checks it is not null.
 */
package app.di;

import android.content.Context;
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainGolfResFgViewModel;

import javax.inject.Provider;

/**
 * Supplies MainGolfResFgViewModel from ViewModelModule.provideMainGolfResFgViewModel.
 */
public final class MainGolfResFgViewModelFactory implements dagger.internal.Factory<MainGolfResFgViewModel> {
  private final Provider<Context> contextProvider;

  public MainGolfResFgViewModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainGolfResFgViewModel get() {
    // The module is called again on every get(), so repeated calls can yield separate view models
    // unless the module reuses one.
    return provideMainGolfResFgViewModel(contextProvider.get());
  }

  public static MainGolfResFgViewModelFactory create(Provider<Context> contextProvider) {
    return new MainGolfResFgViewModelFactory(contextProvider);
  }

  public static MainGolfResFgViewModel provideMainGolfResFgViewModel(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideMainGolfResFgViewModel(context));
  }
}
