/*
 * Runs the benefit hub screen. It reads a FeedConfig and an EntryPoint from the fragment
 * arguments, builds a fragment-scoped view model from them, and turns each BenefitHubState the
 * view model emits into view work in handleState. That work often ends by calling the next view
 * model step, so the screen moves through profile check, families policy, configs, privacy
 * consent, list loading and finally Idle. User input (clicks, scrolls, app bar collapse, back
 * presses) goes back to the view model, and its LiveData outputs are mirrored into the shared view
 * binding. The binding exists only between onCreateView and onDestroyView, and the helper objects,
 * observers and listeners all reach the views through it.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.zenvitec.booster.external.BannerFragment
import com.zenvitec.booster.external.BannerFragmentListener
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.internal.bi_event.BiSessionProvider
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxEntry
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel.MissionPackEntryLiveData
import com.zenvitec.buzzad.benefit.feed.benefithub.adid.AdIdChangedDialog
import com.zenvitec.buzzad.benefit.feed.benefithub.bottomsheet.BenefitHubPopUpViewHelper
import com.zenvitec.buzzad.benefit.feed.benefithub.buzzbanner.BenefitHubBuzzBannerViewHelper
import com.zenvitec.buzzad.benefit.feed.benefithub.deeplink.BenefitHubDeeplinkParser.DeeplinkType
import com.zenvitec.buzzad.benefit.feed.benefithub.error.BenefitHubFullscreenErrorViewHelper
import com.zenvitec.buzzad.benefit.feed.benefithub.filter.BenefitHubFilterItemDecoration
import com.zenvitec.buzzad.benefit.feed.benefithub.filter.BenefitHubFilterListAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.filter.BenefitHubFilterViewHolder
import com.zenvitec.buzzad.benefit.feed.benefithub.header.DefaultBenefitHubHeaderAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.BenefitHubListAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.BenefitHubListDivider
import com.zenvitec.buzzad.benefit.feed.benefithub.list.BenefitHubListFooterDecoration
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.BenefitHubLuckyBoxInterstitialViewHelper
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivity
import com.zenvitec.buzzad.benefit.feed.benefithub.popmodal.OptInPopUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.profile.BenefitHubProfileBottomSheetViewHelper
import com.zenvitec.buzzad.benefit.feed.benefithub.scroll.AppBarCollapseListener
import com.zenvitec.buzzad.benefit.feed.benefithub.scroll.AppBarCollapseState
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedInitialNavigationPage
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyEventListener
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.buzzad.benefit.util.InquiryManager
import com.zenvitec.buzzresource.R
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.lib.BuzzLog
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.zenvitec.buzzad.benefit.presentation.feed.R as FeedR

/**
 * Must be created with arguments holding EXTRA_FEED_CONFIG, which onCreateView casts straight to
 * FeedConfig; the companion getInstance functions set both arguments.
 */
class BenefitHubFragment : Fragment() {
    /**
     * Tells scrollToListPosition where to move the main list once a submitted list is committed:
     * TOP goes to index 0, BOTTOM to the last item (always the footer added by appendFooterItem),
     * and STAY leaves the position alone.
     */
    enum class ScrollTo {
        TOP,
        BOTTOM,
        STAY,
    }

    // --- Properties ---
    lateinit var feedConfig: FeedConfig
    /**
     * Read from the arguments in onCreateView, falling back to an UNKNOWN entry point; POP and
     * POP_SERVICE_NOTI hide the navigation bar in setupNavigationBarVisibility.
     */
    lateinit var entryPoint: EntryPoint
    /**
     * Obtained through ViewModelProvider with this fragment as owner, so one instance outlives
     * view recreation; it is assigned in onCreateView, and anything reading it earlier,
     * biSessionProvider included, hits an uninitialized lateinit.
     */
    lateinit var viewModel: BenefitHubFragmentViewModel
    /**
     * Looked up by the config's unit id and handed to the error helper and the list adapter, and
     * also used for the navigation bar title.
     */
    lateinit var buzzAdFeedTheme: BuzzAdFeedTheme
    /**
     * Nullable because the views exist only between onCreateView and onDestroyView; code that may
     * run outside that window checks it for null instead of calling getBinding().
     */
    private var binding: ZenvitecFeedFragmentBenefitHubBinding? = null
    /**
     * clear() disposes the held subscriptions but leaves the container usable, so the header
     * subscription made in the next onViewCreated can be added again; the lucky box helper adds
     * its own subscriptions here too.
     */
    private val disposables = CompositeDisposable()

    // --- private ui elements ---
    private lateinit var headerAdapter: FeedHeaderViewAdapter
    /**
     * Its item clicks go to the view model; the list it shows comes from the filterItemList
     * observer.
     */
    private lateinit var filterListAdapter: BenefitHubFilterListAdapter
    /**
     * Built at the end of onViewCreated and tied to the view lifecycle owner; the fragment only
     * holds the reference.
     */
    private var buzzBannerViewHelper: BenefitHubBuzzBannerViewHelper? = null

    /**
     * Shows and hides the full-screen error variants chosen in handleState; updateList always
     * hides it when a new list is submitted.
     */
    private lateinit var fullscreenErrorViewHelper: BenefitHubFullscreenErrorViewHelper

    /**
     * Owns the lucky box interstitial, including its back-press handling and teardown in
     * onDestroyView.
     */
    private lateinit var luckyBoxInterstitialViewHelper: BenefitHubLuckyBoxInterstitialViewHelper

    /**
     * One-shot guard for handleDeeplinkSuspend. It is set on the first call, whatever that call
     * returns, and nothing in this class sets it back, so only the first call per fragment
     * instance can open a page.
     */
    private var deeplinkInProgress = false

    /**
     * Shows the profile bottom sheet and consumes back presses while the state is
     * ShowProfileBottomSheet.
     */
    private lateinit var profileBottomSheetViewHelper: BenefitHubProfileBottomSheetViewHelper

    /**
     * One-shot guard for handleFilterDeeplink. It is set before the filter name is checked, so a
     * first call with nothing to apply still uses up the chance.
     */
    private var filterDeeplinkHandled = false

    /**
     * Assigned only in showAdIdChangedDialog; dismissPreviousPopup checks isInitialized before
     * dismissing it, because the dialog may never have been shown.
     */
    private lateinit var adIdChangedDialog: AdIdChangedDialog

    /**
     * Last reported visibility of the lucky box entry; it keeps the entry-show analytics event
     * from firing more than once while the entry stays shown.
     */
    private var luckyBoxEntryShown = false

    /**
     * Exposes the view model's event tracker as a session provider; only usable after onCreateView
     * has set viewModel.
     */
    val biSessionProvider: BiSessionProvider
        get() = viewModel.biEventTracker

