package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.models.Product
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An [Ad] of a unit as the feed shows it, with what the user has done with it (clicked,
 * participated, rewarded) and the [NativeAdEventListener]s that follow it.
 */
class NativeAd(val unitId: String, @get:JvmName("ad") val ad: Ad) {
    fun getAd(): Ad = ad

    private val listeners = CopyOnWriteArrayList<NativeAdEventListener>()

    val id: Long
        get() = ad.id

    val title: String?
        get() = ad.title

    val description: String?
        get() = ad.description

    val revenueType: String?
        get() = ad.revenueType

    val shoppingProduct: Product?
        get() = ad.product

    val reward: Int
        get() = ad.reward

    var isClicked: Boolean = false
        internal set

    var isParticipated: Boolean = false
        internal set

    val isRewarded: Boolean
        get() = ad.rewardStatus == Ad.RewardStatus.RECEIVED

    /** The points still to be had: none once rewarded, else the reward and the action reward. */
    val availableReward: Int
        get() = if (isRewarded) 0 else ad.reward + ad.actionReward

    fun addNativeAdEventListener(listener: NativeAdEventListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeNativeAdEventListener(listener: NativeAdEventListener) {
        listeners.remove(listener)
    }

    /** Stops telling this ad's events: every listener is dropped. */
    fun dispose() {
        listeners.clear()
    }
}
