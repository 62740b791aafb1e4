/*
 * A second identity lambda that returns the index unchanged, so 0 gives 0.
 */
package com.dramedex.tf1.telrerex.view.nordalix

val ItemIndexProvider2 = { index: Int -> index }
