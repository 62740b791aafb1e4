/*
 * Shows the user's point amount, unit and description, but only after an asynchronous login check
 * succeeds. For a logged-in user the fragment is injected from the user component, gets its view
 * model, shows the layout and observes view state. Otherwise the point layout stays hidden.
 * onResume and the host screen's refresh both call loadViewState, which does nothing until the
 * view model exists. Subscriptions go into a CompositeDisposable that is created in onCreate and
 * cleared when the view or the fragment is destroyed.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.databinding.BstPointFragmentBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@UserScope
class PointFragment : Fragment() {

    private var _binding: BstPointFragmentBinding? = null
    /**
     * Throws IllegalStateException outside the span from onCreateView to onDestroyView, because
     * _binding is null then.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * Assigned in onCreate, which must run before onCreateView adds to it.
     */
    private lateinit var compositeDisposable: CompositeDisposable
    /**
     * Stays null until the login check reports a logged-in user, so every use goes through a safe
     * call.
     */
    private var viewModel: PointViewModel? = null

    @Inject
    internal lateinit var viewModelFactory: PointViewModelFactory

    @Inject
    internal lateinit var imageLoader: ImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also cleared with the fragment, in case anything was added outside the view's lifetime.
        compositeDisposable.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BstPointFragmentBinding.inflate(inflater, container, false)
        // The check runs on the io scheduler, and its result is handled on the main thread, where
        // views may be touched.
        val disposable = BuzzBooster.isUserLoggedIn()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isUserLoggedIn ->
                if (isUserLoggedIn) {
                    val userComponent = BuzzBooster.getUserComponent()
                    userComponent?.inject(this)
                    viewModel =
                        ViewModelProvider(this, viewModelFactory).get(PointViewModel::class.java)
                    showContent()
                    observeViewState()
                    UserEventTracker.track(UserEventType.POINT_VIEW_SHOW)
                } else {
                    binding.pointLayout.isVisible = false
                }
            }, {
                // Errors are ignored
            })
        compositeDisposable.add(disposable)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here disposes a login check still in flight, so its callback cannot reach the
        // binding after it is nulled.
        compositeDisposable.clear()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but until the login check has produced a view model this does
        // nothing.
        loadViewState()
    }

    private fun showContent() {
        binding.pointLayout.isVisible = true
        // A missing arguments bundle or key counts as true, so a fragment built without
        // newInstance shows the history icon. The icon is only ever made visible here, never
        // hidden.
        if (arguments?.getBoolean(BUNDLE_ENABLE_GO_TO_HISTORY_VIEW) ?: true) {
            binding.goToHistoryImageView.isVisible = true
        }
    }

    private fun observeViewState() {
        // The observer is tied to viewLifecycleOwner, so it is removed with the view and never
        // renders into a null binding.
        viewModel?.viewState?.observe(viewLifecycleOwner) {
            renderViewState(it)
        }
    }

    private fun renderViewState(viewState: PointViewModel.ViewState) {
        when (viewState) {
            is PointViewModel.ViewState.NoPointViewState -> {
                // Hides the whole root, not just pointLayout, so the loaded branch below must make
                // the root visible again.
                binding.root.isVisible = false
            }
            is PointViewModel.ViewState.PointLoadedViewState -> {
                val point = viewState.point
                binding.pointAmountTextView.text = point.amount.toString()
                binding.pointUnitTextView.text = point.unit
                binding.root.isVisible = true
                binding.descriptionTextView.text = point.description
            }
        }
    }

    fun loadViewState() {
        viewModel?.loadViewState()
    }

    companion object {
        /**
         * Key under which newInstance stores the flag that showContent reads.
         */
        private const val BUNDLE_ENABLE_GO_TO_HISTORY_VIEW = "EnableGoToHistoryView"
        const val TAG = "PointFragment"

        /**
         * @param enableGoToHistoryView whether the go-to-history icon is shown
         * @return a new instance of PointFragment
         */
        @JvmStatic
        fun newInstance(enableGoToHistoryView: Boolean): PointFragment {
            return PointFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(BUNDLE_ENABLE_GO_TO_HISTORY_VIEW, enableGoToHistoryView)
                }
            }
        }
    }
}
