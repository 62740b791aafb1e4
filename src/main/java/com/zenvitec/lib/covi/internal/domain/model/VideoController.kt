package com.zenvitec.lib.covi.internal.domain.model

interface VideoController {
    fun isPlaying(): Boolean
    fun isVisible(): Boolean
    fun onVisibilityChanged(visible: Boolean)
    fun pause()
    fun play()
    fun setPlayEnded()
}
