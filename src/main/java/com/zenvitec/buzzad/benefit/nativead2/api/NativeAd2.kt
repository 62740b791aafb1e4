/*
 * Wraps a NativeAd so its title, description and revenueType are always non-null, using an empty
 * string in place of null, and passes reward through unchanged.
 */
package com.zenvitec.buzzad.benefit.nativead2.api

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

/**
 * As a data class, equality and hashing come only from the wrapped nativeAd.
 */
data class NativeAd2 internal constructor(internal val nativeAd: NativeAd) {
    val title: String get() = nativeAd.title ?: ""

    val description: String get() = nativeAd.description ?: ""

    val revenueType: String get() = nativeAd.revenueType ?: ""

    val reward: Int get() = nativeAd.reward
}
