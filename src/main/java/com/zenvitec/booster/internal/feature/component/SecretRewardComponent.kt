package com.zenvitec.booster.internal.feature.component

/**
 * The reward items of the secret attendance; each item is in one of these states.
 */
internal class SecretRewardComponent {
    enum class State {
        Disabled,
        Enabled,
        Rewarded,
    }
}
