package com.zenrovel.cashblock.business.data.behavior.basement.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory

/** The reply of a request that returns nothing but its success. */
internal class ResVoid : BehaviorFactory() {
    val result: Unit = Unit

    override fun mapper(responseValue: String) {}
}
