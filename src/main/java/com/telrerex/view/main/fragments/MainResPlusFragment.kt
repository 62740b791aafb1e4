/*
 * Hosts a Compose screen in a fragment: a collapsing tab row over a horizontal pager whose pages
 * come from the tab list kept in StaticDataHelper, each tab chosen by its menu code "AM", "EB" or
 * "OT". On resume, if no tabs are stored yet, the service checker is asked for them and showTabs
 * publishes them to tabsState and loads the current page. The composable assigns pagerState and
 * coroutineScope, so the data and navigation methods depend on a first composition having run.
 * Lifecycle hooks switch the shown flags of UIMainAutoMatching, UIExclusiveDeal and
 * BannerStateHolder, and the companion keeps one showBT flag shared by all instances.
 */
package com.telrerex.view.main.fragments

import com.dramedex.tf1.telrerex.view.main.fragments.mainResPlusTabRow
import androidx.compose.runtime.Composable
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyListState
import com.dramedex.tf1.telrerex.data.model.bookingmanager.ReservPlusTabInfo
import com.dramedex.tf1.telrerex.view.main.fragments.PagerTabContent
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import co.ab180.airbridge.Airbridge
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.common.composeui.CollapsingToolbarLayout
import com.telrerex.common.composeui.UIProgressDialog
import com.dramedex.tf1.telrerex.data.model.AreaInfo
import com.dramedex.tf1.telrerex.data.model.InfoAlarm
import com.telrerex.helper.AdFitNativeHelper
import com.telrerex.helper.AirBridgeHelper.EventCode
import com.dramedex.tf1.telrerex.helper.BannerHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.helper.NotificationHelper
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.telrerex.view.main.composeui.main.UIExclusiveDeal
import com.telrerex.view.main.composeui.main.UIMainAutoMatching
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel
import com.dramedex.tf1.telrerex.view.openteesubscription.composeui.BannerStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

class MainResPlusFragment : com.telrerex.view.main.fragments.MainResPlusFragmentBase() {
    val TAG: String = "MainResPlusFragment"


    /**
     * Of these constants only BRILEMEX.ordinal is read here, as the pager's initial page 0; the
     * LaunchedEffect in the content then moves the pager to the "OT" tab.
     */
    enum class TAB {
        BRILEMEX,
        RESERVATION_MANAGER,
        EXCLUSIVE_DEAL
    }

    lateinit var act: MainActivityKt //컴포즈 UI 선언시 사용하는 act

    /**
     * Not assigned in this class; it must be set before onCreateView, because the composition
     * provides and reads it at once.
     */
    lateinit var vm: MainResPlusViewModel

    /**
     * Set during composition from rememberCoroutineScope, so jobs launched through it are
     * cancelled when the composition leaves; moveScreen needs it assigned first.
     */
    lateinit var coroutineScope: CoroutineScope

    /**
     * Reassigned on each composition, but rememberPagerState returns the same remembered instance,
     * so the field keeps pointing at the live pager.
     */
    @OptIn(ExperimentalFoundationApi::class)
    lateinit var pagerState: PagerState

    fun setScrollTop() {

    }

