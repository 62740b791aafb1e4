package app.di;

import android.content.Context;

import nametag.NameTagCameraViewModel;
import app.di4.CyvaViaApiHelper;

/**
 * Builds NameTagCameraViewModel through provideCyvaViaNameTagCameraViewModel. Each get() reads
 * both providers again.
 */
public final class CyvaViaNameTagCameraViewModelFactory implements dagger.internal.Factory<NameTagCameraViewModel> {
  private final hd.a_2 contextProvider;

  private final hd.a_2 cyvaViaRepositoryProvider;

  public CyvaViaNameTagCameraViewModelFactory(hd.a_2 contextProvider,
      hd.a_2 cyvaViaRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.cyvaViaRepositoryProvider = cyvaViaRepositoryProvider;
  }

  @Override
  public NameTagCameraViewModel get() {
    // cyvaViaRepositoryProvider must give a CyvaViaApiHelper. Otherwise this throws
    // ClassCastException.
    return provideCyvaViaNameTagCameraViewModel((Context) contextProvider.get(), (CyvaViaApiHelper) cyvaViaRepositoryProvider.get());
  }

  public static CyvaViaNameTagCameraViewModelFactory create(hd.a_2 contextProvider,
      hd.a_2 cyvaViaRepositoryProvider) {
    return new CyvaViaNameTagCameraViewModelFactory(contextProvider, cyvaViaRepositoryProvider);
  }

  public static NameTagCameraViewModel provideCyvaViaNameTagCameraViewModel(Context context,
      CyvaViaApiHelper cyvaViaRepository) {
    // If the module returns null, this throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideCyvaViaNameTagCameraViewModel(context, cyvaViaRepository));
  }
}
