package com.telrerex.view.scoreplus.viewmodel

import com.dramedex.tf1.telrerex.data.model.scorecard.Score

internal class ListUpdate(
    private val viewModel: ScorePlusViewModel,
    private val page: Int,
    private val newItems: List<Score>
) {
    operator fun invoke() {
        val currentRound = ArrayList<Score>()
        currentRound.addAll(viewModel.endRound.value as MutableList<Score>)
        // The first page drops the copied rounds, leaving only the new items to sort.
        if (page == 1) {
            currentRound.clear()
        }
        currentRound.addAll(newItems)
        viewModel.applySortedRounds(viewModel.sortTypeCached, currentRound)
        viewModel.recentRound(viewModel.recentRoundCached)
    }
}
