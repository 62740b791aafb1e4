/*
 * Ticket balance and history calls whose callback runs at once on the caller's thread with Failure
 * code 0; the date and paging arguments go unused.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.notAvailable
import org.joda.time.DateTime

/** No ticket inventory request exists in this build: each call answers with a failure. */
object InventoryDataBehavior {
    internal class Ticket(private val behaviorContext: BehaviorContext) {
        /**
         * The message reads "ticket balance is not available".
         */
        fun retrieveBalance(response: (BehaviorResult) -> Unit) = response(notAvailable("ticket balance"))

        /**
         * History gives "ticket history is not available" for any page.
         */
        fun retrieveHistory(dateTime: DateTime, pageNo: Int, pageCount: Int, response: (BehaviorResult) -> Unit) =
            response(notAvailable("ticket history"))
    }
}
