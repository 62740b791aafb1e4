package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName

/** The reward server's answer to a reward status check: the state of the reward. */
data class RewardStatusCheckResponse(
    @SerializedName("status")
    val status: String?,
)
