/*
 * Sends the lucky box events to BenefitBI under the unit id given at construction. Page and button
 * events go straight to send, and only the lucky box show among them carries an attribute. Ad
 * events go through sendAd, where the event type is the action (impression, click, participated)
 * and the event name is the ad's place (additional_banner, bonus_ad, horizontal_feed). sendAd
 * builds the attribute map from the ad's id and revenue type, plus position and feed title for the
 * horizontal feed. Unlike the hub tracker, this tracker keeps no session state and adds no session
 * id.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.bi_event

import com.zenvitec.buzzad.benefit.BenefitBI
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint

/**
 * Sends the lucky box page's BI events for one lucky box unit: the page, the participation and
 * revival buttons, and the impressions, clicks and participations of its ads (the additional
 * banner, the bonus ad and the horizontal feed's ads).
 */
class LuckyBoxBiEventTracker(
    private val unitId: String,
) {
    /**
     * The entry point goes in as its type's name, not the object itself.
     */
    fun sendEvent_LuckyBoxShow_LuckyBox(entryPoint: EntryPoint) =
        send("lucky_box_show", "lucky_box", mapOf("entry_point" to entryPoint.type.name))

    /**
     * Events without attributes pass null to BenefitBI rather than an empty map.
     */
    fun sendEvent_LuckyBoxParticipationClick_ParticipationClick() = send("lucky_box_participation_click", "participation_click")

    fun sendEvent_LuckyBoxRevivalShow_RevivalShow() = send("lucky_box_revival_show", "revival_show")

    fun sendEvent_LuckyBoxRevivalClick_RevivalClick() = send("lucky_box_revival_click", "revival_click")

    fun sendEvent_LuckyBoxInquiryClick_InquiryClick() = send("lucky_box_inquiry_click", "inquiry_click")

    fun sendEvent_LuckyBoxImpression_AdditionalBanner(
        adId: String,
        revenueType: String,
    ) = sendAd("lucky_box_impression", "additional_banner", adId, revenueType)

    fun sendEvent_LuckyBoxClick_AdditionalBanner(
        adId: String,
        revenueType: String,
    ) = sendAd("lucky_box_click", "additional_banner", adId, revenueType)

    fun sendEvent_LuckyBoxParticipated_AdditionalBanner(
        adId: String,
        revenueType: String,
    ) = sendAd("lucky_box_participated", "additional_banner", adId, revenueType)

    fun sendEvent_LuckyBoxImpression_BonusAd(
        adId: String,
        revenueType: String,
    ) = sendAd("lucky_box_impression", "bonus_ad", adId, revenueType)

    fun sendEvent_LuckyBoxClick_BonusAd(
        adId: String,
        revenueType: String,
    ) = sendAd("lucky_box_click", "bonus_ad", adId, revenueType)

    fun sendEvent_LuckyBoxParticipated_BonusAd(
        adId: String,
        revenueType: String,
    ) = sendAd("lucky_box_participated", "bonus_ad", adId, revenueType)

    /**
     * Horizontal feed events are the only ad events that also carry position and feed_title.
     */
    fun sendEvent_LuckyBoxImpression_HorizontalFeed(
        adId: String,
        revenueType: String,
        position: Int,
        feedTitle: String,
    ) = sendAd("lucky_box_impression", "horizontal_feed", adId, revenueType, position, feedTitle)

    fun sendEvent_LuckyBoxClick_HorizontalFeed(
        adId: String,
        revenueType: String,
        position: Int,
        feedTitle: String,
    ) = sendAd("lucky_box_click", "horizontal_feed", adId, revenueType, position, feedTitle)

    fun sendEvent_LuckyBoxParticipated_HorizontalFeed(
        adId: String,
        revenueType: String,
        position: Int,
        feedTitle: String,
    ) = sendAd("lucky_box_participated", "horizontal_feed", adId, revenueType, position, feedTitle)

    private fun sendAd(
        type: String,
        name: String,
        adId: String,
        revenueType: String,
        position: Int? = null,
        feedTitle: String? = null,
    ) {
        // ad_id and revenue_type are always present; the optional pair is added only when
        // non-null, so banner and bonus ad events carry exactly two attributes.
        val attrs = mutableMapOf<String, Any>("ad_id" to adId, "revenue_type" to revenueType)
        position?.let { attrs["position"] = it }
        feedTitle?.let { attrs["feed_title"] = it }
        send(type, name, attrs)
    }

    private fun send(
        type: String,
        name: String,
        attributes: Map<String, Any>? = null,
    ) {
        // The attributes are passed on as given, with no session id or entry point added.
        BenefitBI.trackEvent(unitId, type, name, attributes)
    }
}
