/*
 * A single no-op callback instance; invoking it has no effect.
 */
package com.dramedex.tf1.telrerex.view.nordalix

private object EmptyAction : () -> Unit {
	override fun invoke() {}
}
