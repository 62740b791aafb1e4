/*
 * MutableLiveData seeded with a value at construction so that getValue can return a non-null T.
 */
package com.zenvitec.booster.internal.library.android

import androidx.lifecycle.MutableLiveData

internal class NonNullMutableLiveData<T : Any>(
    defaultValue: T,
) : MutableLiveData<T>() {
    init {
        value = defaultValue
    }

    override fun getValue(): T = super.getValue()!!
}
