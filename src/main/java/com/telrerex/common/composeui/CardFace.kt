/*
 * Models the two faces of a flippable card: each face stores its rotation angle (0 or 180) and
 * names the opposite face as next.
 */
package com.telrerex.common.composeui

enum class CardFace(val angle: Float) {
    Front(0f) {
        override val next: CardFace
            get() = Back
    },
    Back(180f) {
        override val next: CardFace
            get() = Front
    };
    abstract val next: CardFace
}
