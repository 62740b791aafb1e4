/*
 * Builds the home screen in code as one vertical column: a toolbar whose icon closes the activity,
 * then a points area, a rewards area, and a list area that takes the remaining height. Each area
 * is a FrameLayout with a generated id, and one transaction places a fragment into each by tag.
 * The companion offers callers either an intent or a direct start.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment
import com.zenvitec.booster.internal.library.ui.BstToolbar

/**
 * The booster home: the user's points, the rewards held and the list of campaigns.
 */
internal class HomeActivity : NotificationEntryActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pointContainer = FrameLayout(this).apply { id = View.generateViewId() }
        val rewardsContainer = FrameLayout(this).apply { id = View.generateViewId() }
        val listContainer = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(
            LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(
                    BstToolbar(this@HomeActivity).apply {
                        setTitle(R.string.bst_home_title)
                        setIconOnClickListener { finish() }
                    },
                )
                addView(pointContainer)
                addView(rewardsContainer)
                // Height 0 with weight 1 lets the list fill whatever the toolbar, points and
                // rewards leave.
                addView(listContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            },
        )
        // Runs only on a first start. After a recreation the fragment manager restores the
        // fragments itself, and replacing them again would discard the restored ones.
        if (savedInstanceState == null) {
            // The tags let other code find each fragment by its TAG, and all three go in one
            // commit.
            supportFragmentManager.beginTransaction()
                .replace(pointContainer.id, PointFragment.newInstance(true), PointFragment.TAG)
                .replace(rewardsContainer.id, MyRewardsFragment.newInstance(), MyRewardsFragment.TAG)
                .replace(listContainer.id, ListEntryPointFragment.newInstance(), ListEntryPointFragment.TAG)
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent = Intent(context, HomeActivity::class.java)

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }
    }
}
