package com.zenrovel.cashblock.business.data.behavior.service.news

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.notAvailable

/** No news request exists in this build: each call answers with a failure. */
internal object NewsBehavior {
    class News(private val behaviorContext: BehaviorContext) {
        val retrieveList: (limit: Int, lastId: String?, adid: String, androidId: String, response: (BehaviorResult) -> Unit) -> Unit =
            { _, _, _, _, response -> response(notAvailable("news list")) }
    }
}
