/*
 * Groups the advertising block calls into AdUnit, Banner, RewardCPC and Ofw classes, each built
 * with one BehaviorContext that it hands to every contract it makes. Contract objects are created
 * lazily on first access and then reused for the life of the group object; AdUnit has no contract
 * and answers directly.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.notAvailable
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.banner.PostDirectReward
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.banner.RetrieveDirectReward
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.PostClick
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.PostClose
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.PostConversion
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.PostImpression
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.RetrieveAvailableReward
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.RetrieveList
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.RetrieveMain
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.RetrieveTabs
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc.PostParticipate
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc.PutComplete
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc.RetrieveCampaign

/**
 * Holds nested, not inner, classes, so each needs its BehaviorContext passed in rather than taking
 * it from an enclosing instance.
 */
internal object AdvertisingBehavior {
    /**
     * retrieveAdsUnit is a function-typed property, called like a method; it ignores placementId
     * and calls response before returning, with a Failure of code 0.
     */
    class AdUnit(private val behaviorContext: BehaviorContext) {
        /** No ad unit request exists in this build: it answers with a failure. */
        val retrieveAdsUnit: (placementId: String, response: (BehaviorResult) -> Unit) -> Unit =
            { _, response -> response(notAvailable("advertising ad unit")) }
    }

    class Banner(private val behaviorContext: BehaviorContext) {
        /**
         * by lazy uses the synchronized mode by default, so two threads reading it first at once
         * still get one PostDirectReward.
         */
        val postDirectReward by lazy { PostDirectReward(behaviorContext) }
        val retrieveDirectReward by lazy { RetrieveDirectReward(behaviorContext) }
    }

    class RewardCPC(private val behaviorContext: BehaviorContext) {
        val postParticipate by lazy { PostParticipate(behaviorContext) }
        val putComplete by lazy { PutComplete(behaviorContext) }
        val retrieveCampaign by lazy { RetrieveCampaign(behaviorContext) }
    }

    /**
     * Eight contracts, none built until first read, each sharing this instance's context.
     */
    class Ofw(private val behaviorContext: BehaviorContext) {
        val postClick by lazy { PostClick(behaviorContext) }
        val postClose by lazy { PostClose(behaviorContext) }
        val postConversion by lazy { PostConversion(behaviorContext) }
        val postImpression by lazy { PostImpression(behaviorContext) }
        val retrieveAvailableReward by lazy { RetrieveAvailableReward(behaviorContext) }
        val retrieveList by lazy { RetrieveList(behaviorContext) }
        val retrieveMain by lazy { RetrieveMain(behaviorContext) }
        val retrieveTabs by lazy { RetrieveTabs(behaviorContext) }
    }
}
