/*
 * Creates a BradeRiaViewModel from a Context through ViewModelModule.provideBradeRiaViewModel.
 * get() reads the Context provider and hands the value to the static method, which null-checks the
 * module's result.
 */
package app.di;

import android.content.Context;
import com.dramedex.tf1.telrerex.view.braderia.BradeRiaViewModel;

import javax.inject.Provider;

/**
 * Supplies BradeRiaViewModel from ViewModelModule.provideBradeRiaViewModel.
 */
public final class BradeRiaViewModelFactory implements dagger.internal.Factory<BradeRiaViewModel> {
  private final Provider<Context> contextProvider;

  public BradeRiaViewModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BradeRiaViewModel get() {
    return provideBradeRiaViewModel(contextProvider.get());
  }

  /**
   * Only wraps the provider in a new factory.
   */
  public static BradeRiaViewModelFactory create(Provider<Context> contextProvider) {
    return new BradeRiaViewModelFactory(contextProvider);
  }

  public static BradeRiaViewModel provideBradeRiaViewModel(Context context) {
    // A null view model raises NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideBradeRiaViewModel(context));
  }
}
