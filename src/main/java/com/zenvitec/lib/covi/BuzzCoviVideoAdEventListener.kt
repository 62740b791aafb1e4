package com.zenvitec.lib.covi

/** Events of a video ad view that the host is told about. */
interface BuzzCoviVideoAdEventListener {
    fun onVideoStarted()
    fun onVideoFinished()
    fun onClicked()
}
