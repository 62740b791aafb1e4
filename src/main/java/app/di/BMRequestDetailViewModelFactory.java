/*
 * Provides BmRequestDetailViewModel for injection: get() resolves a Context and a BmApiHelper from
 * its providers and hands them to ViewModelModule via provideBMRequestDetailViewModel.
 */
package app.di;

import android.content.Context;

import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BmRequestDetailViewModel;
import bm.BmApiHelper;
import javax.inject.Provider;

public final class BMRequestDetailViewModelFactory implements dagger.internal.Factory<BmRequestDetailViewModel> {
  private final Provider contextProvider;

  private final Provider bookingRepositoryProvider;

  public BMRequestDetailViewModelFactory(Provider contextProvider,
      Provider bookingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public BmRequestDetailViewModel get() {
    // Each call queries both providers afresh and caches nothing. A wrong provider type shows up
    // as ClassCastException at this line.
    return provideBMRequestDetailViewModel((Context) contextProvider.get(), (BmApiHelper) bookingRepositoryProvider.get());
  }

  public static BMRequestDetailViewModelFactory create(Provider contextProvider,
      Provider bookingRepositoryProvider) {
    return new BMRequestDetailViewModelFactory(contextProvider, bookingRepositoryProvider);
  }

  public static BmRequestDetailViewModel provideBMRequestDetailViewModel(Context context,
      BmApiHelper bookingRepository) {
    // A null from the module is rejected with NullPointerException, so get() never returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideBMRequestDetailViewModel(context, bookingRepository));
  }
}
