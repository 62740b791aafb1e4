package com.telrerex.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.binding2.notifyChanged

/**
 * Base of the view models that a data-binding layout binds.
 */
open class StableViewModel : ViewModel() {

    /**
     * Sends the live data's current value to its observers again, as an event.
     */
    fun <T> notifyChanged(data: MutableLiveData<T>) {
        data.notifyChanged()
    }
}
