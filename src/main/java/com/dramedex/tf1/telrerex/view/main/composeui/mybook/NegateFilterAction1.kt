/*
 * Returns the negation of its argument; negating Int.MIN_VALUE gives Int.MIN_VALUE.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.mybook

object NegateFilterAction1 : (Int) -> Int {
    override fun invoke(value: Int): Int = -value
}
