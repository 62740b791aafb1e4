package com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model

/** The server's answer to an attendance for a day that is already rewarded. */
class LuckyBoxAlreadyRewardedError(message: String? = null) : Exception(message)
