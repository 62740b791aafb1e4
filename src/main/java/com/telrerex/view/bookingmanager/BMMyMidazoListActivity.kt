/*
 * Shows a Compose screen with a scrollable tab row above a horizontal pager and pull-to-refresh,
 * and loads the list for the chosen tab through the view model. initData reads the intent extras
 * into selectTab and view model fields before the content is set, so the pager opens on the
 * requested tab. selectTab is shared by three paths: the pager's settle collector writes it, and
 * both onResume and pull-to-refresh read it to pick which request to send. The companion starters
 * build the intent that carries the "screen" and "area1Code" extras that initData parses.
 */
package com.telrerex.view.bookingmanager

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.common.composeui.UIProgressDialog
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMMyMidazoListViewModel
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.bookingmanager.TabRowContent
import app.resources.StringResources
import app.theme.ColorPalette
import app.util.ActivityIntentBuilder

class BMMyMidazoListActivity : InjectableBMMyMidazoListActivity() {
    val TAG = "BMMyMidazoListActivity"

    @OptIn(ExperimentalFoundationApi::class)
    lateinit var pagerState: PagerState
    lateinit var vm: BMMyMidazoListViewModel

    /**
     * Holds a TAB ordinal (0 to 2). It is not range-checked here, so any integer from the "screen"
     * extra is passed to the pager as its initial page and to onResume's branch choice.
     */
    var selectTab = TAB.MIDAZO.ordinal

    fun initData() {
        try {
            // A non-numeric extra throws here, and the catch below swallows it, so the later lines
            // in this block do not run. selectTab stays at MIDAZO.
            intent.getStringExtra("screen")?.let {
                selectTab = it.toInt();
            }

            // This is parsed the same way as "screen", so a non-numeric area code also throws and
            // skips the two order-type copies below.
            intent.getStringExtra("area1Code")?.let { it ->
                vm.selectedAreaCode = it.toInt()
            }

            // These are copied from the StaticDataHelper singleton, and onResume passes one of
            // them as the flag for the Midazo list request.
            vm.bmOrderType = StaticDataHelper.getInstance().bmOrderType
            vm.bmEndOrderType = StaticDataHelper.getInstance().bmEndOrderType
        } catch (e: Exception) {
        }
    }

    override fun reconnect() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before setContent, because rememberPagerState reads selectTab only when it
        // first creates the pager state.
        initData()

        setContentView(ComposeView(this).apply {
            setContent {
                UIBookingManagerListContent()
                // The progress dialog is composed only while the LiveData reports true, and it
                // starts hidden because of initial = false.
                val isProgress by vm.isProgress.observeAsState(initial = false)
                if (isProgress) {
                    UIProgressDialog(isProgress)
                }
            }
        })
    }

    @Composable
    @OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
    fun UIBookingManagerListContent() {
        UIContent(
            type = TYPE_APPBAR.TYPE_DEFAULT,
            backgroundColor = Color.White,
            title = stringResource(StringResources.bookingmanager_list_title),
            onLeftClick = ::onBackPressed,
        ) {
            // The assignment repeats on each recomposition, but rememberPagerState returns the
            // same state, so the field keeps one instance. The page count is TAB.entries.size,
            // which is 3.
            pagerState = rememberPagerState(initialPage = selectTab) { TAB.entries.size }
            var refreshing by remember { mutableStateOf(false) }
            // Pulling calls onResume directly, which re-sends the request for the current
            // selectTab. The spinner stays on until the isProgress effect below clears refreshing.
            val pullRefreshState = rememberPullRefreshState(refreshing, onRefresh = {
                refreshing = true
                onResume()
            })

            Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
                Column(modifier = Modifier.fillMaxSize()) {
                    // This is seeded from selectTab only once. After that, the tab row and the
                    // settle collector keep it in step with the pager.
                    val selectedTab = remember { mutableStateOf(selectTab) }
                    val coroutineScope = rememberCoroutineScope()
                    val density = LocalDensity.current
                    // measured text width of each tab, used to size the indicator
                    val tabWidths = remember { mutableStateListOf(0.dp, 0.dp, 0.dp) }

                    ScrollableTabRow(
                        selectedTabIndex = selectedTab.value,
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .fillMaxWidth()
                            .background(Color.White),
                        backgroundColor = Color.White,
                        contentColor = Color.White,
                        edgePadding = 0.dp,
                        indicator = { TabIndicatorContent(selectedTab, tabWidths)(it) },
                        tabs = { TabRowContent(selectedTab, coroutineScope, this@BMMyMidazoListActivity, tabWidths, density)() }
                    )

                    Divider(Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(ColorPalette.COLOR_GRAY_50)
                    )

                    // The collector is keyed on pagerState, so it starts once. settledPage changes
                    // only after a scroll comes to rest, so mid-swipe pages are not loaded.
                    LaunchedEffect(pagerState) {
                        snapshotFlow { pagerState.settledPage }.collect { page ->
                            // a page reached by a swipe marks its tab and loads its list (a tab's click loads its own)
                            if (page != selectedTab.value) { selectedTab.value = page; RefreshCurrentTab(this@BMMyMidazoListActivity, mutableStateOf(false))() }
                            // This is written even when the page already matches the tab, so a
                            // later onResume or pull-to-refresh reloads the page that is currently
                            // visible.
                            selectTab = page
                        }
                    }

                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .background(Color.White)
                            .fillMaxWidth()
                            .weight(1f)
                    ) { page ->
                        MidazoListPagerContent(this@BMMyMidazoListActivity)(page)
                    }
                }

                PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
            }

            // The effect restarts whenever a recomposition sees a new isProgress value. Both false
            // and null count as "not true", so either one stops the refresh spinner.
            LaunchedEffect(vm.isProgress.value) {
                if (vm.isProgress.value != true) {
                    refreshing = false
                }
            }
        }
    }

    @Preview
    @Composable
    fun UIBookingManagerListContentPreview() {
        UIBookingManagerListContent()
    }


    override fun onResume() {
        super.onResume()

        // For the Midazo tab, bmFilterType is passed as the page. The flag depends on it: when
        // bmFilterType is 3 the call gets page 3 and flag bmEndOrderType, and for any other value
        // it gets bmOrderType.
        if (this.selectTab == TAB.MIDAZO.ordinal) {
            vm.requestBMBooktimeList(
                page = vm.bmFilterType,
                flag = if (vm.bmFilterType == 3) vm.bmEndOrderType else vm.bmOrderType
            )
        } else if (this.selectTab == TAB.RESREQUEST.ordinal) {
            vm.requestBMBooktimeRequestList()
        } else {
            vm.requestBMUserPlanSummary()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        @JvmStatic
        fun startActivity(activity: BaseActivity?) {
            if (activity != null) {
                try {
                    ActivityIntentBuilder().context(activity).recevier(BMMyMidazoListActivity::class.java).startActivity()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun startActivity(activity: BaseActivity?, screen: String) {
            if (activity != null) {
                try {
                    ActivityIntentBuilder().context(activity).recevier(BMMyMidazoListActivity::class.java)
                        .with("screen", screen).startActivity()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun startActivity(activity: BaseActivity?, screen: String, area1Code: String) {
            if (activity != null) {
                try {
                    ActivityIntentBuilder().context(activity).recevier(BMMyMidazoListActivity::class.java)
                        .with("screen", screen)
                        .with("area1Code", area1Code)
                        .startActivity()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The ordinals 0, 1 and 2 serve as both tab and pager indices, and the entry count sets how
     * many pages the pager has.
     */
    enum class TAB {
        MIDAZO, RESREQUEST, NORDALIX
    }
}
