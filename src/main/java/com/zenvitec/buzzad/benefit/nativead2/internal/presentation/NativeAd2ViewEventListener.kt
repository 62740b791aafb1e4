package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

/** Told by a NativeAd2View when its ad may be replaced by the next one. */
internal interface NativeAd2ViewEventListener {
    fun tryLoadingNextAd()
}
