/*
 * Closes the bottom sheet, if one is set, and ignores the Boolean argument.
 */
package app.bus

internal object DismissBooleanLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        bottomSheetComposeDialog?.dismiss()
    }
}
