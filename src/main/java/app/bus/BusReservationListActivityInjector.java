/*
 * Declares one entry point that fills a BusReservationListActivity's injected dependencies.
 */
package app.bus;

import com.dramedex.tf1.telrerex.view.bus.BusReservationListActivity;

public interface BusReservationListActivityInjector {

    void injectBusReservationListActivity(BusReservationListActivity instance);
}
