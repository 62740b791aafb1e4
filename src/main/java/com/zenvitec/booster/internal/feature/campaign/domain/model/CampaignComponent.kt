package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * One block of a campaign page, drawn by the matching ComponentView.
 */
interface CampaignComponent

/**
 * A page component the SDK does not know; the page leaves it out.
 */
object UnknownCampaignComponent : CampaignComponent

/**
 * Something a campaign page shows over itself once it is drawn: a reward message, a toast or a
 * pop-up.
 */
interface DialogComponent
