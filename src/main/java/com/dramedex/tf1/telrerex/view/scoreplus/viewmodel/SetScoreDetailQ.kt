/*
 * Publishes the given ScoreDetail by assigning it to the view model's dataScoreDetail holder when
 * launched as a coroutine block, replacing any earlier value.
 */
package com.dramedex.tf1.telrerex.view.scoreplus.viewmodel

import com.dramedex.tf1.telrerex.data.model.scorecard.ScoreDetail
import kotlinx.coroutines.CoroutineScope
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel

internal class SetScoreDetailQ(private val model: ScorePlusViewModel, private val detail: ScoreDetail) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.dataScoreDetail.value = detail
    }
}
