/*
 * Declares a single call that injects dependencies into a BusReservationActivity.
 */
package app.bus;

import com.dramedex.tf1.telrerex.view.bus.BusReservationActivity;

public interface BusReservationActivityInjector {

    void injectBusReservationActivity(BusReservationActivity instance);
}
