package com.zenvitec.buzzad.benefit.externalprofile.domain.model

/** The user's profile at an outside service, as the feed's game is given it. */
data class ExternalProfile(val unitId: String, val userId: String?)
