/*
 * A bottom-sheet sort picker offering IMPORTANT, RECENT and BESTSCORE. initViewRv installs a
 * RoundSortAdapter that is given this object, and initDataRv copies the list into it. Picking a
 * row stores it and dismisses the dialog, while close clears any choice first. Once the dialog
 * closes, vEventOnDismiss emits the stored choice, or NONSELECT when there is none.
 */
package com.telrerex.view.scoreplus.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DataRecyclerInitializer
import app.binding.EndRoundInitData
import com.telrerex.base.BaseDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dramedex.tf1.telrerex.data.model.scorecard.RoundSortType
import golf.adapter.RoundSortAdapter

class RoundSortViewModel : BaseDialogFragment() {

    val vEventOnDismiss : MutableLiveData<RoundSortType> = MutableLiveData()

    var sortNameList : MutableLiveData<List<RoundSortType>> = MutableLiveData()

    var selected : RoundSortType? = null

    /**
     * Setting the list at construction means the forever observer gets a non-null value as soon as
     * it registers.
     */
    init {
        sortNameList.value = listOf(RoundSortType.IMPORTANT, RoundSortType.RECENT, RoundSortType.BESTSCORE)
    }

    val initViewRv = EndRoundInitData { view ->
        with(view as RecyclerView) {
            adapter = RoundSortAdapter<RoundSortType>(this@RoundSortViewModel)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * The adapter cast depends on initViewRv having installed a RoundSortAdapter on this
     * RecyclerView.
     */
    val initDataRv = DataRecyclerInitializer { bindRV ->
        sortNameList.observeForever(RoundSortFunctionObserver<List<RoundSortType>?> {
            (bindRV.adapter as RoundSortAdapter<RoundSortType>).updateItems(it!!)
        }) }

    fun close() {
        selected = null
        requireDialogFragment()?.dismiss()
    }

    fun onClickItem(selectItem: RoundSortType) {
        selected = selectItem
        requireDialogFragment()?.dismiss()
    }

    /**
     * Fires after either dismiss path and turns a null choice into NONSELECT.
     */
    override fun onDialogFragmentClose(dialogFragment: BottomSheetDialogFragment) {
        vEventOnDismiss.value = selected ?: RoundSortType.NONSELECT
    }
}
