/*
 * Creates a BusReservationViewModel each time get() runs, reading a Context and a
 * BusReservationRemote from their providers and passing both through a static, null-checked call
 * to the module.
 */
package app.di;

import android.content.Context;
import app.bus.BusReservationRemote;
import com.dramedex.tf1.telrerex.view.bus.viewmodel.BusReservationViewModel;

import javax.inject.Provider;

/**
 * Supplies BusReservationViewModel from ViewModelModule.provideBusReservationViewModel.
 */
public final class BusReservationViewModelFactory implements dagger.internal.Factory<BusReservationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<BusReservationRemote> apiHelperProvider;

  public BusReservationViewModelFactory(Provider<Context> contextProvider, Provider<BusReservationRemote> apiHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public BusReservationViewModel get() {
    // Both providers are asked again on each call, Context first, since Java evaluates arguments
    // left to right.
    return provideBusReservationViewModel(contextProvider.get(), apiHelperProvider.get());
  }

  public static BusReservationViewModelFactory create(Provider<Context> contextProvider, Provider<BusReservationRemote> apiHelperProvider) {
    return new BusReservationViewModelFactory(contextProvider, apiHelperProvider);
  }

  /**
   * Callable directly with ready values, which skips the providers; it still throws
   * NullPointerException if the module returns null.
   */
  public static BusReservationViewModel provideBusReservationViewModel(Context context, BusReservationRemote apiHelper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideBusReservationViewModel(context, apiHelper));
  }
}
