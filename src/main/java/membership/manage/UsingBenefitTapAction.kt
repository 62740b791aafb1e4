/*
 * Click handler for a Medium option that sends the option's event and then logs the usingbenefit
 * tap. It uses the same event name as the MediumMove handler, with the option label as the
 * category.
 */
package membership.manage

import com.telrerex.helper.LogHelper

/** 이용권 탭 */
internal class UsingBenefitTapAction(
    private val onEvent: (MembershipManageScreen.Event2) -> Unit,
    private val option: MembershipManageScreen.ManageState.Option.Medium
) : () -> Unit {
    override fun invoke() {
        onEvent(option.event)
        LogHelper.getInstance().setLog(
            LogHelper.EventName.mem_manage_usingbenefit_tap.name,
            "category", option.label
        )
    }
}
