/*
 * Declares the call that fills a MembershipManageActivity's injected fields.
 */
package di.membership;

import com.dramedex.tf1.telrerex.view.membership.MembershipManageActivity;

public interface MembershipManageComponent {
    void injectMembershipManageActivity(MembershipManageActivity activity);

}