    /**
     * The order matters: the binding is inflated first because the helper constructors below take
     * getBinding(), and the view model must exist before the header adapter and helpers that
     * receive it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ZenvitecFeedFragmentBenefitHubBinding.inflate(inflater, container, false)

        feedConfig = arguments?.getSerializable(EXTRA_FEED_CONFIG) as FeedConfig

        // The class-typed getParcelable overload exists only from API 33 (TIRAMISU), so older
        // devices use the untyped call; either path yields UNKNOWN when the argument is absent.
        entryPoint =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(EXTRA_ENTRY_POINT, EntryPoint::class.java)
            } else {
                arguments?.getParcelable(EXTRA_ENTRY_POINT)
            } ?: EntryPoint(EntryPoint.Type.UNKNOWN)

        // A theme registered for a different unit id than the config's would not be picked up
        // here.
        buzzAdFeedTheme = FeedThemeManager.get(feedConfig.unitId)

        BuzzLog.d(BENEFIT_HUB_FRAGMENT_TAG, "onCreateView. entryPoint: $entryPoint")

        // The dispatchers are injected through the factory rather than chosen inside the view
        // model, so the view model's main, IO and default work runs on whatever is passed here.
        val viewModelFactory =
            BenefitHubFragmentViewModelFactory(
                feedConfig = feedConfig,
                entryPoint = entryPoint,
                mainDispatcher = Dispatchers.Main,
                ioDispatcher = Dispatchers.IO,
                defaultDispatcher = Dispatchers.Default,
            )
        viewModel = ViewModelProvider(this, viewModelFactory).get(BenefitHubFragmentViewModel::class.java)

        // A header adapter built by the config takes precedence; the default adapter, which is
        // given the view model, is used only when buildHeaderViewAdapter returns null.
        headerAdapter =
            feedConfig.buildHeaderViewAdapter()
                ?: DefaultBenefitHubHeaderAdapter(
                    requireContext(),
                    viewModel,
                )
        fullscreenErrorViewHelper =
            BenefitHubFullscreenErrorViewHelper(
                buzzAdFeedTheme = buzzAdFeedTheme,
                fullScreenErrorView = getBinding().fullscreenErrorView,
                viewModel = viewModel,
            )

        // The interstitial binding is inflated here without a parent; the helper decides where it
        // is attached. Passing the fragment's disposables means the helper's subscriptions are
        // dropped in onDestroyView along with the header subscription.
        luckyBoxInterstitialViewHelper =
            BenefitHubLuckyBoxInterstitialViewHelper(
                fragment = this,
                fragmentCompositeDisposable = disposables,
                fragmentBinding = getBinding(),
                viewModel = viewModel,
                interstitialBinding =
                    ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding.inflate(
                        layoutInflater,
                    ),
            )

        // Built from requireActivity(), so the fragment must already be attached when onCreateView
        // runs, which the framework guarantees.
        profileBottomSheetViewHelper =
            BenefitHubProfileBottomSheetViewHelper(
                activity = requireActivity(),
                viewModel = viewModel,
                binding = getBinding(),
                profileBottomSheetBinding =
                    ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding.inflate(
                        layoutInflater,
                    ),
            )

        // Created here but attached to filterListView only in onViewCreated.
        filterListAdapter = BenefitHubFilterListAdapter(viewModel)

        // Registered with the view lifecycle owner, so the callback goes away with the view. While
        // the view exists it takes every back press, and back never pops this fragment off a back
        // stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The state is read at press time. An open interstitial or profile sheet
                    // consumes back through its helper, and every other state finishes the host
                    // activity.
                    when (viewModel.state.value) {
                        is BenefitHubState.ShowLuckyBoxInterstitial -> {
                            luckyBoxInterstitialViewHelper.onBackPressed()
                        }
                        is BenefitHubState.ShowProfileBottomSheet -> {
                            profileBottomSheetViewHelper.onBackPressed()
                        }
                        else -> {
                            requireActivity().finish()
                        }
                    }
                }
            },
        )

        return getBinding().root
    }

    /**
     * Teardown runs while the binding is still set, because the helpers may touch views. The
     * binding is nulled only after super.onDestroyView, so later callbacks that check binding see
     * null.
     */
    override fun onDestroyView() {
        headerAdapter.onDestroyView()
        luckyBoxInterstitialViewHelper.onDestroy()
        disposables.clear()
        // Pairs with the onViewCreated call that hands the pilot section view to the same manager.
        viewModel.pilotSectionManager.onDestroyView()
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        BuzzLog.d(BENEFIT_HUB_FRAGMENT_TAG, "TRACK_DEBUG onPause. state: ${viewModel.state.value}")
        // Removed here and added back in onResume, so the listener is registered at most once and
        // collapse changes are not reported while paused.
        getBinding().appBarLayout.removeOnOffsetChangedListener(appBarCollapseListener)
        super.onPause()
    }

    override fun onResume() {
        BuzzLog.d(BENEFIT_HUB_FRAGMENT_TAG, "TRACK_DEBUG onResume. state: ${viewModel.state.value}")
        super.onResume()

        // Runs on every resume, including the first one after onViewCreated has already called
        // initialize.
        viewModel.onFragmentResume()

        getBinding().appBarLayout.addOnOffsetChangedListener(appBarCollapseListener)
    }

