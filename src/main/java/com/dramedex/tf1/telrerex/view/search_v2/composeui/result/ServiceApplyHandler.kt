/*
 * Routes a service-apply result from the search result screen by its applyType: two codes open the
 * subscription detail screen with different mode strings, a third asks the activity's commonVM to
 * reload a list for the same date and course, and any other value does nothing.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import com.dramedex.tf1.telrerex.data.model.ServiceApplyInfo
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity
import kotlin.jvm.internal.Ref.ObjectRef

internal class ServiceApplyHandler(
    private val activityRef: ObjectRef<*>
) : Function1<ServiceApplyInfo?, Unit> {
    
    override fun invoke(info: ServiceApplyInfo?) {
        try {
            // A null ref element or a null info leaves the handler idle; an element of another
            // type throws and is caught below.
            val activity = activityRef.element as VXSearchResultActivity?
            activity?.let {
                when {
                    // A true comparison proves info is non-null, which lets each branch read its
                    // fields without a safe call.
                    info?.applyType == "11" -> {
                        BrilemexSubscriptionDetailActivity.startActivity(
                            it,
                            info.golfInfoSeq,
                            "REOPEN",
                            info.bookDate
                        )
                    }
                    info?.applyType == "21" -> {
                        BrilemexSubscriptionDetailActivity.startActivity(
                            it,
                            info.golfInfoSeq,
                            "OPEN",
                            info.bookDate
                        )
                    }
                    info?.applyType == "31" -> {
                        it.commonVM.requestMidazoReOpenList(info.bookDate, info.golfInfoSeq)
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        } catch (e: Exception) {
            // 예외 무시
        }
    }
}
