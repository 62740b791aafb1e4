package com.zenvitec.buzzad.browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/**
 * Opens the SDK's web pages (privacy policy, landing pages) in the device's browser; when no app
 * can open them, says so in a toast.
 */
class BuzzAdBrowser private constructor(
    private val context: Context,
) {
    fun open(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, context.getString(R.string.bz_browser_error_browser), Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): BuzzAdBrowser = BuzzAdBrowser(context)
    }
}
