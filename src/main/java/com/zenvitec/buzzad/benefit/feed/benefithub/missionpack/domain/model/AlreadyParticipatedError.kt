package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model

/** The mission server's answer (HTTP 409) that the mission or pack was already completed. */
class AlreadyParticipatedError : Exception("Already participated")
