/*
 * Sends native-ad analytics events to BenefitBI under wire strings taken from the enum keys,
 * adding an event-class id and version looked up by the (type, name) pair. trackEvent converts
 * both enums to their keys, and buildAttributes merges the caller's attributes with the table
 * entry. The object holds no mutable state, and the lookup table is a read-only map built once.
 */
package com.zenvitec.buzzad.benefit.presentation.bi

import com.zenvitec.buzzad.benefit.BenefitBI

object NativeEventTracker {
    /**
     * toString returns the key, and that key is the string sent to BenefitBI, so renaming a
     * constant leaves the sent value alone but editing a key changes it.
     */
    enum class EventType(private val key: String) {
        CLICK("click"),
        NATIVE_TO_FEED_OVERLAY_SHOW("native_to_feed_overlay_show"),
        NATIVE_TO_FEED_OVERLAY_CLICK("native_to_feed_overlay_click"),
        REWARD_RESULT_FAILURE("reward_result_failure");

        override fun toString(): String {
            return key
        }
    }

    /**
     * NETWORK_TIMEOUT_IN_POWER_SAVE_MODE has no entry in eventClassDictionary, so its events carry
     * no class id or version.
     */
    enum class EventName(private val key: String) {
        SINGLE("single"),
        CAROUSEL("carousel"),
        FEED_ENTRY("feed_entry"),
        ALREADY_PARTICIPATED("already_participated"),
        MISSING_REWARD("missing_reward"),
        TOO_SHORT_TO_PARTICIPATE("too_short_to_participate"),
        NETWORK_TIMEOUT("network_timeout"),
        NETWORK_TIMEOUT_IN_POWER_SAVE_MODE("network_timeout_in_power_save_mode"),
        BROWSER_NOT_LAUNCHED("browser_not_launched"),
        REQUEST_ERROR("request_error"),
        UNKNOWN_NETWORK_ERROR("unknown_network_error"),
        UNKNOWN_SERVER_ERROR("unknown_server_error"),
        UNKNOWN_CLIENT_ERROR("unknown_client_error"),
        UNKNOWN_ERROR("unknown_error");

        override fun toString(): String {
            return key
        }
    }

    /**
     * Only EVENT_CLASS_ID and EVENT_CLASS_VERSION are written in this file; the other two keys are
     * never set here.
     */
    enum class EventAttributeKey(private val key: String) {
        EVENT_CLASS_ID("event_class_id"),
        EVENT_CLASS_VERSION("event_class_version"),
        NATIVE_TYPE("native_type"),
        OVERLAY_CONTENT_TYPE("overlay_content_type");

        override fun toString(): String {
            return key
        }
    }

    data class EventClassInfo(val uuid: String, val version: Int)

    /**
     * Being a data class, two instances with the same type and name are equal and hash alike,
     * which is what lets a freshly built EventClass find its entry in the map.
     */
    data class EventClass(val eventType: EventType, val eventName: EventName)

    /**
     * Any pair not listed, for example CLICK with FEED_ENTRY, finds nothing here and is sent
     * without class attributes. The two overlay entries are at version 3 and the rest are at
     * version 1.
     */
    val eventClassDictionary: Map<EventClass, EventClassInfo> = mapOf(
        EventClass(EventType.CLICK, EventName.SINGLE) to EventClassInfo("e68c650f-83be-4ad3-96fd-c13efe4a5533", 1),
        EventClass(EventType.CLICK, EventName.CAROUSEL) to EventClassInfo("0c1c88f7-39a2-4727-9f83-0e8506a31fba", 1),

        EventClass(EventType.NATIVE_TO_FEED_OVERLAY_SHOW, EventName.FEED_ENTRY) to EventClassInfo("04447d7f-d0c3-469e-a1e6-2278203c7cb6", 3),
        EventClass(EventType.NATIVE_TO_FEED_OVERLAY_CLICK, EventName.FEED_ENTRY) to EventClassInfo("322e805c-8a2e-46c4-b0ae-2c6f9d18928e", 3),

        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.ALREADY_PARTICIPATED) to EventClassInfo("64ffbe64-6bb5-42b9-aa1b-9e7992c7f1ff", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.MISSING_REWARD) to EventClassInfo("371e908f-c526-4443-91bd-053418c3d0df", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.TOO_SHORT_TO_PARTICIPATE) to EventClassInfo("f9e47d0e-b4cc-4b23-bd31-ee6cc93dc859", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.NETWORK_TIMEOUT) to EventClassInfo("0bda627d-4682-4d0e-9d15-a65fe82812cf", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.BROWSER_NOT_LAUNCHED) to EventClassInfo("45d294fe-727c-4366-867b-bc566964c9db", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.REQUEST_ERROR) to EventClassInfo("efb1dae8-ae6a-4dca-8dc4-b6720ae5ee48", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.UNKNOWN_NETWORK_ERROR) to EventClassInfo("f149bb9a-7bb2-4668-8ca8-87316d31bb91", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.UNKNOWN_SERVER_ERROR) to EventClassInfo("522602ef-497d-411d-a7d7-78625a314269", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.UNKNOWN_CLIENT_ERROR) to EventClassInfo("0aff891b-7fee-4295-b442-b0175089e4d9", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.UNKNOWN_ERROR) to EventClassInfo("3d88c134-eff4-4035-8c61-77970932242d", 1)
    )

    /**
     * Returns a new map rather than the caller's. With attributes null and a pair missing from the
     * table, the result is null. With one caller entry and (CLICK, SINGLE), it has three entries.
     */
    private fun buildAttributes(eventType: EventType, eventName: EventName, attributes: Map<String, Any>?): Map<String, Any>? {
        val finalAttributes = mutableMapOf<String, Any>()
        // Copying into a fresh map keeps the caller's map unmodified.
        attributes?.let {
            finalAttributes.putAll(it)
        }
        val eventClassInfo = eventClassDictionary[EventClass(eventType, eventName)]
        // These puts run after the copy, so a caller entry under either class key is overwritten
        // by the table value.
        eventClassInfo?.let {
            finalAttributes[EventAttributeKey.EVENT_CLASS_ID.toString()] = it.uuid
            finalAttributes[EventAttributeKey.EVENT_CLASS_VERSION.toString()] = it.version
        }
        // An empty result becomes null, so BenefitBI receives null instead of an empty map.
        if (finalAttributes.isEmpty()) {
            return null
        }
        return finalAttributes
    }

    fun trackEvent(unitId: String, eventType: EventType, eventName: EventName, attributes: Map<String, Any>?) {
        BenefitBI.trackEvent(
            unitId,
            eventType.toString(),
            eventName.toString(),
            buildAttributes(eventType, eventName, attributes)
        )
    }
}
