package com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model

/**
 * The lucky box page of the current period, as the lucky box server gives it: the state of each day
 * (today is 1-based), the page's texts and images before and after attending, the revivals left,
 * the consecutive-attendance reward, the monetization switches with their banner and interstitial
 * placements, and the horizontal ad lists.
 */
data class LuckyBoxDetail(
    val title: String,
    val notice: List<String>,
    val today: Int,
    val states: List<LuckyBoxState>,
    val hasShownTutorial: Boolean,
    val revivableCount: Int,
    val revivalText: String?,
    val dailyRewardAmount: Int,
    val dailyRewardText: String?,
    val preBannerImageUrl: String,
    val preCtaText: String,
    val postBannerImageUrl: String,
    val postCtaText: String,
    val bonusRewardBannerText: String,
    val bonusRewardBannerIconUrl: String,
    val hubEntryBannerText: String,
    val hubEntryBannerIconUrl: String,
    val progressConsecutiveRewardIconUrl: String,
    val progressPreParticipatedIconUrl: String,
    val progressParticipatedIconUrl: String,
    val progressRevivalIconUrl: String,
    val consecutiveRewardAmount: Int?,
    val consecutiveRewardText: String,
    val consecutiveParticipateEffect: String,
    val consecutiveParticipateIconUrl: String,
    val consecutiveParticipateCoinPointColor: String,
    val monetizationDailyEnable: Boolean,
    val monetizationRevivalEnable: Boolean,
    val monetizationBannerEnable: Boolean,
    val bannerW320XH50PlacementId: String,
    val bannerW320XH100PlacementId: String,
    val prioritizedInterstitialAdPlacementIds: List<String>,
    val horizontalFeeds: List<HorizontalFeed>,
)
