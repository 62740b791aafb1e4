/*
 * Declares a single method that receives a UserCashActivity for member injection.
 */
package app.injection5;

import com.dramedex.tf1.telrerex.view.cash.UserCashActivity;

public interface UserCashActivityInjector {
    void injectUserCashActivity(UserCashActivity instance);
}
