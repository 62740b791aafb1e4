/*
 * Wires NameTagCameraViewModel into dependency injection: a Context and a CyvaViaApiHelper are
 * pulled from two providers and passed to ViewModelModule, which builds the view model.
 */
package app.di;

import android.content.Context;

import cyvavia.NameTagCameraViewModel;
import app.di4.CyvaViaApiHelper;
import javax.inject.Provider;

/**
 * Builds NameTagCameraViewModel through provideCyvaViaNameTagCameraViewModel. Each get() reads
 * both providers again.
 */
public final class CyvaViaNameTagCameraViewModelFactory implements dagger.internal.Factory<NameTagCameraViewModel> {
  /**
   * Raw Provider type, so the Context cast in get() is the only type check on its value.
   */
  private final Provider contextProvider;

  private final Provider cyvaViaRepositoryProvider;

  public CyvaViaNameTagCameraViewModelFactory(Provider contextProvider,
      Provider cyvaViaRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.cyvaViaRepositoryProvider = cyvaViaRepositoryProvider;
  }

  @Override
  public NameTagCameraViewModel get() {
    // cyvaViaRepositoryProvider must give a CyvaViaApiHelper. Otherwise this throws
    // ClassCastException.
    return provideCyvaViaNameTagCameraViewModel((Context) contextProvider.get(), (CyvaViaApiHelper) cyvaViaRepositoryProvider.get());
  }

  /**
   * Keeps the providers without calling them; the first resolution happens in get().
   */
  public static CyvaViaNameTagCameraViewModelFactory create(Provider contextProvider,
      Provider cyvaViaRepositoryProvider) {
    return new CyvaViaNameTagCameraViewModelFactory(contextProvider, cyvaViaRepositoryProvider);
  }

  public static NameTagCameraViewModel provideCyvaViaNameTagCameraViewModel(Context context,
      CyvaViaApiHelper cyvaViaRepository) {
    // A null from ViewModelModule throws NullPointerException here instead of reaching the caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideCyvaViaNameTagCameraViewModel(context, cyvaViaRepository));
  }
}
