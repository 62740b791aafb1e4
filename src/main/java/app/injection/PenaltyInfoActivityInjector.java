/*
 * Contract for an object that injects dependencies into a given VXBookingMyPenaltyInfoActivity
 * instance.
 */
package app.injection;

import com.dramedex.tf1.telrerex.view.drawer.penalty.VXBookingMyPenaltyInfoActivity;

/**
 * Injector for {@link com.dramedex.tf1.telrerex.view.drawer.penalty.VXBookingMyPenaltyInfoActivity}
 */
public interface PenaltyInfoActivityInjector {
    void injectVXBookingMyPenaltyInfoActivity(VXBookingMyPenaltyInfoActivity activity);
}
