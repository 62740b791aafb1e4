package com.zenvitec.buzzad.benefit.core.models

/** The points the feed gives a user for coming to it. */
data class BaseReward(val amount: Int)
