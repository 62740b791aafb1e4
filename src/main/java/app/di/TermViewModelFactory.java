/*
 * Creates a TermViewModel from a Context provider. get() resolves the Context and passes it
 * through the static method to the ViewModelModule singleton.
 */
package app.di;

import android.content.Context;
import app.notification.TermViewModel;

import javax.inject.Provider;

/**
 * Supplies TermViewModel from ViewModelModule.provideTermViewModel.
 */
public final class TermViewModelFactory implements dagger.internal.Factory<TermViewModel> {
  /**
   * Looked up again on each get(), never cached here.
   */
  private final Provider<Context> contextProvider;

  public TermViewModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TermViewModel get() {
    return provideTermViewModel(contextProvider.get());
  }

  public static TermViewModelFactory create(Provider<Context> contextProvider) {
    return new TermViewModelFactory(contextProvider);
  }

  public static TermViewModel provideTermViewModel(Context context) {
    // A null result from the module becomes a NullPointerException at this point.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideTermViewModel(context));
  }
}
