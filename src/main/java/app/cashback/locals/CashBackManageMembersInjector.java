/*
 * Declares a single hook for injecting a CashBackManageActivity's members.
 */
package app.cashback.locals;

import com.dramedex.tf1.telrerex.view.cashback.CashBackManageActivity;

public interface CashBackManageMembersInjector {
    void injectCashBackManageActivity(CashBackManageActivity activity);
}
