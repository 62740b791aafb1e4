package com.zenvitec.buzzad.benefit.presentation

/** Told when the ad pool that shows a feed promotion is destroyed. */
interface FeedPromotionDestroyListener {
    fun onDestroy()
}
