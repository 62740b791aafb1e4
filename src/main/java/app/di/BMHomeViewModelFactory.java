/*
 * Supplies BMHomeViewModel for injection: get() casts the values of a context provider and a
 * BmApiHelper provider and forwards them to ViewModelModule through provideBMHomeViewModel.
 */
package app.di;

import android.content.Context;

import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMHomeViewModel;
import bm.BmApiHelper;
import javax.inject.Provider;

public final class BMHomeViewModelFactory implements dagger.internal.Factory<BMHomeViewModel> {
  private final Provider contextProvider;

  private final Provider bookingRepositoryProvider;

  public BMHomeViewModelFactory(Provider contextProvider,
      Provider bookingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public BMHomeViewModel get() {
    return provideBMHomeViewModel((Context) contextProvider.get(), (BmApiHelper) bookingRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor. It stores the providers without calling them, so no
   * dependency is resolved until get().
   */
  public static BMHomeViewModelFactory create(Provider contextProvider,
      Provider bookingRepositoryProvider) {
    return new BMHomeViewModelFactory(contextProvider, bookingRepositoryProvider);
  }

  public static BMHomeViewModel provideBMHomeViewModel(Context context,
      BmApiHelper bookingRepository) {
    // Rejects a null module result with NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideBMHomeViewModel(context, bookingRepository));
  }
}
