/*
 * Observer that renders the last round. It sets the empty-state flag. For a non-null round it
 * publishes the converted book date and the score colour, then rebuilds the container with one
 * inflated row per course, each bound to the model and its item.
 */
package com.telrerex.view.scoreplus.viewmodel

import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ScorecardLastRoundBinding
import app.resources.R
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.data.model.scorecard.LastRound

class LastRoundObserver(val model: ScorePlusViewModel, val container: LinearLayoutCompat) : Function1<LastRound?, Unit> {
    override fun invoke(it: LastRound?) {
        with(model) {
            // A null round only sets this flag; the existing rows and date stay as they were.
            vBindlastRoundVisibleEmpty.value = it == null
            if(it != null) {
                lastRoundBookDate.value = convertBookDate(it.bookDate)
                lastRoundTotalScoreColor.value = getColorByTotalScore(it.totalScore)

                // Cleared first so that repeated emissions do not stack rows.
                container.removeAllViews()
                val courseSize = it.score.courses.size

                for (i in 0 until courseSize) {
                    val item = it.score.courses[i]
                    // Writes i + 1 into holeNoLvl on the item itself before the row binds it, so
                    // index 0 gives 1.
                    item.holeNoLvl = i + 1

                    // Rows are added only when act is MainActivityKt; otherwise the container
                    // stays empty.
                    if (act is MainActivityKt) {
                        val inflater = LayoutInflater.from((act as MainActivityKt).binding.root.context)
                        val view = DataBindingUtil.inflate<ScorecardLastRoundBinding>(inflater, R.layout.view_scorecard_last_round, null, false)
                        view?.let {
                            it.vm = this
                            it.item = item
                            it.executePendingBindings()
                        }
                        container.addView(view?.root)
                    }
                }
            }
        }
    }
}
