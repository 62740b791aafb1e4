package com.zenrovel.cashblock.business.data.behavior.basement

import android.content.Context
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig

/** What every request of one block needs: the context, its app and its configuration. */
class BehaviorContext(
    val context: Context,
    val appId: String,
    val behaviorVerifier: IBlockConfig,
)
