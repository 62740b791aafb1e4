/*
 * Click handler for payment info that only sends Back, with no logging.
 */
package membership.manage

/** Back 이벤트 전달 */
internal class PaymentInfoAction(
    private val onEvent: (MembershipManageScreen.Event2) -> Unit
) : () -> Unit {
    override fun invoke() = onEvent(MembershipManageScreen.Event2.Back)
}
