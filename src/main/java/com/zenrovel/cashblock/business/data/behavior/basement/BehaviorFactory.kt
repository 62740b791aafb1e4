package com.zenrovel.cashblock.business.data.behavior.basement

/**
 * A reply type of a block request: the executor makes one and hands it the reply's body.
 */
abstract class BehaviorFactory {
    abstract fun mapper(responseValue: String)
}
