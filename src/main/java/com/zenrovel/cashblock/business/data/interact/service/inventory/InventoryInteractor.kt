/*
 * Gives module code access to ticket balance and ticket history through Ticket. Ticket creates an
 * InventoryDataBehavior.Ticket lazily from the inherited behaviorContext on first use. Both
 * methods forward to that behavior and pass its result through the inherited sendResponse before
 * the caller's callback runs.
 */
package com.zenrovel.cashblock.business.data.interact.service.inventory

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.inventory.InventoryDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import org.joda.time.DateTime

object InventoryInteractor {

    class Ticket internal constructor(
        private val context: Context,
        private val blockConfig: IBlockConfig,
    ) : InteractDataContract(context, blockConfig) {
        private val behavior: InventoryDataBehavior.Ticket by lazy {
            InventoryDataBehavior.Ticket(behaviorContext)
        }

        fun retrieveBalance(
            response: (result: BehaviorResult) -> Unit
        ) {
            behavior.retrieveBalance { result ->
                this.sendResponse(result, response)
            }
        }

        /**
         * dateTime, pageNo and pageCount are passed on unchecked, so any range rules for them are
         * left to the behavior.
         */
        fun retrieveHistory(
            dateTime: DateTime,
            pageNo: Int,
            pageCount: Int,
            response: (result: BehaviorResult) -> Unit
        ) {
            behavior.retrieveHistory(dateTime, pageNo, pageCount) { result ->
                this.sendResponse(result, response)
            }
        }
    }
}
