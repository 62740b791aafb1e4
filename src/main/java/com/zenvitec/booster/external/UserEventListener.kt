package com.zenvitec.booster.external

/** Gets every user event the booster screens report. */
interface UserEventListener {
    fun onUserEvent(userEvent: UserEvent)
}
