/*
 * Supplies ZenvoTixLinkViewModel for dependency injection: get() resolves a Context and a
 * ZenvoTixAgreeInteractor from two providers, and provideZenvoTixLinkViewModel forwards them to
 * ViewModelModule to build the view model.
 */
package app.di;

import android.content.Context;

import com.telrerex.view.scorecard.viewmodel.ZenvoTixLinkViewModel;
import zenvotix.ZenvoTixAgreeInteractor;
import javax.inject.Provider;

/**
 * Builds ZenvoTixLinkViewModel. Each get() reads both providers again and caches nothing.
 */
public final class ZenvoTixLinkViewModelFactory implements dagger.internal.Factory<ZenvoTixLinkViewModel> {
  /**
   * Raw Provider; get() casts its value to Context and calls it before the interactor provider,
   * since arguments evaluate left to right.
   */
  private final Provider contextProvider;

  private final Provider zenvoTixRepositoryProvider;

  public ZenvoTixLinkViewModelFactory(Provider contextProvider,
      Provider zenvoTixRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.zenvoTixRepositoryProvider = zenvoTixRepositoryProvider;
  }

  @Override
  public ZenvoTixLinkViewModel get() {
    // zenvoTixRepositoryProvider must give a ZenvoTixAgreeInteractor. Otherwise this throws
    // ClassCastException.
    return provideZenvoTixLinkViewModel((Context) contextProvider.get(), (ZenvoTixAgreeInteractor) zenvoTixRepositoryProvider.get());
  }

  /**
   * Keeps the providers unresolved until get().
   */
  public static ZenvoTixLinkViewModelFactory create(Provider contextProvider,
      Provider zenvoTixRepositoryProvider) {
    return new ZenvoTixLinkViewModelFactory(contextProvider, zenvoTixRepositoryProvider);
  }

  public static ZenvoTixLinkViewModel provideZenvoTixLinkViewModel(Context context,
      ZenvoTixAgreeInteractor zenvoTixRepository) {
    // NullPointerException if the module returns null, so callers never get a null view model.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideZenvoTixLinkViewModel(context, zenvoTixRepository));
  }
}
