/*
 * Handles publisher initialization. Publisher forwards the ID, app key and AAID to a lazily built
 * behavior, then hands each result and the caller's callback to the inherited sendResponse.
 */
package com.zenrovel.cashblock.business.data.interact.service.publisher

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.publisher.PublisherDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig

object PublisherInteractor {
    class Publisher(
        private val context: Context,
        private val blockConfig: IBlockConfig,
    ) : InteractDataContract(context, blockConfig) {
        /**
         * The behavior is created on first use from behaviorContext, so constructing Publisher
         * does not build it. Kotlin's default lazy also synchronizes that first creation.
         */
        private val behavior: PublisherDataBehavior.Publisher by lazy {
            PublisherDataBehavior.Publisher(behaviorContext)
        }

        fun retrieveInitialize(
            publisherID: String,
            publisherAppKey: String,
            publisherAAID: String,
            response: ((BehaviorResult) -> Unit)
        ) = behavior.retrieveInitializer.invoke(
            publisherID,
            publisherAppKey,
            publisherAAID,
        ) { result -> sendResponse(result, response) }
    }
}
