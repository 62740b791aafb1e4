package com.zenvitec.buzzad.benefit.presentation.video.data.model

/** Which call of a video ad the network error happened in. */
enum class NetworkType {
    RequestRewardPostback,
}
