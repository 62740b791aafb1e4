/*
 * Fetches a news list for callers. News builds its behavior lazily from the inherited
 * behaviorContext, forwards the request arguments to it, and passes each result through the
 * inherited sendResponse before the caller's callback sees it.
 */
package com.zenrovel.cashblock.business.data.interact.service.news

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.news.NewsBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig

internal object NewsInteractor {
    internal class News(
        blockContext: Context,
        val blockConfig: IBlockConfig,
    ) : InteractDataContract(blockContext, blockConfig) {
        private val behavior by lazy { NewsBehavior.News(behaviorContext) }

        /**
         * The forwarding order differs from this signature: lastID moves ahead of adid and
         * androidId. limit defaults to 50 and lastID to null.
         */
        fun retrieveList(
            limit: Int = 50,
            adid: String,
            androidId: String,
            lastID: String? = null,
            response: ((BehaviorResult) -> Unit),
        ) = behavior.retrieveList.invoke(
            limit,
            lastID,
            adid,
            androidId,
        ) { result -> sendResponse(result, response) }
    }
}
