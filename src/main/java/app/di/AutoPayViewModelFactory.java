/*
 * Supplies AutoPayViewModel for dependency injection: get() reads a Context from its provider and
 * passes it through provideAutoPayViewModel to ViewModelModule.
 */
package app.di;

import android.content.Context;

import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel;
import javax.inject.Provider;

public final class AutoPayViewModelFactory implements dagger.internal.Factory<AutoPayViewModel> {
  private final Provider contextProvider;

  public AutoPayViewModelFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AutoPayViewModel get() {
    return provideAutoPayViewModel((Context) contextProvider.get());
  }

  public static AutoPayViewModelFactory create(Provider contextProvider) {
    return new AutoPayViewModelFactory(contextProvider);
  }

  public static AutoPayViewModel provideAutoPayViewModel(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null view model.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideAutoPayViewModel(context));
  }
}
