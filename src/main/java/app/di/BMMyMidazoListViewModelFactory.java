/*
 * Wires BMMyMidazoListViewModel into the injection graph: get() resolves a Context and a
 * BmApiHelper, then provideBMMyMidazoListViewModel asks ViewModelModule for the instance and
 * checks that it is not null.
 */
package app.di;

import android.content.Context;

import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMMyMidazoListViewModel;
import bm.BmApiHelper;
import javax.inject.Provider;

/**
 * Builds BMMyMidazoListViewModel. Each get() reads both providers again and caches nothing.
 */
public final class BMMyMidazoListViewModelFactory implements dagger.internal.Factory<BMMyMidazoListViewModel> {
  private final Provider contextProvider;

  private final Provider bookingRepositoryProvider;

  public BMMyMidazoListViewModelFactory(Provider contextProvider,
      Provider bookingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public BMMyMidazoListViewModel get() {
    // The casts run in argument order, context first. A provider of the wrong type throws
    // ClassCastException, and the raw Provider fields cannot catch that at compile time.
    return provideBMMyMidazoListViewModel((Context) contextProvider.get(), (BmApiHelper) bookingRepositoryProvider.get());
  }

  public static BMMyMidazoListViewModelFactory create(Provider contextProvider,
      Provider bookingRepositoryProvider) {
    return new BMMyMidazoListViewModelFactory(contextProvider, bookingRepositoryProvider);
  }

  /**
   * Can be called directly with ready-made arguments, which bypasses the providers entirely.
   */
  public static BMMyMidazoListViewModel provideBMMyMidazoListViewModel(Context context,
      BmApiHelper bookingRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideBMMyMidazoListViewModel(context, bookingRepository));
  }
}
