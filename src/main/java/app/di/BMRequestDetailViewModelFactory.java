package app.di;

import android.content.Context;

import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BmRequestDetailViewModel;
import booking.BmApiHelper;

/**
 * Builds BmRequestDetailViewModel. Nothing is cached, so every get() reads both providers.
 */
public final class BMRequestDetailViewModelFactory implements dagger.internal.Factory<BmRequestDetailViewModel> {
  private final hd.a_2 contextProvider;

  private final hd.a_2 bookingRepositoryProvider;

  public BMRequestDetailViewModelFactory(hd.a_2 contextProvider,
      hd.a_2 bookingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public BmRequestDetailViewModel get() {
    // bookingRepositoryProvider must give a BmApiHelper. Otherwise this throws ClassCastException.
    return provideBMRequestDetailViewModel((Context) contextProvider.get(), (BmApiHelper) bookingRepositoryProvider.get());
  }

  public static BMRequestDetailViewModelFactory create(hd.a_2 contextProvider,
      hd.a_2 bookingRepositoryProvider) {
    return new BMRequestDetailViewModelFactory(contextProvider, bookingRepositoryProvider);
  }

  public static BmRequestDetailViewModel provideBMRequestDetailViewModel(Context context,
      BmApiHelper bookingRepository) {
    // If the module returns null, this throws NullPointerException instead of returning it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideBMRequestDetailViewModel(context, bookingRepository));
  }
}
