/*
 * A do-nothing click callback, handed to the positive-button preview as its onClick.
 */
package com.telrerex.common.composeui

internal object EmptyPositiveClickAction: () -> Unit {
	override fun invoke() {}
}
