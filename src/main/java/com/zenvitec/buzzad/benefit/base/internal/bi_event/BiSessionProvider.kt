package com.zenvitec.buzzad.benefit.base.internal.bi_event

/** Gives the id of the BI session that the current screen's events and impressions belong to. */
interface BiSessionProvider {
    val biSessionId: String?
}
