package com.zenvitec.buzzad.benefit.event

/** Posted on the RxBus when the user's session with the ad server is ready. */
class SessionReadyEvent
