/*
 * Creates a CommonViewModel from a Context obtained at call time, routing it to the module through
 * a static helper that throws on a null result.
 */
package app.di;

import android.content.Context;
import com.dramedex.tf1.telrerex.base.CommonViewModel;

import javax.inject.Provider;

/**
 * Supplies CommonViewModel from ViewModelModule.provideCommonViewModel.
 */
public final class CommonViewModelFactory implements dagger.internal.Factory<CommonViewModel> {
  private final Provider<Context> contextProvider;

  public CommonViewModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonViewModel get() {
    // The Context provider is consulted on every call, and no instance is kept in this factory.
    return provideCommonViewModel(contextProvider.get());
  }

  public static CommonViewModelFactory create(Provider<Context> contextProvider) {
    return new CommonViewModelFactory(contextProvider);
  }

  /**
   * Usable without a factory instance when a Context is already at hand.
   */
  public static CommonViewModel provideCommonViewModel(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideCommonViewModel(context));
  }
}
