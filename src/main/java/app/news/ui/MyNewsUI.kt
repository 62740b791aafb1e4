/*
 * Builds the Compose screens for a news and alarm list: a date-grouped card feed with animated
 * content bubbles, a plain alarm list, an empty-state cover and a tabbed top bar. `MyNewsUI` is
 * the entry point: it exposes the view model through `localViewModel`, observes the news and tab
 * LiveData, picks the active tab from the navigation route and hands both lists to the scaffold's
 * bar and body. Card taps either open `GateActivity` with the card's URL or, for button rows, pass
 * through checks that lead to an alert, a web screen, a confirm popup or a background GET.
 * Requests go through `requestServerMethodGet`, which ties each subscription to the activity's
 * `compositeDisposable` and retries through `ErrorCodes`.
 */
package app.news.ui

import android.content.Intent
import android.net.Uri
import android.widget.PopupWindow
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXKakaoFontFamily
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telrerex.MainApplication
import com.telrerex.base.Response
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.common.KakaoWebActivity
import com.dramedex.tf1.telrerex.data.model.MyNews
import com.dramedex.tf1.telrerex.data.model.NewsTab
import com.dramedex.tf1.telrerex.data.soruce.dao.NewsDao
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsActivity
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsViewModel
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.gate.GateActivity
import com.google.gson.JsonObject
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale

/**
 * Shows every alarm as a `NewsItem2` card in list order, followed by a single footer note, so an
 * empty list still shows the footer.
 */
