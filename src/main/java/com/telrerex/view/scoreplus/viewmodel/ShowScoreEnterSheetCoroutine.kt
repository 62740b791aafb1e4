/*
 * Opens score entry: on a MainActivityKt it passes the fragment's clScoreCreateBottom view to
 * onClickBottomSheet, then, after a pause, calls requestScoreEnter and then onClickRounding.
 */
package com.telrerex.view.scoreplus.viewmodel

import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ShowScoreEnterSheetCoroutine(private val model: ScorePlusViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any other activity type skips the bottom-sheet step, but the delayed calls below still
        // run.
        when (val act = model.act) {
            is MainActivityKt -> act.scorePlusFragment.binding.clScoreCreateBottom.let(model::onClickBottomSheet)
        }
        // delay suspends for 300 ms without blocking the thread; if the scope is cancelled during
        // the wait, neither call below runs.
        delay(300)
        model.requestScoreEnter()
        model.onClickRounding()
    }
}
