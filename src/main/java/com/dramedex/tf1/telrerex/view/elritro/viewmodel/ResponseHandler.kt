package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * A step that runs after an ElriTro request returns: plain handlers override coprocess(), those
 * that must await other work override the suspending form.
 */
interface ResponseHandler {
    fun coprocess() {}

    suspend fun coprocess(coscope: CoroutineScope) {}
}
