package com.zenrovel.cashblock.business.data.behavior.basement

/**
 * The answer of a block request that this build has no server call for: a failure, which the
 * callers show as their error state.
 */
internal fun notAvailable(request: String): BehaviorResult =
    BehaviorResult.postFailure(BehaviorExecutor.Failure(0, "$request is not available"))
