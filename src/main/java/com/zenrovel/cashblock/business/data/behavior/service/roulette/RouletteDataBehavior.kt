/*
 * Routes roulette requests through one namespace: Roulette holds the shared behavior context, and
 * each of its methods builds a fresh contract object from it and invokes it once. The caller's
 * callback is passed straight through, so the result reaches the caller exactly as the contract
 * delivers it.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.PostParticipate
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.PostRankingMessage
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.Retrieve
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.RetrieveList
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.RetrieveRankingList

object RouletteDataBehavior {
    /**
     * Holds no state beyond the context, so one instance can serve any number of calls.
     */
    internal class Roulette(private val behaviorContext: BehaviorContext) {
        fun postParticipate(rouletteId: String, response: (BehaviorResult) -> Unit) =
            PostParticipate(behaviorContext).invoke(rouletteId, response)

        fun postRankingMessage(participateId: String, message: String, response: (BehaviorResult) -> Unit) =
            PostRankingMessage(behaviorContext).invoke(participateId, message, response)

        fun retrieve(rouletteId: String, response: (BehaviorResult) -> Unit) =
            Retrieve(behaviorContext).invoke(rouletteId, response)

        /**
         * Takes no id: the request is built from the context alone.
         */
        fun retrieveList(response: (BehaviorResult) -> Unit) = RetrieveList(behaviorContext).invoke(response)

        fun retrieveRankingList(response: (BehaviorResult) -> Unit) =
            RetrieveRankingList(behaviorContext).invoke(response)
    }
}
