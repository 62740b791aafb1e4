/*
 * Sends each benefit hub BI event for one feed to BenefitBI under the feed id, tagged with a
 * session id and the entry point's type name. The session lives in two fields, the current id and
 * the time of the last event, and both send and isSessionExpired update that time. A caller must
 * therefore run the check before sending the next event, or the idle gap is lost. Each public
 * method fixes one event type and name, and a few add attributes of their own.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.bi_event

import com.zenvitec.buzzad.benefit.BenefitBI
import com.zenvitec.buzzad.benefit.base.internal.bi_event.BiSessionProvider
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import java.util.UUID

/**
 * Sends the benefit hub's BI events for one feed, each with the hub's session id and entry point.
 * A session ends after [SESSION_TIMEOUT_MS] without events; the next check starts a new one.
 */
class BenefitHubBiEventTracker(
    private val feedId: String,
    private val entryPoint: EntryPoint,
) : BiSessionProvider {
    /**
     * Set at construction, so the first session starts when the tracker is created; only
     * isSessionExpired replaces it later.
     */
    override var biSessionId: String? = UUID.randomUUID().toString()
        private set

    private var lastEventAt: Long = System.currentTimeMillis()

    /** True when the session ran out since the last event; a new session then begins. */
    fun isSessionExpired(): Boolean {
        val now = System.currentTimeMillis()
        // Example: last event at 0 and now at 1,800,001 ms gives a gap above 1,800,000, so the
        // session expires; a gap of exactly 30 minutes does not.
        val expired = now - lastEventAt > SESSION_TIMEOUT_MS
        if (expired) {
            biSessionId = UUID.randomUUID().toString()
        }
        // Updated even when the session has not expired, so the check itself counts as activity.
        lastEventAt = now
        return expired
    }

    fun sendEvent_Feed_FeedView() = send("feed", "feed_view")

    fun sendEvent_Feed_SessionEnd() = send("feed", "session_end")

    fun sendEvent_Feed_ScrollDownForMoreClick() = send("feed", "scroll_down_for_more_click")

    fun sendEvent_Feed_AdFilterClick(
        filterName: String,
        index: Int,
    ) = send("feed", "ad_filter_click", mapOf("filter_name" to filterName, "index" to index))

    fun sendEvent_BuzzboosterBanner_BuzzboosterBannerView() = send("buzzbooster_banner", "buzzbooster_banner_view")

    /**
     * A null target sends the event with no attributes of its own.
     */
    fun sendEvent_BuzzboosterBanner_BuzzboosterBannerClick(target: String?) =
        send("buzzbooster_banner", "buzzbooster_banner_click", target?.let { mapOf("target" to it) })

    fun sendEvent_FeedLuckyBoxEntryShow_EntryShow() = send("feed_lucky_box_entry_show", "entry_show")

    fun sendEvent_FeedLuckyBoxEntryClick_EntryClick(isParticipatedToday: Boolean) =
        send("feed_lucky_box_entry_click", "entry_click", mapOf("is_participated_today" to isParticipatedToday))

    fun sendEvent_PrivacyPolicy_PrivacyPolicyNotificationView() = send("privacy_policy", "privacy_policy_notification_view")

    fun sendEvent_PrivacyPolicy_PrivacyPolicyAgree() = send("privacy_policy", "privacy_policy_agree")

    fun sendEvent_PrivacyPolicy_PrivacyPolicyClose() = send("privacy_policy", "privacy_policy_close")

    private fun send(
        type: String,
        name: String,
        attributes: Map<String, Any>? = null,
    ) {
        lastEventAt = System.currentTimeMillis()
        val attrs = mutableMapOf<String, Any>()
        // Caller attributes go in first, so the session_id and entry_point keys set after them
        // always win over same-named keys.
        attributes?.let { attrs.putAll(it) }
        biSessionId?.let { attrs[KEY_SESSION_ID] = it }
        attrs[KEY_ENTRY_POINT] = entryPoint.type.name
        BenefitBI.trackEvent(feedId, type, name, attrs)
    }

    companion object {
        /**
         * 30 × 60 × 1000 = 1,800,000 ms.
         */
        private const val SESSION_TIMEOUT_MS = 30L * 60 * 1000
        private const val KEY_SESSION_ID = "session_id"
        private const val KEY_ENTRY_POINT = "entry_point"
    }
}
