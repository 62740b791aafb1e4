package com.zenvitec.buzzad.benefit.core.unit

import com.zenvitec.buzzad.benefit.core.unit.model.BenefitSettings

/** Keeps the benefit settings of each unit the SDK has been asked about. */
class UnitManager {
    private val settings = mutableMapOf<String, BenefitSettings>()

    @Synchronized
    fun getBenefitSettings(unitId: String): BenefitSettings = settings.getOrPut(unitId) { BenefitSettings(unitId) }
}