    override fun onAttach(context: Context) {
        // If activity is null, act stays unassigned and later reads of it throw; onResume's catch
        // absorbs that case.
        activity?.let { act = it as MainActivityKt }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {             //프래그먼트에서 컴포즈 UI 선언시 필요
                CompositionLocalProvider(
                    LocalMainActivityAct provides act,
                    LocalMainResPlusViewModel provides vm
                ) {
                    UIMainResPlusFragmentContent()
                }

                // Defaults to false until the LiveData emits, so no dialog is shown before the
                // first progress value.
                val isProgress by vm.isProgress.observeAsState(false)
                if (isProgress) {
                    UIProgressDialog(isProgress)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Banner info is dropped with the view, so a recreated view starts without the old
        // banners.
        UIExclusiveDeal.clearBannerInfo()
    }

    override fun onPause() {
        super.onPause()
        // All three shown flags go off together so no section keeps acting as visible while the
        // fragment is paused; requestCurrentPageData turns the matching one back on.
        UIExclusiveDeal.setShowView(false)
        UIMainAutoMatching.setShowView(false)
        BannerStateHolder.setShowView(false)
        StaticDataHelper.getInstance().isShowBanner.clear()
    }

    @OptIn(ExperimentalFoundationApi::class)
    fun onRefreshData() {
        // Reads the tab list itself rather than tabsState, so it follows the latest service info
        // even before the pager recomposes.
        val tabs = StaticDataHelper.getInstance().reservPlusInfo.tabs


        // Until tabs arrive, or if the current page is past the end of the list, nothing is
        // requested; an unknown menu code is ignored as well.
        if (pagerState.currentPage < tabs.size) {
            when (tabs[pagerState.currentPage].menuCd) {
                "AM" -> {
                    // Unlike requestCurrentPageData, a refresh always passes true here, sends no
                    // area filter and changes no shown flags or logs.
                    vm.requestNordaLixUserManagerTime(true)
                }

                "EB" -> {
                    vm.requestSpecialPriceList()

                    // The alarm check runs only while the view model's flag is on and the system
                    // allows notifications; checkSetExclusiveAlarm clears that flag, so it runs
                    // once per flag.
                    if (vm.isUserAlarmOn && NotificationHelper.isSystemNotificationEnabled(
                            act
                        )
                    ) {
                        checkSetExclusiveAlarm()
                    }
                }

                "OT" -> {
                    val curSigungu = StaticDataHelper.getInstance().currentSiGunGu
                    // Without a selected district the open-run list is not requested.
                    curSigungu?.let {
                        vm.requestBrilemexMainList(it.seq)
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    fun requestCurrentPageData(
        isShowBT: Boolean = true,
        selectedAreaId: List<AreaInfo> = emptyList()
    ) {
        val tabs = StaticDataHelper.getInstance().reservPlusInfo.tabs

        if (pagerState.currentPage < tabs.size) {
            when (tabs[pagerState.currentPage].menuCd) {
                "AM" -> {
                    // isShowBT is handed to the view model as is; onResume and showTabs pass the
                    // shared showBT flag, moveScreen passes false.
                    vm.requestNordaLixUserManagerTime(isShowBT)
                    UIMainAutoMatching.setShowView(true)

                    // The previous native ad is unloaded before a new one is loaded, so entering
                    // the tab again does not stack loaders.
                    AdFitNativeHelper.unloadNaviteAd()
                    AdFitNativeHelper.loadAdFitNativeLoader(act, "DAN-XXXXXXXXXXXXXXXX")

                    LogHelper.getInstance().setLog(LogHelper.EventName.main_manager_enter.name)

                }

                "EB" -> {
                    // An empty list, the default, sends no area filter; moveScreen passes the
                    // deep-link areas from the view model.
                    vm.requestSpecialPriceList(selectedAreaId)

                    if (vm.isUserAlarmOn && NotificationHelper.isSystemNotificationEnabled(
                            act
                        )
                    ) {
                        checkSetExclusiveAlarm()
                    }

                    UIExclusiveDeal.setShowView(true)

                    LogHelper.getInstance().setLog(LogHelper.EventName.main_exclusive_enter.name)

                }

                "OT" -> {
                    val curSigungu = StaticDataHelper.getInstance().currentSiGunGu

                    curSigungu?.let {
                        vm.requestBrilemexMainList(it.seq)
                    }

                    // Each branch turns on only its own section's shown flag and logs its own
                    // entry event.
                    BannerStateHolder.setShowView(true)

                    LogHelper.getInstance().setLog(LogHelper.EventName.main_openrun_enter.name)

                }
            }
        }

    }

    /**
     * Any exception is swallowed here, including lateinit access of act, so resume never crashes
     * and simply skips the rest.
     */
    override fun onResume() {
        super.onResume()
        try {
            // The golf reservation fragment is optional here; when it is null its data check is
            // skipped.
            val mainGolfResFragment = act.mainFragment.mainGolfResFragment
            mainGolfResFragment?.checkDataMainUI()

            // The page shows: without its tabs yet, the service info gives them.
            if (StaticDataHelper.getInstance().reservPlusInfo.tabs.isNullOrEmpty()) {
                // The callback runs showTabs, which both publishes the tabs and loads the current
                // page.
                vm.requestServiceChecker(act) { showTabs() }
            }
            // Before the first composition there is no pager yet, so the page data request waits.
            if (this::pagerState.isInitialized) {
                requestCurrentPageData(showBT)
            }

            // Entry to this tab is logged and also sent to Airbridge as a "click" event.
            LogHelper.getInstance().setLog(LogHelper.EventName.main_plusReserv_tab_enter.name)
            Airbridge.trackEvent(EventCode.main_plusReserv_tab_enter.value, "click")

            // Banners are resumed last, so an exception in an earlier step skips them too.
            BannerHelper.onResumeBanners(act)

        } catch (e: Exception) {
        }
    }

    override fun reconnect() {
        super.reconnect()
    }

    /** The tabs that the page draws; showTabs sets them from the service info. */
    private val tabsState = mutableStateOf(StaticDataHelper.getInstance().reservPlusInfo.tabs)

    /** Draws the tabs of the latest service info and loads the current one's list. */
    fun showTabs() {
        // Writing the state makes the composable recompose with the new list, which resizes the
        // pager and restarts the effect that picks the "OT" page.
        tabsState.value = StaticDataHelper.getInstance().reservPlusInfo.tabs
        requestCurrentPageData(showBT)
    }

    @OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
    @Composable
    fun UIMainResPlusFragmentContent() {

        // Delegating to tabsState means that each showTabs call recomposes this content.
        val tabs by tabsState

        val listState = rememberLazyListState()

        pagerState = rememberPagerState(
            initialPage = TAB.BRILEMEX.ordinal,
            initialPageOffsetFraction = 0f
        ) { tabs.size }

        coroutineScope = rememberCoroutineScope()

        var refreshing by remember { mutableStateOf(false) }

        val pullRefreshState = rememberPullRefreshState(
            refreshing,
            onRefresh = {
                if (tabs.isNotEmpty()) {
                    refreshing = true
                    onRefreshData()
                }
            }
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .pullRefresh(pullRefreshState)
        ) {
            CollapsingToolbarLayout(
                mainResPlusTabRow(tabs, this@MainResPlusFragment),
                {
                    // Keyed on tabs, so whenever a new list arrives the pager jumps to the
                    // open-run tab; e.g. tabs AM, EB, OT give index 2. Without an "OT" tab the
                    // page stays where it is.
                    LaunchedEffect(pagerState, tabs) {
                        val brilemexIndex = tabs.indexOfFirst { it.menuCd == "OT" }
                        if (brilemexIndex >= 0) {
                            pagerState.scrollToPage(brilemexIndex)
                        }
                    }

                    // User swiping is off, so pages change only through the tab row or moveScreen.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxWidth(),
                        userScrollEnabled = false
                    ) { page ->
                        // Each page draws its menu: manager tee times, exclusive deals or open run.
                        PagerTabContent(
                            Ref.ObjectRef<ArrayList<ReservPlusTabInfo>>().apply { element = tabs },
                            this@MainResPlusFragment,
                            Ref.ObjectRef<LazyListState>().apply { element = listState }
                        )(this, page)
                    }
                },
                Modifier.fillMaxWidth()
            )

            // 오픈런 목록이 4번째 항목 이후까지 스크롤되면 청약 버튼 표시
            if (tabs.isNotEmpty() && tabs[pagerState.currentPage].menuCd == "OT" &&
                listState.layoutInfo.visibleItemsInfo.any { it.index > 3 }
            ) {
                // The guard below ignores taps while the job from the previous tap is still
                // active; the variable is local, so a recomposition starts it again as null.
                var clickJob: Job? = null
                Box(
                    modifier = Modifier
                        .padding(bottom = 30.dp)
                        .align(Alignment.BottomCenter)
                        .clickable {
                            if (clickJob?.isActive == true) return@clickable
                            clickJob = coroutineScope.launch {
                                LogHelper.getInstance()
                                    .setLog(LogHelper.EventName.openee_list_request_btn_tap.name)

                                // Switches the main fragment to the open-run reservation screen
                                // after logging the tap.
                                act.mainFragment.moveFragment(MainActivityKt.FragmentName.BRILEMEX_RES_FRAGMENT)
                            }
                        }
                )
                {

                    Text(
                        "+오픈런 청약하기",
                        modifier = Modifier
                            .background(COLOR_PRIMARY_600, RoundedCornerShape(58.dp))
                            .clip(RoundedCornerShape(58.dp))
                            .padding(horizontal = 18.dp, vertical = 13.dp),
                        color = Color.White,
                        fontSize = dpToSp(14.dp),
                        fontFamily = VXSPOQAFontFamily
                    )
                }
            }

            PullRefreshIndicator(
                refreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter)
            )
        }


        // Restarts whenever the read progress value or refreshing changes, and clears refreshing
        // once progress reads false, so the indicator only lasts while the view model reports
        // work.
        LaunchedEffect(vm.isProgress.value, refreshing) {
            if (vm.isProgress.value == false) {
                refreshing = false
            }
        }
    }

    private fun checkSetExclusiveAlarm() {
        // Both locals are captured and changed inside the response callback, not in the method
        // body.
        var isAlreadySetAlarm = false
        var setPushValue = 0
        vm.requestGetPush { obj: JsonObject? ->
            if (obj != null) {
                if (obj.has("infoAlarms")) {
                    // The TypeToken keeps the generic element type so Gson builds InfoAlarm
                    // objects rather than plain maps.
                    val type = object : TypeToken<ArrayList<InfoAlarm>>() {}.type
                    val infoAlarms: ArrayList<InfoAlarm> = Gson().fromJson(
                        obj.getAsJsonArray("infoAlarms"), type
                    )

                    // Sums the codes of all alarms whose value is "Y"; e.g. codes 2 and 4 on give
                    // 6, and isAlreadySetAlarm stays false because code 8 is not among them.
                    for (index in infoAlarms.indices) {
                        val infoAlarm = infoAlarms[index]
                        if (infoAlarm.value == "Y") {
                            setPushValue += infoAlarm.code
                            if (infoAlarm.code == 8) {
                                isAlreadySetAlarm = true
                            }
                        }
                    }

                    // Logs the state as it was before this method changes anything.
                    LogHelper.getInstance().setLog(
                        LogHelper.EventName.exclusive_alarm_on.span,
                        "exclusiveAlarmState",
                        if (isAlreadySetAlarm) "ON" else "OFF"
                    )

                    if (!isAlreadySetAlarm) {
                        // Continuing the example, 6 plus 8 gives 14, and that total is sent as a
                        // string so the alarms already on stay on.
                        setPushValue += 8

                        // The request goes through the main fragment's view model, and the
                        // completion dialog opens only when the callback runs.
                        this.act.mainFragment.vm.requestSetAlarmInfoV3(
                            isOn = setPushValue.toString()
                        ) { _: String ->
                            UIExclusiveDeal.isShowCompleteDialog().value = true
                        }
                    } else {
                        // When code 8 is already on, nothing is sent and only the completion
                        // dialog is shown.
                        UIExclusiveDeal.isShowCompleteDialog().value = true
                    }
                }
            }
        }
        // Cleared right after requestGetPush returns, whatever the reply, so a null response or
        // one without "infoAlarms" is not retried on the next load.
        vm.isUserAlarmOn = false
    }


    /**
     * Turns all three sections on or off together, unlike requestCurrentPageData, which turns on
     * only the current tab's section.
     */
    fun setShowView(isShow: Boolean) {
        UIMainAutoMatching.setShowView(isShow)
        UIExclusiveDeal.setShowView(isShow)
        BannerStateHolder.setShowView(isShow)
    }

    @OptIn(ExperimentalFoundationApi::class)
    fun moveScreen(idx: Int) {
        val tabs = StaticDataHelper.getInstance().reservPlusInfo.tabs

        // indexOfFirst gives -1 when there is no "AM" tab.
        val indexAreaExclusive = tabs.indexOfFirst { it.menuCd == "AM" }

        // Moving to any page other than the "AM" tab turns the shared flag off for later loads;
        // this method never turns it back on. E.g. tabs AM, EB, OT with idx 2 give index 0, so
        // showBT becomes false.
        if (idx != indexAreaExclusive) {
            showBT = false
        }

        // Needs coroutineScope assigned by a composition; called before that, the lateinit read
        // throws.
        coroutineScope.launch {

            // The pager scrolls only after this 300 ms wait.
            delay(300)
            if (pagerState.pageCount > 0) {
                // A negative index is clamped to page 0; with no pages the scroll is skipped,
                // while the data request still runs and guards itself.
                pagerState.animateScrollToPage(if (idx >= 0) idx else 0)
            }
            requestCurrentPageData(false, vm.deepLinkAreasPassData)
        }
    }

    companion object {

        /**
         * Kept in the companion, so it is shared by every instance and outlives the fragment's
         * view.
         */
        private var showBT: Boolean = true
        fun isShowBT(): Boolean {
            return showBT
        }

        fun setShowBT(value: Boolean) {
            showBT = value
        }

        /**
         * Returns the first MainResPlusFragment already held by the activity's fragment manager,
         * so a shown instance is reused; with a null activity or none found, the passed
         * newFragment is returned.
         */
        fun setFragment(
            act: MainActivityKt?,
            newFragment: MainResPlusFragment
        ): MainResPlusFragment {
            act?.let {
                val fragmentList = act.supportFragmentManager.fragments
                for (fragment in fragmentList) {
                    // The return ends the loop at the first match; every other fragment is
                    // skipped.
                    return if (fragment is MainResPlusFragment) {
                        fragment
                    } else {
                        continue
                    }
                }
            }
            return newFragment
        }
    }

}
