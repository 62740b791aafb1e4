/*
 * Shows a horizontally paging, auto-advancing banner carousel and reports loading, success and
 * error to a host listener. onCreateView injects dependencies from the user component, gets a
 * BannerViewModel, sets up a RecyclerView with a snap helper and observes the view state. Each
 * Loaded state goes to showBanners, which places the looping list on the last shown banner and
 * starts a timed coroutine swipe. Later swipes are chained by a scroll listener that records the
 * shown banner in the ViewModel whenever scrolling settles. If injection fails, the view is hidden
 * and no ViewModel is created.
 */
package com.zenvitec.booster.external

import io.reactivex.disposables.CompositeDisposable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentBannerBinding
import com.zenvitec.booster.internal.feature.banner.presentation.BannerListAdapter
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModel
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModel.BannerViewState
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModelFactory
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner as UiBanner
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.util.distinctUntilChanged

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@UserScope
class BannerFragment : Fragment() {

    companion object {
        const val TAG = "BannerFragment"

        @JvmStatic
        fun newInstance(listener: BannerFragmentListener): BannerFragment {
            return BannerFragment().apply {
                this.listener = listener
            }
        }
    }

    private var _binding: BstFragmentBannerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    @Inject
    internal lateinit var viewModelFactory: BannerViewModelFactory

    @Inject
    internal lateinit var imageLoader: ImageLoader

    private lateinit var viewModel: BannerViewModel
    private var adapter: BannerListAdapter? = null
    private var listener: BannerFragmentListener? = null
    private var autoSwipeJob: Job? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null

    private val disposables = CompositeDisposable()

