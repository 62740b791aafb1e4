/*
 * Supplies BookingNordaLixViewModel to dependency injection from a context provider and a
 * BmApiHelper provider. ViewModelModule does the actual construction.
 */
package app.di;

import android.content.Context;

import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BookingNordaLixViewModel;
import bm.BmApiHelper;
import javax.inject.Provider;

/**
 * Builds BookingNordaLixViewModel through provideBMNordaLixListViewModel. Every get() reads both
 * providers again.
 */
public final class BMNordaLixListViewModelFactory implements dagger.internal.Factory<BookingNordaLixViewModel> {
  private final Provider contextProvider;

  private final Provider bookingRepositoryProvider;

  public BMNordaLixListViewModelFactory(Provider contextProvider,
      Provider bookingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public BookingNordaLixViewModel get() {
    // Both casts are unchecked at compile time because the fields are raw Provider. A provider
    // that gives another type throws ClassCastException here, and the context cast runs first.
    return provideBMNordaLixListViewModel((Context) contextProvider.get(), (BmApiHelper) bookingRepositoryProvider.get());
  }

  /**
   * Only stores the providers; none is called until get().
   */
  public static BMNordaLixListViewModelFactory create(Provider contextProvider,
      Provider bookingRepositoryProvider) {
    return new BMNordaLixListViewModelFactory(contextProvider, bookingRepositoryProvider);
  }

  public static BookingNordaLixViewModel provideBMNordaLixListViewModel(Context context,
      BmApiHelper bookingRepository) {
    // checkNotNullFromProvides turns a null from ViewModelModule into a NullPointerException
    // instead of returning it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideBMNordaLixListViewModel(context, bookingRepository));
  }
}
