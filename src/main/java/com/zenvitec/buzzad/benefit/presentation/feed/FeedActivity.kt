/*
 * Reads the feed config and entry point from its intent and, on first creation only, puts a
 * BenefitHubFragment for them into the content view.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragment
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint

/** The screen of the benefit hub: hosts a BenefitHubFragment for the feed config it is given. */
class FeedActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager already restores the hub fragment, and replacing it
        // again would make a second, fresh one.
        if (savedInstanceState != null) return
        @Suppress("DEPRECATION")
        val feedConfig = intent.getSerializableExtra(EXTRA_FEED_CONFIG) as FeedConfig? ?: run {
            finish()
            return
        }
        @Suppress("DEPRECATION")
        val entryPoint = intent.getParcelableExtra(EXTRA_ENTRY_POINT) ?: EntryPoint(EntryPoint.Type.FEED)
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, BenefitHubFragment.getInstance(feedConfig, entryPoint))
            .commit()
    }

    companion object {
        /**
         * FeedHandler.startFeedActivity writes both extras under these keys.
         */
        const val EXTRA_FEED_CONFIG = "com.zenvitec.buzzad.benefit.presentation.feed.FeedActivity.EXTRA_FEED_CONFIG"
        const val EXTRA_ENTRY_POINT = "com.zenvitec.buzzad.benefit.presentation.feed.FeedActivity.EXTRA_ENTRY_POINT"
    }
}
