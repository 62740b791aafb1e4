/*
 * Opens the benefit hub for the launching intent's URI through a default-configured feed, then
 * closes itself whether or not that succeeded.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.lib.BuzzLog

class BenefitHubDeepLinkActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Builder.build throws IllegalStateException when no default FeedConfig exists; that
            // case is caught below and logged.
            BuzzAdFeed.Builder().build().showDeeplink(this, intent.data)
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Failed to open feed deep link. $e")
        } finally {
            // Finishing in finally keeps this activity from staying open after a failure.
            finish()
        }
    }

    companion object {
        private const val TAG = "BenefitHubDeepLinkActivity"
    }
}
