/*
 * Observer that passes a non-null last round, with the view, to the model's setCourseTeeTextView;
 * a null round leaves the view unchanged.
 */
package com.telrerex.view.scoreplus.viewmodel

import androidx.appcompat.widget.AppCompatTextView
import com.dramedex.tf1.telrerex.data.model.scorecard.LastRound

class CourseTeeObserver(val model: ScorePlusViewModel, val view: AppCompatTextView) : Function1<LastRound?, Unit> {
    override fun invoke(it: LastRound?) {
        with(model) {
            it?.let {
                setCourseTeeTextView(view, it)
            }
        }
    }

}
