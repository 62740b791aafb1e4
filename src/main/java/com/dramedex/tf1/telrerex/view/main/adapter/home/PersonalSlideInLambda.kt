/*
 * Negates the phrase height so it slides in from above.
 */
package com.dramedex.tf1.telrerex.view.main.adapter.home

object PersonalSlideInLambda : (Int) -> Int {
    override fun invoke(it: Int): Int = -it
}
