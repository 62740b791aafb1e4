/*
 * Publishes the search title and golfInfoSeq to the bound values, then sets the progress flag
 * true.
 */
package com.telrerex.view.scoreplus.viewmodel

internal class ShowSearchTitle(
    private val model: ScorePlusViewModel,
    private val title: String,
    private val golfInfoSeq: Int
) {
    fun execute() {
        model.vBindSearchTitle.value = title
        model.vBindSearchGolfInfoSeq.value = golfInfoSeq
        model.vBindOnProgress.value = true
    }
}
