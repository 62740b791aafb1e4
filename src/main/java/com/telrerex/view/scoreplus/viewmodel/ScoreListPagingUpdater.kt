package com.telrerex.view.scoreplus.viewmodel

import androidx.recyclerview.widget.RecyclerView
import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import golf.adapter.ScoreListAdapter

/**
 * Sets normevelMap on each score first, then updates the adapter with the extra true argument that
 * the other updaters leave out.
 */
class ScoreListPagingUpdater(val view: RecyclerView, val model: ScorePlusViewModel): Function1<MutableList<Score>, Unit> {
    override fun invoke(list: MutableList<Score>) {
        list.forEach { score ->
            score.normevelMap = model.isNormevelMap(score)
        }
        (view.adapter as ScoreListAdapter).updateCompletedItems(list, true)
    }
}
