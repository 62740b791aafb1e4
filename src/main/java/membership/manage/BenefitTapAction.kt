/*
 * Click handler that forwards the event item's preset action to the screen callback, without
 * logging.
 */
package membership.manage

/** 이벤트 항목 탭 */
internal class BenefitTapAction(
    private val onEvent: (MembershipManageScreen.Event2) -> Unit,
    private val item: MembershipManageScreen.ManageState.EventItem
) : () -> Unit {
    override fun invoke() {
        onEvent(item.action)
    }
}
