/*
 * Turns a Context from its provider into a BrilemexDetailViewModel, calling the module method
 * through a static helper that fails fast on a null result.
 */
package app.di;

import android.content.Context;
import com.dramedex.tf1.telrerex.view.openteesubscription.viewmodel.BrilemexDetailViewModel;

import javax.inject.Provider;

/**
 * Supplies BrilemexDetailViewModel from ViewModelModule.provideBrilemexViewModel.
 */
public final class BrilemexViewModelFactory implements dagger.internal.Factory<BrilemexDetailViewModel> {
  private final Provider<Context> contextProvider;

  public BrilemexViewModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrilemexDetailViewModel get() {
    // A new Context is pulled from the provider on every call, and nothing is kept between calls.
    return provideBrilemexViewModel(contextProvider.get());
  }

  public static BrilemexViewModelFactory create(Provider<Context> contextProvider) {
    return new BrilemexViewModelFactory(contextProvider);
  }

  public static BrilemexDetailViewModel provideBrilemexViewModel(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideBrilemexViewModel(context));
  }
}
