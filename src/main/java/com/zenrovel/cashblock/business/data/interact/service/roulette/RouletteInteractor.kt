/*
 * Exposes roulette operations by delegating each call to a lazily built
 * RouletteDataBehavior.Roulette. Every result comes back as a BehaviorResult and is passed,
 * together with the caller's callback, to the inherited sendResponse.
 */
package com.zenrovel.cashblock.business.data.interact.service.roulette

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.RouletteDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig

object RouletteInteractor {
    class Roulette(private val context: Context, private val blockConfig: IBlockConfig) : InteractDataContract(
        context,
        blockConfig
    ) {
        /**
         * Created on first access from the inherited behaviorContext, so no behavior object exists
         * until one of the methods below is called.
         */
        private val behavior: RouletteDataBehavior.Roulette by lazy { RouletteDataBehavior.Roulette(behaviorContext) }

        /**
         * The caller's callback never goes to the behavior directly; each result travels through
         * sendResponse with it, and every method here follows this pattern.
         */
        fun postParticipate(rouletteId: String, response: (BehaviorResult) -> Unit) {
            this.behavior.postParticipate(rouletteId) { this.sendResponse(result = it, response = response) }
        }

        /**
         * Keyed by a participateId rather than the rouletteId taken by postParticipate and
         * retrieve.
         */
        fun postRankingMessage(participateId: String, message: String, response: (BehaviorResult) -> Unit) {
            this.behavior.postRankingMessage(participateId, message) {
                this.sendResponse(result = it, response = response)
            }
        }

        fun retrieve(rouletteId: String, response: (BehaviorResult) -> Unit) {
            this.behavior.retrieve(rouletteId) { this.sendResponse(result = it, response = response) }
        }

        fun retrieveList(response: (BehaviorResult) -> Unit) {
            this.behavior.retrieveList { this.sendResponse(result = it, response = response) }
        }

        fun retrieveRankingList(response: (BehaviorResult) -> Unit) {
            this.behavior.retrieveRankingList { this.sendResponse(result = it, response = response) }
        }
    }


}
