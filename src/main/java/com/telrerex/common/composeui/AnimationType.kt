/*
 * Defines two values, UP and DOWN, with no extra data or behavior.
 */
package com.telrerex.common.composeui

enum class AnimationType {
    UP,
    DOWN
}
