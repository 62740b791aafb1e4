/*
 * Builds a factory that AndroidView can call to create the AdFit BizBoard banner, with its layout
 * parameters set and the banner initialised before it is returned.
 */
package com.telrerex.view.main.composeui.main

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.kakao.adfit.ads.na.AdFitBizBoardAdTemplateLayout
import com.dramedex.tf1.telrerex.view.main.MainActivityKt

/**
 * AdFit 비즈보드 배너 View를 생성하는 AndroidView factory.
 * 생성에 실패하면 빈 View를 돌려준다.
 */
fun BizBoardBannerFactory(activity: MainActivityKt): (Context) -> View = { ctx ->
    try {
        AdFitBizBoardAdTemplateLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // This runs inside the try, so an exception thrown during banner setup also yields the
            // fallback View.
            UIMainAutoMatching.initBizBoardBanner(this)
        }
    } catch (e: Exception) {
        // The fallback View gets no layout parameters of its own, so the hosting AndroidView
        // decides its size.
        View(activity)
    }
}
