/*
 * Exposes feed loading and ad participation to module code through a single Feed class. Each call
 * passes its arguments unchanged and in the same order to a FeedDataBehavior.Feed. That behavior
 * is created lazily from the inherited behaviorContext. Its result goes through the inherited
 * sendResponse before the caller's callback sees it.
 */
package com.zenrovel.cashblock.business.data.interact.service.feed

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.feed.FeedDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.user.entity.UserGender

object FeedInteractor {

    class Feed internal constructor(
        private val context: Context,
        private val blockConfig: IBlockConfig,
    ) : InteractDataContract(context, blockConfig) {
        private val behavior: FeedDataBehavior.Feed by lazy {
            FeedDataBehavior.Feed(behaviorContext)
        }

        /**
         * placementID has no default, so callers that skip the earlier defaulted parameters must
         * pass it by name. targetFill defaults to 10, gender defaults to the female value, and the
         * remaining strings default to empty.
         */
        fun retrieveList(
            deviceAdid: String,
            targetFill: Int = 10,
            cursor: String = "",
            placementID: String,
            birthday: String = "",
            gender: String = UserGender.FEMALE.value,
            ifv: String = "",
            carrier: String = "",
            deviceName: String = "",
            latitude: String = "",
            longitude: String = "",
            userAgent: String = "",
            response: (result: BehaviorResult) -> Unit,
        ) {
            // The argument order must match the behavior's parameter list exactly. Almost all of
            // them are Strings, so a swap would still compile.
            behavior.retrieveList(
                deviceAdid,
                targetFill,
                cursor,
                placementID,
                birthday,
                gender,
                ifv,
                carrier,
                deviceName,
                latitude,
                longitude,
                userAgent,
            ) { result ->
                this.sendResponse(result, response)
            }
        }

        fun postParticipate(
            adId: String,
            deviceAdid: String,
            payload: String,
            placementID: String,
            response: (result: BehaviorResult) -> Unit,
        ) {
            behavior.postParticipate(adId, deviceAdid, payload, placementID) { result ->
                this.sendResponse(result, response)
            }
        }
    }
}
