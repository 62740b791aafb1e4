package com.dramedex.tf1.telrerex.data.model.offerwall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeed

/**
 * The benefit hub entry of the offerwall: it opens the BuzzAd feed (its default feed config, set
 * in MainApplication.initBuzzAd) and leaves the stack.
 */
class VXBenefitHubActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BuzzAdFeed.Builder().build().show(this)
        finish()
    }

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, VXBenefitHubActivity::class.java))
        }
    }
}
