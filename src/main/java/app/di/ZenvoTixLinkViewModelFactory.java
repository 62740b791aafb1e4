package app.di;

import android.content.Context;

import com.telrerex.view.scorecard.viewmodel.ZenvoTixLinkViewModel;
import zenvotix.ZenvoTixAgreeInteractor;

/**
 * Builds ZenvoTixLinkViewModel. Each get() reads both providers again and caches nothing.
 */
public final class ZenvoTixLinkViewModelFactory implements dagger.internal.Factory<ZenvoTixLinkViewModel> {
  private final hd.a_2 contextProvider;

  private final hd.a_2 zenvoTixRepositoryProvider;

  public ZenvoTixLinkViewModelFactory(hd.a_2 contextProvider,
      hd.a_2 zenvoTixRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.zenvoTixRepositoryProvider = zenvoTixRepositoryProvider;
  }

  @Override
  public ZenvoTixLinkViewModel get() {
    // zenvoTixRepositoryProvider must give a ZenvoTixAgreeInteractor. Otherwise this throws
    // ClassCastException.
    return provideZenvoTixLinkViewModel((Context) contextProvider.get(), (ZenvoTixAgreeInteractor) zenvoTixRepositoryProvider.get());
  }

  public static ZenvoTixLinkViewModelFactory create(hd.a_2 contextProvider,
      hd.a_2 zenvoTixRepositoryProvider) {
    return new ZenvoTixLinkViewModelFactory(contextProvider, zenvoTixRepositoryProvider);
  }

  public static ZenvoTixLinkViewModel provideZenvoTixLinkViewModel(Context context,
      ZenvoTixAgreeInteractor zenvoTixRepository) {
    // If the module returns null, this throws NullPointerException instead of returning it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideZenvoTixLinkViewModel(context, zenvoTixRepository));
  }
}
