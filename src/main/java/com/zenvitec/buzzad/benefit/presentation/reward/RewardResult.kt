package com.zenvitec.buzzad.benefit.presentation.reward

/** How a reward request for an ad ended. */
enum class RewardResult {
    SUCCESS,
    ALREADY_PARTICIPATED,
    NETWORK_ERROR,
    UNKNOWN_ERROR,
}
