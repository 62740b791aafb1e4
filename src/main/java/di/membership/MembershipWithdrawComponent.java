/*
 * Declares the call that fills a MembershipWithdrawActivity's injected fields.
 */
package di.membership;

import com.dramedex.tf1.telrerex.view.membership.MembershipWithdrawActivity;

public interface MembershipWithdrawComponent {
    void injectMembershipWithdrawActivity(MembershipWithdrawActivity activity);

}
