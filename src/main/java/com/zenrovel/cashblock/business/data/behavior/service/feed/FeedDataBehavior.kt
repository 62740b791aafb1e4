/*
 * Groups the feed request classes under one holder that shares a single BehaviorContext. Each
 * request object is created on first access and then reused.
 */
package com.zenrovel.cashblock.business.data.behavior.service.feed

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.feed.contract.PostParticipate
import com.zenrovel.cashblock.business.data.behavior.service.feed.contract.RetrieveList

object FeedDataBehavior {
    internal class Feed(private val behaviorContext: BehaviorContext) {

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first reads still create one
         * instance.
         */
        val postParticipate: PostParticipate by lazy {
            PostParticipate(behaviorContext = behaviorContext)
        }
        val retrieveList: RetrieveList by lazy {
            RetrieveList(behaviorContext = behaviorContext)
        }
    }
}
