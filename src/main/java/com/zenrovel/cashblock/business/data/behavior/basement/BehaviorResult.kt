package com.zenrovel.cashblock.business.data.behavior.basement

/**
 * The outcome of a block request: the reply's value, or the failure.
 */
class BehaviorResult private constructor(
    val isSuccess: Boolean,
    val value: Any?,
    val failure: BehaviorExecutor.Failure?,
) {
    companion object {
        fun postSuccess(value: Any?): BehaviorResult = BehaviorResult(true, value, null)

        fun postFailure(failure: BehaviorExecutor.Failure): BehaviorResult = BehaviorResult(false, null, failure)
    }
}