    /**
     * Wires views and observers first and calls viewModel.initialize() last, so every observer is
     * in place before the view model starts emitting states.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null bundle means the fragment is being recreated, for example after a
        // configuration change, and the retained view model is told its fragment state changed.
        if (savedInstanceState != null) {
            viewModel.onFragmentStateChanged()
        }

        viewModel.pilotSectionManager.onViewCreated(getBinding().pilotSection)

        setupNavigationBarVisibility()

        subscribeBuzzBenefitHeaderEnabled()

        getBinding().navigationBar.title.text = requireContext().resources.getString(buzzAdFeedTheme.navigationBarTitle)
        // Routing through the activity's onBackPressed sends the tap to the back dispatcher, so
        // the toolbar button takes the same path as the system back key, including popup
        // dismissal.
        getBinding().navigationBar.backButton.setOnClickListener { requireActivity().onBackPressed() }
        getBinding().profileBanner.root.setOnClickListener { onProfileBannerClicked() }
        getBinding().profileBanner.profileBannerCloseButton.setOnClickListener { viewModel.onProfileBannerCloseButtonClicked() }

        // The filter bar scrolls horizontally. Its item animator is removed so resubmitted filter
        // lists swap without change animations, and spacing comes from a small dimension resource.
        getBinding().filterListView.let {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            it.adapter = filterListAdapter
            it.itemAnimator = null
            val space = it.resources.getDimensionPixelSize(R.dimen.zenvitec_spacing_s)
            it.addItemDecoration(BenefitHubFilterItemDecoration(space))
        }

        // setHasFixedSize(true) tells RecyclerView that content changes do not change its own
        // size, so adapter updates skip a full relayout of the parent.
        getBinding().recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.addItemDecoration(BenefitHubListDivider())
            it.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int,
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)

                        // The cast holds because this listener is only attached to recyclerView,
                        // whose manager is set to a LinearLayoutManager just above.
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible, and
                        // that value is passed on unchanged.
                        val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

                        // Only the settled position is reported, once per drag or fling, rather
                        // than on every frame.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            viewModel.onItemListScrollStateIdle(lastCompletelyVisibleItemPosition)
                        }
                    }

                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        // A positive dy means the content moved up because the user scrolled down.
                        // A dy of zero, which RecyclerView also reports after a layout pass, falls
                        // into the scroll-up branch.
                        if (dy > 0) {
                            viewModel.onSwipeUpAndScrollDown()
                        } else {
                            viewModel.onSwipeDownAndScrollUp()
                        }
                    }
                },
            )
            // Footer decoration and divider apply to the list adapter set just below; the item
            // animator is cleared as for the filter bar.
            it.addItemDecoration(BenefitHubListFooterDecoration())
            it.adapter =
                BenefitHubListAdapter(
                    buzzAdFeedTheme = buzzAdFeedTheme,
                    feedConfig = feedConfig,
                    viewModel = viewModel,
                )
            it.itemAnimator = null
        }
        // The empty listener makes the guard consume taps, so while it is VISIBLE nothing beneath
        // it can be clicked.
        getBinding().clickGuard.setOnClickListener { }

        getBinding().scrollToTopButton.root.setOnClickListener { onScrollToTopClicked() }
        getBinding().scrollInducerButton.setOnClickListener { onScrollInducerClicked() }

        // Routed through showLoadingView, which can still keep the spinner hidden when the view
        // model says a refresh button was the trigger.
        viewModel.showLoadingView.observe(viewLifecycleOwner) { show ->
            if (show) {
                showLoadingView()
            } else {
                hideLoadingView()
            }
        }

        // Checks for a null binding instead of calling getBinding(), so an emission arriving
        // without views is ignored instead of crashing.
        viewModel.showScrollToTopButton.observe(viewLifecycleOwner) { showButton ->
            val binding = this.binding ?: return@observe
            binding.scrollToTopButton.root.isVisible = showButton
        }

        // Only a true value closes the popup; false emissions are ignored.
        viewModel.hideBaseRewardDialog.observe(viewLifecycleOwner) {
            if (it) hideBaseRewardPopup()
        }

        // The emitted object carries the three feature flags that updateEventZone maps to a single
        // visible event zone layout.
        viewModel.updateEventZone.observe(viewLifecycleOwner) { title ->
            updateEventZone(
                title.isLuckyBoxEnabled,
                title.isRouletteEnabled,
                title.isMissionPackEnabled,
            )
        }

        // Four event zone variants contain a mission pack card, and all four are filled with the
        // same data on every emission, so whichever one updateEventZone has made visible is
        // already up to date.
        viewModel.missionPackEntry.observe(viewLifecycleOwner) { missionPack ->
            val title = missionPack.missionPackEntry.title
            getBinding().eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneMissionPack.eventZoneMissionPackDescription.text = title
            getBinding().eventZoneLuckyBoxMissionPack.layoutEventZoneMissionPack.eventZoneMissionPackDescription.text = title
            getBinding().eventZoneMissionPackLayout.eventZoneMissionPackDescription.text = title
            getBinding().eventZoneMissionPackRoulette.layoutEventZoneMissionPack.eventZoneMissionPackDescription.text = title

            // The red dot follows isRedDotVisible directly, so it is shown or hidden on every
            // emission.
            val visibility = if (missionPack.isRedDotVisible) View.VISIBLE else View.GONE
            getBinding().eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneMissionPack.missionPackRedDot.visibility = visibility
            getBinding().eventZoneLuckyBoxMissionPack.layoutEventZoneMissionPack.missionPackRedDot.visibility = visibility
            getBinding().eventZoneMissionPackLayout.missionPackRedDot.visibility = visibility
            getBinding().eventZoneMissionPackRoulette.layoutEventZoneMissionPack.missionPackRedDot.visibility = visibility

            // The count card appears only for a pack with redeemable missions that is neither a
            // redeemable pack itself nor redeemed. For example, redeemableMissions = 2 with both
            // flags false shows "2"; the same count with isRedeemableMissionPack true hides the
            // card and takes the gradient branch below.
            val missionCountVisibility =
                if (missionPack.missionPackEntry.redeemableMissions > 0 &&
                    !missionPack.missionPackEntry.isRedeemableMissionPack &&
                    !missionPack.missionPackEntry.isRedeemed
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            getBinding().eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneMissionPack.eventZoneMissionPackAvailableCountCard.visibility = missionCountVisibility
            getBinding().eventZoneLuckyBoxMissionPack.layoutEventZoneMissionPack.eventZoneMissionPackAvailableCountCard.visibility = missionCountVisibility
            getBinding().eventZoneMissionPackLayout.eventZoneMissionPackAvailableCountCard.visibility = missionCountVisibility
            getBinding().eventZoneMissionPackRoulette.layoutEventZoneMissionPack.eventZoneMissionPackAvailableCountCard.visibility = missionCountVisibility

            // The count text is written only when the card is shown; a hidden card keeps its
            // previous text.
            if (missionCountVisibility == View.VISIBLE) {
                val missionCount = missionPack.missionPackEntry.redeemableMissions.toString()
                getBinding().eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneMissionPack.eventZoneMissionPackAvailableCount.text = missionCount
                getBinding().eventZoneLuckyBoxMissionPack.layoutEventZoneMissionPack.eventZoneMissionPackAvailableCount.text = missionCount
                getBinding().eventZoneMissionPackLayout.eventZoneMissionPackAvailableCount.text = missionCount
                getBinding().eventZoneMissionPackRoulette.layoutEventZoneMissionPack.eventZoneMissionPackAvailableCount.text = missionCount
            }

            // A redeemable pack gets a gradient background with a pressed ripple; any other pack
            // gets the plain event zone drawable.
            if (missionPack.missionPackEntry.isRedeemableMissionPack) {
                val paintDrawable =
                    PaintDrawable().apply {
                        setShaderFactory(
                            object : ShapeDrawable.ShaderFactory() {
                                // PaintDrawable calls resize with its current bounds whenever they
                                // change, so the gradient always runs diagonally from the top-left
                                // corner to the bottom-right corner. With null positions the two
                                // colors are spread evenly, and CLAMP repeats the end colors past
                                // the edges.
                                override fun resize(
                                    width: Int,
                                    height: Int,
                                ): Shader =
                                    LinearGradient(
                                        0f,
                                        0f,
                                        width.toFloat(),
                                        height.toFloat(),
                                        intArrayOf(
                                            ContextCompat.getColor(context!!, R.color.zenvitec_benefit_hub_mission_pack_gradient_start),
                                            ContextCompat.getColor(context!!, R.color.zenvitec_benefit_hub_mission_pack_gradient_end),
                                        ),
                                        null,
                                        Shader.TileMode.CLAMP,
                                    )
                            },
                        )
                        shape = RectShape()
                        // A positive corner radius makes PaintDrawable draw a rounded rectangle;
                        // the value 16 is converted to pixels by toPxFloat.
                        setCornerRadius(16.toPxFloat(requireContext()))
                    }
                // This lookup may return null, and in that case rippleDrawable is null too and all
                // four mission pack backgrounds are set to null.
                val rippleColor =
                    ContextCompat
                        .getColorStateList(
                            requireContext(),
                            FeedR.color.zenvitec_benefit_hub_button_pressed_overlay,
                        )

                // The first card takes this drawable itself and the others get copies from its
                // constant state, because a single Drawable tracks one set of bounds and one
                // callback and so cannot serve several views.
                val rippleDrawable = rippleColor?.let { RippleDrawable(it, paintDrawable, null) }
                getBinding().eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneMissionPack.eventZoneMissionPack.background = rippleDrawable
                getBinding().eventZoneLuckyBoxMissionPack.layoutEventZoneMissionPack.eventZoneMissionPack.background = rippleDrawable?.constantState?.newDrawable()
                getBinding().eventZoneMissionPackLayout.eventZoneMissionPack.background = rippleDrawable?.constantState?.newDrawable()
                getBinding().eventZoneMissionPackRoulette.layoutEventZoneMissionPack.eventZoneMissionPack.background = rippleDrawable?.constantState?.newDrawable()
            } else {
                // Each card gets its own drawable from a separate getDrawable call, for the same
                // one-view-per-drawable reason.
                getBinding().eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneMissionPack.eventZoneMissionPack.background =
                    ContextCompat.getDrawable(requireContext(), FeedR.drawable.zenvitec_event_zone_background)
                getBinding().eventZoneLuckyBoxMissionPack.layoutEventZoneMissionPack.eventZoneMissionPack.background =
                    ContextCompat.getDrawable(requireContext(), FeedR.drawable.zenvitec_event_zone_background)
                getBinding().eventZoneMissionPackLayout.eventZoneMissionPack.background =
                    ContextCompat.getDrawable(requireContext(), FeedR.drawable.zenvitec_event_zone_background)
                getBinding().eventZoneMissionPackRoulette.layoutEventZoneMissionPack.eventZoneMissionPack.background =
                    ContextCompat.getDrawable(requireContext(), FeedR.drawable.zenvitec_event_zone_background)
            }

            // Each icon's repeat count is set to 0 before its source is replaced below.
            getBinding().eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneMissionPack.eventZoneMissionPackIcon.setRepeatCount(0)
            getBinding().eventZoneLuckyBoxMissionPack.layoutEventZoneMissionPack.eventZoneMissionPackIcon.setRepeatCount(0)
            getBinding().eventZoneMissionPackLayout.eventZoneMissionPackIcon.setRepeatCount(0)
            getBinding().eventZoneMissionPackRoulette.layoutEventZoneMissionPack.eventZoneMissionPackIcon.setRepeatCount(0)

            // Each icon is given the entry's iconUrl together with a local raw resource.
            getBinding().eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneMissionPack.eventZoneMissionPackIcon.setUrl(
                missionPack.missionPackEntry.iconUrl,
                FeedR.raw.zenvitec_feed_mission_pack_mountain_climb,
            )
            getBinding().eventZoneLuckyBoxMissionPack.layoutEventZoneMissionPack.eventZoneMissionPackIcon.setUrl(
                missionPack.missionPackEntry.iconUrl,
                FeedR.raw.zenvitec_feed_mission_pack_mountain_climb,
            )
            getBinding().eventZoneMissionPackLayout.eventZoneMissionPackIcon.setUrl(
                missionPack.missionPackEntry.iconUrl,
                FeedR.raw.zenvitec_feed_mission_pack_mountain_climb,
            )
            getBinding().eventZoneMissionPackRoulette.layoutEventZoneMissionPack.eventZoneMissionPackIcon.setUrl(
                missionPack.missionPackEntry.iconUrl,
                FeedR.raw.zenvitec_feed_mission_pack_mountain_climb,
            )

            // Listeners are replaced on every emission and capture that emission's object, so a
            // click always opens the latest mission pack entry.
            getBinding().eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneMissionPack.eventZoneMissionPack.setOnClickListener { openMissionPackDetail(missionPack) }
            getBinding().eventZoneLuckyBoxMissionPack.layoutEventZoneMissionPack.eventZoneMissionPack.setOnClickListener { openMissionPackDetail(missionPack) }
            getBinding().eventZoneMissionPackLayout.eventZoneMissionPack.setOnClickListener { openMissionPackDetail(missionPack) }
            getBinding().eventZoneMissionPackRoulette.layoutEventZoneMissionPack.eventZoneMissionPack.setOnClickListener { openMissionPackDetail(missionPack) }
        }

        // Four event zone variants contain a lucky box card, and they are all updated so the
        // visible one matches. isParticipatedToday picks both the fallback text and the fallback
        // icon, and the card shows the after-attend string with the open present icon once the
        // user has taken part today.
        viewModel.luckyBoxEntry.observe(viewLifecycleOwner) { entry ->
            val titleId =
                if (entry.isParticipatedToday) {
                    FeedR.string.zenvitec_feed_benefit_hub_event_zone_lucky_box_description_after_attend
                } else {
                    FeedR.string.zenvitec_feed_benefit_hub_event_zone_lucky_box_description
                }

            // The two branches use different resource kinds: a drawable after participation, a raw
            // resource before it.
            val iconRes =
                if (entry.isParticipatedToday) {
                    FeedR.drawable.zenvitec_ic_open_present
                } else {
                    FeedR.raw.zenvitec_feed_lucky_box_gift_box
                }

            getBinding().eventZoneLuckyBoxLayout.eventZoneLuckyBoxIcon.setUrl(entry.enterIconUrl, iconRes)
            getBinding().eventZoneLuckyBoxRoulette.layoutEventZoneLuckyBox.eventZoneLuckyBoxIcon.setUrl(entry.enterIconUrl, iconRes)
            getBinding().eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneLuckyBox.eventZoneLuckyBoxIcon.setUrl(entry.enterIconUrl, iconRes)
            getBinding().eventZoneLuckyBoxMissionPack.layoutEventZoneLuckyBox.eventZoneLuckyBoxIcon.setUrl(entry.enterIconUrl, iconRes)

            // A non-empty enterTitle from the entry wins; the localized string chosen above is
            // used only when it is empty. For example, an empty title on a day without
            // participation shows the plain description string.
            val description = entry.enterTitle.ifEmpty { getString(titleId) }
            getBinding().eventZoneLuckyBoxLayout.eventZoneLuckyBoxDescription.text = description
            getBinding().eventZoneLuckyBoxRoulette.layoutEventZoneLuckyBox.eventZoneLuckyBoxDescription.text = description
            getBinding().eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneLuckyBox.eventZoneLuckyBoxDescription.text = description
            getBinding().eventZoneLuckyBoxMissionPack.layoutEventZoneLuckyBox.eventZoneLuckyBoxDescription.text = description

            // Participation hides the red dot and an alert badge shows it. When neither holds, the
            // dot keeps whatever visibility it had before.
            if (entry.isParticipatedToday) {
                getBinding().eventZoneLuckyBoxLayout.luckyBoxRedDot.visibility = View.GONE
                getBinding().eventZoneLuckyBoxRoulette.layoutEventZoneLuckyBox.luckyBoxRedDot.visibility = View.GONE
                getBinding().eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneLuckyBox.luckyBoxRedDot.visibility = View.GONE
                getBinding().eventZoneLuckyBoxMissionPack.layoutEventZoneLuckyBox.luckyBoxRedDot.visibility = View.GONE
            } else if (entry.isAlertBadge) {
                getBinding().eventZoneLuckyBoxLayout.luckyBoxRedDot.visibility = View.VISIBLE
                getBinding().eventZoneLuckyBoxRoulette.layoutEventZoneLuckyBox.luckyBoxRedDot.visibility = View.VISIBLE
                getBinding().eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneLuckyBox.luckyBoxRedDot.visibility = View.VISIBLE
                getBinding().eventZoneLuckyBoxMissionPack.layoutEventZoneLuckyBox.luckyBoxRedDot.visibility = View.VISIBLE
            }

            // Like the mission pack listeners, these are reset on each emission and capture the
            // latest entry.
            getBinding().eventZoneLuckyBoxLayout.eventZoneLuckyBox.setOnClickListener { openLuckyBoxFromEntry(entry) }
            getBinding().eventZoneLuckyBoxRoulette.layoutEventZoneLuckyBox.eventZoneLuckyBox.setOnClickListener { openLuckyBoxFromEntry(entry) }
            getBinding().eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneLuckyBox.eventZoneLuckyBox.setOnClickListener { openLuckyBoxFromEntry(entry) }
            getBinding().eventZoneLuckyBoxMissionPack.layoutEventZoneLuckyBox.eventZoneLuckyBox.setOnClickListener { openLuckyBoxFromEntry(entry) }
        }

        // A resource id of 0 means there is no message. The show animation's end starts the hide
        // animation, and the listener is replaced on each toast because the lazily loaded
        // Animation object is shared.
        viewModel.toastMessageId.observe(viewLifecycleOwner) { strResId ->
            if (strResId != 0) {
                val message = getString(strResId)
                getBinding().toastLayout.toastText.text = message

                toastShowAnimation.setAnimationListener(
                    object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            // binding is checked for null because the show animation can end after
                            // the view has been destroyed.
                            binding?.toastLayout?.root?.startAnimation(toastHideAnimation)
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                    },
                )

                // The root stays INVISIBLE throughout. A ViewGroup still draws a child that has a
                // running animation, so the toast appears only while the show and hide animations
                // play.
                getBinding().toastLayout.root.visibility = View.INVISIBLE
                getBinding().toastLayout.root.startAnimation(toastShowAnimation)
            }
        }

        BuzzLog.d(BENEFIT_HUB_FRAGMENT_TAG, "TRACK_DEBUG onViewCreated")

        // Every state goes through handleState, which usually finishes by calling the view model
        // step that emits the next state.
        viewModel.state.observe(viewLifecycleOwner, this::handleState)
        viewModel.showProfileBanner.observe(viewLifecycleOwner) { showProfileBanner ->
            getBinding().profileBanner.root.isVisible = showProfileBanner
        }
        // Only a true value opens the page.
        viewModel.openPrivacyPolicyPage.observe(viewLifecycleOwner) { open ->
            if (open) {
                openPrivacyPolicyPage()
            }
        }
        // The emitted value itself is ignored; updateScrollInducerButtonVisibility reads the
        // current state from the view model.
        viewModel.appBarCollapseState.observe(viewLifecycleOwner) {
            updateScrollInducerButtonVisibility()
        }
        // The whole header view is rebuilt for each reward value in bindHeaderReward.
        viewModel.totalReward.observe(viewLifecycleOwner) {
            bindHeaderReward(it)
        }
        viewModel.collapseAppBar.observe(viewLifecycleOwner) { shouldCollapse ->
            if (shouldCollapse) {
                collapseAppBar()
            }
        }
        // Any emission opens the inquiry page; the value carries no condition.
        viewModel.showInquiryPage.observe(viewLifecycleOwner) {
            showInquiryPage()
        }
        // The banner visibility observer is registered only when the booster-enabled check passes,
        // so otherwise boosterBannerContainer keeps its layout default.
        if (viewModel.isBuzzBoosterEnabled()) {
            viewModel.boosterBannerVisible.observe(viewLifecycleOwner) { visible ->
                getBinding().boosterBannerContainer.isVisible = visible
                // Only a newly visible banner re-checks the scroll inducer; hiding the container
                // needs no call, because the inducer check already requires a visible container.
                if (visible) {
                    updateScrollInducerButtonVisibility()
                }
            }
        }
        // submitList diffs in the background, so the view holder lookup below sees the current
        // layout. If the selected filter's holder is laid out it centers itself; otherwise
        // findViewHolderForAdapterPosition returns null and the bar smooth-scrolls to that index.
        viewModel.filterItemList.observe(viewLifecycleOwner) { filterItemList ->
            filterListAdapter.submitList(filterItemList)

            val recyclerView = getBinding().filterListView
            val holder = recyclerView.findViewHolderForAdapterPosition(viewModel.selectedFilterIndex)
            (holder as? BenefitHubFilterViewHolder)?.scrollToCenter() ?: recyclerView.smoothScrollToPosition(viewModel.selectedFilterIndex)
        }

        buzzBannerViewHelper =
            BenefitHubBuzzBannerViewHelper(
                viewLifecycleOwner,
                viewModel.buzzBannerViewModel,
                getBinding().buzzBannerViewWrapper,
            )

        // Last step, after all observers are registered.
        viewModel.initialize()
    }

    /**
     * Even when asked to show, the spinner stays hidden while refreshButtonClicked is true.
     */
    private fun showLoadingView() {
        getBinding().loadingView.visibility = if (viewModel.refreshButtonClicked) View.GONE else View.VISIBLE
    }

