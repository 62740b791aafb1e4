/*
 * Click callback that casts the card to Method and forwards its event to onClick; any other card
 * type throws ClassCastException.
 */
package membership.manage

import membership.manage.MembershipManageScreen.Event2

internal class ForwardHistoryEventActionZ(
    private val onClick: (Event2) -> Unit,
    private val card: MembershipManageScreen.ManageState.Card2,
) : Function0<Unit> {
    override operator fun invoke() {
        onClick.invoke(
            (card as MembershipManageScreen.ManageState.Card2.Method).event
        )
    }
}
