/*
 * Exception holding a cached VideoRewardInfo, kept reassignable through its var property.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.model

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo

data class InvalidCachedVideoRewardInfoException(
    var videoRewardInfo: VideoRewardInfo
) : Exception()
