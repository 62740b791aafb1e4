/*
 * A fallback provider that throws IllegalStateException through error() whenever it is invoked, so
 * reading the value without supplying one fails at once.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity

internal object MissingActivityProvider : () -> BrilemexSubscriptionDetailActivity {
    override fun invoke(): BrilemexSubscriptionDetailActivity {
        // 이 오류가 나타난다면, 호출부에서 LocalBrilemexSubscriptionDetailAct를 정의하지 않은 것.
        error("Invalid LocalBrilemexSubscriptionDetailAct")
    }
}
