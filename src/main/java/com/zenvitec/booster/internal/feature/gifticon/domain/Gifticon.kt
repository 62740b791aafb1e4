package com.zenvitec.booster.internal.feature.gifticon.domain

/**
 * A gifticon the user has won: not yet issued (Idle) or issued with its image.
 */
internal data class Gifticon(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val state: State,
) {
    sealed class State {
        object Idle : State()
        data class Published(val imageUrl: String) : State()
    }
}
