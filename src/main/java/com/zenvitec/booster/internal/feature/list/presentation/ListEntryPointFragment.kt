/*
 * Hosts the campaign list screen. It injects its dependencies from the user component, builds a
 * ListEntryPointViewModel and renders that model's view state as a progress bar, an error view or
 * rows in ListEntryPointAdapter. The view model is created only when injection succeeds, and only
 * then does onResume reload campaigns on every resume. The two listener fields turn a row's
 * campaignId, deeplink and destination into a key lookup. ActivityNavigator uses that lookup to
 * navigate on click and to name the target for click and show events.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentCampaignListBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.util.distinctUntilChanged
import androidx.fragment.app.Fragment
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import javax.inject.Inject

@UserScope
internal class ListEntryPointFragment : Fragment() {
    @Inject
    internal lateinit var imageLoader: ImageLoader
    private var campaignAdapter: ListEntryPointAdapter? = null

    private lateinit var binding: BstFragmentCampaignListBinding

    @Inject
    internal lateinit var viewModelFactory: ListEntryPointViewModelFactory
    private lateinit var viewModel: ListEntryPointViewModel

    /**
     * Held as a field because the adapter keeps only a weak reference to it. A listener object
     * created inline could be collected, and taps would then do nothing.
     */
    private val onClickCampaign =
        object : ListEntryPointAdapter.OnClickItemListener {
            override fun onClickItem(
                campaignId: String,
                deeplink: String,
                destination: String,
            ) {
                val activityNavigator = ActivityNavigator(requireContext())
                // Resolves the navigation parameters by key
                val paramValues: (String?) -> String? = {
                    when (it) {
                        "deeplink" -> deeplink
                        "campaignId" -> campaignId
                        "destination" -> destination
                        else -> null
                    }
                }
                // getTarget receives the same lookup used for navigation, so the click event and
                // the navigation use identical parameters.
                activityNavigator.navigate(requireContext(), paramValues)
                UserEventTracker.track(
                    UserEventType.CAMPAIGN_LIST_ITEM_CLICK,
                    mapOf(
                        UserEventValueKey.TARGET to
                            activityNavigator.getTarget(paramValues),
                    ),
                )
            }
        }

    private val onBindCampaign =
        object : ListEntryPointAdapter.OnBindItemListener {
            override fun onBindItem(
                campaignId: String,
                deeplink: String,
                destination: String,
            ) {
                // Fires for every bind the adapter makes, so scrolling an item back into view
                // records another show event.
                val activityNavigator = ActivityNavigator(requireContext())
                UserEventTracker.track(
                    UserEventType.CAMPAIGN_LIST_ITEM_SHOW,
                    mapOf(
                        UserEventValueKey.TARGET to
                            activityNavigator.getTarget {
                                when (it) {
                                    "deeplink" -> deeplink
                                    "campaignId" -> campaignId
                                    "destination" -> destination
                                    else -> null
                                }
                            },
                    ),
                )
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BstFragmentCampaignListBinding.inflate(inflater, container, false)
        // The binding is inflated first so showError has views to use when there is no user
        // component. The early return leaves viewModel uninitialized, with no adapter or observer
        // set up.
        if (!injectDependencies()) {
            showError(R.string.bst_login_needed)
            return binding.root
        }

        viewModel = ViewModelProvider(this, viewModelFactory)[ListEntryPointViewModel::class.java]
        setupRecyclerView()
        observeViewState()
        return binding.root
    }

    override fun onDestroy() {
        // Drops the adapter reference; submitCampaigns does nothing while it is null.
        campaignAdapter = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // viewModel is a lateinit set only after successful injection. This check avoids an
        // UninitializedPropertyAccessException while the login error is shown.
        if (this::viewModel.isInitialized) {
            viewModel.loadCampaigns()
        }
    }

    private fun injectDependencies(): Boolean {
        // userComponent is read twice. The result comes from the second read, after inject has
        // already run if the component existed.
        BuzzBooster.userComponent?.inject(this)
        return BuzzBooster.userComponent != null
    }

    private fun setupRecyclerView() {
        campaignAdapter = ListEntryPointAdapter(imageLoader, onClickCampaign, onBindCampaign)
        binding.campaignRecyclerView.adapter = campaignAdapter
        binding.campaignRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    private fun observeViewState() {
        // distinctUntilChanged drops an emission equal to the previous state. Every handled state
        // first hides both progress and error, so only the current state's view stays visible. For
        // example, Loading followed by Loaded leaves the progress bar hidden and shows only the
        // list.
        viewModel.viewState.distinctUntilChanged().observe(viewLifecycleOwner) { viewState ->
            hideProgressAndError()
            when (viewState) {
                is ListEntryPointViewModel.CampaignViewState.Loading -> showLoading()
                is ListEntryPointViewModel.CampaignViewState.Loaded -> submitCampaigns(viewState.listEntryPoints)
                is ListEntryPointViewModel.CampaignViewState.Error -> showError(viewState.messageResId)
            }
        }
    }

    private fun hideProgressAndError() {
        binding.apply {
            progressBar.visibility = View.GONE
            errorView.visibility = View.GONE
        }
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun submitCampaigns(campaigns: List<ListEntryPoint>) {
        campaignAdapter?.submitList(campaigns)
    }

    private fun showError(
        @StringRes messageStringRes: Int,
    ) {
        binding.apply {
            errorView.visibility = View.VISIBLE
            errorView.setMessage(messageStringRes)
        }
    }

    companion object {
        const val TAG = "CampaignListFragment"

        @JvmStatic
        fun newInstance(): ListEntryPointFragment {
            return ListEntryPointFragment()
        }
    }
}