@Composable
fun ActivityAlarmList(act: MyNewsActivity, list: List<MyNews>) {
    LazyColumn(Modifier.fillMaxSize()) {
        items(list) { news ->
            NewsItem2(act, news)
        }

        // The footer is one extra lazy item after all cards; its 200.dp bottom padding leaves
        // blank room under it.
        item {
            Box(
                modifier = Modifier
                    .padding(top = 30.dp, bottom = 200.dp)
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "최근 30일내 알림을 표시합니다.",
                    color = ColorPalette.COLOR_GRAY_300,
                    fontSize = dpToSp(13.dp),
                    fontFamily = VXKakaoFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Any read of `current` outside the provider set up in `MyNewsUI` calls `error`, so `tabAppBar`
 * only works inside that screen.
 */
val localViewModel = compositionLocalOf<MyNewsViewModel> { error("No ViewModel View provided") }

/**
 * Draws one gray 40.dp box per non-null entry in `item.btns`; the label is read with `btn!!`, so a
 * null label throws while composing.
 */
@Composable
fun AddBtn(act: MyNewsActivity, item: MyNews) {
    // Null entries are skipped, so the boxes shown can be fewer than the list size.
    item.btns.forEach { newBtn ->
        newBtn?.let {
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .background(ColorPalette.COLOR_GRAY)
                    .fillMaxWidth()
                    .height(40.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    newBtn.btn!!,
                    modifier = Modifier.composedClickable {
                        try {
                            // every handled tap below is still logged afterwards
                            run {
                                // Unless `isToDayGolfChechIn` is exactly "Y", URLs carrying any of
                                // the four type markers below are blocked with an alert instead of
                                // being handled.
                                if (StaticDataHelper.getInstance().isToDayGolfChechIn == null || StaticDataHelper
                                        .getInstance().isToDayGolfChechIn != "Y"
                                ) {
                                    // Each match lowercases the URL first, so a marker like
                                    // "TYPE=GPSCALL" is caught too; `contains` also matches the
                                    // marker anywhere in the query.
                                    if (newBtn.callUrl != null && (newBtn.callUrl.lowercase(Locale.getDefault()).contains("type=cyvavia") || newBtn.callUrl.lowercase(
                                            Locale.getDefault()
                                        ).contains("type=created_lock_key") || newBtn.callUrl.lowercase(
                                            Locale.getDefault()
                                        ).contains("type=complate_lock_key") || newBtn.callUrl.lowercase(
                                            Locale.getDefault()
                                        ).contains("type=gpscall"))
                                    ) {
                                        act.showAlert(
                                            "",
                                            act.getString(R.string.cyvavia_before_alert_error_msg), null
                                        )
                                        return@run
                                    }
                                }
                                if (!(newBtn.callUrl != null && newBtn.callUrl.lowercase(
                                        Locale.getDefault()
                                    )
                                        .startsWith("http://")) && !newBtn.callUrl.lowercase(
                                        Locale.getDefault()
                                    )
                                        .startsWith("https://")
                                ) {
                                    KakaoWebActivity.startActivity(act, newBtn.callUrl, newBtn.btn)
                                    return@run
                                }
                                val btnType = newBtn.btnType
                                // A "confirm" type (any letter case) shows a two-button popup
                                // built from this button's own `contents` and nested `btns`; each
                                // popup callback forwards a nested URL to `processCallUrl`.
                                if (btnType != null && btnType.lowercase(Locale.getDefault()) == "confirm") {
                                    val contents = newBtn.contents
                                    val btns = newBtn.btns
                                    // The first callback sends the URL at index 1 of the nested
                                    // buttons and the second sends index 0, so the nested list
                                    // needs at least two entries or the tap throws and is
                                    // swallowed below.
                                    act.showAlarmAlert2Btn("", contents, btns,
                                        { v ->
                                            processCallUrl(
                                                act,
                                                v as PopupWindow,
                                                ((newBtn.btns[1].callUrl))
                                            )
                                        }, { v ->
                                            processCallUrl(
                                                act,
                                                v as PopupWindow,
                                                ((newBtn.btns[0].callUrl))
                                            )
                                        }
                                    )
                                    return@run
                                }
                                // Every remaining http(s) button fires a GET from an IO coroutine;
                                // the Rx chain inside subscribes on the io scheduler anyway and
                                // reports back on the main thread.
                                CoroutineScope(Dispatchers.IO).launch {
                                    requestServerMethodGet(act, newBtn.callUrl)
                                }
                            }
                            // The log uses the card's `seq` and the button label, and runs only if
                            // nothing above threw, since the catch swallows every exception from
                            // the tap.
                            LogHelper.getInstance().log_chatroom_noti_tap(item.seq.toString(), newBtn.btn)
                        } catch (ignore: Exception) {
                        }
                    },
                    color = ColorPalette.COLOR_GRAY_363636,
                    fontSize = dpToSp(13.dp),
                    fontFamily = VXKakaoFontFamily,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Shows news cards under a header note on a fixed blue-gray background, scrolling to near the end
 * once when first shown.
 */
@Composable
fun MyNewsList(act: MyNewsActivity, list: List<MyNews>) {
    val listState = rememberLazyListState()

    // Items are grouped by the first 8 characters of `regDate`; `groupBy` keeps first-seen key
    // order and item order within a key, and a `regDate` shorter than 8 characters throws here.
    val newList: Map<CharSequence, List<MyNews>> = list.groupBy { it.regDate.subSequence(0, 8) }

    // Keyed on a constant, so the scroll runs once per entry into composition, not when the list
    // changes.
    LaunchedEffect(true) {
        // The header takes index 0, so with 5 news items the indices are 0 to 5 and index 4 is the
        // fourth card; an empty list passes -1.
        listState.scrollToItem(list.size - 1, 0)
    }

    LazyColumn(
        Modifier
            .fillMaxSize()
            .background(Color(0xFFABC0D1)), listState
    ) {
        item {
            Box(
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 30.dp)
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "최신 맨 위로 내림 순서로 보여요.",
                    color = ColorPalette.COLOR_GRAY_300,
                    fontSize = dpToSp(13.dp),
                    fontFamily = VXKakaoFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }

        // Emitting each group's items in key order makes cards with the same `regDate` prefix
        // contiguous, even if the source list interleaved them.
        newList.keys.forEach { keyS ->
            newList.get(keyS)?.let { list ->
                items(list) { news ->
                    NewsItem(act, news)
                }
            }
        }
    }
}

/**
 * Root screen: provides the view model, reads both LiveData lists as state and builds the scaffold
 * whose bar and body share one nav controller.
 */
@Composable
fun MyNewsUI(
    act: MyNewsActivity,
    vm: MyNewsViewModel,
    onBack: (() -> Unit)?
) {
    // Everything composed inside, including `tabAppBar`, reads the view model from
    // `localViewModel` instead of a parameter.
    CompositionLocalProvider(localViewModel provides vm) {
        val navController = rememberNavController()
        val navBackStackEntry by navController.currentBackStackEntryAsState()
        val currentDestination = navBackStackEntry?.destination
        var newsTabDTO2: NewsTab

        val newsList by vm.newsList.observeAsState()
        val newsTabList by vm.newsTabList.observeAsState()
        // The DAO comes from the application-wide database on each recomposition, not from the
        // view model.
        val db: NewsDao = MainApplication.getMainApplication().database.newsDao

        // Runs once per entry into composition; the news list is wrapped in a new state holder and
        // handed to `insertNews`, and later updates to `newsList` do not restart it.
        LaunchedEffect(true) {
            insertNews(mutableStateOf(newsList), db)
        }

        // An empty (non-null) tab list gives a blank tab; otherwise the tab whose `newsTitle`
        // equals the current route wins, then the first tab, then a blank tab, e.g. null tabs give
        // find null, get null, blank tab.
        if (newsTabList != null && newsTabList!!.size == 0) {
            newsTabDTO2 = NewsTab("", "")
        } else {
            newsTabDTO2 = newsTabList?.find { it.newsTitle == currentDestination?.route }
                ?: newsTabList?.get(0) ?: NewsTab("", "")
        }

        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                NewsTabBarContent(
                    navController,
                    newsTabDTO2,
                    onBack,
                    newsTabList,
                )
            },
            content = {
                NewsScreenContent(
                    it,
                    navController,
                    act,
                    newsTabList,
                    newsList
                )
            },
        )
    }
}

/**
 * Renders one feed card: app icon, a fixed label, the content card with a Lottie animation, and
 * the time to the right when known.
 */
@Composable
fun NewsItem(act: MyNewsActivity, item: MyNews) {

    // The composition is null until the raw resource loads, which is why the effect below is keyed
    // on it.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.btn_corn))
    val progress = rememberLottieAnimatable()
    // Restarts when the composition changes, so once loaded it plays frames 0 to 1200 once from
    // progress 0.
    LaunchedEffect(composition) {
        progress.animate(composition, clipSpec = LottieClipSpec.Frame(0, 1200), initialProgress = 0f)
    }

    Column (
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 5.dp, top = 15.dp, end = 5.dp, bottom = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            Modifier
                .fillMaxSize()
        ) {
            // Icon sits at the start, the content column hangs off the icon's end, and the time
            // text hangs off the column's end.
            val (profileImg, contentsColumn, newTag) = createRefs()
            // profile img
            Image(
                painter = painterResource(id = R.drawable.icon_launcher),
                contentDescription = null,
                modifier = Modifier
                    .width(32.dp)
                    .height(32.dp)
                    .clip(RoundedCornerShape(7.dp))
                    .constrainAs(profileImg) {
                        start.linkTo(parent.start)
                    },
                contentScale = ContentScale.FillBounds
            )

            // center
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.65f)
                    .padding(start = 8.dp, end = 8.dp)
                    .constrainAs(contentsColumn) { start.linkTo(profileImg.end) },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "데모 서비스",
                    color = Color(0xFF777777),
                    fontFamily = VXKakaoFontFamily
                )

                Spacer(modifier = Modifier.height(4.dp))

                // `NewsItemContent` returns a composable lambda, so the trailing `()` is what
                // actually emits the content into the card.
                Card(shape = RoundedCornerShape(9.dp), elevation = 0.dp) {
                    NewsItemContent(
                        item, act, progress, composition
                    )()
                }
            }

            // A `regMills` of -1 hides the time text; any other value is formatted by
            // `milliSecondToString2`.
            if (item.regMills != -1L) {
                Spacer(modifier = Modifier.width(6.dp))
                val s = AppUtils.milliSecondToString2(item.regMills)
                Text(
                    text = s,
                    modifier = Modifier.constrainAs(newTag) {
                        start.linkTo(contentsColumn.end)
                    },
                    color = Color(0xFF6E7E8B),
                    fontSize = dpToSp(9.dp),
                    fontFamily = VXKakaoFontFamily
                )
            }
        }
    }
}

/**
 * Renders one alarm card whose colors depend on whether it is new, and opens the card's URL on
 * tap.
 */
@Composable
fun NewsItem2(act: MyNewsActivity, item: MyNews) {

    // Starts false and is only set from `item.newItem` by the effect below, so the first frame
    // draws the non-new colors before a recomposition applies the real value.
    val isNew = remember { mutableStateOf(false) }

    LaunchedEffect(true) {
        isNew.value = item.newItem
    }

    // Background and click live on the same modifier chain, so the whole padded card area is the
    // tap target and takes the highlight color.
    val clickModifier = Modifier
        .background(
            if (isNew.value) {
                ColorPalette.COLOR_PRIMARY_100
            } else {
                Color.White
            }
        )
        .fillMaxSize()
        .padding(20.dp)
        .composedClickable {
            // The tap routes through `GateActivity` with the card's `callUrl` as intent data
            // instead of opening the target directly.
            val intent = Intent(
                act, GateActivity::class.java
            )
            intent.data = Uri.parse(item.callUrl)
            // The false extra marks this launch as coming from the list rather than from a push.
            intent.putExtra("isPushDeekLink", false)
            // With CLEAR_TOP, if a `GateActivity` is already in the task, the activities above it
            // are finished instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            act.startActivity(intent)
            LogHelper.getInstance()
                .setLog(LogHelper.EventName.alarmpage_alarmCard_tap.name, "alarmType", item.category)
        }

    ConstraintLayout(
        clickModifier
    ) {
        // Tag text is pinned top-start, send time top-end, and the title and body column sits
        // below the tag.
        val (tagText, content, sendTime) = createRefs()

        Text(
            text = item.cardTitle,
            modifier = Modifier
                .border(
                    1.dp,
                    if (isNew.value) {
                        ColorPalette.COLOR_KAKAOVX_PRIMARY
                    } else {
                        ColorPalette.COLOR_GRAY_200
                    },
                    RoundedCornerShape(25.dp),
                )
                .padding(5.dp)
                .constrainAs(tagText) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            color = if (isNew.value) {
                ColorPalette.COLOR_KAKAOVX_PRIMARY
            } else {
                ColorPalette.COLOR_GRAY_500
            }, fontSize = dpToSp(12.dp),
            fontFamily = VXSPOQAFontFamily
        )

        // Same -1 convention as `NewsItem`, but formatted with `getTimeMsg` for this list.
        if (item.regMills != -1L) {
            val s = AppUtils.getTimeMsg(item.regMills)
            Text(
                text = s,
                modifier = Modifier.constrainAs(sendTime) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
                color = ColorPalette.COLOR_GRAY_400,
                fontSize = dpToSp(12.dp),
                fontFamily = VXSPOQAFontFamily
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .constrainAs(content) { top.linkTo(tagText.bottom) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.title,
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = dpToSp(16.dp),
                fontFamily = VXSPOQAFontFamily
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = item.contents,
                color = ColorPalette.COLOR_GRAY_400,
                fontSize = dpToSp(12.dp),
                fontFamily = VXSPOQAFontFamily
            )
        }
    }
}

/**
 * Empty-state view: an icon and a message centered in all available space.
 */
@Composable
fun NothingCover() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_bm_list_empty),
            contentDescription = null,
            Modifier.size(54.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = "최근 받은 알림이 없습니다.",
            fontFamily = VXKakaoFontFamily,
            fontSize = dpToSp(18.dp)
        )
    }
}

