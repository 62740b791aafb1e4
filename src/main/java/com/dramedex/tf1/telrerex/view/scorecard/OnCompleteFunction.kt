/*
 * Wraps a ScoreCardShareActivity's onComplete as a no-argument function. invoke casts the stored
 * receiver back and calls onComplete.
 */
package com.dramedex.tf1.telrerex.view.scorecard

import kotlin.jvm.internal.FunctionReference

internal class OnCompleteFunction(receiver: ScoreCardShareActivity) :
    FunctionReference(0, receiver, ScoreCardShareActivity::class.java, "onComplete", "onComplete()V", 0),
    Function0<Any?> {
    override fun invoke() {
        (receiver as ScoreCardShareActivity).onComplete()
    }
}
