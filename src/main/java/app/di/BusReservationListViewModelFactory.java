/*
 * Builds a BusReservationListViewModel from a Context and a BusReservationRemote, each pulled from
 * its own provider at call time. Both go to the module method through a static helper that rejects
 * a null result.
 */
package app.di;

import android.content.Context;
import app.bus.BusReservationRemote;
import com.dramedex.tf1.telrerex.view.bus.viewmodel.BusReservationListViewModel;

import javax.inject.Provider;

/**
 * Supplies BusReservationListViewModel from ViewModelModule.provideBusReservationListViewModel.
 */
public final class BusReservationListViewModelFactory implements dagger.internal.Factory<BusReservationListViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<BusReservationRemote> apiHelperProvider;

  public BusReservationListViewModelFactory(Provider<Context> contextProvider, Provider<BusReservationRemote> apiHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public BusReservationListViewModel get() {
    // Java evaluates arguments left to right, so the Context provider is read before the
    // BusReservationRemote provider on each call.
    return provideBusReservationListViewModel(contextProvider.get(), apiHelperProvider.get());
  }

  public static BusReservationListViewModelFactory create(Provider<Context> contextProvider, Provider<BusReservationRemote> apiHelperProvider) {
    return new BusReservationListViewModelFactory(contextProvider, apiHelperProvider);
  }

  public static BusReservationListViewModel provideBusReservationListViewModel(Context context, BusReservationRemote apiHelper) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideBusReservationListViewModel(context, apiHelper));
  }
}
