package com.zenvitec.buzzad.benefit

import com.zenvitec.bi.BIConfig
import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.di.Injection
import com.zenvitec.bi.presentation.EventTracker
import com.zenvitec.buzzad.benefit.presentation.BIFamiliesPolicyNetworkBlocker

/**
 * The SDK's event tracking: each event is recorded with the unit it happened in through the BI
 * module's tracker, made on the first event after the SDK has started. Events before that are
 * dropped.
 */
object BenefitBI {
    @Volatile
    private var eventTracker: EventTracker? = null

    @JvmStatic
    fun trackEvent(unitId: String, eventType: String, eventName: String, attributes: Map<String, Any>?) {
        val tracker = eventTracker ?: createEventTracker() ?: return
        tracker.track(Event(eventType, eventName, (attributes ?: emptyMap()) + (UNIT_ID to unitId)))
    }

    @Synchronized
    private fun createEventTracker(): EventTracker? {
        eventTracker?.let { return it }
        val base = runCatching { BuzzAdBenefitBase.getInstance() }.getOrNull() ?: return null
        val appId = base.config.appId
        val biConfig = BIConfig(
            appId,
            { emptyMap() },
            { mapOf("app_id" to appId) },
            BIFamiliesPolicyNetworkBlocker(base.core.authManager.isRestrictedByFamiliesPolicyUseCase),
        )
        return Injection(base.core.applicationContext, "BuzzAdBenefit", biConfig).buildEventTracker()
            .also { eventTracker = it }
    }

    private const val UNIT_ID = "unit_id"
}
