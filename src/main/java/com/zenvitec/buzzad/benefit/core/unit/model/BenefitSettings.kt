package com.zenvitec.buzzad.benefit.core.unit.model

/** The benefit settings of one unit, as the feed's blenders read them. */
data class BenefitSettings(val unitId: String)
