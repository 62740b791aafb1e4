/*
 * Click handler for a detail benefit row that sends the row's event and then logs the tap. The
 * row's title is the category parameter, so each category is distinguishable in logs.
 */
package membership.manage

import com.telrerex.helper.LogHelper

/** 혜택 상세 탭 */
internal class DetailBenefitTapAction(
    private val onEvent: (MembershipManageScreen.Event2) -> Unit,
    private val item: MembershipManageScreen.ManageState.Benefit2
) : () -> Unit {
    override fun invoke() {
        onEvent(item.event)
        LogHelper.getInstance().setLog(
            LogHelper.EventName.mem_manage_detailbenefit_tap.name,
            "category", item.title
        )
    }
}
