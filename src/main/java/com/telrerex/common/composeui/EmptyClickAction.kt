/*
 * A do-nothing click callback, handed to the negative-button preview as its onClick.
 */
package com.telrerex.common.composeui

internal object EmptyClickAction: () -> Unit {
	override fun invoke() {}
}
