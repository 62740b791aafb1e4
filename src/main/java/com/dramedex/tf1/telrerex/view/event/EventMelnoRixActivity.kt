/*
 * Runs a lucky-ball event screen in Compose: initData maps the launching intent's JSON onto a
 * Payload in the view model, requests the reservation gift info and registers a result launcher
 * that reloads it. onCreate then builds the screen: a collapsing header with a tab row over a
 * scrolling column of lucky-ball, gift and footer sections, plus a popup and a progress dialog
 * driven by the view model's LiveData. The sections and the tab logic share a headerHeight list of
 * per-tab scroll offsets. Tapping a tab scrolls the body to its offset, and scrolling by hand
 * moves the selected tab. vm is lateinit, so it must be assigned before onCreate reaches initData.
 */
package com.dramedex.tf1.telrerex.view.event

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.DrawableIds2
import app.resources.StringResources
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.COLOR_PRIMARY_700
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import melnorix.UIEventMelnoRixFooter
import app.melnorix.luckyball.UIEventMelnoRixGiftItem
import app.melnorix.luckyball.UIEventMelnoRixLuckyBall
import app.util.ActivityIntentBuilder
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.common.composeui.UIProgressDialog
import com.telrerex.helper.LogHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.domain.kakao.KakaoSDKHelper
import com.dramedex.tf1.telrerex.view.event.composeui.PopupResultStatus
import com.dramedex.tf1.telrerex.view.event.composeui.UILuckyBallShowPopup
import com.dramedex.tf1.telrerex.view.event.viewmodel.EventMelnoRixViewModel
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import kotlin.math.floor
import kotlin.math.roundToInt

class EventMelnoRixActivity : EventMelnoRixActivityBase() {
    /**
     * Both fields are nullable and go unchanged into every requestEventReservationGiftInfo call,
     * so a missing value in the intent reaches the view model as null.
     */
    data class Payload(val eventMstSeq: String? = null, val resSeq: String? = null)

    companion object {
        @JvmStatic
        fun startActivity(from: Activity, eventMstSeq: String?, resSeq: String?) {
            // Plain start: the caller gets no result, so the RESULT_OK set in onBackPressed is
            // only seen by callers that used startActivityForResult.
            ActivityIntentBuilder().context(from).recevier(EventMelnoRixActivity::class.java).with(Payload(eventMstSeq, resSeq)).startActivity()
        }
        @JvmStatic
        fun startActivityForResult(from: Activity, eventMstSeq: String?, resSeq: String?, launcher: ActivityResultLauncher<Intent>) {
            ActivityIntentBuilder().context(from).recevier(EventMelnoRixActivity::class.java).with(Payload(eventMstSeq, resSeq)).launch(launcher)
        }
    }

    /**
     * Empty override of the base-class hook, so a reconnect does nothing on this screen.
     */
    override fun reconnect() {
    }

    val TAG: String = "EventMelnoRixActivity"
    lateinit var vm: EventMelnoRixViewModel

