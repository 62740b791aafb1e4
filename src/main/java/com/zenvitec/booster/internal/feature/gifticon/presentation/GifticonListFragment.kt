/*
 * Shows the signed-in user's gifticons in a list, where a tap either publishes an idle gifticon or
 * opens a published one's image. After the view is inflated, a login check runs off the main
 * thread. Only when it reports true does the fragment inject its factory, attach the adapter, get
 * GifticonViewModel, start a fetch and observe the states. Each state toggles the progress and
 * error views and feeds the adapter, while taps from the adapter call back into the ViewModel,
 * which posts a new state. The disposable set holds the login-check subscription and is cleared
 * when the view or the fragment is destroyed.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R as AppResources
import com.zenvitec.booster.databinding.BstFragmentGifticonListBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.user.di.UserScope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers

@UserScope
internal class GifticonListFragment : Fragment() {
    /**
     * Set in onCreateView and nulled in onDestroy; read through getBinding, which throws if it is
     * null.
     */
    private var binding: BstFragmentGifticonListBinding? = null

    private var adapter: GifticonListAdapter? = null

    /**
     * Assigned only after the login check reports true, and both the adapter's click handler and
     * observeViewState use it.
     */
    private lateinit var viewModel: GifticonViewModel

    /**
     * Filled by the user component's inject call inside the login callback, not when the fragment
     * is constructed.
     */
    @Inject
    internal lateinit var viewModelFactory: GifticonViewModelFactory

    private lateinit var compositeDisposable: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        compositeDisposable = CompositeDisposable()

        // An idle gifticon is published by id, which makes the ViewModel post Loading and then the
        // refreshed list. A published gifticon opens GifticonActivity with its image URL.
        adapter = GifticonListAdapter { gifticon ->
            when (gifticon.state) {
                is Gifticon.State.Idle -> viewModel.publish(gifticon.id)
                is Gifticon.State.Published -> {
                    with(gifticon.state.imageUrl) {
                        GifticonActivity.startActivity(requireActivity(), this)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = BstFragmentGifticonListBinding.inflate(inflater, container, false)

        // The login check runs on the io scheduler and delivers on the main thread, because the
        // callback touches views and the fragment.
        val disposable =
            BuzzBooster.isUserLoggedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it) {
                            // Injection has to come before ViewModelProvider below, because that
                            // reads the lateinit factory field which this call sets.
                            BuzzBooster.getUserComponent()?.inject(
                                this,
                            )

                            getBinding().gifticonRecyclerView.adapter = getAdapter()

                            // Scoped to this fragment, so a later call here returns the same
                            // instance while the fragment lives.
                            viewModel =
                                ViewModelProvider(this, viewModelFactory)
                                    .get(GifticonViewModel::class.java)

                            // fetch posts Loading at once; observing afterwards still receives it,
                            // since LiveData hands its latest value to a new observer.
                            viewModel.fetch()

                            observeViewState()
                        } else {
                            showToast(AppResources.string.bst_login_needed)
                        }
                    },
                    {
                        // errors of the login check show the retry suggestion
                        showToast()
                    },
                )

        compositeDisposable.add(disposable)

        return getBinding().root
    }

    override fun onDestroy() {
        compositeDisposable.clear()

        binding = null
        adapter = null

        super.onDestroy()
    }

    override fun onDestroyView() {
        compositeDisposable.clear()

        super.onDestroyView()
    }

    private fun observeViewState() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            hideLoading()
            // hideLoading runs first for every state. A Loaded state with items therefore leaves
            // neither the spinner nor an earlier empty message showing.
            when (viewState) {
                is GifticonViewModel.ViewState.Loading -> showLoading()
                is GifticonViewModel.ViewState.Loaded ->
                    showGifticons(
                        viewState.gifticons,
                        viewState.brandColorTheme,
                    )

                is GifticonViewModel.ViewState.Error -> showToast()
            }
        }
    }

    private fun showToast(
        messageStringRes: Int = AppResources.string.bst_retry_suggestion_message,
    ) {
        Toast.makeText(
            requireActivity(),
            messageStringRes,
            Toast.LENGTH_SHORT,
        ).show()
    }

    /**
     * The !! throws NullPointerException before onCreateView or after onDestroy.
     */
    private fun getBinding(): BstFragmentGifticonListBinding = binding!!

    private fun getAdapter(): GifticonListAdapter = adapter!!

    private fun hideLoading() {
        with(getBinding()) {
            progressBar.visibility = View.GONE
            errorView.visibility = View.GONE
        }
    }

    private fun showLoading() {
        getBinding().progressBar.visibility = View.VISIBLE
    }

    private fun showGifticons(
        gifticons: List<Gifticon>,
        brandColorTheme: BrandColorTheme?,
    ) {
        with(getBinding()) {
            // An empty list shows the empty message in the error view, but it is still submitted
            // below, so the adapter shows no rows.
            if (gifticons.isEmpty()) {
                errorView.visibility = View.VISIBLE
                errorView.setMessage(AppResources.string.bst_empty_gifticons)
            }
        }

        // toMutableList hands the adapter a new list instance rather than the one held in the view
        // state.
        getAdapter().submitList(gifticons.toMutableList(), brandColorTheme)
    }

    companion object {
        internal const val TAG = "GifticonListFragment"

        @JvmStatic
        fun newInstance() = GifticonListFragment()
    }
}
