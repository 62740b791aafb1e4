/*
 * Opens pages for the feed from a given context: a point history web page through an ACTION_VIEW
 * intent, and the inquiry page through InquiryManager for the unit id passed in. The class keeps
 * no state between calls.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.zenvitec.buzzad.benefit.util.InquiryManager
import com.zenvitec.buzzad.browser.R
import com.zenvitec.lib.BuzzLog

class FeedNavigator {
    private val tag = "FeedNavigator"

    fun openNaverpayPointHistoryPage(context: Context) {
        val uri = Uri.parse("https://m.pay.naver.com/o/point?tabMenu=POINT_TOTAL")
        val intent =
            Intent(Intent.ACTION_VIEW).apply {
                data = uri
            }
        try {
            // If no installed activity can handle the view intent, the error is logged and a short
            // toast with the browser error string is shown instead of crashing.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            BuzzLog.e(tag, "openNaverpayPointHistoryPage", e)
            Toast
                .makeText(
                    context,
                    context.getString(R.string.bz_browser_error_browser),
                    Toast.LENGTH_SHORT,
                ).show()
        }
    }

    fun showInquiryPage(
        context: Context,
        unitId: String,
    ) {
        InquiryManager.showInquiryPage(context, unitId)
    }
}
