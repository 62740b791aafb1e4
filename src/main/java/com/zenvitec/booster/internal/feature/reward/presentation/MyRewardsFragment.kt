/*
 * Shows the user's reward entries in a list, only after confirming that a user is logged in.
 * onCreateView checks login on an IO thread and returns the root view at once. If logged in, it
 * injects dependencies, gets an activity-scoped view model, loads rewards and observes the view
 * state; otherwise the whole view is hidden. Each state emission clears the list and rebuilds it:
 * one enabled reward becomes a banner, several become equal-width buttons. onResume reloads
 * rewards, but only once the login callback has created the view model.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentMyRewardsBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.RewardBanner
import com.zenvitec.booster.internal.feature.component.RewardBannerComponent
import com.zenvitec.booster.internal.feature.component.RewardButton
import com.zenvitec.booster.internal.feature.component.RewardButtonComponent
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity
import com.zenvitec.booster.internal.feature.reward.domain.model.toShortString
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.lib.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@UserScope
internal class MyRewardsFragment : Fragment() {

    /**
     * Set in onCreateView; getBinding force-unwraps it, so reading it before inflation throws.
     */
    private var binding: BstFragmentMyRewardsBinding? = null
    private val getBinding get() = binding!!

    /**
     * Filled only by the inject call in the logged-in branch, which must run before the view model
     * is built from it.
     */
    @Inject
    lateinit var viewModelFactory: MyRewardsViewModelFactory
    /**
     * Assigned only after the login check succeeds, which is why loadViewState tests isInitialized
     * before using it.
     */
    private lateinit var viewModel: MyRewardsViewModel

    /**
     * Holds the login-check subscription so it can be disposed when the view or fragment goes
     * away.
     */
    private val disposables = CompositeDisposable()

    companion object {
        const val TAG = "MyRewardsFragment"

        @JvmStatic
        fun newInstance() = MyRewardsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = BstFragmentMyRewardsBinding.inflate(inflater, container, false)

        // The check is asynchronous, so the root is returned visible and only hidden later if the
        // result is negative or fails. Results are delivered on the main thread, so the callbacks
        // can touch views.
        disposables.add(
            BuzzBooster.isUserLoggedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { loggedIn ->
                        if (loggedIn) {
                            BuzzBooster.getUserComponent()?.inject(this)
                            // Scoping to requireActivity() shares one view model instance with the
                            // hosting activity, so its state outlives this fragment's view.
                            viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MyRewardsViewModel::class.java)
                            // Loading starts before observing. The first result still reaches the
                            // observer because the observer is bound to viewLifecycleOwner and
                            // receives the current value once active.
                            viewModel.loadReward()
                            observeViewState()
                        } else {
                            getBinding.root.visibility = View.GONE
                        }
                    },
                    { error ->
                        BuzzLog.e(TAG, "Login state check failed", error)
                        // A failed check is treated like a logged-out user: the rewards area is
                        // hidden.
                        getBinding.root.visibility = View.GONE
                    }
                )
        )

        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The login subscription is tied to the view created in onCreateView.
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // CompositeDisposable.clear disposes and drops current subscriptions but keeps the
        // container usable, so clearing it again here has no effect when onDestroyView already
        // emptied it.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes amounts each time the fragment returns to the foreground, for example after
        // closing the gifticon list.
        loadViewState()
    }

    /**
     * Before login is confirmed this does nothing; the first load then comes from the login
     * callback.
     */
    fun loadViewState() {
        if (::viewModel.isInitialized) {
            viewModel.loadReward()
        }
    }

    private fun observeViewState() {
        // Every emission starts from an empty list, so repeated states from reloads replace the
        // previous views instead of stacking them.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            getBinding.myRewardsList.removeAllViews()

            // With nothing enabled the list stays empty and no show event is tracked; the root
            // itself stays visible.
            if (listOf(state.isCouponEnabled, state.isGifticonEnabled, state.isTicketEnabled, state.isExternalPointEnabled).count { it } == 0) {
                return@observe
            }

            // Tracked on every qualifying emission, so each reload on resume records it again.
            UserEventTracker.track(UserEventType.REWARD_TAB_SHOW)

            // A single enabled reward is shown as a full-width banner, several as buttons side by side.
            when (listOf(state.isCouponEnabled, state.isGifticonEnabled, state.isTicketEnabled, state.isExternalPointEnabled).count { it }) {
                // Exactly one flag is true here, so the if-chain only selects which banner to add.
                // Only the gifticon and ticket banners receive a count.
                1 -> {
                    if (state.isCouponEnabled) {
                        addCouponBanner()
                    } else if (state.isExternalPointEnabled) {
                        addExternalPointBanner()
                    } else if (state.isGifticonEnabled) {
                        addGifticonBanner(state.myRewards.gifticons)
                    } else if (state.isTicketEnabled) {
                        addTicketBanner(state.myRewards.tickets)
                    }
                }
                else -> {
                    // Buttons are appended in the order coupon, external point, gifticon, ticket.
                    // For example, with gifticon and ticket enabled, two buttons each take half
                    // the width, and the ticket one gets the left margin.
                    if (state.isCouponEnabled) {
                        addCouponRewardButton(state.myRewards.coupons.toShortString(), state.brandColorTheme)
                    }
                    if (state.isExternalPointEnabled) {
                        addExternalPointRewardButton(state.brandColorTheme)
                    }
                    if (state.isGifticonEnabled) {
                        addGifticonRewardButton(state.myRewards.gifticons.toShortString(), state.brandColorTheme)
                    }
                    if (state.isTicketEnabled) {
                        addTicketRewardButton(state.myRewards.tickets.toShortString(), state.brandColorTheme)
                    }
                }
            }
        }
    }

    private fun addTicketRewardButton(ticketAmount: String, brandColorTheme: BrandColorTheme) {
        // Width 0 with weight 1 makes every button take an equal share of the row, whatever the
        // number of buttons.
        val ticketButtonLayout = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        }

        val ticketComponent =
            RewardButtonComponent(
                title = resources.getString(R.string.bst_ticket),
                amount = ticketAmount,
                iconResId = R.drawable.bst_ic_ticket
            )

        // Only buttons after the first get an 8 dp left margin (converted to pixels), so spacing
        // appears between buttons and not at the row's start.
        if (getBinding.myRewardsList.childCount > 0) {
            ticketButtonLayout.leftMargin = 8.toPxInt(context)
        }

        getBinding.myRewardsList.addView(
            RewardButton(requireContext()).apply {
                renderView(ticketComponent, ticketButtonLayout, brandColorTheme, object : ComponentView.ActionListener {
                    override fun onAction(action: ComponentView.Action) {
                    }
                })
            }
        )
    }

    private fun addCouponRewardButton(couponAmount: String, brandColorTheme: BrandColorTheme) {
        val couponButtonLayout = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        }

        val couponComponent =
            RewardButtonComponent(
                title = resources.getString(R.string.bst_coupon),
                amount = couponAmount,
                iconResId = R.drawable.bst_ic_coupon
            )

        if (getBinding.myRewardsList.childCount > 0) {
            // Same spacing rule as the other buttons: the first child gets no margin.
            couponButtonLayout.leftMargin = 8.toPxInt(context)
        }

        getBinding.myRewardsList.addView(
            RewardButton(requireContext()).apply {
                renderView(couponComponent, couponButtonLayout, brandColorTheme, object : ComponentView.ActionListener {
                    override fun onAction(action: ComponentView.Action) {
                    }
                })
            }
        )
    }

    private fun addGifticonRewardButton(gifticonAmount: String, brandColorTheme: BrandColorTheme) {
        val gifticonButtonLayout = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        }

        val gifticonComponent =
            RewardButtonComponent(
                title = resources.getString(R.string.bst_gifticon_title),
                amount = gifticonAmount,
                iconResId = R.drawable.bst_ic_gifticon
            )

        if (getBinding.myRewardsList.childCount > 0) {
            // Same spacing rule as the other buttons: the first child gets no margin.
            gifticonButtonLayout.leftMargin = 8.toPxInt(context)
        }

        getBinding.myRewardsList.addView(
            RewardButton(requireContext()).apply {
                renderView(gifticonComponent, gifticonButtonLayout, brandColorTheme, object : ComponentView.ActionListener {
                    override fun onAction(action: ComponentView.Action) {
                        // Records the click under the name "gifticon" before opening the list,
                        // matching what openGifticonList does for the banner.
                        UserEventTracker.track(
                            eventType = UserEventType.REWARD_TAB_ITEM_CLICK,
                            map = mapOf(UserEventValueKey.REWARD_TAB_ITEM_NAME to "gifticon")
                        )
                        GifticonListActivity.startActivity(context = requireContext())
                    }
                })
            }
        )
    }

    private fun addExternalPointRewardButton(brandColorTheme: BrandColorTheme) {
        val externalPointButtonLayout = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        }

        val externalPointComponent =
            RewardButtonComponent(
                title = resources.getString(R.string.bst_point_exchange),
                amount = "",
                iconResId = R.drawable.bst_ic_naverpay
            )

        if (getBinding.myRewardsList.childCount > 0) {
            // Same spacing rule as the other buttons: the first child gets no margin.
            externalPointButtonLayout.leftMargin = 8.toPxInt(context)
        }

        getBinding.myRewardsList.addView(
            RewardButton(requireContext()).apply {
                renderView(externalPointComponent, externalPointButtonLayout, brandColorTheme, object : ComponentView.ActionListener {
                    override fun onAction(action: ComponentView.Action) {
                        // Uses the same event name as the external point banner, so clicks from
                        // the button and the banner are tracked alike.
                        UserEventTracker.track(
                            eventType = UserEventType.REWARD_TAB_ITEM_CLICK,
                            map = mapOf(UserEventValueKey.REWARD_TAB_ITEM_NAME to "naverpay")
                        )
                        ExternalPointExchangeActivity.startActivity(context = requireContext())
                    }
                })
            }
        )
    }

    private fun addCouponBanner() {
        // Banners span the full width at a fixed 48 dp height converted to pixels. The layout
        // params are passed to addView rather than to the component.
        val couponBannerLayout = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 48.toPxInt(context))
        val couponBannerComponent = RewardBannerComponent(
            title = resources.getString(R.string.bst_coupon),
            description = resources.getString(R.string.bst_coupon_description)
        )
        getBinding.myRewardsList.addView(
            RewardBanner(requireContext()).apply {
                renderView(couponBannerComponent)
                setOnClickListener { }
            },
            couponBannerLayout
        )
    }

    private fun addExternalPointBanner() {
        val externalPointBannerLayout = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 48.toPxInt(context))
        // This banner carries a description and a badge but no title, unlike the other banners.
        val externalPointBannerComponent = RewardBannerComponent(
            description = resources.getString(R.string.bst_naverpay_point_description),
            badgeResourceId = R.drawable.bst_ic_naverpay_point_badge
        )
        getBinding.myRewardsList.addView(
            RewardBanner(requireContext()).apply {
                renderView(externalPointBannerComponent)
                setOnClickListener {
                    UserEventTracker.track(
                        eventType = UserEventType.REWARD_TAB_ITEM_CLICK,
                        map = mapOf(UserEventValueKey.REWARD_TAB_ITEM_NAME to "naverpay")
                    )
                    ExternalPointExchangeActivity.startActivity(context = requireContext())
                }
            },
            externalPointBannerLayout
        )
    }

    private fun addGifticonBanner(amount: Int) {
        val gifticonBannerLayout = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 48.toPxInt(context))
        val gifticonBannerComponent = RewardBannerComponent(
            title = resources.getString(R.string.bst_gifticon_title),
            description = buildString {
                // A positive count is formatted into the text, e.g. 3 gifticons fills the
                // placeholder with "3"; zero or a negative count uses the separate zero text.
                if (amount > 0) {
                    append(resources.getString(R.string.bst_gifticon_description_more_than_zero, amount.toString()))
                } else {
                    append(resources.getString(R.string.bst_gifticon_description_zero))
                }
            }
        )
        getBinding.myRewardsList.addView(
            RewardBanner(requireContext()).apply {
                renderView(gifticonBannerComponent)
                setOnClickListener {
                    // Routes through openGifticonList so the banner tracks the same click event as
                    // the gifticon button.
                    openGifticonList()
                }
            },
            gifticonBannerLayout
        )
    }

    private fun addTicketBanner(amount: Int) {
        val ticketBannerLayout = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 48.toPxInt(context))
        val ticketBannerComponent = RewardBannerComponent(
            title = resources.getString(R.string.bst_ticket),
            description = buildString {
                // Same rule as the gifticon banner: positive counts fill the placeholder, and
                // anything else shows the zero text.
                if (amount > 0) {
                    append(resources.getString(R.string.bst_ticket_description_more_than_zero, amount.toString()))
                } else {
                    append(resources.getString(R.string.bst_ticket_description_zero))
                }
            }
        )
        getBinding.myRewardsList.addView(
            RewardBanner(requireContext()).apply {
                renderView(ticketBannerComponent)
                setOnClickListener { }
            },
            ticketBannerLayout
        )
    }

    /**
     * Tracks the click before starting the activity, so the event is recorded even when the screen
     * changes right away.
     */
    private fun openGifticonList() {
        UserEventTracker.track(
            eventType = UserEventType.REWARD_TAB_ITEM_CLICK,
            map = mapOf(UserEventValueKey.REWARD_TAB_ITEM_NAME to "gifticon")
        )
        GifticonListActivity.startActivity(context = requireContext())
    }
}
