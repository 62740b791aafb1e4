/*
 * Provides CyvaViaViewModel for dependency injection: get() resolves a Context and a
 * CyvaViaApiHelper from its providers, and provideCyvaViaViewModel asks ViewModelModule to build
 * the view model from them.
 */
package app.di;

import android.content.Context;

import app.di4.CyvaViaApiHelper;
import com.dramedex.tf1.telrerex.view.cyvavia.viewmodel.CyvaViaViewModel;
import javax.inject.Provider;

/**
 * Builds CyvaViaViewModel. Nothing is cached, so each get() reads both providers again.
 */
public final class CyvaViaViewModelFactory implements dagger.internal.Factory<CyvaViaViewModel> {
  /**
   * Untyped Provider; get() casts its value to Context and throws ClassCastException on any other
   * type.
   */
  private final Provider contextProvider;

  private final Provider cyvaViaRepositoryProvider;

  public CyvaViaViewModelFactory(Provider contextProvider,
      Provider cyvaViaRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.cyvaViaRepositoryProvider = cyvaViaRepositoryProvider;
  }

  @Override
  public CyvaViaViewModel get() {
    // The second provider must give a CyvaViaApiHelper. Any other type throws
    // ClassCastException.
    return provideCyvaViaViewModel((Context) contextProvider.get(), (CyvaViaApiHelper) cyvaViaRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor that calls neither provider.
   */
  public static CyvaViaViewModelFactory create(Provider contextProvider,
      Provider cyvaViaRepositoryProvider) {
    return new CyvaViaViewModelFactory(contextProvider, cyvaViaRepositoryProvider);
  }

  public static CyvaViaViewModel provideCyvaViaViewModel(Context context,
      CyvaViaApiHelper cyvaViaRepository) {
    // NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideCyvaViaViewModel(context, cyvaViaRepository));
  }
}
