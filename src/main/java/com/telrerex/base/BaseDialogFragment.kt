/*
 * Holds one bottom-sheet dialog fragment; requireDialogFragment returns null until
 * setDialogFragment stores one.
 */
package com.telrerex.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseDialogFragment : StableViewModel() {

    private var dialogFragment: BottomSheetDialogFragment? = null

    /**
     * Defaults to a bound reference to the subclass's onDialogFragmentClose; assigning another
     * lambda or null replaces it.
     */
    var onDialogClose: ((BottomSheetDialogFragment) -> Unit)? = ::onDialogFragmentClose

    fun requireDialogFragment(): BottomSheetDialogFragment? {
        return dialogFragment
    }

    fun setDialogFragment(dialog: BottomSheetDialogFragment) {
        dialogFragment = dialog
    }

    abstract fun onDialogFragmentClose(dialogFragment: BottomSheetDialogFragment)

}
