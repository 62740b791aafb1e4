package com.telrerex.view.scoreplus.viewmodel

import androidx.recyclerview.widget.RecyclerView
import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import golf.adapter.ScoreListAdapter

/**
 * Sets normevelMap on every score before the adapter sees the list, so rows bind with it already
 * set.
 */
class ScoreListUpdater(val view: RecyclerView, val model: ScorePlusViewModel) : Function1<MutableList<Score>, Unit> {
    override fun invoke(list: MutableList<Score>) {
        list.forEach { score ->
            score.normevelMap = model.isNormevelMap(score)
        }
        (view.adapter as ScoreListAdapter).updateCompletedItems(list)
    }
}
