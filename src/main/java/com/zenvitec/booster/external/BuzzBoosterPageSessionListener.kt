package com.zenvitec.booster.external

/** Told when the user enters and leaves a booster page. */
interface BuzzBoosterPageSessionListener {
    fun onStart()
    fun onEnd()
}
