package com.zenrovel.cashblock.business.data.interact.basement

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig

/**
 * The base of every interactor: it builds the block's behavior context and hands each result
 * back to the caller on the main thread.
 */
open class InteractDataContract(blockContext: Context, private val blockConfig: IBlockConfig) {

    internal val behaviorContext: BehaviorContext =
        BehaviorContext(blockContext.applicationContext ?: blockContext, blockConfig.appId, blockConfig)

    internal val behaviorBlockServiceId: String
        get() = blockConfig.blockServiceId

    internal fun sendResponse(result: BehaviorResult, response: (BehaviorResult) -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            response(result)
        } else {
            mainHandler.post { response(result) }
        }
    }

    private companion object {
        val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    }
}
