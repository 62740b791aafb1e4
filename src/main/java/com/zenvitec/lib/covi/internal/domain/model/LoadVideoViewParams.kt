package com.zenvitec.lib.covi.internal.domain.model

internal data class LoadVideoViewParams<Context>(
    val videoAdKey: String,
    val autoPlay: AutoPlay,
    val context: Context,
    val eventListener: VideoAdEventListener,
    val wifiStateChecker: WifiStateChecker,
)
