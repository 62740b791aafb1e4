/*
 * Turns a campaign page reply into a CampaignType. The page's "type" string picks the kind.
 * Attendance, referral, opt-in and result each read the whole content into one component class
 * with a shared Gson. The attendance_v2, stamp and modular kinds build a page from typed
 * components and typed dialogs, each looked up by its own "type" field.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BlankComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignResultComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.DialogComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ModularPageComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.OptInMarketingCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.UnknownCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto
import com.zenvitec.booster.internal.feature.component.ImageComponent
import com.zenvitec.booster.internal.feature.component.PopUpComponent
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent

/**
 * One Gson built with defaults serves the whole file, so no custom adapters apply here.
 */
private val gson = Gson()

/** The component classes by the "type" the server gives each block of a modular page. */
private val componentTypes: Map<String, Class<out CampaignComponent>> = mapOf(
    "campaign_info" to CampaignInfo::class.java,
    "campaign_action" to CampaignAction::class.java,
    "notice" to Notice::class.java,
    "blank" to BlankComponent::class.java,
    "web" to WebComponent::class.java,
    "page_entry" to PageEntryViewComponent::class.java,
    "boxed_information_list" to BoxedInformationListComponent::class.java,
    "roulette" to RouletteComponent::class.java,
    "image" to ImageComponent::class.java,
    "scratch_lottery" to ScratchLotteryComponent::class.java,
)

/**
 * Dialog classes keyed by their "type". Unlike components, a dialog whose type is missing here is
 * dropped rather than kept as a placeholder.
 */
private val dialogTypes: Map<String, Class<out DialogComponent>> = mapOf(
    "reward_message" to CampaignRewardMessage::class.java,
    "toast" to ToastComponent::class.java,
    "pop_up" to PopUpComponent::class.java,
)

internal fun CampaignPageResponseDto.toCampaignType(): CampaignType {
    // A page with no content is read as an empty object, so Gson always gets an object and a
    // modular page ends up with no components and no dialogs.
    val content = content ?: JsonObject()
    // Example: "stamp" builds a modular page, and "deprecated" ignores content. An unlisted type
    // such as "quiz" falls to Unknown instead of failing.
    return when (type) {
        "attendance" -> CampaignType.Attendance(gson.fromJson(content, AttendanceCampaignComponent::class.java))
        "attendance_v2" -> CampaignType.AttendanceV2(content.toModularPage())
        "referral" -> CampaignType.Referral(gson.fromJson(content, ReferralCampaignComponent::class.java))
        "stamp" -> CampaignType.Stamp(content.toModularPage())
        "opt_in_marketing" -> CampaignType.OptInMarketing(gson.fromJson(content, OptInMarketingCampaignComponent::class.java))
        "result" -> CampaignType.Result(gson.fromJson(content, CampaignResultComponent::class.java))
        "modular" -> CampaignType.Modular(content.toModularPage())
        "deprecated" -> CampaignType.Deprecated
        else -> CampaignType.Unknown
    }
}

private fun JsonObject.toModularPage(): ModularPageComponent {
    // A missing "components" array gives an empty list. asJsonObject throws on any element that is
    // not an object, which fails the whole mapping.
    val components = getAsJsonArray("components")?.map { element ->
        val json = element.asJsonObject
        // An element whose "type" is absent or unmapped becomes UnknownCampaignComponent, keeping
        // one entry per element in order. For example, notice, quiz and web give Notice, Unknown
        // and Web.
        componentTypes[json.get("type")?.asString]?.let { gson.fromJson(json, it) } ?: UnknownCampaignComponent
    } ?: emptyList()
    val dialogs = getAsJsonArray("dialogs")?.mapNotNull { element ->
        val json = element.asJsonObject
        // mapNotNull drops dialogs with an unknown or missing type, so two elements typed toast
        // and quiz give a single ToastComponent.
        dialogTypes[json.get("type")?.asString]?.let { gson.fromJson(json, it) }
    } ?: emptyList()
    return ModularPageComponent(components, dialogs)
}
