/*
 * Hosts a point summary and a redemption history list on one screen, each in its own container.
 * The screen also has a toolbar whose icon closes it, and pull-to-refresh. onCreate inflates the
 * layout and attaches both fragments under fixed tags, then records a page session start. A
 * refresh looks the fragments up by those tags and asks each to reload its state. Callers start
 * the screen through the companion helpers.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityPointRedemptionHistoryBinding
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity

internal class PointRedemptionHistoryActivity : DestroyableAppCompatActivity() {
    private lateinit var binding: BstActivityPointRedemptionHistoryBinding

    override val buzzBoosterActivityTag = BuzzBoosterActivityTag.POINT_REDEMPTION_HISTORY
    override val buzzBoosterPage = Page.PointRedemptionHistory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BstActivityPointRedemptionHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        UserEventTracker.trackPageSessionStart(Page.PointRedemptionHistory)
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(R.string.bst_point_redemption_history_title)
        binding.toolbar.setIconOnClickListener {
            finish()
        }
    }

    private fun initViews() {
        setupToolbar()
        showPointFragment()
        showHistoryFragment()
        setupRefresh()
    }

    private fun setupRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadFragments()
        }
    }

    private fun reloadFragments() {
        val pointFragment = supportFragmentManager.findFragmentByTag(PointFragment.TAG)
        // findFragmentByTag gives null before the first commit has run or after removal, and then
        // that fragment is simply skipped.
        if (pointFragment != null && pointFragment is PointFragment) {
            pointFragment.loadViewState()
        }
        val pointRedemptionHistoryFragment =
            supportFragmentManager.findFragmentByTag("PointRedemptionHistoryFragment")
        if (pointRedemptionHistoryFragment != null && pointRedemptionHistoryFragment is PointRedemptionHistoryFragment) {
            pointRedemptionHistoryFragment.loadViewState()
        }
        // The spinner is turned off right away, without waiting for either reload to finish.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun showPointFragment() {
        // Reuses a fragment the manager has restored, for example after a configuration change,
        // instead of adding a second one. newInstance(false) keeps the go-to-history icon hidden
        // on this screen.
        val pointFragment =
            (supportFragmentManager.findFragmentByTag(PointFragment.TAG) ?: PointFragment.newInstance(
                false
            )) as PointFragment
        // commit is asynchronous, so the fragment can only be found by tag once the transaction
        // has run.
        supportFragmentManager.beginTransaction()
            .replace(R.id.pointContainerView, pointFragment, PointFragment.TAG)
            .commit()
    }

    private fun showHistoryFragment() {
        val pointRedemptionHistoryFragment =
            (supportFragmentManager.findFragmentByTag("PointRedemptionHistoryFragment")
                ?: PointRedemptionHistoryFragment()) as PointRedemptionHistoryFragment
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.pointHistoryContainerView,
                pointRedemptionHistoryFragment,
                "PointRedemptionHistoryFragment"
            )
            .commit()
    }

    companion object {
        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent =
            Intent(context, PointRedemptionHistoryActivity::class.java)

        @JvmStatic
        fun startActivity(context: Context) {
            val intent = makeStartActivityIntent(context)
            context.startActivity(intent)
        }
    }

}
