package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import io.reactivex.functions.Consumer as Consumer2
import com.telrerex.base.Response

internal class TextFilterEmptySuccess(private val model: BMMidazoRegistViewModel, private val callback: Consumer2<Any?>) {

    /**
     * Answers directly with a success wrapping an empty string.
     */
    fun execute() {
        model.isProgress.value = false
        callback.accept(Response.success(""))
    }

}
