/*
 * Shows a vertical stack of horizontally scrolling rows, one per entry in the view model's feed
 * list, inside the fragment's root view. onCreateView reads the config and feeds from the
 * arguments and builds the view model. onViewCreated collects the view model's list while the view
 * is started and passes each emission to updateHorizontalFeeds, which inflates bindings for new
 * indices and rebinds rows. itemBindings keeps one row binding per list index in creation order
 * and is cleared with the root binding in onDestroyView. Each row asks the view model to load more
 * when it is scrolled to its end.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.HorizontalFeed
import com.zenvitec.buzzad.benefit.feed.benefithub.list.HorizontalListItemDecoration
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedLuckyBoxHorizontalFeedFragmentBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedLuckyBoxHorizontalFeedItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LuckyBoxHorizontalFeedFragment : Fragment() {
    /**
     * Assigned in onCreateView; row scroll listeners and adapters read it, and rows are only
     * created from the collector started in onViewCreated, after assignment.
     */
    lateinit var viewModel: LuckyBoxHorizontalFeedFragmentViewModel

    private var binding: ZenvitecFeedLuckyBoxHorizontalFeedFragmentBinding? = null
    /**
     * Throws outside the span between onCreateView and onDestroyView, while binding is null.
     */
    private fun getBinding() = binding!!

    /**
     * Index i holds the row for list index i, because rows are created and appended in increasing
     * index order.
     */
    val itemBindings = ArrayList<ZenvitecFeedLuckyBoxHorizontalFeedItemBinding>()

    /**
     * position is captured by the scroll listener so the row looks up its own entry in the current
     * list each time scrolling stops.
     */
    private fun createHorizontalFeed(position: Int, horizontalFeedItem: LuckyBoxHorizontalFeedFragmentViewModel.Item) {
        val layoutInflater: LayoutInflater = this.layoutInflater
        // Inflated without attaching so the row can be configured before it is added to the root.
        val binding =
            ZenvitecFeedLuckyBoxHorizontalFeedItemBinding.inflate(layoutInflater, getBinding().root, false)

        binding.titleTextView.text = horizontalFeedItem.title
        binding.horizontalRecyclerView.apply {
            itemAnimator = null
            setHasFixedSize(true)
            addItemDecoration(HorizontalListItemDecoration(16))
        }

        // Clears any fling listener already set on this RecyclerView before LinearSnapHelper attaches to it.
        binding.horizontalRecyclerView.setOnFlingListener(null)
        LinearSnapHelper().attachToRecyclerView(binding.horizontalRecyclerView)
        binding.horizontalRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                super.onScrollStateChanged(recyclerView, newState)

                // Runs the end check only once scrolling settles, not on every scrolled pixel.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lastPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                    // For a missing row the count is 0, so the test compares against -1, the value
                    // findLastCompletelyVisibleItemPosition returns when no item is fully visible.
                    val totalItemCount =
                        viewModel.luckyBoxHorizontalFeedItemList.value.getOrNull(position)?.itemList?.size
                            ?: 0

                    // Check if we are at the end of the list
                    if (totalItemCount - 1 == lastPosition && viewModel.luckyBoxHorizontalFeedItemList.value.getOrNull(
                            position
                        )?.isLoading != true
                    ) {
                        // The row's loading view stays visible for as long as the suspending
                        // tryAutoLoading call runs. It is reached through this row's own binding.
                        lifecycleScope.launch {
                            binding.loadingView.visibility = View.VISIBLE
                            viewModel.tryAutoLoading(position)
                            binding.loadingView.visibility = View.GONE
                        }
                    }
                }
            }
        })
        // The adapter receives the row title along with the view model.
        binding.horizontalRecyclerView.adapter = LuckyBoxHorizontalFeedListAdapter(
            viewModel,
            horizontalFeedItem.title
        )

        // Appending before adding the view keeps itemBindings aligned with the order of the root's
        // children.
        itemBindings.add(binding)
        getBinding().root.addView(binding.root)
    }

    /**
     * When the list grows, only the new indices are created and bound: with 2 bindings and 4
     * entries, rows 2 and 3 are built and rows 0 and 1 are not rebound. Otherwise every index in
     * the list is rebound, and rows past its size are left as they are.
     */
    fun updateHorizontalFeeds(horizontalFeedItemList: List<LuckyBoxHorizontalFeedFragmentViewModel.Item>) {
        if (itemBindings.size < horizontalFeedItemList.size) {
            (itemBindings.size until horizontalFeedItemList.size).forEach {
                createHorizontalFeed(it, horizontalFeedItemList[it])
                bindHorizontalFeed(it, horizontalFeedItemList[it])
            }
        } else {
            horizontalFeedItemList.forEachIndexed { index, it ->
                bindHorizontalFeed(index, it)
            }
        }
    }

    /**
     * An empty row hides its title and list but still receives the empty list; submitList gets a
     * new mutable copy each time.
     */
    private fun bindHorizontalFeed(index: Int, horizontalFeedItem: LuckyBoxHorizontalFeedFragmentViewModel.Item) {
        if (horizontalFeedItem.itemList.isEmpty()) {
            itemBindings[index].titleTextView.visibility = View.GONE
            itemBindings[index].horizontalRecyclerView.visibility = View.GONE
        } else {
            itemBindings[index].titleTextView.visibility = View.VISIBLE
            itemBindings[index].horizontalRecyclerView.visibility = View.VISIBLE
        }

        (itemBindings[index].horizontalRecyclerView.adapter as LuckyBoxHorizontalFeedListAdapter).submitList(
            horizontalFeedItem.itemList.toMutableList()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ZenvitecFeedLuckyBoxHorizontalFeedFragmentBinding.inflate(inflater, container, false)

        // The non-null cast throws if the arguments or config are missing, so the fragment is
        // meant to be built through getInstance.
        val luckyBoxHorizontalFeedConfig =
            arguments?.getSerializable(EXTRA_LUCKY_BOX_FEED_CONFIG) as FeedConfig
        // Missing feeds fall back to an empty list.
        val horizontalFeeds = arguments?.getParcelableArrayList<HorizontalFeed>(
            EXTRA_HORIZONTAL_FEEDS
        ) ?: listOf()
        val application = requireActivity().application
        val viewModelFactory = LuckyBoxHorizontalFeedFragmentViewModelFactory(
            application,
            Dispatchers.Main,
            Dispatchers.IO,
            Dispatchers.Default,
            luckyBoxHorizontalFeedConfig,
            horizontalFeeds,
        )
        // Scoped to the fragment, so the view model outlives view recreation; because itemBindings
        // is cleared, the next emission rebuilds every row from index 0.
        viewModel = ViewModelProvider(
            owner = this,
            factory = viewModelFactory
        )
            .get(LuckyBoxHorizontalFeedFragmentViewModel::class.java)

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
        // Without clearing, a recreated view would keep old row bindings and never add rows to its
        // new root.
        itemBindings.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarts on the next start,
            // rebinding rows from the current list.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.luckyBoxHorizontalFeedItemList.collect {
                    // Keeps view updates on the main thread whatever context the flow emits on.
                    withContext(Dispatchers.Main) {
                        updateHorizontalFeeds(it)
                    }
                }
            }
        }

        // Called after the collector is launched.
        viewModel.onViewCreated()
    }

    companion object {
        const val EXTRA_LUCKY_BOX_FEED_CONFIG =
            "com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.EXTRA_LUCKY_BOX_FEED_CONFIG"
        const val EXTRA_HORIZONTAL_FEEDS =
            "com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.EXTRA_HORIZONTAL_FEEDS"

        /**
         * Packs the config as Serializable and the feeds as a Parcelable ArrayList under the keys
         * onCreateView reads.
         */
        fun getInstance(
            luckyBoxFeedConfig: FeedConfig,
            horizontalFeeds: List<HorizontalFeed>,
        ) = LuckyBoxHorizontalFeedFragment().apply {
            arguments = Bundle().apply {
                putSerializable(
                    EXTRA_LUCKY_BOX_FEED_CONFIG,
                    luckyBoxFeedConfig
                )
                putParcelableArrayList(
                    EXTRA_HORIZONTAL_FEEDS,
                    ArrayList(horizontalFeeds)
                )
            }
        }
    }
}
