/*
 * Shows one plan's match-time search results on a Compose screen, with a manage view and a delete
 * dialog drawn over it. Callers launch it through the companion, which packs a Payload into the
 * intent, and onCreate copies that Payload into the view model with initData before composing
 * anything. Each onResume and each pull-to-refresh requests the match-time search for the plan's
 * seq, then runs the alarm request from inside that search's callback. The list content recomposes
 * from the view model's LiveData. View model flags drive the manage view, the progress dialog and
 * the one-time auto-matching bottom sheet, and the error helpers clear vm.isProgress before
 * passing the error to ErrorCodes.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import androidx.compose.runtime.rememberUpdatedState
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.State
import android.content.Intent
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.JsonObject
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.dialog.sheet.ComposeBottomSheet
import app.resources.R
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.common.composeui.UIProgressDialog
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeSearchInfo
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixInfo
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixManageInfo
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.nordalix.viewmodel.NordaLixDetailViewModel
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.delay
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import app.util.ActivityIntentBuilder
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

class NordaLixDetailActivity: NordaLixDetailBaseActivity() {
    val TAG = "NordaLixDetailActivity"
    lateinit var vm: NordaLixDetailViewModel
    var scrollCheckIndex = 5
    var isUserScrollItem = false
    var isShowItem = false
    /**
     * Stays the all-default Payload until initData replaces it with the decoded launch arguments.
     */
    var mPayload: Payload = Payload()

    // Launch arguments passed through the intent
    data class Payload( val nordaLixInfo: NordaLixInfo = NordaLixInfo(),
                        val isAutoMatchingSuccess:Boolean = false, val isMembership: Boolean = false, val guideUrl: String = "", val joinAppUrl: String = "")

    companion object {
        var _instance: NordaLixDetailActivity? = null

        // State accessors for the detail screen's content and action classes in this package.
        fun readIntState(state: State<Int>): Int = state.value
        fun setIntState(state: MutableState<Int>, value: Int) { state.value = value }
        fun readMatchInfoState(state: State<BMMatchTimeSearchInfo>): BMMatchTimeSearchInfo = state.value
        fun getBooleanState(state: State<Boolean>): Boolean = state.value
        fun setBooleanState(state: MutableState<Boolean>, value: Boolean) { state.value = value }
        fun readFloatState(state: State<Float>): Float = state.value
        fun readFloatValue(state: State<Float>): Float = state.value
        fun setFloatState(state: MutableState<Float>, value: Float) { state.value = value }
        fun setStringState(state: MutableState<String>, value: String) { state.value = value }

        // Does nothing when context is null. Otherwise it builds the intent with a Payload made
        // from the given arguments. Any exception while building or starting is printed and not
        // rethrown, so the caller gets no result either way.
        fun startActivity(context: BaseActivity?, nordaLixInfo: NordaLixInfo, autoMatchingSuccess: Boolean = false, membership: Boolean = false, guideUrl: String = "", joinAppUrl: String = "") {
            when {
                context != null -> try {
                    ActivityIntentBuilder().context(context).recevier(NordaLixDetailActivity::class.java)
                        .with(Payload(nordaLixInfo, autoMatchingSuccess, membership, guideUrl, joinAppUrl))
                        .startActivity()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Handles a null context and exceptions the same way as startActivity, but launches
        // through the given launcher so the caller can receive a result. data goes in as given.
        // initData later decodes the extra as Payload JSON, so only fields named like Payload's
        // are read, and the others keep Payload's defaults.
        fun startActivityForResult(context: BaseActivity?, launcher: ActivityResultLauncher<Intent>, data: Any) {
            when {
                context != null -> try {
                    ActivityIntentBuilder().context(context)
                        .recevier(NordaLixDetailActivity::class.java)
                        .with(data)
                        .launch(launcher)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Asks the view model for the plan's manage info by the seq taken from the payload, then logs
     * the tap event. The list content's appbar text action calls it.
     */
    fun requestDeletePlan() {
        vm.requestUserplanManageInfo(vm.nordaLixInfo.seq)
        LogHelper.getInstance().setLog(LogHelper.EventName.automatch_plan_delete_tap.span)
    }

    /**
     * Decodes the intent extra from JSON into a Payload and copies all five of its values into vm.
     * The when has only an else branch, so it only binds the decoded value.
     */
    fun initData() {
        when (val payload = ActivityIntentBuilder().recevier(NordaLixDetailActivity::class.java)
            .run { gson.fromJson(getExtraString(intent), Payload::class.java) }) {
            else -> {
                mPayload = payload
                vm.nordaLixInfo = mPayload.nordaLixInfo
                vm.isAutoMatchingSuccess = mPayload.isAutoMatchingSuccess
                vm.isMembership = mPayload.isMembership
                vm.guideUrl = mPayload.guideUrl
                vm.joinAppUrl = mPayload.joinAppUrl
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContent, since every composable below reads the nordaLixInfo, flags
        // and URLs copied into vm here; vm itself must already be assigned or the lateinit read
        // throws.
        initData()
        // Both top-level views compose in the same content. When vm.isShowManageView is set, the
        // manage view is drawn after the list content and so appears over it.
        val composeView = ComposeView(this).apply {
            setContent {
                UINordaLixListContent()
                UINordaLixManageView()
                when {
                    vm.isAutoMatchingSuccess -> {
                        showAutoMatchingSuccessDialog()
                        // Cleared right after the sheet opens, so a later recomposition of this
                        // content does not open it a second time.
                        vm.isAutoMatchingSuccess = false
                    }
                }
                // Starts as false until the LiveData emits, so no progress dialog shows on the
                // first frame.
                val isShowProgress by vm.isProgress.observeAsState(false)
                when {
                    isShowProgress -> UIProgressDialog(isShowProgress)
                }
            }
        }
        setContentView(composeView)
    }

    override fun onResume() {
        super.onResume()
        // The alarm request is chained into the search callback so it gets the match-time info the
        // search just stored. The !! needs bmMatchTimeSearchInfoLiveData to hold a value by the
        // time the callback runs.
        vm.requestUserPlanMatchtimeSearch(vm.nordaLixInfo.seq) {
            vm.requestGetBMAlarm(vm.nordaLixInfo.seq, vm.bmMatchTimeSearchInfoLiveData.value!!)
        }
        LogHelper.getInstance().setLog(LogHelper.EventName.automatch_plan_show.name)
    }

    override fun reconnect() {
    }

    /** A failed answer: progress ends, the error is shown, and a server error offers the retry. */
    fun showErrorDialog(error: Any?, retry: () -> Unit) {
        vm.isProgress.value = false
        ErrorCodes.takeAction(this, error) { if (ErrorCodes.isServerError(error)) retry() }
    }

    /** A request that threw: progress ends and the retry is always offered. */
    fun showFailBackGroundDialog(retry: () -> Unit) {
        vm.isProgress.value = false
        ErrorCodes.takeAction(this, JsonObject()) { retry() }
    }

    fun showAutoMatchingSuccessDialog () {
        // Starts empty and is handed to the sheet content first. It only holds the shown sheet
        // after showDialog returns, so the content can reach the sheet through it only from then
        // on.
        val dialog = Ref.ObjectRef<ComposeBottomSheet?>()
        val builder = ComposeBottomSheet.Builder()
        val view = ComposeView(this).apply {
            setContent {
                Card( shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                      backgroundColor = Color.White,
                      elevation = 0.dp ) {
                    AutoMatchSuccessContent(this@NordaLixDetailActivity, dialog)
                }
            }
        }
        // The close callback ignores its argument, so closing the sheet does nothing else in this
        // activity.
        dialog.element = builder.setComposeView(view = view, closeBottomSheetConsumer = { _: Boolean? -> }).build().showDialog(supportFragmentManager)
    }

    @Composable
    fun UIGolfResMove( modifier: Modifier, listSize: Int, bmMatchTimeSearchInfo: BMMatchTimeSearchInfo) {
        when {
            // Shown only when availCnt is above zero and joinOption is exactly the string "0". Any
            // other case emits nothing; for example, availCnt 3 with joinOption "1" draws nothing.
            bmMatchTimeSearchInfo.availCnt > 0 && bmMatchTimeSearchInfo.userPlanBookInfo.joinOption == "0" -> {
                // A tap builds a ReservationTapAction from the info, this activity and listSize,
                // and invokes it at once.
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(6.dp))
                        .background(COLOR_GRAY_10)
                        .composedClickable { ReservationTapAction(bmMatchTimeSearchInfo, this@NordaLixDetailActivity, listSize)() }
                ) {
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(color = COLOR_GRAY_500, fontSize = dpToSp(12.dp), fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily)) {
                                append(stringResource(R.string.round_plan_detail_nolist_bottom_msg1))
                                append(" ")
                            }
                            withStyle(SpanStyle(color = COLOR_GRAY_600, fontSize = dpToSp(12.dp), fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily)) {
                                // The count is bold and darker than the two messages around it,
                                // and a space follows each of the first two parts. For example,
                                // availCnt 3 gives msg1, then 3 with its suffix, then msg2.
                                append("${bmMatchTimeSearchInfo.availCnt}건")
                                append(" ")
                            }
                            withStyle(SpanStyle(color = COLOR_GRAY_500, fontSize = dpToSp(12.dp), fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily)) {
                                append(stringResource(R.string.round_plan_detail_nolist_bottom_msg2))
                            }
                        },
                        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                        textAlign = TextAlign.Left
                    )
                    // A second line in the primary colour, under the count sentence, with extra
                    // bottom padding that closes the card.
                    Text(
                        text = stringResource(R.string.round_plan_detail_nolist_bottom_msg3),
                        modifier = Modifier.padding(start = 16.dp, top = 6.dp, bottom = 12.dp),
                        color = COLOR_KAKAOVX_PRIMARY,
                        fontSize = dpToSp(12.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

    @Composable
    fun UINordaLixDeleteDialog(showNordaLixDeleteDialog: MutableState<Boolean>) {
        when {
            showNordaLixDeleteDialog.value -> {
                val rpmInfo = vm.nordaLixManageInfo.value ?: NordaLixManageInfo()
                // Cancelable only when both freeYN and payCancelDueYN are exactly "N". When no
                // manage info has loaded, a default NordaLixManageInfo is used instead.
                val isCancelable = rpmInfo.paymentInfo.freeYN == "N" && rpmInfo.paymentInfo.payCancelDueYN == "N"
                // Back presses and outside taps do nothing. Only the content can close the dialog,
                // through showNordaLixDeleteDialog.
                Dialog( onDismissRequest = { }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
                    DeleteDialogLambda(isCancelable, rpmInfo, showNordaLixDeleteDialog, 0, this@NordaLixDetailActivity)()
                }
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
    @Composable
    fun UINordaLixListContent() {
        // Falls back to an empty BMMatchTimeSearchInfo until the LiveData has a value.
        val matchTimeSearchInfo by vm.bmMatchTimeSearchInfoLiveData.observeAsState(BMMatchTimeSearchInfo())
        // Page count follows matchList, with one page at least so an empty or null list shows the empty state.
        val pagerState = rememberPagerState(0, 0f) { maxOf(1, matchTimeSearchInfo.matchList?.size ?: 0) }
        // The page index shared by the toolbar and the body. The bottom reservation prompt also
        // reads it.
        val currentPage = remember { mutableStateOf(0) }
        val coroutineScope = rememberCoroutineScope()
        // This function only ever sets it to true. The toolbar and body get it wrapped in a Ref,
        // and nothing here sets it back to false.
        var isShowNoIteam = remember { mutableStateOf(false) }
        // Holds the moment of composition unless a loaded plan has a non-empty expireDate. The
        // toolbar receives whichever value results.
        var expireDate = Date()
        when {
            matchTimeSearchInfo.userPlanBookInfo.seq != 0L && matchTimeSearchInfo.userPlanBookInfo.expireDate.isNotEmpty() -> {
                val dateForm = matchTimeSearchInfo.userPlanBookInfo.expireDate
                // The string must match yyyyMMddHHmm, twelve digits from year down to minute.
                // parse throws ParseException on a string that does not match.
                expireDate = SimpleDateFormat("yyyyMMddHHmm").parse(dateForm)
                when {
                    // Compares epoch milliseconds: an expiry at or after StaticDataHelper's
                    // currentTime turns on the no-item state.
                    expireDate.time >= StaticDataHelper.getInstance().currentTime -> isShowNoIteam.value = true
                }
            }
        }
        when {
            // A loaded plan whose totalMatchCount is zero or less also turns on the no-item state,
            // whatever its expiry.
            matchTimeSearchInfo.userPlanBookInfo.seq != 0L && matchTimeSearchInfo.totalMatchCount <= 0 -> isShowNoIteam.value = true
        }
        var toolbarScaffoldState = rememberCollapsingToolbarScaffoldState()
        // Starts at 1f, so a first progress reading below 1f hides the headline view and a reading
        // of 1f keeps it shown.
        val lastToolbarProgress = remember { mutableStateOf(1f) }
        val isShowHeadlineView = remember { mutableStateOf(true) }
        val isShowHeadLineStr = remember { mutableStateOf("") }
        // derivedStateOf makes this value change only when the toolbar's progress changes, and
        // that value is the key of the effect below.
        val toolbarProgress by remember { derivedStateOf { toolbarScaffoldState.toolbarState.progress } }
        // Each progress change is compared with the previous value. Rising or unchanged progress
        // shows the headline view, and falling progress hides it. For example, 0.9 then 0.6 hides
        // it, and 0.6 then 0.8 shows it again.
        LaunchedEffect(toolbarProgress) {
            isShowHeadlineView.value = toolbarProgress >= lastToolbarProgress.value
            lastToolbarProgress.value = toolbarProgress
        }
        // The back arrow calls onBackPressed, and the appbar text action calls requestDeletePlan.
        UIContent(type = TYPE_APPBAR.TYPE_TEXT, backgroundColor = Color.White, title = matchTimeSearchInfo.userPlanBookInfo.planName ?: "",
            text = stringResource(R.string.bookingmanager_list_title), textColor = COLOR_GRAY_500, textSize = 14.dp,
            onLeftClick = { onBackPressed() }, onTextClick = { requestDeletePlan() }, null, null,
            content = {
                var isRefreshing by remember { mutableStateOf(false) }
                val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh = {
                    isRefreshing = true
                    vm.requestUserPlanMatchtimeSearch(vm.nordaLixInfo.seq) {
                        // The same chain as onResume: the search runs first, then the alarm
                        // request runs inside its callback with the info the search stored.
                        // isRefreshing is reset by the progress effect at the end of this content.
                        vm.requestGetBMAlarm(vm.nordaLixInfo.seq, vm.bmMatchTimeSearchInfoLiveData.value!!)
                    }
                })
                when (matchTimeSearchInfo.userPlanBookInfo.seq) { 0L -> return@UIContent }
                Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        // Its state is toolbarScaffoldState, whose progress drives the headline
                        // view effect above. On each recomposition the toolbar and body get new
                        // Ref wrappers around the same isShowNoIteam state, plus
                        // rememberUpdatedState of the info, so both see the latest values.
                        CollapsingToolbarScaffold(
                            modifier = Modifier.fillMaxSize(),
                            state = toolbarScaffoldState,
                            scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                            toolbar = {
                                with(ToolbarScaffoldContent(Ref.ObjectRef<MutableState<Boolean>>().apply { element = isShowNoIteam }, this@NordaLixDetailActivity, Ref.ObjectRef<Date>().apply { element = expireDate }, rememberUpdatedState(matchTimeSearchInfo), currentPage, coroutineScope, pagerState)) { invoke() }
                            },
                            body = {
                                CollapsingToolbarContent(pagerState, Ref.ObjectRef<MutableState<Boolean>>().apply { element = isShowNoIteam }, rememberUpdatedState(matchTimeSearchInfo), this@NordaLixDetailActivity, isShowHeadlineView, isShowHeadLineStr, currentPage)(it)
                            }
                        )
                    }
                    when {
                        // With matches, the toast content slides in from and out to its own full
                        // height over 300 ms as the headline flag changes. With a null or empty
                        // list, the reservation prompt is shown instead. Its listSize is the page
                        // before currentPage, floored at 0: page 0 gives 0, and page 3 gives 2.
                        !matchTimeSearchInfo.matchList.isNullOrEmpty() -> AnimatedVisibility(
                            visible = isShowHeadlineView.value,
                            modifier = Modifier.align(Alignment.BottomCenter),
                            enter = slideInVertically(animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing), initialOffsetY = { it }),
                            exit = slideOutVertically(animationSpec = tween(durationMillis = 300, easing = FastOutLinearInEasing), targetOffsetY = { it })
                        ) {
                            with(MidazoToastContent(this@Box)) { invoke() }
                        }
                        else -> UIGolfResMove(
                            Modifier.padding(start = 20.dp, end = 20.dp, bottom = 30.dp).align(Alignment.BottomCenter),
                            if (currentPage.value - 1 < 0) 0 else currentPage.value - 1,
                            matchTimeSearchInfo
                        )
                    }
                    // Notice banner shown while a headline message is set
                    if (!isShowHeadLineStr.value.isNullOrEmpty()) {
                        // Drawn centred over the list as a 48 dp high, mostly opaque black bar
                        // with 20 dp side margins.
                        Box(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(start = 20.dp, end = 20.dp)
                                .fillMaxWidth()
                                .height(48.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .background(Color(0xCC000000)),
                            contentAlignment = Alignment.Center
                        ) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    text = isShowHeadLineStr.value,
                                    modifier = Modifier.padding(start = 6.dp),
                                    color = Color.White,
                                    fontSize = dpToSp(12.dp),
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                        // Keyed on the message, so a new message restarts the 2000 ms timer. When
                        // the timer ends, the message is cleared and the banner leaves
                        // composition.
                        LaunchedEffect(isShowHeadLineStr.value) {
                            delay(2000L)
                            isShowHeadLineStr.value = ""
                        }
                    }
                    // Drawn last in the box, so it sits above the list, the toast and the banner.
                    PullRefreshIndicator(isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
                }
                LaunchedEffect(vm.isProgress.value) {
                    // Runs whenever the progress value read at composition changes. Any value
                    // other than true, null included, stops the refresh spinner. Pull-to-refresh
                    // depends on this, because its onRefresh only ever sets isRefreshing to true.
                    if (vm.isProgress.value != true) isRefreshing = false
                }
            })
    }

    @Composable
    fun UINordaLixManagePreView() {
        // Forces the manage flag on during composition, so this always renders the manage view.
        vm.isShowManageView.value = true
        UINordaLixManageView()
    }

    @Composable
    fun UINordaLixManageView() {
        when {
            vm.isShowManageView.value -> {
                // Read on each composition and passed to the content. When no manage info has
                // loaded, a default NordaLixManageInfo is used.
                val rpmInfo = vm.nordaLixManageInfo.value ?: NordaLixManageInfo()
                // Remembered inside this branch, so closing the manage view drops it and the next
                // opening starts with the dialog hidden.
                val showNordaLixDeleteDialog = remember { mutableStateOf(false) }
                // Composed before the manage content, and draws nothing while the flag is false.
                UINordaLixDeleteDialog( showNordaLixDeleteDialog)
                // The back arrow here only clears isShowManageView, which returns to the list
                // without leaving the activity.
                UIContent( type = TYPE_APPBAR.TYPE_TEXT, backgroundColor = Color.White, title = stringResource(R.string.bookingmanager_list_title), textColor = COLOR_GRAY_500, textSize = 14.dp,
                    onLeftClick =  { vm.isShowManageView.value = false },
                    content = { NordaLixManageContent(rpmInfo, showNordaLixDeleteDialog, this@NordaLixDetailActivity) }
                )
            }
        }
    }
}
