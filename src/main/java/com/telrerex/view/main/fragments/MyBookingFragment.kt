/*
 * Hosts the booking screen: the fragment binds its view model into a data-bound layout, puts a
 * Compose tree with pull-to-refresh into that layout, and shows or hides a floating event banner.
 * What a refresh reloads is chosen by two levels of tab state held in the view model: first the
 * top booking tab, then the sub tab for that section. Each combination maps to its own list
 * request. Tab selections stored statically on MainActivityKt drive reconnect(), which either
 * reloads the current list when the view model already matches them or switches the view model to
 * them. onCreateView runs performDataBinding before initLayout because the Compose content reads
 * act, which performDataBinding sets.
 */
package com.telrerex.view.main.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.rememberCoroutineScope
import app.databinding.MyBookingFragmentBinding
import app.util.ImageHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.main.composeui.mybook.BookingPlusTab
import com.telrerex.view.main.composeui.mybook.BookingTab
import com.telrerex.view.main.composeui.mybook.MyBookingTab
import com.telrerex.view.main.composeui.mybook.MyBookingView
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class MyBookingFragment : MyBookingFragmentBase() {
    /**
     * Data-binding object for the layout, holding composeView, the banner container clEventBanner,
     * its image and its close button; reading it before assignment throws, which the try blocks
     * around the banner code absorb.
     */
    lateinit var binding: MyBookingFragmentBinding
    /**
     * Shared state for every tab, read by both the swipe path and reconnect.
     */
    lateinit var vm: MyBookingFgViewModel
    /**
     * Host activity, set in onAttach and again in performDataBinding; the Compose content composes
     * nothing while it is null.
     */
    var act: MainActivityKt? = null

    companion object {
        // Reuses an already attached instance if there is one
        fun setFragment(act: MainActivityKt, newFragment: MyBookingFragment): MyBookingFragment {
            // Scans the fragments held by the activity's fragment manager and returns the first
            // MyBookingFragment, so the caller may get back a different object than the one it
            // passed in.
            val fragment = act.supportFragmentManager.fragments.find {
                it is MyBookingFragment
            } as MyBookingFragment?
            return fragment ?: newFragment
        }
    }

    /**
     * Checks the lateinit flag so outside callers can probe the view model without triggering an
     * uninitialized-property exception.
     */
    fun getMyBookingFgViewModel(): MyBookingFgViewModel? = if (::vm.isInitialized) vm else null

    private fun initLayout() {
        // The reservation count is fetched once when the layout is built, apart from any
        // tab-specific list.
        vm.requestReservationReserveAllCount()

        binding.composeView.setContent {
            // If act is still null when the content runs, the ComposeView is left empty.
            val act = this@MyBookingFragment.act ?: return@setContent
            val supportFragmentManager = act.supportFragmentManager ?: return@setContent
            // rememberCoroutineScope는 Composable 함수 내부에서만 호출 가능합니다.
            val coroutineScope = rememberCoroutineScope()

            // The indicator follows vm.isRefreshing; onRefresh launches in the composition's
            // scope, so a pending refresh coroutine is cancelled if the content leaves
            // composition.
            SwipeRefresh(
                state = rememberSwipeRefreshState(vm.isRefreshing.value),
                onRefresh = {
                    // coroutineScope를 사용하여 코루틴 실행
                    coroutineScope.launch {
                        // Chooses the reload by top tab, then sub tab; for example, top tab
                        // BOOKING_PLUS with sub tab REMAIN_TEE_SUBSCRIPTION calls vm.refresh() and
                        // then requests the reopen list with its current filter, while any
                        // combination not listed does nothing.
                        when (vm.selectedBookingTab.value) {
                            BookingTab.MY_BOOKING -> {
                                when (vm.selectedMyBookingTab.value) {
                                    // The booking sub tab uses a single call, without the
                                    // vm.refresh() that the other branches make first.
                                    MyBookingTab.BOOKING -> { vm.refreshMyBookList() }
                                    // Besides the complete list, this branch also reloads the
                                    // reservation count that initLayout requested.
                                    MyBookingTab.RESERVATION_MANAGER -> {
                                        vm.refresh()
                                        vm.requestUserPlanRequestCompleteList()
                                        vm.requestReservationReserveAllCount()
                                    }
                                    else -> Unit
                                }
                            }
                            BookingTab.BOOKING_PLUS -> {
                                when (vm.selectedBookingPlusTab.value) {
                                    BookingPlusTab.OPEN_TEE_SUBSCRIPTION -> {
                                        vm.refresh()
                                        vm.requestApplyteeGolfRequestListBrilemex(vm.requestApplyteeGOlfRequestListBrilemexFilter.value)
                                    }
                                    BookingPlusTab.REMAIN_TEE_SUBSCRIPTION -> {
                                        vm.refresh()
                                        vm.requestApplyteeGolfRequestListReopentee(vm.requestApplyteeGOlfRequestListReopenteeFilter.value)
                                    }
                                    BookingPlusTab.RESERVATION_MANAGER -> {
                                        vm.refresh()
                                        vm.requestUserPlanRequestList(vm.requestListReservationManagerFilter.value)
                                    }
                                    // This sub tab makes no list request here; it only sets the
                                    // view model's force-refresh flag.
                                    BookingPlusTab.MIDAZO_OPEN_ALRAM -> {
                                        vm.refresh()
                                        vm.setForceRefresh(true)
                                    }
                                    else -> Unit
                                }
                            }
                            // The cancel section reuses MyBookingTab values for its sub tab but
                            // reads them from selectedMyBookingCancelTab, not
                            // selectedMyBookingTab.
                            BookingTab.BOOKING_CANCEL -> {
                                when (vm.selectedMyBookingCancelTab.value) {
                                    MyBookingTab.BOOKING -> vm.refreshMyBookCancelList()
                                    MyBookingTab.RESERVATION_MANAGER -> {
                                        vm.refresh()
                                        vm.requestUserPlanRequestCancelList(vm.cancelListReservationManagerFilter.value)
                                    }
                                    else -> Unit
                                }
                            }
                            else -> Unit
                        }
                    }
                },
                swipeEnabled = true
            ) {
                // Receives the fragment, view model, fragment manager and activity so the tab
                // content can reach all of them.
                MyBookingView(
                    this@MyBookingFragment,
                    vm,
                    supportFragmentManager,
                    act
                )
            }
        }

        // Each banner emission goes through showEventBanner, which decides visibility; the
        // observer is bound to the view lifecycle and stops when the view is destroyed.
        vm.eventBanner.observe(viewLifecycleOwner) {
            showEventBanner(it)
        }
    }



    /**
     * Wires the view model and view lifecycle owner into the binding and flushes pending bindings
     * at once, so the layout shows current values before the Compose content is set; act is
     * assigned only if those binding steps succeed.
     */
    private fun performDataBinding() {
        try {
            binding.vm = vm
            binding.lifecycleOwner = viewLifecycleOwner
            binding.executePendingBindings()
            // The safe cast gives null when the host is not MainActivityKt, and the Compose
            // content then stays empty.
            act = activity as? MainActivityKt
        } catch (e: Exception) { }
    }


    /**
     * Hides the banner and clears the shared show flag, so that showEventBanner and
     * setVisibleEventBanner keep it hidden afterwards, then logs the tap. The log labels come from
     * the current tabs: top tab BOOKING_PLUS with selectedMyBookingTab on BOOKING gives Aplhistory
     * and golfReserv.
     */
    private fun onEventBannerCloseClick(banner:Banner?, view: View) {
        binding.clEventBanner.visibility = View.GONE
        StaticDataHelper.getInstance().isShowMyBookingEventBanner = false
        LogHelper.getInstance().setLog(LogHelper.EventName.History_float_close_tap.name,
            "history", if (vm.selectedBookingTab.value == BookingTab.MY_BOOKING) "Rvnhistory" else "Aplhistory", "tap",
            if (vm.selectedMyBookingTab.value == MyBookingTab.BOOKING) "golfReserv" else "manager",
            "bannerName" , banner?.name
        )
    }

    /**
     * Takes the activity before calling super; if it is null at this point, act keeps its previous
     * value until performDataBinding runs.
     */
    override fun onAttach(context: Context) {
        var act1 = this.activity
        if (act1 != null) {
            act = act1 as MainActivityKt?
        }
        super.onAttach(context)
    }

    /**
     * performDataBinding sets act and binds vm before initLayout builds the content that reads
     * both.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        performDataBinding()
        initLayout()

        return binding.root
    }

    fun onLocationResult(requestCode: Int) {
        try {
            // The auto check-in guide is shown only when the view model reports the lock setting;
            // any exception here is swallowed.
            if ((this.vm.isLockSetting())) {
                vm.showAutoCheckinGuide(vm.getGuideTypeName())
            }
        } catch (e: Exception) { }
    }

    override fun onResume() {
        super.onResume()

        try {
            // The static flag is a one-shot request: it is cleared only after reconnect returns,
            // so if reconnect throws, the flag stays set and the next resume tries again.
            if (MainActivityKt._wishRefresh) {
                reconnect()
                MainActivityKt._wishRefresh = false
            }
        } catch (e: Exception) { }
    }

    /**
     * Compares the view model's selections with the static ones on MainActivityKt. When the top
     * tab and its sub tab both match, the current list is reloaded. When either differs, the view
     * model is switched to the stored tab, falling back to a default when the stored value is
     * null, and no list is requested. Example: a stored MY_BOOKING with a null sub tab, against a
     * view model on MY_BOOKING/BOOKING, compares BOOKING with null, so BOOKING is reselected
     * instead of reloaded.
     */
    override fun reconnect() {
        super.reconnect()

        // The count is requested on every reconnect, whichever tabs are selected.
        vm.requestReservationReserveAllCount()

        if (vm.selectedBookingTab.value == MainActivityKt.mBookingTab) {
            when (vm.selectedBookingTab.value) {
                BookingTab.MY_BOOKING -> {
                    if (vm.selectedMyBookingTab.value == MainActivityKt.mMyBookingTab) {
                        when (vm.selectedMyBookingTab.value) {
                            MyBookingTab.BOOKING -> {
                                vm.refreshMyBookList()
                            }
                            MyBookingTab.RESERVATION_MANAGER -> {
                                // This scope is tied to the fragment, so the request is
                                // cancelled when the fragment is destroyed.
                                lifecycleScope.launch {
                                    vm.requestUserPlanRequestCompleteList()
                                }
                            }
                            else -> Unit
                        }
                    } else {
                        vm.selectedMyBookingTab(MainActivityKt.mMyBookingTab ?: MyBookingTab.BOOKING)
                    }
                }

                BookingTab.BOOKING_PLUS -> {
                    if (vm.selectedBookingPlusTab.value == MainActivityKt.mBookingPluseTab) {
                        when (vm.selectedBookingPlusTab.value) {
                            BookingPlusTab.OPEN_TEE_SUBSCRIPTION -> {
                                lifecycleScope.launch {
                                    vm.requestApplyteeGolfRequestListBrilemex(vm.requestApplyteeGOlfRequestListBrilemexFilter.value)
                                }
                            }
                            BookingPlusTab.REMAIN_TEE_SUBSCRIPTION -> {
                                lifecycleScope.launch {
                                    vm.requestApplyteeGolfRequestListReopentee(vm.requestApplyteeGOlfRequestListReopenteeFilter.value)
                                }
                            }
                            BookingPlusTab.RESERVATION_MANAGER -> {
                                lifecycleScope.launch {
                                    vm.requestUserPlanRequestList(vm.requestListReservationManagerFilter.value)
                                }
                            }
                            // Unlike the swipe path, reconnect never calls vm.refresh() before its
                            // requests.
                            BookingPlusTab.MIDAZO_OPEN_ALRAM -> {
                                vm.setForceRefresh(true)
                            }
                            else -> Unit
                        }
                    } else {
                        vm.selectedBookingPlusTab(MainActivityKt.mBookingPluseTab ?: BookingPlusTab.OPEN_TEE_SUBSCRIPTION)
                    }
                }

                BookingTab.BOOKING_CANCEL -> {
                    if (vm.selectedMyBookingCancelTab.value == MainActivityKt.mMyBookingCancelTab) {
                        when (vm.selectedMyBookingCancelTab.value) {
                            MyBookingTab.BOOKING -> {
                                vm.refreshMyBookCancelList()
                            }
                            MyBookingTab.RESERVATION_MANAGER -> {
                                lifecycleScope.launch {
                                    vm.requestUserPlanRequestCancelList(vm.cancelListReservationManagerFilter.value)
                                }
                            }
                            else -> Unit
                        }
                    } else {
                        vm.selectedMyBookingCancelTab(MainActivityKt.mMyBookingCancelTab ?: MyBookingTab.BOOKING)
                    }
                }
                else -> Unit
            }
        } else {
            // The top tab is set first and then read back, so the sub tab is reset for whichever
            // tab the view model now reports; a null stored top tab falls back to MY_BOOKING.
            vm.selectedBookingTab(MainActivityKt.mBookingTab ?: BookingTab.MY_BOOKING)
            when(vm.selectedBookingTab.value) {
                BookingTab.MY_BOOKING -> {
                    vm.selectedMyBookingTab(MainActivityKt.mMyBookingTab ?: MyBookingTab.BOOKING)
                }
                BookingTab.BOOKING_PLUS -> {
                    vm.selectedBookingPlusTab(MainActivityKt.mBookingPluseTab ?: BookingPlusTab.OPEN_TEE_SUBSCRIPTION)
                }
                BookingTab.BOOKING_CANCEL -> {
                    vm.selectedMyBookingCancelTab(MainActivityKt.mMyBookingCancelTab ?: MyBookingTab.BOOKING)
                }
                else -> Unit
            }
        }
    }

    // 이벤트 배너 보임 여부 설정
    fun setVisibleEventBanner(visible:Int) {
        // Hiding values are applied directly; a showing value is applied only when the current
        // banner has an image URL, is not scrolling and the shared show flag is still set, so a
        // banner the user closed stays hidden.
        try {
            if (visible == View.GONE || visible == View.INVISIBLE) {
                binding.clEventBanner.visibility = visible
            } else {
                if (!vm.eventBanner.value?.imageUrl.isNullOrEmpty() && vm.eventBanner.value?.isScrolling != true && StaticDataHelper.getInstance().isShowMyBookingEventBanner) {
                    binding.clEventBanner.visibility = visible
                }
            }
        } catch (e: Exception) { }
    }

    // 이벤트 배너 보일 설정
    fun showEventBanner(banner: Banner?) {
        // A null banner, a missing image URL, a scrolling banner or a cleared show flag each hide
        // the container; otherwise the image is loaded and the banner is stored as the tag on both
        // views.
        try {
            if (banner != null) {
                if (banner.imageUrl.isNullOrEmpty() || banner.isScrolling || !StaticDataHelper.getInstance().isShowMyBookingEventBanner) {
                    binding.clEventBanner.visibility = View.GONE
                } else {
                    binding.clEventBanner.visibility = View.VISIBLE
                    ImageHelper.drawImage(binding.ivEventBanner, banner.imageUrl)

                    binding.clEventBanner.tag = banner
                    binding.ivEventBanner.tag = banner
                }
                // The close listener is set for any non-null banner, even one just hidden, and
                // each call replaces the previous listener, so the close log names the latest
                // banner.
                binding.ivEventClose.setOnClickListener {
                    onEventBannerCloseClick(banner, it)
                }
            } else {
                binding.clEventBanner.visibility = View.GONE
            }
        } catch (e: Exception) { }
    }

    fun setScrollTop() {
    }
}
