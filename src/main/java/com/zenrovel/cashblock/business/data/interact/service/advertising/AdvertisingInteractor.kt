/*
 * Groups four thin adapters, each wrapping one AdvertisingBehavior variant and forwarding calls to
 * it. Each adapter builds its behavior lazily from the inherited behaviorContext, then invokes one
 * of that behavior's function-typed properties with the caller's arguments. The BehaviorResult is
 * not passed to the caller's callback directly: it goes through the inherited sendResponse
 * together with that callback. The only state an adapter keeps is its lazy behavior instance, and
 * no call order between methods is required.
 */
package com.zenrovel.cashblock.business.data.interact.service.advertising

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.AdvertisingBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig

/**
 * Used only as a namespace; the nested classes are not inner, so each can be constructed without
 * any instance of this object.
 */
internal object AdvertisingInteractor {
    internal class ADUnit(blockContext: Context, blockConfig: IBlockConfig) : InteractDataContract(
        blockContext = blockContext, blockConfig = blockConfig,
    ) {
        /**
         * The behavior is created on the first method call rather than in the constructor, so
         * behaviorContext is read at that moment. Kotlin's default lazy is synchronized, so
         * concurrent first calls still share one instance.
         */
        private val behavior by lazy { AdvertisingBehavior.AdUnit(this.behaviorContext) }

        fun retrieveADUnit(placementId: String, response: (BehaviorResult) -> Unit) {
            // The result reaches the caller only through sendResponse, so any handling done there
            // applies to every method in these adapters.
            this.behavior.retrieveAdsUnit.invoke(placementId) { this.sendResponse(result = it, response = response) }
        }
    }

    internal class Banner(blockContext: Context, blockConfig: IBlockConfig) : InteractDataContract(
        blockContext = blockContext, blockConfig = blockConfig,
    ) {
        /**
         * Both Banner methods share this single behavior instance for the life of the adapter.
         */
        private val behavior by lazy { AdvertisingBehavior.Banner(this.behaviorContext) }

        fun postDirectReward(response: (BehaviorResult) -> Unit) {
            this.behavior.postDirectReward.invoke { this.sendResponse(result = it, response = response) }
        }

        fun retrieveDirectReward(response: (BehaviorResult) -> Unit) {
            this.behavior.retrieveDirectReward.invoke { this.sendResponse(result = it, response = response) }
        }
    }

    internal class RewardCPC(blockContext: Context, blockConfig: IBlockConfig) : InteractDataContract(
        blockContext = blockContext, blockConfig = blockConfig,
    ) {
        private val behavior by lazy { AdvertisingBehavior.RewardCPC(this.behaviorContext) }

        fun postRewardParticipate(
            deviceAdid: String,
            cpcId: String,
            response: (BehaviorResult) -> Unit
        ) {
            // Both ids are plain Strings, so swapping deviceAdid and cpcId would compile but send
            // the wrong values.
            this.behavior.postParticipate.invoke(deviceAdid, cpcId) {
                this.sendResponse(
                    result = it,
                    response = response
                )
            }
        }

        fun putRewardComplete(clickId: String, response: (BehaviorResult) -> Unit) {
            this.behavior.putComplete.invoke(clickId) { this.sendResponse(result = it, response = response) }
        }

        fun retrieveRewardCampaign(deviceAdid: String, response: (BehaviorResult) -> Unit) {
            this.behavior.retrieveCampaign.invoke(deviceAdid) { this.sendResponse(result = it, response = response) }
        }
    }

    internal class Ofw(
        blockContext: Context, blockConfig: IBlockConfig
    ) : InteractDataContract(blockContext = blockContext, blockConfig = blockConfig) {
        private val behavior by lazy { AdvertisingBehavior.Ofw(this.behaviorContext) }

        fun postClick(
            deviceAdid: String,
            advertiseId: String,
            impressionId: String,
            deviceId: String? = null,
            deviceModel: String? = null,
            deviceNetwork: String? = null,
            deviceOS: String? = null,
            deviceCarrier: String? = null,
            response: (BehaviorResult) -> Unit
        ) {
            // behaviorBlockServiceId goes first, followed by the arguments in declaration order.
            // Optional device fields left at their defaults are forwarded as null rather than
            // omitted. Because nine of the ten values are String or String?, this order must match
            // the behavior's parameter order exactly.
            this.behavior.postClick.invoke(
                this.behaviorBlockServiceId,
                deviceAdid,
                advertiseId,
                impressionId,
                deviceId,
                deviceModel,
                deviceNetwork,
                deviceOS,
                deviceCarrier,
            ) { this.sendResponse(result = it, response = response) }
        }

        /**
         * Unlike postImpression, this call does not pass behaviorBlockServiceId, only the
         * advertise id.
         */
        fun postClose(advertiseId: String, response: (BehaviorResult) -> Unit) {
            this.behavior.postClose.invoke(advertiseId) { this.sendResponse(result = it, response = response) }
        }

        fun postConversion(
            deviceAdid: String,
            advertiseId: String,
            clickId: String,
            deviceId: String? = null,
            deviceNetwork: String? = null,
            response: (BehaviorResult) -> Unit
        ) {
            // Only deviceId and deviceNetwork are optional here. Omitting them forwards null for
            // both.
            this.behavior.postConversion.invoke(
                this.behaviorBlockServiceId,
                deviceAdid,
                advertiseId,
                clickId,
                deviceId,
                deviceNetwork
            ) { this.sendResponse(result = it, response = response) }
        }

        fun postImpression(advertiseId: String, response: (BehaviorResult) -> Unit) {
            this.behavior.postImpression.invoke(
                this.behaviorBlockServiceId,
                advertiseId
            ) { this.sendResponse(result = it, response = response) }
        }

        fun retrieveAvailableReward(deviceAdid: String, response: (BehaviorResult) -> Unit) {
            // The block service id is prepended to the caller's deviceAdid, following the same
            // pattern as the other Ofw calls.
            this.behavior.retrieveAvailableReward.invoke(this.behaviorBlockServiceId, deviceAdid) {
                this.sendResponse(
                    result = it,
                    response = response
                )
            }
        }

        /**
         * A call with no tabId forwards null to the behavior rather than a default tab value.
         */
        fun retrieveList(tabId: String? = null, response: (BehaviorResult) -> Unit) {
            this.behavior.retrieveList.invoke(this.behaviorBlockServiceId, tabId) {
                this.sendResponse(
                    result = it,
                    response = response
                )
            }
        }

        fun retrieveMain(response: (BehaviorResult) -> Unit) {
            // The only input sent is the inherited behaviorBlockServiceId.
            this.behavior.retrieveMain.invoke(this.behaviorBlockServiceId) {
                this.sendResponse(
                    result = it, response = response
                )
            }
        }

        fun retrieveTabs(response: (BehaviorResult) -> Unit) {
            // Like postClose, this call sends no behaviorBlockServiceId, only the callback.
            this.behavior.retrieveTabs.invoke {
                this.sendResponse(
                    result = it,
                    response = response
                )
            }
        }
    }
}
