package com.zenvitec.buzzad.benefit.presentation.video.domain.model

/** No reward info is kept for the video ad's campaign. */
class CachedVideoRewardInfoNotExistException : Exception()
