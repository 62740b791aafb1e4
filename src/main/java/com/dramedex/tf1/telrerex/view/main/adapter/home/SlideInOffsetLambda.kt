/*
 * Negates the payment banner height so it slides in from above.
 */
package com.dramedex.tf1.telrerex.view.main.adapter.home

object SlideInOffsetLambda : (Int) -> Int {
    override fun invoke(it: Int): Int = -it
}
