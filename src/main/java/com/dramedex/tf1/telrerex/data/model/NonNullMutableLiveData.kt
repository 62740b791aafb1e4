/*
 * MutableLiveData that is seeded with a default so reads can assert non-null.
 */
package com.dramedex.tf1.telrerex.data.model

import androidx.lifecycle.MutableLiveData

class NonNullMutableLiveData<T : Any>(defaultValue: T) : MutableLiveData<T>() {

    init {
        // This calls setValue, which LiveData only allows on the main thread.
        value = defaultValue
    }

    override fun getValue(): T = super.getValue()!!
}
