package com.telrerex.base

/**
 * Delegates straight to the model with no checks or progress-bar handling.
 */
internal fun RegistPayinfoRequester(model: CommonViewModel) {
    model.requestMatchUserplanRegistPayinfo()
}
