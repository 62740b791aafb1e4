/*
 * Declares three balloon events: NONE (ordinal 0), OPEN and CLOSE.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

enum class BalloonEvent{
    NONE,
    OPEN,
    CLOSE,
}
