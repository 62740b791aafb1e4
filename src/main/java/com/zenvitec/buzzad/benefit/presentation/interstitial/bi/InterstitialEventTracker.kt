/*
 * Attaches event-class identifiers to interstitial analytics events before handing them to
 * BenefitBI.trackEvent along with the tracker's unit id. Callers pick an EventType and an
 * EventName. trackEvent turns both into their lowercase keys through toString, then merges any
 * caller attributes with the id and version that eventClassDictionary holds for that pair.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.bi

import com.zenvitec.buzzad.benefit.BenefitBI

class InterstitialEventTracker(
    private val unitId: String
) {
    data class EventClass(
        val eventType: EventType,
        val eventName: EventName
    )

    enum class EventType(private val key: String) {
        INTERSTITIAL_SHOW("interstitial_show"),
        INTERSTITIAL_CLICK("interstitial_click");

        override fun toString(): String {
            return key
        }
    }

    enum class EventName(private val key: String) {
        FEED_ENTRY("feed_entry");

        override fun toString(): String {
            return key
        }
    }

    data class EventClassInfo(val uuid: String, val version: Int)

    enum class EventAttributeKey(private val key: String) {
        EVENT_CLASS_ID("event_class_id"),
        EVENT_CLASS_VERSION("event_class_version");

        override fun toString(): String {
            return key
        }
    }

    /**
     * Keyed by the type and name pair, so data-class equality on EventClass lets a freshly built
     * key find these entries. Both type and name combinations that can exist today have an entry,
     * each at version 1.
     */
    val eventClassDictionary = mapOf(
        EventClass(EventType.INTERSTITIAL_SHOW, EventName.FEED_ENTRY) to EventClassInfo(
            uuid = "20c495dc-e9bb-428c-888c-80a836f94797",
            version = 1
        ),
        EventClass(EventType.INTERSTITIAL_CLICK, EventName.FEED_ENTRY) to EventClassInfo(
            uuid = "46230a10-a768-4cec-a944-f41a093b38de",
            version = 1
        )
    )

    private fun buildAttributes(
        eventType: EventType,
        eventName: EventName,
        attributes: Map<String, Any>?
    ): Map<String, Any>? {
        val buildAttributes = mutableMapOf<String, Any>()

        attributes?.let {
            buildAttributes.putAll(it)
        }

        // Class entries are written after the caller's map, so a caller attribute named
        // event_class_id or event_class_version is overwritten.
        eventClassDictionary[EventClass(eventType, eventName)]?.let {
            buildAttributes[EventAttributeKey.EVENT_CLASS_ID.toString()] = it.uuid
            buildAttributes[EventAttributeKey.EVENT_CLASS_VERSION.toString()] = it.version
        }

        // When the caller passed nothing and no dictionary entry matched, BenefitBI gets null
        // rather than an empty map.
        return if (buildAttributes.isEmpty()) {
            null
        } else {
            buildAttributes
        }
    }

    fun trackEvent(eventType: EventType, eventName: EventName) {
        trackEvent(eventType, eventName, null)
    }

    fun trackEvent(eventType: EventType, eventName: EventName, attributes: Map<String, Any>?) {
        BenefitBI.trackEvent(
            unitId,
            eventType.toString(),
            eventName.toString(),
            buildAttributes(eventType, eventName, attributes)
        )
    }
}
