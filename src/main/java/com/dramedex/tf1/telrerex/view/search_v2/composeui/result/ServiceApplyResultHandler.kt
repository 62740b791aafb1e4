/*
 * Handles a nullable ServiceApplyInfo for the search result screen held in activityRef. applyType
 * "11" opens subscription detail for info's golf and book date in REOPEN mode and "21" in OPEN
 * mode, "31" asks the activity's commonVM for the reopen list, and any other type does nothing.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef

internal class ServiceApplyResultHandler(
    private val activityRef: ObjectRef<*>,
) : Lambda<Unit>(1),
    Function1<com.dramedex.tf1.telrerex.data.model.ServiceApplyInfo?, Unit> {
    override fun invoke(info: com.dramedex.tf1.telrerex.data.model.ServiceApplyInfo?) {
        try {
            // A null element returns early; an element of another type throws ClassCastException,
            // which the catch swallows.
            val activity = activityRef.element as VXSearchResultActivity? ?: return
            info ?: return
            when (info.applyType) {
                "11" ->
                    BrilemexSubscriptionDetailActivity.startActivity(activity, info.golfInfoSeq, "REOPEN", info.bookDate)
                "21" ->
                    BrilemexSubscriptionDetailActivity.startActivity(activity, info.golfInfoSeq, "OPEN", info.bookDate)
                "31" ->
                    activity.commonVM.requestMidazoReOpenList(info.bookDate, info.golfInfoSeq)
            }
        } catch (e: Exception) {
            // Ignore
        }
    }
}
