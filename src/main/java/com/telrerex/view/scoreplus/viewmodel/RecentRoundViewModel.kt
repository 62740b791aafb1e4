/*
 * A bottom-sheet dialog that offers a fixed list of RecentRound choices. initViewRv attaches a
 * RecentRoundAdapter that is handed this object, and initDataRv feeds the list into it. A row tap
 * stores the choice and dismisses the dialog, while close clears the choice first. When the dialog
 * closes, vEventOnDismiss receives the stored choice, or ELSE if there is none.
 */
package com.telrerex.view.scoreplus.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DataRecyclerInitializer
import app.binding.EndRoundInitData
import com.telrerex.base.BaseDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dramedex.tf1.telrerex.data.model.scorecard.RecentRound
import golf.adapter.RecentRoundAdapter

class RecentRoundViewModel : BaseDialogFragment(){

    val vEventOnDismiss : MutableLiveData<RecentRound> = MutableLiveData()
    var sortNameList : MutableLiveData<List<RecentRound>> = MutableLiveData()

    /**
     * This is read only in onDialogFragmentClose, so it must be set before the dismiss that leads
     * there.
     */
    var selected : RecentRound? = null

    /**
     * The list is filled at construction, so the observer in initDataRv receives it at once and
     * does not hit the !! on null.
     */
    init {
        sortNameList.value = listOf(
            RecentRound.MATCH_5,
            RecentRound.MATCH_10,
            RecentRound.MATCH_30,
            RecentRound.MATCH_50
        )
    }

    val initViewRv = EndRoundInitData { view ->
        with(view as RecyclerView) {
            adapter = RecentRoundAdapter<RecentRound>(this@RecentRoundViewModel)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * The cast requires initViewRv to have set a RecentRoundAdapter first.
     */
    val initDataRv = DataRecyclerInitializer { bindRV ->
        sortNameList.observeForever(RecentRoundFunctionObserver<List<RecentRound>?> {
            (bindRV.adapter as RecentRoundAdapter<RecentRound>).updateItems(it!!)
        }) }

    /**
     * Clearing the choice first makes the close report ELSE.
     */
    fun close() {
        selected = null
        requireDialogFragment()?.dismiss()
    }

    fun onClickItem(selectItem: RecentRound) {
        selected = selectItem
        requireDialogFragment()?.dismiss()
    }

    override fun onDialogFragmentClose(dialogFragment: BottomSheetDialogFragment) {
        vEventOnDismiss.value = selected ?: RecentRound.ELSE
    }
}
