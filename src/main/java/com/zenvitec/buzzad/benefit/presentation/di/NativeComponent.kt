package com.zenvitec.buzzad.benefit.presentation.di

import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayService

/** What the native ads of one unit are given from the SDK's graph. */
internal interface NativeComponent {
    fun inject(nativeOverlayService: NativeOverlayService)
}
