/*
 * Identity mapping from an index to itself, for example 3 gives 3.
 */
package com.dramedex.tf1.telrerex.view.nordalix

val ItemIndexProvider = { index: Int -> index }
