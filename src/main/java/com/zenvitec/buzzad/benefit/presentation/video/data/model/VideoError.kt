/*
 * Sorts video playback and reward failures into a closed set, where the two network cases carry
 * the NetworkType they happened on. isRewardPostbackError returns true only when that type is
 * RequestRewardPostback, and false for null or any other error or type.
 */
package com.zenvitec.buzzad.benefit.presentation.video.data.model

sealed class VideoError {
    data class NetworkDisconnected(val networkType: NetworkType) : VideoError()
    data class NetworkErrorOnConnected(
        val networkType: NetworkType,
        val throwable: Throwable
    ) : VideoError()

    object OutOfMemory : VideoError()
    object PlayerError : VideoError()
    object AlreadyParticipated : VideoError()

    companion object {
        fun isRewardPostbackError(videoError: VideoError?): Boolean {
            // For example, NetworkDisconnected(RequestRewardPostback) gives true, while
            // PlayerError gives false.
            videoError?.let {
                when (it) {
                    is NetworkDisconnected -> it.networkType
                    is NetworkErrorOnConnected -> it.networkType
                    else -> null
                }?.let { networkType ->
                    if (networkType == NetworkType.RequestRewardPostback) {
                        return true
                    }
                }
            }
            return false
        }
    }
}
