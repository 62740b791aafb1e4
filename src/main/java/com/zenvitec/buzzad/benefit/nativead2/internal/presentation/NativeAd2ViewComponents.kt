package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2View
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

/** The view a NativeAd2ViewModel shows its ads in: binding an ad hands it and the model to the view. */
internal class NativeAd2ViewComponents(val nativeAd2View: NativeAd2View) {
    fun bindNativeAd(nativeAd: NativeAd, viewModel: NativeAd2ViewModel) {
        nativeAd2View.setViewModel(viewModel)
        nativeAd2View.setNativeAd(nativeAd)
    }

    fun unbindNativeAd(nativeAd: NativeAd) {
        nativeAd2View.setNativeAd(null)
    }
}
