/*
 * Shows the signed-in user's point redemption history as a list, with a loading state and an error
 * view used for failure, for no login and for an empty list. onCreateView inflates the binding and
 * starts a login check. Only when that check reports true does the fragment get its view model,
 * set up the list and observe view states, which drive showLoading, showError or showItems.
 * Scrolling passes the last fully visible position to the view model unless the progress bar is
 * showing. The disposable container is created in onCreate, and the binding lives only between
 * onCreateView and onDestroyView.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentPointRedemptionHistoryBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.library.util.distinctUntilChanged
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class PointRedemptionHistoryFragment : Fragment() {

    companion object {
        const val TAG = "PointRedemptionHistoryFragment"

        @JvmStatic
        fun newInstance(): PointRedemptionHistoryFragment {
            return PointRedemptionHistoryFragment()
        }
    }

    /**
     * Set in onCreateView and nulled in onDestroyView, so the binding getter throws if it is read
     * outside that window, for example from a callback that arrives after the view is gone.
     */
    private var _binding: BstFragmentPointRedemptionHistoryBinding? = null
    private val binding: BstFragmentPointRedemptionHistoryBinding
        get() = _binding!!

    /**
     * Created in onCreate, so it already exists when onCreateView adds the login subscription to
     * it.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    @Inject
    internal lateinit var viewModelFactory: PointRedemptionHistoryViewModelFactory

    /**
     * Assigned only in the logged-in branch of the login check, so observeViewState and
     * loadViewState test isInitialized and do nothing before that.
     */
    private lateinit var viewModel: PointRedemptionHistoryViewModel

    private lateinit var pointRedemptionHistoryListAdapter: PointRedemptionHistoryListAdapter

    override fun onAttach(context: Context) {
        // When there is no user component, the safe call skips injection and viewModelFactory
        // stays unset until the logged-in branch in onCreateView injects again.
        BuzzBooster.getUserComponent()?.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BstFragmentPointRedemptionHistoryBinding.inflate(inflater, container, false)

        // The login check runs on the io scheduler. Its result is handled on the main thread
        // because both branches touch views. A failure shows the error view.
        val disposable = BuzzBooster.isUserLoggedIn()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isUserLoggedIn ->
                if (isUserLoggedIn) {
                    BuzzBooster.getUserComponent()?.inject(this)
                    // Scoped to this fragment, so the same view model instance is returned when
                    // the view is recreated or the configuration changes.
                    viewModel = ViewModelProvider(this, viewModelFactory)
                        .get(PointRedemptionHistoryViewModel::class.java)
                    // The list must be set up before observing starts, because showItems uses the
                    // adapter created here.
                    setUpRecyclerView()
                    observeViewState()
                } else {
                    showError()
                }
            }, { showError() })

        compositeDisposable.add(disposable)
        return binding.root
    }

    private fun setUpRecyclerView() {
        pointRedemptionHistoryListAdapter = PointRedemptionHistoryListAdapter()
        binding.pointHistoryRecyclerView.adapter = pointRedemptionHistoryListAdapter
        val dividerItemDecoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.HORIZONTAL)
        binding.pointHistoryRecyclerView.addItemDecoration(dividerItemDecoration)
        addScrollListener()
    }

    private fun addScrollListener() {
        binding.pointHistoryRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // Scroll events are ignored while the progress bar is visible, so
                    // handleLastVisibleItem is not called again during that state.
                    if (binding.progressBar.visibility != View.VISIBLE) {
                        // Returns RecyclerView.NO_POSITION (-1) when no row is fully visible, and
                        // that value is passed on unchanged.
                        val completelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                        viewModel.handleLastVisibleItem(completelyVisibleItemPosition)
                    }
                }
            }
        })
    }

    private fun observeViewState() {
        if (::viewModel.isInitialized) {
            viewModel.viewState
                .distinctUntilChanged()
                .observe(viewLifecycleOwner) {
                    when (it) {
                        is PointRedemptionHistoryViewModel.ViewState.Loading -> showLoading()
                        is PointRedemptionHistoryViewModel.ViewState.Error -> showError()
                        is PointRedemptionHistoryViewModel.ViewState.Loaded -> showItems(it.items, it.brandColorTheme)
                    }
                }
        }
    }

    /**
     * Lets a host request a reload. Before the login check has created the view model, this does
     * nothing.
     */
    fun loadViewState() {
        if (::viewModel.isInitialized) {
            viewModel.loadViewState()
        }
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }

    private fun showItems(
        items: List<PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState>,
        brandColorTheme: BrandColorTheme,
    ) {
        binding.progressBar.visibility = View.GONE
        // An empty result reuses the error view with an empty-history message instead of showing a
        // blank list.
        if (items.isEmpty()) {
            binding.pointHistoryRecyclerView.visibility = View.GONE
            binding.errorView.visibility = View.VISIBLE
            binding.errorView.setMessage(R.string.bst_empty_campaign_point_redemption_history)
        } else {
            binding.errorView.visibility = View.GONE
            binding.pointHistoryRecyclerView.visibility = View.VISIBLE
            // toList() hands ListAdapter a new list instance, because submitting the same instance
            // again is ignored and skips the diff.
            pointRedemptionHistoryListAdapter.submitList(items.toList())
            // Rows read this theme when they are bound, so rows already on screen keep their old
            // color until they are rebound.
            pointRedemptionHistoryListAdapter.brandColorTheme = brandColorTheme
        }
    }

    private fun showError() {
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.pointHistoryRecyclerView.visibility = View.GONE
        binding.errorView.setMessage(R.string.bst_fail_to_load_point_redemption_history)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears again when the fragment itself is destroyed. Calling clear() on an already empty
        // container does nothing.
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The login check is tied to the view created in onCreateView, which starts it again.
        compositeDisposable.clear()
        // Dropped so that the destroyed view hierarchy is not kept while the fragment instance
        // lives on, for example on the back stack.
        _binding = null
    }
}
