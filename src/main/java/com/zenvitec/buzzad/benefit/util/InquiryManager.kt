/*
 * Opens an inquiry web page for a unit in an outside viewer and builds its URL from the core app
 * id and the user profile.
 */
package com.zenvitec.buzzad.benefit.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.InquiryUrlBuilder

class InquiryManager {
    companion object {
        private const val TAG = "InquiryManager"

        @JvmStatic
        fun showInquiryPage(context: Context, unitId: String) {
            val appId = BuzzAdBenefitBase.getInstance().core.appId
            val userProfile = BuzzAdBenefitBase.getInstance().core.userProfile
            val url = InquiryUrlBuilder.buildPageUrl(context, unitId, appId, userProfile)

            // When the URL is null, an error is logged and no page opens.
            if (url != null) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    // Needed because the given context need not be an Activity, and starting an
                    // activity from any other kind of context requires a new task.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            } else {
                Log.e(TAG, "User Profile must be set before using Inquiry Page")
            }
        }
    }
}
