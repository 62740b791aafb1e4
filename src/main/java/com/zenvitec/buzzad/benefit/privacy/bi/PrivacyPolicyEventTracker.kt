/*
 * Sends analytics events for the privacy-policy bottom sheet to BenefitBI. The event type and name
 * go as the lowercase keys returned by each enum's toString. Each known type and name pair also
 * carries a fixed event class id and version, looked up in a map by that pair. Four pairs are
 * mapped, and any other pair is sent without class attributes.
 */
package com.zenvitec.buzzad.benefit.privacy.bi

import com.zenvitec.buzzad.benefit.BenefitBI

class PrivacyPolicyEventTracker {

    data class EventClassInfo(
        val uuid: String,
        val version: Int
    )

    /**
     * The toString override returns the key, and that key is the string trackEvent sends.
     */
    enum class EventType(private val key: String) {
        BOTTOMSHEET_SHOW("bottomsheet_show"),
        BOTTOMSHEET_CLICK("bottomsheet_click");

        override fun toString(): String {
            return this.key
        }
    }

    enum class EventName(private val key: String) {
        PRIVACY_POLICY_CONSENT("privacy_policy_consent"),
        PRIVACY_POLICY_CONSENT_AGREE("privacy_policy_consent_agree"),
        PRIVACY_POLICY_CONSENT_DISAGREE("privacy_policy_consent_disagree"),
        PRIVACY_POLICY_ENTER_WEBPAGE("privacy_policy_enter_webpage");

        override fun toString(): String {
            return this.key
        }
    }

    /**
     * As a data class it has value equality, so a freshly built pair finds the matching map entry.
     */
    data class EventClass(
        val eventType: EventType,
        val eventName: EventName,
    )

    /**
     * withDefault only affects getValue; the indexing in buildAttributes already returns null for
     * a missing pair.
     */
    private val eventClassInfos: Map<EventClass, EventClassInfo?> = mapOf(
        EventClass(
            EventType.BOTTOMSHEET_SHOW,
            EventName.PRIVACY_POLICY_CONSENT,
        ) to EventClassInfo(
            uuid = "dbd52368-a98b-4fb2-962a-a2c060626091",
            version = 1
        ),
        EventClass(
            EventType.BOTTOMSHEET_CLICK,
            EventName.PRIVACY_POLICY_CONSENT_AGREE,
        ) to EventClassInfo(
            uuid = "181f4ee3-253c-43b4-a9c5-14776fd97771",
            version = 1,
        ),
        EventClass(
            EventType.BOTTOMSHEET_CLICK,
            EventName.PRIVACY_POLICY_CONSENT_DISAGREE,
        ) to EventClassInfo(
            uuid = "b08ea382-cf9f-4e56-a195-a7d3ba2414f2",
            version = 1,
        ),
        EventClass(
            EventType.BOTTOMSHEET_CLICK,
            EventName.PRIVACY_POLICY_ENTER_WEBPAGE,
        ) to EventClassInfo(
            uuid = "f1f99db4-627a-4ca3-bc76-f5584cc31970",
            version = 1
        ),
    ).withDefault { null }

    /**
     * Copies the caller's attributes, then adds the class id and version, and returns null instead
     * of an empty map. For example, BOTTOMSHEET_SHOW with PRIVACY_POLICY_CONSENT and no attributes
     * gives two entries, the id and version 1.
     */
    private fun buildAttributes(
        eventType: EventType,
        eventName: EventName,
        attributes: Map<String, Any>?
    ): Map<String, Any>? {
        val attrs = mutableMapOf<String, Any>()
        attributes?.let {
            attrs.putAll(attributes)
        }
        val eventClassInfo = eventClassInfos[EventClass(eventType, eventName)]
        // These keys are written after the caller's entries, so they replace any caller values
        // with the same names.
        eventClassInfo?.let {
            attrs["event_class_id"] = it.uuid
            attrs["event_class_version"] = it.version
        }
        return if (attrs.isNotEmpty()) {
            attrs
        } else {
            null
        }
    }

    fun trackEvent(eventType: EventType, eventName: EventName) {
        // No extra attributes are passed, so a mapped pair sends exactly the two class attributes
        // and an unmapped pair sends null.
        BenefitBI.trackEvent("", eventType.toString(), eventName.toString(), buildAttributes(eventType, eventName, null))
    }

}
