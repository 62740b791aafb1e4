/*
 * Declares a single method through which MyBookingDetailActivity receives its injected
 * dependencies.
 */
package app.di.mybooking;

import com.telrerex.view.main.subactivities.mybookdetail.MyBookingDetailActivity;

public interface MyBookingDetailInjector {
    void injectMyBookingDetailActivity(MyBookingDetailActivity activity);
}
