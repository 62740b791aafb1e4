package com.zenvitec.buzzad.benefit.presentation

import android.content.Context
import android.net.Uri
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.core.network.BenefitServer

/** The address of the support (inquiry) page for a user of a unit; none without a user id. */
internal object InquiryUrlBuilder {
    fun buildPageUrl(context: Context, unitId: String, appId: String, userProfile: UserProfile?): String? {
        val userId = userProfile?.userId ?: return null
        return Uri.parse(BenefitServer.INQUIRY_PAGE_URL).buildUpon()
            .appendQueryParameter("app_id", appId)
            .appendQueryParameter("unit_id", unitId)
            .appendQueryParameter("user_id", userId)
            .appendQueryParameter("package", context.packageName)
            .build()
            .toString()
    }
}
