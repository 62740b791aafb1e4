/*
 * Click handler for a MediumMove option that sends the option's event and then logs the
 * usingbenefit tap. The option label is the category, and the event name is shared with
 * UsingBenefitTapAction.
 */
package membership.manage

import com.telrerex.helper.LogHelper

/** 이용권 탭 (이동 옵션) */
internal class UsingBenefitCategoryTapAction(
    private val onEvent: (MembershipManageScreen.Event2) -> Unit,
    private val option: MembershipManageScreen.ManageState.Option.MediumMove
) : () -> Unit {
    override fun invoke() {
        onEvent(option.event)
        LogHelper.getInstance().setLog(
            LogHelper.EventName.mem_manage_usingbenefit_tap.name,
            "category", option.label
        )
    }
}
