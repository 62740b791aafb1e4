package com.dramedex.tf1.telrerex.domain.mvvm

import com.jakewharton.rxbinding2.widget.RxTextView as a_2
import android.view.View
import android.widget.TextView
import io.reactivex.subjects.PublishSubject as c_2

class ViewBindingHelper {
    /**
     * Sends each text change as a TEXT_CHANGED BindingResult with tv.id; returns the given
     * subscriber.
     */
    fun bindTextView(tv: TextView, subscriber: c_2<BindingResult>): c_2<BindingResult> {
        a_2.textChanges(tv)
            .subscribe {
                subscriber?.let {
                    if (tv.text != null) {
                        it.onNext(BindingResult(tv.text.toString(), BindingEventType.TEXT_CHANGED, tv.id))
                    }
                }
            }
        return subscriber
    }

    /**
     * Only TextView and its subclasses are bound; other views are ignored.
     */
    fun bindView(v: View, subscriber: c_2<BindingResult>): c_2<BindingResult> {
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
