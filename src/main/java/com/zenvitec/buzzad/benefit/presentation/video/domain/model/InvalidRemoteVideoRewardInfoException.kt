/*
 * Exception holding a remote VideoRewardInfo; as a data class, equality compares that value.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.model

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo

data class InvalidRemoteVideoRewardInfoException(
    var videoRewardInfo: VideoRewardInfo
) : Exception()
