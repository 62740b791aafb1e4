/*
 * Negates the payment banner height so it slides out upward.
 */
package com.dramedex.tf1.telrerex.view.main.adapter.home

object SlideOutOffsetLambda : (Int) -> Int {
    override fun invoke(it: Int): Int = -it
}
