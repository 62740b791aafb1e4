/*
 * The publisher initialize call is held as a function-typed property, so it is invoked like a
 * method; its callback runs at once with Failure code 0.
 */
package com.zenrovel.cashblock.business.data.behavior.service.publisher

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.notAvailable

/** No publisher request exists in this build: each call answers with a failure. */
object PublisherDataBehavior {
    internal class Publisher(private val behaviorContext: BehaviorContext) {
        /**
         * All three identifiers are ignored; the message reads "publisher initialize is not
         * available".
         */
        val retrieveInitializer: (publisherId: String, publisherAppKey: String, publisherAaid: String, response: (BehaviorResult) -> Unit) -> Unit =
            { _, _, _, response -> response(notAvailable("publisher initialize")) }
    }
}
