/*
 * Wraps a ScoreCardShareActivity's onBackPressed as a no-argument function. invoke casts the
 * stored receiver back and calls onBackPressed.
 */
package com.dramedex.tf1.telrerex.view.scorecard

import kotlin.jvm.internal.FunctionReference

internal class OnBackPressedFunction(receiver: ScoreCardShareActivity) :
    FunctionReference(0, receiver, ScoreCardShareActivity::class.java, "onBackPressed", "onBackPressed()V", 0),
    Function0<Any?> {
    override fun invoke() {
        (receiver as ScoreCardShareActivity).onBackPressed()
    }
}
