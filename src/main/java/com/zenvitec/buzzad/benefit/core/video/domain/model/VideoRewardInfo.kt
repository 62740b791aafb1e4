package com.zenvitec.buzzad.benefit.core.video.domain.model

/** What the reward server tells of a video ad's reward, before the video is played. */
abstract class VideoRewardInfo {
    /** Whether the info can still be used for the reward. */
    abstract fun isValid(): Boolean
}
