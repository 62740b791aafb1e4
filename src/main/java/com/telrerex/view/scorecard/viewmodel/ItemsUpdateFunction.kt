/*
 * Pushes each new user-score list into the RecyclerView's ScoreDetailAdapter, for use as the body
 * of a FunctionObserver.
 */
package com.telrerex.view.scorecard.viewmodel

import adapter.ScoreDetailAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramedex.tf1.telrerex.data.model.scorecard.UserScore

internal class ItemsUpdateFunction(private val recyclerView: RecyclerView) :
        (List<UserScore>?) -> Unit {
    /**
     * The cast assumes the adapter was already set (initViewRvScores does this), so the view must
     * be initialised before data is observed.
     */
    override fun invoke(list: List<UserScore>?) {
        (recyclerView.adapter as ScoreDetailAdapter<UserScore>)
                .updateItems(list!!)
    }
}
