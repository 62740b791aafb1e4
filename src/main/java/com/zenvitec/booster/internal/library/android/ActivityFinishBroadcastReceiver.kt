/*
 * Receiver owned by one DestroyableAppCompatActivity. It finishes that activity when a finish
 * broadcast targets it, either by activity tag or, for a CampaignActivity, by campaign id. The tag
 * match is checked first and applies even to the activity that sent the broadcast. The campaign id
 * match is skipped when the sender's hash equals this activity's hashCode.
 */
package com.zenvitec.booster.internal.library.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity

internal class ActivityFinishBroadcastReceiver(
    private val activity: DestroyableAppCompatActivity,
) : BroadcastReceiver() {
    override fun onReceive(
        context: Context?,
        intent: Intent?,
    ) {
        // Android 13 and above use the typed overload; older versions use the untyped getter, and
        // its result is only compared by equality.
        val targetActivityTag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getSerializableExtra(FINISH_ACTIVITY_TARGET_KEY, BuzzBoosterActivityTag::class.java)
            } else {
                intent?.getSerializableExtra(FINISH_ACTIVITY_TARGET_KEY)
            }
        if (targetActivityTag != null && activity.buzzBoosterActivityTag == targetActivityTag) {
            activity.finish()
        }

        // 받은 Broadcast 를 보낸 액티비티 hashcode 임. 자기 자신이라면 무시
        val broadcastingActivityHash = intent?.getIntExtra(BROADCASTING_ACTIVITY_HASH, 0)
        if (activity.hashCode() == broadcastingActivityHash) {
            return
        }

        val targetCampaignId: String? = intent?.getStringExtra(FINISH_CAMPAIGN_ID_KEY)
        // Only a CampaignActivity showing the same campaign id is finished; other activities
        // ignore this extra.
        if (targetCampaignId != null &&
            activity is CampaignActivity &&
            activity.buzzBoosterCampaignId == targetCampaignId
        ) {
            activity.finish()
        }
    }

    companion object {
        const val FINISH_ACTIVITY_ACTION = "BUZZ_BOOSTER_FINISH_ACTIVITY"
        const val FINISH_ACTIVITY_TARGET_KEY = "BUZZ_BOOSTER_ACTIVITY"

        // 해시 코드를 이용해 어떤 Activity 에서 전송했는지 식별한다.
        const val BROADCASTING_ACTIVITY_HASH = "BUZZ_BOOSTER_BROADCASTING_ACTIVITY_HASH"

        /**
         * 이 키로 Campaign ID를 같이 넘기면, 해당 ID와 같은 캠페인을 보여주고 있는 CampaignActivity를 종료 시킬 수 있습니다.
         */
        const val FINISH_CAMPAIGN_ID_KEY = "BUZZ_BOOSTER_CAMPAIGN_ID"
    }
}