    private val bannerClickListener = object : BannerListAdapter.BannerClickListener {
        override fun onClick(campaignId: String, deeplink: String, destination: String) {
            val activityNavigator = ActivityNavigator(requireContext())
            // Answers the three keys with this click's values and any other key with null. The
            // same provider drives both the tracked target and the navigation, and the click is
            // tracked before navigating.
            val attributeProvider = { key: String? ->
                when (key) {
                    "destination" -> destination
                    "deeplink" -> deeplink
                    "campaignId" -> campaignId
                    else -> null
                }
            }
            val target = activityNavigator.getTarget(attributeProvider)
            UserEventTracker.track(
                UserEventType.BENEFIT_BANNER_ITEM_CLICK,
                mapOf(UserEventValueKey.TARGET to target)
            )
            activityNavigator.navigate(requireContext(), attributeProvider)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BstFragmentBannerBinding.inflate(inflater, container, false)

        // Without a user component nothing is injected and viewModel stays uninitialized, so the
        // view is hidden, the host is told of an error and the rest of setup is skipped.
        if (!injectDependencies()) {
            listener?.onError()
            binding.root.isVisible = false
            return binding.root
        }

        // requireActivity throws IllegalStateException when the fragment has no activity, and the
        // ViewModel is then scoped to the fragment itself instead of the activity.
        val viewModelStoreOwner: ViewModelStoreOwner = try {
            requireActivity()
        } catch (e: IllegalStateException) {
            this
        }
        viewModel = ViewModelProvider(viewModelStoreOwner, viewModelFactory).get(
                BannerViewModel::class.java
        )
        listener?.let {
            viewModel.listener = it
        }

        setupRecyclerView()
        observeViewModel()

        return binding.root
    }

    private fun injectDependencies(): Boolean {
        BuzzBooster.userComponent?.inject(this)
        return BuzzBooster.userComponent != null
    }

    private fun observeViewModel() {
        viewModel.viewState.distinctUntilChanged().observe(viewLifecycleOwner) { viewState ->
            if (viewState is BannerViewState.Loading) {
                showLoading()
                viewModel.listener?.onLoading()
            } else if (viewState is BannerViewState.Loaded) {
                showBanners(viewState.banners, viewState.autoSwipeIntervalMillis)

                // An empty Loaded list counts as an error for the host, and showBanners hides the
                // whole view in that case.
                if (viewState.banners.isEmpty()) {
                    viewModel.listener?.onError()
                } else {
                    viewModel.listener?.onSuccess()
                }
            } else if (viewState is BannerViewState.Error) {
                showError(viewState.messageResId)
                viewModel.listener?.onError()
            }
        }
        viewModel.currentShownBannerPosition.distinctUntilChanged().observe(viewLifecycleOwner) {
            adapter?.run {
                updateIndexText(it, list.size)
            }
        }
    }

    private fun showLoading() {
        binding.bannerRecyclerView.isVisible = false
        binding.progressBar.isVisible = true
        binding.errorView.isVisible = false
        binding.bannerIndexCardView.isVisible = false
    }

    private fun showBanners(bannerList: List<UiBanner>, autoSwipeIntervalMillis: Long) {
        binding.bannerRecyclerView.isVisible = true
        binding.progressBar.isVisible = false
        binding.errorView.isVisible = false

        if (bannerList.isEmpty()) {
            binding.root.isVisible = false
            return
        }
        binding.root.isVisible = true
        // The position counter is only shown when there is more than one banner to page through.
        if (bannerList.size == 1) {
            binding.bannerIndexCardView.isVisible = false
        } else {
            binding.bannerIndexCardView.isVisible = true
        }

        // Before any banner has been recorded, the carousel starts at index 0.
        val lastShownBannerPosition = viewModel.currentShownBannerPosition.value ?: 0
        updateIndexText(lastShownBannerPosition, bannerList.size)

        adapter?.run {
            list = bannerList
            notifyDataSetChanged()
            setBannerClickListener(bannerClickListener)

            cancelAutoSwipe()

            // Start near the middle of the looping list, aligned to the last shown banner
            val animateToPosition =
                (itemCount / 2) - (itemCount / 2 % bannerList.size) + lastShownBannerPosition

            // Subtracting the remainder makes the base a multiple of the list size, so the
            // position modulo the size equals the last shown index. With 100 items, 3 banners and
            // index 1: 50 - 2 + 1 = 49, and 49 % 3 = 1.
            binding.bannerRecyclerView.scrollToPosition(animateToPosition)
            // The first automatic swipe targets the next position after the interval.
            startAutoSwipe(animateToPosition + 1, autoSwipeIntervalMillis)
        }
        // Drops the listener from an earlier load so that repeated Loaded states do not stack
        // listeners.
        if (scrollListener != null) {
            binding.bannerRecyclerView.removeOnScrollListener(scrollListener!!)
        }
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any state change, including the smooth scroll started by an auto-swipe, cancels
                // the pending swipe. A new one is scheduled only once scrolling goes idle.
                cancelAutoSwipe()
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val currentPosition = (binding.bannerRecyclerView.layoutManager
                        as LinearLayoutManager).findFirstVisibleItemPosition()
                    adapter?.run {
                        // Maps the looping adapter position back to a banner index; for example,
                        // position 49 with 3 banners gives 1.
                        viewModel.onBannerShown(currentPosition % list.size)
                    }
                    startAutoSwipe(currentPosition + 1, autoSwipeIntervalMillis)
                }
            }
        }
        binding.bannerRecyclerView.addOnScrollListener(scrollListener!!)
    }

    private fun showError(messageStringRes: Int) {
        binding.bannerRecyclerView.isVisible = false
        binding.progressBar.isVisible = false
        binding.errorView.isVisible = true
        binding.bannerIndexCardView.isVisible = false
        binding.errorView.setMessage(messageStringRes)
    }

    private fun setupRecyclerView() {
        PagerSnapHelper().attachToRecyclerView(binding.bannerRecyclerView)
        adapter = BannerListAdapter(imageLoader)
        binding.bannerRecyclerView.apply {
            adapter = this@BannerFragment.adapter
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
        }
    }

    /**
     * Waits the interval in a coroutine on the fragment's lifecycle scope, then smooth-scrolls to
     * the given position. The job reference is overwritten, so callers cancel any earlier job
     * first.
     */
    private fun startAutoSwipe(currentPosition: Int, autoSwipeIntervalMillis: Long) {
        autoSwipeJob = lifecycleScope.launch {
            delay(autoSwipeIntervalMillis)
            binding.bannerRecyclerView.smoothScrollToPosition(currentPosition)
        }
    }

    private fun cancelAutoSwipe() {
        autoSwipeJob?.cancel()
    }

    private fun updateIndexText(position: Int, totalCount: Int) {
        // Shows a one-based position, so index 0 of 3 banners is formatted with 1 and 3.
        binding.bannerIndexTextView.text = getString(
            R.string.bst_banner_position,
            position + 1,
            totalCount
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels before the binding is cleared so that a delayed swipe cannot reach the view
        // after it is gone.
        cancelAutoSwipe()
        _binding = null
    }

    override fun onDestroy() {
        adapter = null
        disposables.clear()
        super.onDestroy()
    }

    fun reload() {
        // viewModel is only set when injection succeeded, so reload does nothing otherwise.
        if (::viewModel.isInitialized) {
            viewModel.loadBanners()
        }
    }
}
