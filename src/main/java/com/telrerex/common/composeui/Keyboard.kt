/*
 * Declares an enum with exactly two constants, Opened and Closed, and no other members.
 */
package com.telrerex.common.composeui

enum class Keyboard {
    Opened, Closed
}