    private fun hideLoadingView() {
        getBinding().loadingView.visibility = View.GONE
    }

    /**
     * A new header view is created for every reward value and replaces the old one, so
     * headerLayout always holds exactly one child.
     */
    private fun bindHeaderReward(reward: Int) {
        val headerView = headerAdapter.onCreateView(requireContext(), getBinding().headerLayout)
        headerAdapter.onBindView(headerView, reward)
        getBinding().headerLayout.removeAllViews()
        getBinding().headerLayout.addView(headerView)
    }

    /**
     * Created during construction, so it already exists when onResume adds it. Each collapse state
     * is forwarded to the view model, whose appBarCollapseState output then drives the scroll
     * inducer observer.
     */
    private val appBarCollapseListener =
        object : AppBarCollapseListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: AppBarCollapseState,
            ) {
                viewModel.setNewAppBarCollapseState(state)
            }
        }

    private fun collapseAppBar() {
        getBinding().appBarLayout.setExpanded(false)
    }

    /**
     * The inducer is VISIBLE only when three things hold: the banner container is VISIBLE, the
     * state is Idle, and the app bar is EXPANDED. For example, a visible container with Idle and
     * COLLAPSED gives GONE. A null collapse state returns early and leaves the current visibility
     * unchanged.
     */
    internal fun updateScrollInducerButtonVisibility() {
        if (getBinding().boosterBannerContainer.visibility != View.VISIBLE ||
            viewModel.state.value !is BenefitHubState.Idle
        ) {
            getBinding().scrollInducerButton.visibility = View.GONE
            return
        }

        val baseAppBarCollapseState = viewModel.appBarCollapseState.value ?: return
        getBinding().scrollInducerButton.visibility =
            when (baseAppBarCollapseState) {
                AppBarCollapseState.EXPANDED -> {
                    // The view event is sent every time this branch runs, so repeated calls while
                    // expanded send it again.
                    viewModel.biEventTracker.sendEvent_BuzzboosterBanner_BuzzboosterBannerView()
                    View.VISIBLE
                }
                else -> View.GONE
            }
    }

    /**
     * Blocks taps with a transparent guard and leaves the loading view as it is.
     */
    private fun showClickGuard() {
        getBinding().clickGuard.setBackgroundResource(R.color.zenvitec_transparent_color)
        getBinding().clickGuard.visibility = View.VISIBLE
    }

    /**
     * backgroundColor is a color resource id, applied through setBackgroundResource, and
     * showLoading sets the spinner's visibility directly.
     */
    private fun showClickGuardWithLoading(
        backgroundColor: Int,
        showLoading: Boolean,
    ) {
        getBinding().clickGuard.visibility = View.VISIBLE
        getBinding().clickGuard.setBackgroundResource(backgroundColor)
        getBinding().loadingView.isVisible = showLoading
    }

    private fun hideClickGuard() {
        getBinding().clickGuard.visibility = View.GONE
    }

    /**
     * Also resets the guard background to transparent, so the next plain showClickGuard does not
     * inherit a colored background.
     */
    internal fun hideClickGuardAndLoading() {
        getBinding().clickGuard.setBackgroundResource(R.color.zenvitec_transparent_color)
        getBinding().clickGuard.visibility = View.GONE
        getBinding().loadingView.visibility = View.GONE
    }

    private fun showProfileBottomSheet() {
        profileBottomSheetViewHelper.showProfileBottomSheet()
    }

    /**
     * The opt-in use case is given the root view to show its UI in; a false result is reported to
     * the view model.
     */
    private fun tryEnablePopUp(optInPopUseCase: OptInPopUseCase) {
        val isSuccess = optInPopUseCase.tryEnablePop(getBinding().root)
        if (isSuccess.not()) {
            viewModel.onPopActivationFailed()
        }
    }

    /**
     * Precedence: an explicit lucky box deeplink, then a LUCKYBOX initial page, then a
     * MISSION_PACK initial page. For example, the Idle state's None call with a MISSION_PACK
     * config returns true and opens the mission pack only if missionPackEntry already holds a
     * value. The in-progress flag stays set either way.
     */
    internal suspend fun handleDeeplinkSuspend(deeplinkType: DeeplinkType): Boolean {
        if (deeplinkInProgress) {
            return false
        }
        deeplinkInProgress = true
        return when {
            deeplinkType is DeeplinkType.OpenLuckyBox -> {
                handleLuckyBoxDeeplinkSuspend()
                true
            }
            feedConfig.initialNavigationPage == FeedInitialNavigationPage.LUCKYBOX -> {
                handleLuckyBoxDeeplinkSuspend()
                true
            }
            feedConfig.initialNavigationPage == FeedInitialNavigationPage.MISSION_PACK -> {
                handleMissionPackDeeplink()
                true
            }
            else -> false
        }
    }

    /**
     * An OpenFilter deeplink's name takes priority over the config's initial filter name; with
     * neither present the method returns without selecting anything. The name is mapped to an
     * index by the view model and selected as if clicked.
     */
    internal fun handleFilterDeeplink(deeplinkType: DeeplinkType) {
        if (filterDeeplinkHandled) {
            return
        }
        filterDeeplinkHandled = true
        val isOpenFilter = deeplinkType is DeeplinkType.OpenFilter
        if (!isOpenFilter && feedConfig.initialSelectedFilterName == null) {
            return
        }
        val filterName =
            if (deeplinkType is DeeplinkType.OpenFilter) {
                deeplinkType.filterName
            } else {
                feedConfig.initialSelectedFilterName ?: ""
            }
        val filterIndex = viewModel.getFilterIndexFromName(filterName)
        viewModel.onFilterClicked(filterIndex)
    }

    /**
     * Returns a new list and does not modify the input. For example, [A, B] becomes [A, B,
     * Footer], and an empty list becomes just [Footer].
     */
    private fun appendFooterItem(itemList: List<FeedListItem>): List<FeedListItem> {
        return mutableListOf<FeedListItem>().apply {
            addAll(itemList)
            add(FeedListItem.Footer)
        }.toList()
    }

    /**
     * Scrolling waits for the commit callback, so BOTTOM sees the new item count. The click guard
     * and the full-screen error are hidden at once, without waiting for the diff.
     */
    private fun updateList(
        itemList: List<FeedListItem>,
        scrollTo: ScrollTo,
    ) {
        BuzzLog.d(BENEFIT_HUB_FRAGMENT_TAG, "TRACK_DEBUG updateList: itemList=$itemList, scrollTo=$scrollTo")
        val itemListWithFooter = appendFooterItem(itemList)
        (getBinding().recyclerView.adapter as BenefitHubListAdapter).submitList(itemListWithFooter) {
            scrollToListPosition(scrollTo)
        }
        hideClickGuard()
        fullscreenErrorViewHelper.hideFullscreenErrorView()
    }

    private fun scrollToListPosition(scrollTo: ScrollTo) {
        // The commit callback can run after onDestroyView, so a null binding just skips the
        // scroll.
        val binding = this.binding ?: return
        when (scrollTo) {
            ScrollTo.TOP -> {
                binding.recyclerView.scrollToPosition(0)
            }
            ScrollTo.BOTTOM -> {
                // Since every submitted list ends with the footer, BOTTOM lands on it: a list of
                // three items plus the footer has itemCount 4 and scrolls to position 3.
                val itemCount = binding.recyclerView.adapter?.itemCount ?: 0
                if (itemCount > 0) {
                    binding.recyclerView.scrollToPosition(itemCount - 1)
                }
            }
            ScrollTo.STAY -> {
                // Do nothing
            }
        }
    }

    /**
     * Only a change is recorded, and only a change to shown sends the entry-show event, so
     * repeated true calls send it once.
     */
    private fun updateLuckyBoxEntryShown(shown: Boolean) {
        if (luckyBoxEntryShown == shown) {
            return
        }
        if (shown) {
            viewModel.biEventTracker.sendEvent_FeedLuckyBoxEntryShow_EntryShow()
        }
        luckyBoxEntryShown = shown
    }

    /**
     * Maps the three flags to at most one of seven event zone layouts, after the lucky box flag
     * has been ANDed with the banner wrapper's integration check. All flags false matches no
     * branch and leaves everything hidden. Example: lucky box true but not integrated, roulette
     * true, mission pack true gives the mission pack plus roulette layout with left and bottom
     * tooltip anchors.
     */
    private fun updateEventZone(
        isLuckyBoxEnabled: Boolean,
        isRouletteEnabled: Boolean,
        isMissionPackEnabled: Boolean,
    ) {
        // Called from a LiveData observer and from handleState, so it checks binding itself
        // instead of relying on getBinding().
        if (binding == null) {
            BuzzLog.i(BENEFIT_HUB_FRAGMENT_TAG, "setEventZone: binding is null")
            return
        }

        val isIntegrated = BuzzBannerWrapper.isIntegrated()
        val finalIsLuckyBoxEnabled = isLuckyBoxEnabled && isIntegrated
        if (finalIsLuckyBoxEnabled) {
            updateLuckyBoxEntryShown(true)
        } else if (!isIntegrated) {
            BuzzLog.w(BENEFIT_HUB_FRAGMENT_TAG, "setEventZone: LuckyBox is disabled: BuzzBanner is not integrated")
        }

        // Hide all views
        getBinding().eventZoneLuckyBoxLayout.root.visibility = View.GONE
        // Every variant and all three tooltip anchors are reset first, so exactly one layout ends
        // up visible and anchors from an earlier configuration do not leak into the tooltip.
        getBinding().eventZoneLuckyBoxRoulette.root.visibility = View.GONE
        getBinding().eventZoneLuckyBoxRouletteMissionPack.root.visibility = View.GONE
        getBinding().eventZoneLuckyBoxMissionPack.root.visibility = View.GONE
        getBinding().eventZoneMissionPackLayout.root.visibility = View.GONE
        getBinding().eventZoneRouletteLayout.root.visibility = View.GONE
        getBinding().eventZoneMissionPackRoulette.root.visibility = View.GONE
        tooltipRightAnchorId = -1
        tooltipBottomAnchorId = -1
        tooltipLeftAnchorId = -1

        when {
            finalIsLuckyBoxEnabled && isRouletteEnabled && isMissionPackEnabled -> {
                // LuckyBox + Roulette + Mission Pack (showing LuckyBox and Mission Pack)
                getBinding().eventZoneLuckyBoxRouletteMissionPack.root.visibility = View.VISIBLE
                // Roulette listeners are set each time a variant with roulette is chosen,
                // replacing any earlier one on the same view.
                getBinding().eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneRoulette.root.setOnClickListener {
                    navigateToRouletteFromView()
                }
                // Only the anchors that this variant needs are assigned. The others stay
                // unset.
                tooltipRightAnchorId = getBinding().eventZoneLuckyBoxRouletteMissionPack.root.id
                tooltipBottomAnchorId = getBinding().eventZoneLuckyBoxRouletteMissionPack.root.id
            }
            finalIsLuckyBoxEnabled && isRouletteEnabled && !isMissionPackEnabled -> {
                // LuckyBox + Roulette (Mission Pack disabled)
                getBinding().eventZoneLuckyBoxRoulette.root.visibility = View.VISIBLE
                getBinding().eventZoneLuckyBoxRoulette.layoutEventZoneRoulette.root.setOnClickListener {
                    navigateToRouletteFromView()
                }
            }
            finalIsLuckyBoxEnabled && !isRouletteEnabled && isMissionPackEnabled -> {
                // LuckyBox + Mission Pack (Roulette disabled, showing LuckyBox and Mission Pack)
                getBinding().eventZoneLuckyBoxMissionPack.root.visibility = View.VISIBLE
                // Without roulette there is no roulette click target; only the anchors are set so
                // the mission pack tooltip can attach to this layout.
                tooltipRightAnchorId = getBinding().eventZoneLuckyBoxMissionPack.root.id
                tooltipBottomAnchorId = getBinding().eventZoneLuckyBoxMissionPack.root.id
            }
            finalIsLuckyBoxEnabled && !isRouletteEnabled && !isMissionPackEnabled -> {
                // LuckyBox only
                getBinding().eventZoneLuckyBoxLayout.root.visibility = View.VISIBLE
            }
            !finalIsLuckyBoxEnabled && isRouletteEnabled && isMissionPackEnabled -> {
                // Roulette + Mission Pack (LuckyBox disabled)
                getBinding().eventZoneMissionPackRoulette.root.visibility = View.VISIBLE
                getBinding().eventZoneMissionPackRoulette.layoutEventZoneRoulette.root.setOnClickListener {
                    navigateToRouletteFromView()
                }
                // In this variant the tooltip aligns to the layout's left edge instead of its
                // right.
                tooltipLeftAnchorId = getBinding().eventZoneMissionPackRoulette.root.id
                tooltipBottomAnchorId = getBinding().eventZoneMissionPackRoulette.root.id
            }
            !finalIsLuckyBoxEnabled && isRouletteEnabled && !isMissionPackEnabled -> {
                // Roulette only
                getBinding().eventZoneRouletteLayout.root.visibility = View.VISIBLE
                getBinding().eventZoneRouletteLayout.root.setOnClickListener {
                    navigateToRouletteFromView()
                }
            }
            !finalIsLuckyBoxEnabled && !isRouletteEnabled && isMissionPackEnabled -> {
                // Mission Pack only
                getBinding().eventZoneMissionPackLayout.root.visibility = View.VISIBLE
                tooltipRightAnchorId = getBinding().eventZoneMissionPackLayout.root.id
                tooltipBottomAnchorId = getBinding().eventZoneMissionPackLayout.root.id
            }
        }
    }

    /**
     * Passes the activity, so it must be attached, which holds for clicks on live views.
     */
    private fun navigateToRouletteFromView() {
        viewModel.navigateToRoulette(requireActivity())
    }

    /**
     * Subscribes on the IO scheduler and delivers on the main thread, where the header container
     * is shown or hidden. Errors are dropped by the empty handler. The disposable joins
     * disposables, so the subscription ends in onDestroyView and is made again in each
     * onViewCreated.
     */
    @SuppressLint("CheckResult")
    private fun subscribeBuzzBenefitHeaderEnabled() {
        // Subscribe to BuzzBenefit header state
        viewModel.buzzBenefitHeaderEnabled
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { enabled ->
                    getBinding().headerLayout.visibility = if (enabled) View.VISIBLE else View.GONE
                },
                { _ ->
                },
            )
            .let { disposables.add(it) }
    }

    /**
     * The two pop entry points hide the bar regardless of the config; every other entry point
     * follows feedConfig.navigationBarVisibility.
     */
    private fun setupNavigationBarVisibility() {
        if (entryPoint.type == EntryPoint.Type.POP ||
            entryPoint.type == EntryPoint.Type.POP_SERVICE_NOTI
        ) {
            getBinding().navigationBar.root.visibility = View.GONE
        } else {
            getBinding().navigationBar.root.visibility =
                if (feedConfig.navigationBarVisibility) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Loaded on first use from the context at that moment and then kept for the fragment's life,
     * across view recreations.
     */
    private val toastShowAnimation: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.zenvitec_anim_toast_show) }
    private val toastHideAnimation: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.zenvitec_anim_toast_hide) }

    /**
     * A fresh dialog view is inflated each time; tapping anywhere on it closes it. The view
     * model's close timer starts once the sheet has been handed to the helper.
     */
    private fun showBaseRewardPopup(baseReward: String) {
        val dialogBinding = ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding.inflate(layoutInflater)
        dialogBinding.baseRewardDialogIconText.text = baseReward
        dialogBinding.root.setOnClickListener { hideBaseRewardPopupClicked(it) }
        BenefitHubPopUpViewHelper.showBottomSheetWithAnimation(
            getBinding(),
            dialogBinding.root,
        )

        viewModel.startBaseRewardCloseTimer()
    }

    private fun hideBaseRewardPopupClicked(view: View) {
        hideBaseRewardPopup()
    }

    /**
     * Used both for a tap and for a hideBaseRewardDialog emission; either way the view model is
     * notified through the lambda handed to the hide helper.
     */
    private fun hideBaseRewardPopup() {
        BenefitHubPopUpViewHelper.hideBottomSheetWithAnimation(getBinding()) {
            viewModel.onBaseRewardDialogCloseButtonClicked()
        }
    }

    /**
     * Called from Created and CampaignError with the state that came before. Bottom-sheet states
     * are hidden as bottom sheets, the interstitial and any other previous state as a modal, and
     * the ad id dialog by dismissing it; a null previous state does nothing.
     */
    internal fun dismissPreviousPopup(beforeState: BenefitHubState?) {
        beforeState?.let { previousState ->
            when (previousState) {
                is BenefitHubState.ShowBaseRewardPopup,
                is BenefitHubState.ShowProfileBottomSheet,
                -> {
                    BenefitHubPopUpViewHelper.hideBottomSheetWithAnimation(
                        getBinding(),
                    )
                }

                is BenefitHubState.ShowLuckyBoxInterstitial -> {
                    BenefitHubPopUpViewHelper.hideModalDialogWithAnimation(getBinding())
                }

                is BenefitHubState.ShowAdIdChangedDialog -> {
                    if (::adIdChangedDialog.isInitialized) {
                        adIdChangedDialog.dismiss()
                    }
                }

                else -> {
                    BenefitHubPopUpViewHelper.hideModalDialogWithAnimation(binding!!)
                }
            }
        }
    }

    /**
     * Puts the list back at the top, then animates the app bar behavior's offset from 0 to -y. For
     * example, y = 420 and duration = 300 slide the offset from 0 to -420 over 300 ms with
     * deceleration, requesting layout on every frame. Without an AppBarLayout.Behavior nothing
     * animates.
     */
    private fun scrollAppBarToOffset(
        appBar: AppBarLayout,
        y: Int,
        duration: Long,
    ) {
        getBinding().recyclerView.scrollToPosition(0)
        val lp = getBinding().appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        (lp.behavior as AppBarLayout.Behavior?)?.let { behavior ->
            ValueAnimator.ofInt().apply {
                interpolator = DecelerateInterpolator()
                addUpdateListener {
                    behavior.setTopAndBottomOffset(it.animatedValue as Int)
                    getBinding().appBarLayout.requestLayout()
                }
                setIntValues(0, -y)
                this.duration = duration
            }.start()
        }
    }

    /**
     * The button is hidden right away; it reappears only through a later showScrollToTopButton
     * emission.
     */
    private fun onScrollToTopClicked() {
        getBinding().recyclerView.smoothScrollToPosition(0)
        getBinding().appBarLayout.setExpanded(true)
        getBinding().scrollToTopButton.root.visibility = View.GONE
    }

    /**
     * The tagged view is searched only inside collapsedLayout. The view model is told whether it
     * was absent, and when it is present the app bar is scrolled by that view's top offset over
     * 300 ms.
     */
    private fun onScrollInducerClicked() {
        val pilotSection =
            getBinding().collapsedLayout.findViewWithTag<View>("VIEW_TAG_ADN2_SECTION_TITLE")
        viewModel.onScrollInducerButtonClicked(pilotSection == null)
        pilotSection?.let {
            scrollAppBarToOffset(getBinding().appBarLayout, it.top, 300)
        }
    }

    private fun onProfileBannerClicked() {
        viewModel.onProfileBannerClicked()
    }

    /**
     * openLuckyBoxDetailPage is a suspend function, so it runs in the fragment's lifecycleScope.
     */
    private fun openLuckyBoxFromEntry(entry: LuckyBoxEntry) {
        lifecycleScope.launch {
            viewModel.openLuckyBoxDetailPage()
        }
    }

    /**
     * The URL comes from a string resource and opens through ACTION_VIEW. If no activity can
     * handle it, the failure is logged and a short toast is shown instead of crashing.
     */
    private fun openPrivacyPolicyPage() {
        val context = context ?: return

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(context.getString(com.zenvitec.buzzad.benefit.base.R.string.buzz_base_privacy_policy_url))

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            BuzzLog.d("BenefitHubFragment", "Opening privacy policy page is failed.", e)
            Toast.makeText(
                context,
                context.getString(com.zenvitec.buzzad.browser.R.string.bz_browser_error_browser),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    /**
     * Most branches do their view work and then call the view model step that leads to the next
     * state. Error branches stop the spinner, and the list states submit items through updateList.
     */
    private fun handleState(state: BenefitHubState) {
        BuzzLog.d(BENEFIT_HUB_FRAGMENT_TAG, "TRACK_DEBUG state observe: $state")
        when (state) {
            is BenefitHubState.Created -> {
                // Opens with a colored guard and the spinner, covering the screen until a later
                // state hides the guard.
                showClickGuardWithLoading(R.color.zenvitec_benefit_hub_background_default, true)

                // Coming back from the profile bottom sheet selects the first filter again before
                // the flow restarts.
                if (state.beforeState == BenefitHubState.ShowProfileBottomSheet) {
                    viewModel.onFilterClicked(0)
                }

                // Dismiss the previous popup
                dismissPreviousPopup(state.beforeState)

                // Starts the chain that continues through ProfileIsSet or ProfileNotSetError.
                viewModel.checkUserProfileIsSet()
            }
            is BenefitHubState.ProfileIsSet -> {
                fullscreenErrorViewHelper.hideFullscreenErrorView()
                // Leads to either UnrestrictedByFamiliesPolicy or RestrictedByFamiliesPolicyError.
                viewModel.checkFamiliesPolicy()
            }

            is BenefitHubState.ProfileNotSetError -> {
                fullscreenErrorViewHelper.showProfileNotSetErrorView()
            }

            is BenefitHubState.UnrestrictedByFamiliesPolicy -> {
                fullscreenErrorViewHelper.hideFullscreenErrorView()
                // Leads to ConfigsLoaded.
                viewModel.loadConfigs()
            }

            is BenefitHubState.RestrictedByFamiliesPolicyError -> {
                fullscreenErrorViewHelper.showAgePolicyErrorView()
            }

            is BenefitHubState.ConfigsLoaded -> {
                // Three skeleton rows stand in for content while privacy consent is checked; with
                // the footer the list becomes [Skeleton, Skeleton, Skeleton, Footer], and
                // updateList also drops the click guard.
                val list = List(3) { FeedListItem.SkeletonView }
                updateList(list, ScrollTo.TOP)
                viewModel.checkPrivacyPolicy()
            }

            is BenefitHubState.PrivacyPolicyGranted -> {
                (getBinding().filterListView.adapter as BenefitHubFilterListAdapter).refresh()
                fullscreenErrorViewHelper.hideFullscreenErrorView()
                // The filter bar is refreshed and the error view hidden before the view model
                // continues from the granted state.
                viewModel.processPrivacyPolicyGrantedState()
            }

            is BenefitHubState.PrivacyPolicyNotGrantedError -> {
                // A transparent guard without a spinner keeps the list from being tapped while the
                // consent UI is shown.
                showClickGuardWithLoading(R.color.zenvitec_transparent_color, false)
                showPrivacyPolicyConsent(state.privacyPolicyManager)
            }

            is BenefitHubState.PrivacyPolicyRevokedError -> {
                fullscreenErrorViewHelper.showPrivacyPolicyNotGrantedErrorView()
            }

            is BenefitHubState.InitialListLoading -> {
                viewModel.setShowLoadingView(true)
                showClickGuardWithLoading(R.color.zenvitec_transparent_color, false)

                // Runs on every initial load; setupBoosterBanner reuses an existing banner
                // fragment instead of adding a second one.
                setupBoosterBanner()

                // The banner is set up before the view model begins the initial list load.
                viewModel.processInitialListLoadingState()
            }
            is BenefitHubState.InitialListLoaded -> {
                with(viewModel) {
                    setShowLoadingView(false)
                }
                // After the list is submitted, a banner fragment already attached under the
                // "banner" tag is reloaded.
                updateList(state.itemList, ScrollTo.TOP)
                (childFragmentManager.findFragmentByTag("banner") as? BannerFragment)?.reload()
                viewModel.processInitialListLoadedState()
            }

            is BenefitHubState.CheckAdIdChanged -> {
                viewModel.checkAdIdChanged()
            }
            is BenefitHubState.CheckBaseReward -> {
                viewModel.checkBaseReward()
            }
            is BenefitHubState.ShowBaseRewardPopup -> {
                showBaseRewardPopup(state.baseReward)
            }
            is BenefitHubState.ShowLuckyBoxDetailPage -> {
                // The detail page is opened from the fragment's lifecycleScope because
                // openLuckyBoxDetailPage suspends.
                lifecycleScope.launch {
                    viewModel.openLuckyBoxDetailPage()
                }
            }
            is BenefitHubState.CheckLuckyBoxInterstitial -> {
            }
            is BenefitHubState.ShowLuckyBoxInterstitial -> {
                // While this state is current, back presses go to the interstitial helper.
                luckyBoxInterstitialViewHelper.showLuckyBoxInterstitial()
            }
            is BenefitHubState.ShowAdIdChangedDialog -> {
                showAdIdChangedDialog()
            }

            is BenefitHubState.Idle -> {
                lifecycleScope.launch {
                    // Because of the one-shot flag, only the first time the screen reaches Idle
                    // can a deeplink or initial page be opened.
                    handleDeeplinkSuspend(DeeplinkType.None)
                }
            }

            is BenefitHubState.ListLoading -> {
                // Later list loads use a transparent guard and leave the loading decision to the
                // showLoadingView observer.
                with(viewModel) {
                    setShowLoadingView(true)
                }
                showClickGuard()
            }
            is BenefitHubState.ListLoaded -> {
                with(viewModel) {
                    setShowLoadingView(false)
                }
                // Uses the scroll target carried by the state; the view model is then told the
                // load finished and its retry counter is reset.
                updateList(state.itemList, state.scrollTo)
                viewModel.onListLoaded()
                viewModel.resetRetryCount()
            }

            is BenefitHubState.ShowProfileBottomSheet -> {
                showProfileBottomSheet()
            }

            is BenefitHubState.ShowPopActivationModalDialog -> {
                // A failed activation is reported back inside tryEnablePopUp.
                tryEnablePopUp(state.optInPopUseCase)
            }

            is BenefitHubState.CampaignError -> {
                with(viewModel) {
                    setShowLoadingView(false)
                }
                // Everything covering the list is cleared, any popup from the earlier state is
                // dismissed, and the list is replaced by a single error item followed by the
                // footer.
                hideClickGuardAndLoading()
                hideClickGuard()

                // Dismiss the previous popup
                dismissPreviousPopup(state.beforeState)

                updateList(
                    listOf(
                        FeedListItem.ErrorView(
                            adError = state.adError,
                            errorMessage = "${BENEFIT_HUB_FRAGMENT_TAG} BenefitHubState.CampaignError",
                        ),
                    ),
                    ScrollTo.TOP,
                )
                updateScrollInducerButtonVisibility()
                // An age policy error also hides the banner container and the filter bar, and
                // calling updateEventZone with all flags false matches no branch, so every event
                // zone layout stays hidden.
                if (viewModel.isAgePolicyError()) {
                    viewModel.onAgePolicyError()
                    getBinding().boosterBannerContainer.visibility = View.GONE
                    getBinding().filterListView.visibility = View.GONE
                    updateEventZone(false, false, false)
                }
            }

            is BenefitHubState.ServerError -> {
                with(viewModel) {
                    setShowLoadingView(false)
                }
                // The full-screen server error is shown over whatever the list holds.
                fullscreenErrorViewHelper.showServerErrorView()
                updateScrollInducerButtonVisibility()
            }

            is BenefitHubState.NetworkError -> {
                with(viewModel) {
                    setShowLoadingView(false)
                }

                // The guard and spinner are cleared only on the first network error; when
                // retryCount is above 0 the guard stays while the error view shows that count.
                if (viewModel.retryCount == 0) {
                    hideClickGuardAndLoading()
                    hideClickGuard()
                }

                fullscreenErrorViewHelper.showNetworkErrorView(
                    adError = state.adError,
                    errorCount = viewModel.retryCount,
                )
                updateScrollInducerButtonVisibility()
            }

            is BenefitHubState.UnknownError -> {
                with(viewModel) {
                    setShowLoadingView(false)
                }
                // Like the server error, this keeps the current list underneath the full-screen
                // view.
                fullscreenErrorViewHelper.showUnknownErrorView()
                updateScrollInducerButtonVisibility()
            }
            is BenefitHubState.Finish -> {
                // Ends the host activity, not only this fragment.
                requireActivity().finish()
            }
        }
    }

    /**
     * A new dialog is built each time and stored in the field, so dismissPreviousPopup can close
     * the latest one; both answers are reported back to the view model.
     */
    private fun showAdIdChangedDialog() {
        adIdChangedDialog =
            AdIdChangedDialog(requireContext()).apply {
                setListener(
                    object : AdIdChangedDialog.AdIdChangedDialogListener {
                        override fun onAdIdChangedDialogDismissedWithNo() {
                            viewModel.onAdIdChangedDialogClosedWithNo()
                        }

                        override fun onAdIdChangedDialogDismissedWithYes() {
                            viewModel.onAdIdChangedDialogClosedWithYes()
                        }
                    },
                )
            }
        adIdChangedDialog.show()
    }

    /**
     * Returns early unless the booster-enabled check passes. An existing child fragment tagged
     * "banner" is reused and only a new one gets this listener. A null result from
     * getBannerFragment leaves the container empty, and commit() applies the replace
     * asynchronously.
     */
    private fun setupBoosterBanner() {
        if (!viewModel.isBuzzBoosterEnabled()) {
            return
        }
        val bannerFragmentCreateListener =
            object : BannerFragmentListener {
                override fun onError() {
                    BuzzLog.d(BENEFIT_HUB_FRAGMENT_TAG, "Booster banner onError. Hide booster banner.")
                    viewModel.boosterBannerOnError()
                }

                override fun onLoading() {
                    BuzzLog.d(BENEFIT_HUB_FRAGMENT_TAG, "Booster banner onLoading")
                    viewModel.boosterBannerOnLoading()
                }

                override fun onSuccess() {
                    BuzzLog.d(BENEFIT_HUB_FRAGMENT_TAG, "Booster banner onSuccess")
                    viewModel.boosterBannerOnSuccess()
                }
            }

        // Looking the fragment up by tag keeps repeated initial loads or view recreation from
        // stacking a second banner in the container.
        val existingBannerFragment = childFragmentManager.findFragmentByTag("banner")

        val banner =
            existingBannerFragment ?: BuzzBooster.getBannerFragment(bannerFragmentCreateListener)

        banner?.let {
            childFragmentManager
                .beginTransaction()
                .replace(FeedR.id.boosterBannerContainer, it, "banner")
                .commit()
        }
    }

    /**
     * The shown flag lives in the view model, so it survives view recreation and blocks a second
     * consent UI. The listener clears it and reports either granted with an agree event or revoked
     * with a close event.
     */
    private fun showPrivacyPolicyConsent(privacyPolicyManager: PrivacyPolicyManager) {
        if (viewModel.isPrivacyPolicyBottomSheetShown) {
            return
        } else {
            viewModel.isPrivacyPolicyBottomSheetShown = true
        }

        // The view event is sent only when the consent UI is actually shown, not on calls skipped
        // by the flag.
        viewModel.biEventTracker.sendEvent_PrivacyPolicy_PrivacyPolicyNotificationView()
        privacyPolicyManager.showConsentUI(
            context = requireContext(),
            privacyPolicyEventListener =
                object : PrivacyPolicyEventListener {
                    override fun onUpdated(isAccepted: Boolean) {
                        viewModel.isPrivacyPolicyBottomSheetShown = false
                        if (isAccepted) {
                            viewModel.onPrivacyPolicyGranted()
                            viewModel.biEventTracker.sendEvent_PrivacyPolicy_PrivacyPolicyAgree()
                        } else {
                            viewModel.onPrivacyPolicyRevoked()
                            viewModel.biEventTracker.sendEvent_PrivacyPolicy_PrivacyPolicyClose()
                        }
                    }
                },
        )
    }

    private fun showInquiryPage() {
        // The inquiry page is opened for the config's unit id.
        InquiryManager.showInquiryPage(requireContext(), feedConfig.unitId)
    }

    /**
     * Nothing opens when the mission pack LiveData has not emitted yet, although
     * handleDeeplinkSuspend still reports success.
     */
    private fun handleMissionPackDeeplink() {
        viewModel.missionPackEntry.value?.let {
            openMissionPackDetail(it)
        }
    }

    /**
     * Unpacks the entry's unit and mission ids for the overload below.
     */
    private fun openMissionPackDetail(missionPack: MissionPackEntryLiveData) {
        openMissionPackDetail(
            unitId = missionPack.missionPackEntry.unitId,
            missionId = missionPack.missionPackEntry.missionId,
        )
    }

    /**
     * The view model is notified before the activity starts. The intent carries the pack's unit
     * id, this hub's unit id converted to Long, and the mission id, under the literal keys written
     * here.
     */
    internal fun openMissionPackDetail(
        unitId: Long,
        missionId: Long,
    ) {
        viewModel.onOpenMissionPackDetailPage()
        Intent(requireContext(), MissionPackActivity::class.java).also { intent ->
            intent.putExtra(
                "extra_mission_pack_unit_id",
                unitId,
            )
            intent.putExtra(
                "extra_mission_hub_unit_id",
                feedConfig.unitId.toLong(),
            )
            intent.putExtra("extra_mission_id", missionId)
            requireContext().startActivity(intent)
        }
    }

    /**
     * Suspends until the view model's openLuckyBoxDetailPage returns.
     */
    private suspend fun handleLuckyBoxDeeplinkSuspend() {
        viewModel.openLuckyBoxDetailPage()
    }

    /**
     * Runs only on the first visit in the current mission pack period. The visit is recorded
     * before the 3,000 ms wait, so the tooltip is not shown again even if the user leaves early.
     * The coroutine runs in the view lifecycle scope, so it is cancelled with the view and never
     * calls getBinding() afterwards.
     */
    internal fun showMissionPackTooltip() {
        if (viewModel.isFirstVisitInThisMissionPackPeriod()) {
            val tooltipView =
                layoutInflater.inflate(
                    FeedR.layout.zenvitec_feed_benefit_hub_mission_pack_tooltip,
                    null,
                ) as View
            // The anchors are ConstraintLayout params, so they only position the tooltip inside a
            // ConstraintLayout parent. Each unset anchor is -1, which ConstraintLayout treats as
            // UNSET, so it adds no constraint. For example, the mission-pack-only layout sets
            // right and bottom, which aligns the tooltip's right edge with that layout and places
            // its bottom against the layout's top.
            val constraintSet =
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    this.leftToLeft = tooltipLeftAnchorId
                    this.bottomToTop = tooltipBottomAnchorId
                    this.rightToRight = tooltipRightAnchorId
                }
            getBinding().collapsedLayout.addView(tooltipView, constraintSet)
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.onVisitedBenefitHubInThisMissionPackPeriod()
                delay(MISSION_PACK_TOOL_TIP_DURATION_MS)
                // The delayed transition animates the tooltip's removal instead of making it
                // vanish at once.
                TransitionManager.beginDelayedTransition(getBinding().collapsedLayout)
                getBinding().collapsedLayout.removeView(tooltipView)
            }
        }
    }

    // View ids the mission pack tooltip is anchored to; -1 when unset
    private var tooltipRightAnchorId = -1
    private var tooltipBottomAnchorId = -1
    private var tooltipLeftAnchorId = -1

    /**
     * Throws a NullPointerException outside the onCreateView to onDestroyView window; callbacks
     * that can run later check binding directly instead.
     */
    private fun getBinding() = binding!!

    companion object {
        /**
         * Bundle keys read in onCreateView and written only by getInstance.
         */
        const val EXTRA_FEED_CONFIG = "com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragment.EXTRA_FEED_CONFIG"
        const val EXTRA_ENTRY_POINT = "com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragment.EXTRA_ENTRY_POINT"

        private const val BENEFIT_HUB_FRAGMENT_TAG = "BenefitHubFragment"
        /**
         * How long the mission pack tooltip stays before it is removed.
         */
        private const val MISSION_PACK_TOOL_TIP_DURATION_MS = 3_000L

        /**
         * A null config falls back to the global base instance's feed config, cast to FeedConfig,
         * and the entry point is CUSTOM_FRAGMENT. Without JvmOverloads, Java callers see only the
         * one-argument form and must pass a value or null.
         */
        @JvmStatic
        fun getInstance(feedConfig: FeedConfig? = null): BenefitHubFragment {
            return getInstance(
                feedConfig ?: BuzzAdBenefitBase.getInstance().config.feedConfig as FeedConfig,
                EntryPoint(EntryPoint.Type.CUSTOM_FRAGMENT),
            )
        }

        /**
         * Puts the config as Serializable and the entry point as Parcelable, the forms
         * onCreateView reads them back in.
         */
        fun getInstance(
            feedConfig: FeedConfig,
            entryPoint: EntryPoint,
        ): BenefitHubFragment {
            return BenefitHubFragment().apply {
                arguments =
                    Bundle().apply {
                        putSerializable(EXTRA_FEED_CONFIG, feedConfig)
                        putParcelable(EXTRA_ENTRY_POINT, entryPoint)
                    }
            }
        }
    }
}