    override fun onBackPressed() {
        // Every back press, including the app bar's left button, returns RESULT_OK with the
        // incoming intent, whatever happened on the screen.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun initData() {
        // Reads back the JSON object the starters attached with with(...) and maps it onto Payload
        // with gson.
        ActivityIntentBuilder().recevier(EventMelnoRixActivity::class.java).run {
            vm.payload = gson.fromJson(get<com.google.gson.JsonObject>(intent), Payload::class.java)
        }
        // Each call adds one title. With only this title, headerHeight has one slot, no divider is
        // drawn, and the scroll-following code never changes the tab.
        vm.tabList.add(getString(StringResources.event_owner_tab_lucky_ball_title))
        vm.requestEventReservationGiftInfo(vm.payload.eventMstSeq, vm.payload.resSeq)
        // Registered in onCreate, before the activity starts, as the Activity Result API requires.
        // A RESULT_OK from the launched screen triggers a fresh gift-info request with the same
        // payload.
        launcherAfterEventBottomActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if(it.resultCode == Activity.RESULT_OK) {
                vm.requestEventReservationGiftInfo(vm.payload.eventMstSeq, vm.payload.resSeq)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        var composeView = ComposeView(this)
        composeView.setContent {
            showContentEvent()
            // The popup is composed only while isShowPopup holds a non-null value. The LiveData
            // itself is passed in so the popup can act on it.
            vm.isShowPopup.observeAsState(null).value?.let {
                UILuckyBallShowPopup(vm.isShowPopup, true) { result ->
                    when (result.status) {
                        // Only an invite result does anything; every other status is ignored.
                        PopupResultStatus.INVITE_MEMBER -> {
                            result.resInfo?.let { resInfo ->
                                vm.isProgress.value = true
                                // Logs the share of invitable slots already filled, rounded down
                                // to tens. Example: 2 friends and realVisitorCnt 4 gives 2/3*10 =
                                // 6.67, floor 6, times 10, "60". With realVisitorCnt 1 the divisor
                                // is zero: no friends gives NaN, logged as "0", and any friends
                                // give Infinity, logged as Int.MAX_VALUE.
                                LogHelper.getInstance()
                                    .luckyball_popup_invite_btn_tap(
                                        floor(
                                            (resInfo.friends.size.toDouble() / (resInfo.realVisitorCnt - 1)) * 10
                                        ).times(10).toInt().toString()
                                    )
                                // Opens the friend picker with a limit one below realVisitorCnt
                                // and the already chosen friends. Its callback gets the picker
                                // result as a JSON string.
                                KakaoSDKHelper.showFriendTabPickerUI(
                                    this,
                                    resInfo.realVisitorCnt - 1,
                                    resInfo.friends,
                                    resInfo.resSeq,
                                    true
                                ) {
                                    // The result is re-serialized through Gson before
                                    // updateJoiner. Parse or update failures are swallowed,
                                    // leaving the shown data unchanged and the progress flag as it
                                    // was.
                                    try {
                                        vm.updateJoiner(
                                            resInfo.resSeq,
                                            Gson().fromJson(
                                                it,
                                                JsonObject::class.java
                                            ).toString()
                                        ) {
                                            // After the joiners are updated, the gift info is
                                            // fetched again so the screen reflects them.
                                            vm.requestEventReservationGiftInfo(vm.payload.eventMstSeq, vm.payload.resSeq)
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }

                        else -> {
                        }
                    }
                }
            }
            // observeAsState starts at false, so the dialog is absent until isProgress first
            // becomes true.
            vm.isProgress.observeAsState(false).value.let {
                if (it)
                    UIProgressDialog(it)
            }
        }
        setContentView(composeView)
    }

    lateinit var launcherAfterEventBottomActivity : ActivityResultLauncher<Intent>

    @Composable
    fun showContentEvent() {
        // Keeps the view model's state object across recompositions. Reading .value below makes
        // the title and sections recompose when new gift info arrives.
        val statusEventGiftInfo = remember { vm.itemStateEventGiftInfo }
        UIContent(
            TYPE_APPBAR.TYPE_DEFAULT,
            Color.White,
            statusEventGiftInfo.value?.eventTitle?:"",
            onLeftClick = ::onBackPressed){
            // Selected tab survives recomposition. It is shared by the tab row and the
            // scroll-following code in the body.
            val selectedTabIndex = remember{ mutableStateOf(0) }
            // A plain local, not Compose state: it is recreated as false whenever this lambda
            // recomposes, and setting it triggers no recomposition.
            var isTabClicked = false
            val coroutineScope = rememberCoroutineScope()
            val scrollState = rememberScrollState()
            // Rebuilt on every composition with one 0f per tab title. The lucky-ball and gift
            // sections receive it, and tab taps and scroll tracking read a tab's start offset from
            // it by index.
            val headerHeight = arrayListOf(0f)
            while (headerHeight.size < vm.tabList.size) {
                headerHeight.add(0f)
            }
            // Held so a tab tap can collapse the header programmatically.
            val scaffoldState: CollapsingToolbarScaffoldState = rememberCollapsingToolbarScaffoldState()
            // ExitUntilCollapsed shrinks the header as the body scrolls up, until it reaches its
            // collapsed size.
            CollapsingToolbarScaffold(
                modifier = Modifier.fillMaxSize(),
                state = scaffoldState,
                scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                toolbar = {
                    Box(modifier = Modifier
                        .background(COLOR_KAKAOVX_PRIMARY)
                        .fillMaxWidth()
                        .height(393.dp)
                        .pin())
                    Text(text = stringResource(
                        id = StringResources.event_owner_top_bg_title),
                        modifier = Modifier
                            .road(Alignment.BottomStart, Alignment.BottomStart)
                            .padding(start = 19.dp, bottom = 274.dp),
                        color = Color.White,
                        fontSize = dpToSp(31.dp),
                        fontWeight =  FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Left
                    )
                    Text(text = stringResource(
                        id = StringResources.event_owner_top_bg_msg),
                        modifier = Modifier
                            .road(Alignment.BottomStart, Alignment.BottomStart)
                            .padding(start = 19.dp, bottom = 220.dp),
                        color = Color(0xccffffff),
                        fontSize = dpToSp(16.dp),
                        fontWeight =  FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Left
                    )
                    Row(modifier = Modifier
                        .road(Alignment.BottomCenter, Alignment.BottomCenter)
                        .padding(bottom = 48.dp)
                        .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Centered 258dp event image, anchored 48dp above the header's bottom
                        // edge.
                        Image(
                            painter = painterResource(id =  DrawableIds2.iv_ryan_lucky_ball_bg),
                            contentDescription = null,
                            modifier = Modifier.width(258.dp),
                            contentScale = ContentScale.Fit)
                    }
                    TabRow(
                        selectedTabIndex = selectedTabIndex.value,
                        modifier = Modifier
                            .road(Alignment.BottomCenter, Alignment.BottomCenter)
                            .fillMaxWidth()
                            .background(
                                color = COLOR_PRIMARY_700
                            ),
                        backgroundColor = COLOR_PRIMARY_700,
                        contentColor = COLOR_PRIMARY_700,
                    ) {
                        // One tab per title, each boxed so a separator can sit on its right edge.
                        vm.tabList.forEachIndexed { index, title ->
                            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                                Tab(
                                    selected = selectedTabIndex.value == index,
                                    onClick = {
                                        try{
                                            // Keeps the scroll-following check in the body from
                                            // overriding the tapped tab while that pass runs.
                                            isTabClicked = true
                                            selectedTabIndex.value = index
                                            coroutineScope.launch {
                                                // Both calls suspend, hence the coroutine. The body
                                                // scrolls to the tapped tab's recorded offset first,
                                                // then the header collapses.
                                                scrollState.animateScrollTo(headerHeight[index].roundToInt())
                                                scaffoldState.toolbarState.collapse()
                                            }
                                            // Logs the 1-based position of the tab, e.g. index 0
                                            // gives "btn1".
                                            LogHelper.getInstance().luckyball_tapbtn_tap("btn${selectedTabIndex.value + 1}")
                                        } catch (e: Exception) {
                                        }
                                    },
                                    modifier = Modifier.align(Alignment.Center),
                                    text = {
                                        Text(
                                            text = title,
                                            color = if(selectedTabIndex.value ==  index) Color(0xffffffff) else Color(0x66ffffff),
                                            fontSize = dpToSp(16.dp),
                                            fontFamily = VXSPOQAFontFamily
                                        )
                                    },
                                    selectedContentColor = COLOR_PRIMARY_700,
                                    unselectedContentColor = COLOR_PRIMARY_700
                                )
                                // Separators go only between tabs, never after the last one.
                                if (vm.tabList.size - 1 > index) {
                                    Divider(
                                        modifier = Modifier
                                            .width(1.dp)
                                            .height(20.dp)
                                            .background(Color(0x66ffffff))
                                            .align(alignment = Alignment.CenterEnd)
                                    )
                                }
                            }
                        }
                    }
                },
                body = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(scrollState),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Gets the view model and the shared offset list along with the current
                        // gift info.
                        UIEventMelnoRixLuckyBall(this@EventMelnoRixActivity, vm, statusEventGiftInfo.value, headerHeight)
                        // Gets only the gift list, which is null until gift info has loaded, plus
                        // the shared offsets.
                        UIEventMelnoRixGiftItem(this@EventMelnoRixActivity, statusEventGiftInfo.value?.giftList, headerHeight)
                        // Gets the event note, null until gift info has loaded.
                        UIEventMelnoRixFooter(statusEventGiftInfo.value?.eventNote)
                    }
                    // Follow the scroll position with the selected tab unless a tab was just tapped
                    try {
                        // Runs only while a scroll is in progress and not in the pass right after
                        // a tap.
                        if (scrollState.isScrollInProgress && !isTabClicked) {
                            // Moves forward once the scroll passes the next tab's start. Example:
                            // offsets [0, 800], tab 0, scroll 900 selects tab 1. The size check
                            // guards the index.
                            if (headerHeight.size > selectedTabIndex.value + 1
                                && scrollState.value.toFloat() > headerHeight[selectedTabIndex.value + 1]) {
                                // Never selects past the last title.
                                if (vm.tabList.size - 1 > selectedTabIndex.value) {
                                    selectedTabIndex.value = selectedTabIndex.value + 1
                                }
                            } else if(headerHeight.size > selectedTabIndex.value
                                && selectedTabIndex.value - 1 >= 0
                                && scrollState.value.toFloat() < headerHeight[selectedTabIndex.value]
                                && scrollState.value.toFloat() > headerHeight[selectedTabIndex.value - 1]) {
                                // Never selects below the first tab.
                                if (selectedTabIndex.value > 0)
                                    selectedTabIndex.value = selectedTabIndex.value - 1
                            }
                        }
                        // Cleared after each check so later scrolls are followed again.
                        isTabClicked = false
                    } catch (e: Exception) {
                    }
                }
            )
        }
    }

}