/**
 * Handles a popup button URL: the "closePopup" value only dismisses the popup, any other value is
 * requested in the background and the popup is left open.
 */
fun processCallUrl(act: MyNewsActivity, popupWindow: PopupWindow, callUrl: String) {
    try {
        // The check is an exact, case-sensitive match, so "ClosePopup" would be sent to the server
        // as a URL.
        if (callUrl == "closePopup") {
            popupWindow.dismiss()
            return
        } else CoroutineScope(Dispatchers.IO).launch {
            try {
                requestServerMethodGet(act, callUrl)
            } catch (e: Exception) {
                AppUtils.logcat_print(
                    "MyNewsAdapter",
                    "requestServerMethodGet exception : " + e.message
                )
                return@launch
            }
        }
    } catch (ignore: Exception) {
    }
}

/**
 * Sends a GET through the activity's API helper and handles errors on the main thread; success
 * responses without an error flag are ignored.
 */
fun requestServerMethodGet(act: MyNewsActivity, url: String) {
    try {
        // Adding to `compositeDisposable` ties the subscription to the activity, so clearing that
        // container cancels pending requests.
        act.compositeDisposable.add(
            act.apiHelper.requestServerMethodGet(
                url
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: Response ->
                    try {
                        // An error response goes to `ErrorCodes.takeAction`; its callback repeats
                        // the same request only when the error counts as a server error.
                        if (response.isError) {
                            ErrorCodes.takeAction(act, response.error
                            ) { v ->
                                if (ErrorCodes.isServerError(response.error)) {
                                    requestServerMethodGet(act, url)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        AppUtils.logcat_print(
                            "MyNewsAdapter",
                            "requestServerMethodGet exception : " + e.message
                        )
                    }
                }) {
                    // A failed stream passes an empty `JsonObject` to `takeAction`, and its
                    // callback always repeats the request; each repeat adds a new subscription to
                    // the same container.
                    ErrorCodes.takeAction(act, JsonObject()
                    ) { v ->
                        requestServerMethodGet(act, url)
                    }
                })
    } catch (ignore: Exception) {
    }
}

/**
 * Top bar with a back area, a centered title and, when there are tabs, a scrollable tab row whose
 * selection and indicator come from the view model.
 */
@Composable
fun tabAppBar(
    title: String?,
    backgroundColor: Color,
    tabList: ArrayList<NewsTab>,
    navController: NavHostController,
    currentScreen: NewsTab,
    onBack: (() -> Unit)?
) {
    // Throws unless composed inside the provider set up in `MyNewsUI`.
    val model = localViewModel.current
    // The 100.dp height fits the 50.dp title box plus the tab row and divider below it.
    TopAppBar(
        backgroundColor = backgroundColor,
        modifier = Modifier.height(100.dp),
        elevation = 0.dp
    ) {
        Column(Modifier.fillMaxSize()) {
            Box(modifier = Modifier.height(50.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The icon slot is an empty 20.dp spacer, so the back area is an invisible tap
                    // target; with a null `onBack` the tap does nothing.
                    IconButton(
                        onClick = { onBack?.invoke() }
                    ) {
                        Spacer(
                            modifier = Modifier
                                .width(20.dp)
                                .height(20.dp)
                        )
                    }
                }
                Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                    // A null title shows as an empty string; the text fills the width so it is
                    // centered across the whole bar, not beside the back area.
                    Text(
                        text = title?.let {
                            it
                        } ?: kotlin.run {
                            ""
                        }, modifier = Modifier.fillMaxWidth(),
                        color = Color.Black, fontSize = dpToSp(19.dp),
                        fontFamily = VXKakaoFontFamily, textAlign = TextAlign.Center
                    )
                }
            }
            // With no tabs, the tab row and divider are left out and only the title box shows.
            if (tabList.size != 0) {
                // `selectedTabIndex` reads `model.selectedTab.value`, and `TabIndicator` and
                // `TabRow` return composable lambdas that are invoked in place to emit their
                // content.
                ScrollableTabRow(
                    modifier = Modifier.background(Color.White),
                    backgroundColor = Color.White,
                    contentColor = ColorPalette.COLOR_GRAY_10,
                    edgePadding = 0.dp,
                    selectedTabIndex = model.selectedTab.value,
                    indicator = {
                        TabIndicator(model)(it)
                    },
                    tabs = {
                        TabRow(tabList, model, navController)()
                    })

                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp),
                    color = ColorPalette.COLOR_GRAY_50
                )
            }
        }
    }
}
