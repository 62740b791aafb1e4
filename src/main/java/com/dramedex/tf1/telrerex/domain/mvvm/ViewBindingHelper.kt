/*
 * Turns text changes on a view into BindingResult events on a subject that the caller supplies.
 * Each event is tagged with the view's id.
 */
package com.dramedex.tf1.telrerex.domain.mvvm

import com.jakewharton.rxbinding2.widget.RxTextView
import android.view.View
import android.widget.TextView
import io.reactivex.subjects.PublishSubject

class ViewBindingHelper {
    fun bindTextView(tv: TextView, subscriber: PublishSubject<BindingResult>): PublishSubject<BindingResult> {
        // textChanges also emits the current text on subscribe, so one event fires at once.
        RxTextView.textChanges(tv)
            .subscribe {
                subscriber?.let {
                    if (tv.text != null) {
                        it.onNext(BindingResult(tv.text.toString(), BindingEventType.TEXT_CHANGED, tv.id))
                    }
                }
            }
        return subscriber
    }

    fun bindView(v: View, subscriber: PublishSubject<BindingResult>): PublishSubject<BindingResult> {
        // Only TextView and its subclasses are bound. Any other view leaves the subject untouched.
        when (v) {
            is TextView -> {
                bindTextView(v, subscriber)
            }
            else -> {
            }
        }
        return subscriber
    }
}
