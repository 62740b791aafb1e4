package db

/**
 * Called by the scorecard bottom sheets when their confirm button is pressed; obj is the sheet's
 * current score (or null).
 */
interface BottomSheetClickListener {
    fun onButtonClicked(obj: Any?)
}
