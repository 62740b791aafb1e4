package com.zenvitec.booster.internal.library.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged as lifecycleDistinctUntilChanged

/** The LiveData that skips a value equal to the one before it. */
fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> = lifecycleDistinctUntilChanged()
