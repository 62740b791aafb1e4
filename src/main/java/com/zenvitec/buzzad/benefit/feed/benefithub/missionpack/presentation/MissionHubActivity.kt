/*
 * Shows one unit's ads, filtered by the revenue types passed in the intent, as a list with a
 * full-screen loader, an error view and a retry button. onCreate checks the extras and finishes
 * early if they are missing. It then gets the view model through its factory, observes its view
 * state, and sets up the adapter and toolbar. The view model starts fetching as soon as it is
 * created. The Loaded branch reads adapter, which is assigned later in onCreate. This works
 * because LiveData only calls an observer whose owner is at least started, which happens after
 * onCreate returns.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedActivityMissionHubBinding
import com.zenvitec.lib.BuzzLog

internal class MissionHubActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_MISSION_HUB_UNIT_ID = "extra_mission_hub_unit_id"
        const val EXTRA_MISSION_HUB_REVENUE_TYPES = "extra_mission_hub_revenue_types"
        const val EXTRA_MISSION_HUB_TITLE = "extra_mission_hub_title"
    }

    private lateinit var binding: ZenvitecFeedActivityMissionHubBinding
    private lateinit var viewModel: MissionHubActivityViewModel
    private lateinit var adapter: MissionHubAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default 0L doubles as the "missing" marker, so an id that really is 0 also closes
        // the screen.
        val unitId = intent.getLongExtra(EXTRA_MISSION_HUB_UNIT_ID, 0L)
        if (unitId == 0L) {
            BuzzLog.w("MissionHubActivity", "Mission hub unit id is not provided.")
            finish()
            return
        }

        // A missing extra gives null and an empty array gives an empty list; isNullOrEmpty closes
        // the screen in both cases.
        val revenueTypes = intent.getStringArrayExtra(EXTRA_MISSION_HUB_REVENUE_TYPES)?.toList()
        if (revenueTypes.isNullOrEmpty()) {
            BuzzLog.w("MissionHubActivity", "Revenue types are not provided.")
            finish()
            return
        }

        // The title is optional; when it is null the toolbar keeps whatever text the layout gives
        // it.
        val title = intent.getStringExtra(EXTRA_MISSION_HUB_TITLE)

        binding = ZenvitecFeedActivityMissionHubBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel =
            ViewModelProvider(
                this,
                MissionHubActivityViewModelFactory(revenueTypes, unitId),
            )[MissionHubActivityViewModel::class.java]

        viewModel.viewState.observe(this) { viewState ->
            when (viewState) {
                is MissionHubActivityViewModel.ViewState.Loading -> {
                    // Loading while the error view is visible means a retry is under way. The
                    // spinner then shows inside the button and the button is disabled, instead of
                    // the full-screen loader that the first load uses.
                    if (binding.benefitHubErrorView.root.isVisible) {
                        binding.benefitHubErrorView.buttonLoadingView.visibility = View.VISIBLE
                        binding.benefitHubErrorView.buttonTextView.visibility = View.INVISIBLE
                        binding.benefitHubErrorView.button.isEnabled = false
                    } else {
                        binding.loadingView.visibility = View.VISIBLE
                    }
                }
                is MissionHubActivityViewModel.ViewState.Error -> {
                    // The error title and description come from the theme registered for this unit
                    // id, passed as a string.
                    val feedThemeManager: BuzzAdFeedTheme =
                        FeedThemeManager.get(unitId.toString())

                    binding.benefitHubErrorView.root.visibility = View.VISIBLE
                    binding.benefitHubErrorView.buttonLoadingView.visibility = View.GONE
                    binding.benefitHubErrorView.buttonTextView.visibility = View.VISIBLE
                    binding.benefitHubErrorView.button.isEnabled = true
                    binding.loadingView.visibility = View.GONE
                    binding.benefitHubErrorView.image.visibility = View.GONE
                    binding.benefitHubErrorView.title.text =
                        getString(feedThemeManager.serverErrorTitle)
                    binding.benefitHubErrorView.description.text =
                        getString(feedThemeManager.serverErrorDescription)
                    binding.benefitHubErrorView.buttonTextView.text =
                        getString(R.string.zenvitec_feed_benefit_hub_network_error_button)
                    // Each Error registers this listener again, and setOnClickListener makes a
                    // view clickable. So the isClickable = false set on a tap lasts only until the
                    // next Error arrives.
                    binding.benefitHubErrorView.button.setOnClickListener {
                        viewModel.tryFetch()
                        binding.benefitHubErrorView.button.isClickable = false
                    }
                }
                is MissionHubActivityViewModel.ViewState.Loaded -> {
                    // Both the error view and the loader are hidden, so a successful retry also
                    // clears the error screen.
                    binding.benefitHubErrorView.root.visibility = View.GONE
                    binding.loadingView.visibility = View.GONE
                    adapter.submitList(viewState.list)
                }
            }
        }

        // The launcher comes from a default FeedConfig for the same unit, and every view holder
        // receives it.
        adapter =
            MissionHubAdapter(
                FeedConfig.Builder(unitId.toString()).build().launcher,
            )
        binding.missionsRecyclerView.adapter = adapter
        binding.missionsRecyclerView.layoutManager = LinearLayoutManager(this)

        if (title != null) {
            binding.toolbarTitle.text = title
            // Selecting the TextView lets it scroll its text when the layout uses marquee
            // ellipsizing.
            binding.toolbarTitle.isSelected = true
        }

        binding.toolbarBackButton.setOnClickListener {
            finish()
        }
    }
}
