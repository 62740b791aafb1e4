package com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model

import java.io.Serializable

/** The ad unit of a lucky box campaign; it travels to the lucky box page in the intent. */
data class LuckyBoxUnit(val unitId: Long) : Serializable
