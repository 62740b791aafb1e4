/*
 * Turns key lookups supplied by the caller into an Intent, or into a label naming the target, and
 * can start that Intent. The public methods delegate to the private IntentMapper. Its createIntent
 * and resolveTarget both read the same three keys and pick the first non-empty value in the order
 * deeplink, campaignId, destination. navigate can add a notification-entry extra, and returns
 * false when no intent can be built or no activity handles it.
 */
package com.zenvitec.booster.internal.library.android

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import com.zenvitec.lib.BuzzLog

internal class ActivityNavigator(context: Context) {
    companion object {
        const val DEEPLINK_KEY = "deeplink"
        const val CAMPAIGN_ID_KEY = "campaignId"
        const val DESTINATION_KEY = "destination"

        private const val TAG = "ActivityNavigator"
    }

    /**
     * Holds the constructor's Context for building explicit activity intents; navigate starts them
     * with its own context argument.
     */
    private val intentMapper = IntentMapper(context)

    /**
     * mapper lambda 로 deeplink, destination, 등을 가져와서
     * 해당 딥링크, destination 이 표시하는 분류의 이름을 가져옵니다.
     *
     * [IntentMapper.createIntent] 와 같은 우선순위를 따르므로, 로직이 변할 경우 같이 수정이 필요합니다.
     */
    fun getTarget(mapper: (key: String) -> String?): String = intentMapper.resolveTarget(mapper)

    /**
     * mapper lambda 로 deeplink, destination, 등을 가져와서
     * 해당 딥링크, destination 을 통해 이동할 수 있는 [Intent] 을 만들어서 반환합니다.
     *
     * deeplink --> campaignId --> destination 순으로 우선합니다.
     */
    fun getTargetIntent(mapper: (key: String) -> String?): Intent? = intentMapper.createIntent(mapper)

    /**
     * mapper lambda 로 deeplink, destination, 등을 가져와서
     * 해당 딥링크, destination 을 통해 이동합니다.
     *
     * deeplink --> campaignId --> destination 순으로 우선합니다.
     *
     * 알림을 통한 진입인 경우 [isNotificationEntry] 을 true로 설정해주세요.
     * 내부적으로는 [IntentMapper.createIntent] 을 사용하며, 결과적으로 getTarget과 이름이 같은 데이터가 이동 목적지가 됩니다.
     *
     * @return 해당 딥링크 또는 destination 을 통해 이동할 수 있는 경우 true, 아니면 false 를 반환합니다.
     */
    fun navigate(
        context: Context,
        mapper: (key: String) -> String?,
        isNotificationEntry: Boolean = false,
    ): Boolean {
        // Null means no key was usable or the destination is unsupported, and IntentMapper has
        // already logged that.
        val intent = intentMapper.createIntent(mapper) ?: return false

        if (isNotificationEntry) {
            // The extra is only added when requested; otherwise it is absent from the intent.
            intent.putExtra("isBuzzBoosterNotificationEntry", true)
        }

        // Only ActivityNotFoundException is caught, such as a deeplink no installed app handles;
        // other exceptions reach the caller.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            BuzzLog.e(TAG, "navigate: ActivityNotFoundException", e)
            return false
        }
        return true
    }

    private class IntentMapper(private val context: Context) {
        companion object {
            private const val TAG = "IntentMapper"
        }

        /**
         * The getter is called for all three keys even when an earlier one wins. Example: deeplink
         * "" and campaignId "42" skips the empty deeplink and returns a CampaignActivity intent
         * for "42".
         */
        fun createIntent(getter: (key: String) -> String?): Intent? {
            val deeplink = getter(DEEPLINK_KEY)
            val campaignId = getter(CAMPAIGN_ID_KEY)
            val destination = getter(DESTINATION_KEY)
            return when {
                !deeplink.isNullOrEmpty() -> createViewIntent(deeplink)
                !campaignId.isNullOrEmpty() -> createCampaignIntent(campaignId)
                !destination.isNullOrEmpty() -> createDestinationIntent(destination)
                else -> {
                    BuzzLog.e(
                        TAG,
                        "cannot find intent: deeplink($deeplink), campaignId($campaignId), destination($destination)",
                    )
                    null
                }
            }
        }

        @Suppress("detekt:ReturnCount")
        fun resolveTarget(getter: (key: String) -> String?): String {
            val deeplink = getter(DEEPLINK_KEY)
            val campaignId = getter(CAMPAIGN_ID_KEY)
            val destination = getter(DESTINATION_KEY)
            return when {
                !deeplink.isNullOrEmpty() -> deeplink
                !campaignId.isNullOrEmpty() -> campaignId
                !destination.isNullOrEmpty() -> destination
                else -> {
                    BuzzLog.e(
                        TAG,
                        "cannot find intent: deeplink($deeplink), campaignId($campaignId), destination($destination)",
                    )
                    "unknown"
                }
            }
        }

        private fun createCampaignIntent(campaignId: String): Intent = CampaignActivity.makeStartActivityIntent(context, campaignId)

        /**
         * The deeplink is not checked here, so an unusable one only fails when the activity is
         * started.
         */
        private fun createViewIntent(deeplink: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))

        /**
         * Maps a fixed set of destination names to screen intents. "home" and "campaignList" both
         * open HomeActivity, while "inAppMessage" and unknown names are logged and give null.
         */
        @Suppress("detekt:ReturnCount")
        private fun createDestinationIntent(destination: String): Intent? =
            when (destination) {
                "home", "campaignList" ->
                    HomeActivity.makeStartActivityIntent(
                        context,
                    )

                "referral" ->
                    ReferralActivity.makeStartActivityIntent(
                        context,
                    )

                "pointRedemptionHistory" ->
                    PointRedemptionHistoryActivity.makeStartActivityIntent(context)

                "externalPointExchange" ->
                    ExternalPointExchangeActivity.makeStartActivityIntent(
                        context,
                    )

                "gifticon" ->
                    GifticonListActivity.makeStartActivityIntent(
                        context,
                    )

                "inAppMessage" -> {
                    BuzzLog.e(
                        TAG,
                        "in-app message is not supported yet",
                    ); null
                }

                else -> {
                    BuzzLog.e(TAG, "cannot find intent: destination($destination)"); null
                }
            }
    }
}
