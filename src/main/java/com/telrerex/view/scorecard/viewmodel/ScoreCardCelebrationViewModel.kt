/*
 * Shows a list of CelebrationInfo entries in a RecyclerView for a celebration bottom sheet and
 * reports which entry was tapped. initScoreList receives the RecyclerView, installs the adapter
 * and a vertical layout manager, then observes listScore so each posted list replaces the
 * adapter's data. A tap travels from the row through the adapter's view model reference into
 * vClickEventListItem.
 */
package com.telrerex.view.scorecard.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import app.scorecard.sheet.CelebrationBottomSheet
import com.telrerex.base.BaseViewModel2
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.scorecard.CelebrationInfo
import app.binding.EndRoundInitData

class ScoreCardCelebrationViewModel(
    val act: BaseActivity,
    val dialog: CelebrationBottomSheet
) : BaseViewModel2(act.applicationContext) {
    /**
     * Lists posted here reach the screen only after initScoreList has run; the adapter holds the
     * posted list itself.
     */
    val listScore: MutableLiveData<ArrayList<CelebrationInfo>> = MutableLiveData()
    val vClickEventListItem: MutableLiveData<CelebrationInfo> = MutableLiveData()

    // Sets up the score list and keeps its adapter in sync with listScore
    val initScoreList = EndRoundInitData {
        // The bound view must be a RecyclerView, otherwise this cast throws.
        val mRv = it as RecyclerView

        mRv.adapter = CelebrationScoreListAdapter(this@ScoreCardCelebrationViewModel)
        mRv.layoutManager = LinearLayoutManager(mRv.context, LinearLayoutManager.VERTICAL, false)

        // observeForever has no lifecycle owner, so a value set before this call is delivered at
        // once and updates keep arriving until the observer is removed.
        listScore.observeForever {
            with(mRv.adapter as CelebrationScoreListAdapter) {
                setData(it)
            }
        }
    }

    class CelebrationScoreListAdapter(
        private val vm: ScoreCardCelebrationViewModel
    ) : androidx.recyclerview.widget.RecyclerView.Adapter<CelebrationScoreListAdapter.ScoreItemViewHolder>() {
        var dataSet = ArrayList<CelebrationInfo>()

        class ScoreItemViewHolder(view: View) :
            androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
            // The row layout must contain android.R.id.text1, or this non-null property throws.
            val textView: TextView = view.findViewById(android.R.id.text1)
        }

        override fun getItemCount(): Int = dataSet.size

        override fun onCreateViewHolder(
            viewGroup: ViewGroup,
            viewType: Int
        ): ScoreItemViewHolder {
            // Create a new view, which defines the UI of the list item
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(
                    LayoutIds.celebration_score_list_item,
                    viewGroup,
                    false
                )

            return ScoreItemViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: ScoreItemViewHolder, position: Int) {
            val item = dataSet[position]
            // For holeNum 7 and scoreDescription "Birdie" the row reads "7H - Birdie".
            viewHolder.textView.text = "${item.holeNum}H - ${item.scoreDescription}"
            // The listener is replaced on every bind, so a recycled row reports the item now at
            // its position.
            viewHolder.textView.setOnClickListener {
                onItemClicked(item, it)
            }
        }

        fun setData(dataSet: ArrayList<CelebrationInfo>) {
            this.dataSet = dataSet
            // Every row is rebound, since no diff of old and new lists is made.
            notifyDataSetChanged()
        }

        private fun onItemClicked(item: CelebrationInfo, view: View) {
            vm.vClickEventListItem.value = item
        }
    }

}
