/*
 * Decides what a back press does from the page state in viewStateRef: it may log an analytics
 * event, redirect through a deep link, or finish the activity. All three refs are read on each
 * call, not captured, so the owner can replace their elements after building the handler.
 */
package app.membership.withdraw

import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.membership.MembershipWithdrawInfo
import com.dramedex.tf1.telrerex.view.membership.state.VIEW_STATE
import kotlin.jvm.internal.Ref

// Back button handling for each withdraw page state
class BackPressHandler(val viewStateRef:Ref.ObjectRef<MutableState<VIEW_STATE>>, val infoRef:Ref.ObjectRef<MembershipWithdrawInfo>, val activityRef:Ref.ObjectRef<BaseActivity?>):()->Unit{
    override fun invoke() {
        when(viewStateRef.element.value){
            VIEW_STATE.MEMBERSHIP_BENEFIT_DESCRIPTION->{
                // Only the exact string "Y" counts as refundable. Any other value, including
                // lowercase, logs the cancel event instead.
                if(infoRef.element.refundableMembeshipInfo.refundableYN == "Y") {
                    LogHelper.instance.setLog(LogHelper.EventName.unsub_step1_1_back_btn_tap.name)
                } else{
                    LogHelper.instance.setLog(LogHelper.EventName.unsub_step1_2_cancel_btn_tap.name)
                }
                activityRef.element?.finish()
            }
            VIEW_STATE.MEMBERSHIP_WITHDRAW_COMPLETE->{
                activityRef.element?.apply {
                    DeepLinkHelper.redirectDeeplink(this, "sampleapp://host.example?type=myinfo", null, false)
                }
            }
            else->{}
        }
    }
}
