/*
 * Lays out the main screen's quick menu as a horizontally scrolling grid of one or two rows. Each
 * cell shows an icon, a Lottie animation or a banner image, with a name label, and reports taps
 * and impressions through a QuickMenuEvent callback. ContentView stores the current state, list
 * state and callback in the object's shared fields. It then watches the visible columns and calls
 * sendShowLog on each change. sendShowLog records in StaticDataHelper's isShowBanner map which
 * items are on screen, and it sends a show event only when an item newly appears, unless a reload
 * is requested. ContentView must run first, because it sets the lateinit fields that sendShowLog
 * reads.
 */
package com.telrerex.view.main.composeui.main

import com.telrerex.view.main.composeui.main.UIMainQuickMenu.QuickMenuEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import android.text.TextUtils
import androidx.compose.foundation.Image
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import coil.compose.rememberAsyncImagePainter
import com.telrerex.common.composeui.clickable
import com.dramedex.tf1.telrerex.data.model.main.QuickMenuContent
import app.resources.DrawableIds2
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import com.dramedex.tf1.telrerex.common.composeui.UIQuickMenuScrollBar
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.main.MainHeaderQuickMenuData
import com.dramedex.tf1.telrerex.helper.BannerHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.base.BaseActivity

/**
 * Composable Functions
 */
@Composable
fun QuickMenuItem(
    contents : QuickMenuContent? = null,
    onEventSent: (event: QuickMenuEvent) -> Unit,
) {


    // The whole item (its card and its label) takes the tap. The click event also carries the
    // grid position as text, e.g. "(1,2)" for rowNum 1 and colNum 2.
    Column(
        modifier = if (contents == null) Modifier else Modifier.clickable(
            onClick = {
                onEventSent(QuickMenuEvent.ClickQuickMenu(
                    contents,
                    "(" + contents.rowNum + "," + contents.colNum + ")"
                ))
            }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {


        // The 66dp box holds a 62dp card pushed 4dp down, which leaves a 4dp strip at the top and
        // right for the badge. An empty cell still takes the full size, so both rows stay aligned.
        Box(modifier = Modifier.size(66.dp),
            contentAlignment = Alignment.TopStart
        ) {

            // Main Menu Image URL.
            if ( contents != null ) {

                Card(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .size(62.dp),
                    shape = RoundedCornerShape(20.dp),
                    backgroundColor = ColorPalette.COLOR_GRAY_10,
                    elevation = 0.dp,
                ) {

                    // Image source by priority: menuType 2 uses bannerImageUrl, then rottieYN "Y"
                    // uses rottieUrl, and everything else uses iconUrl. For example, menuType 1
                    // with rottieYN "N" shows iconUrl.
                    var imageUrl = when {
                        contents.menuType == 2 -> contents.bannerImageUrl
                        contents.rottieYN == "Y" -> contents.rottieUrl
                        else -> contents.iconUrl
                    }

                    // An empty URL leaves the card as a plain gray rounded square.
                    if ( !TextUtils.isEmpty(imageUrl) ) {

                        // A URL ending in "json" is played as a Lottie animation that loops
                        // forever, such as ".../menu.json". Any other URL is loaded as an image
                        // through Coil.
                        if ( imageUrl.endsWith("json") ) {

                            // The composition is null until the download finishes, so the
                            // animation draws nothing before then.
                            val composition by rememberLottieComposition(LottieCompositionSpec.Url(imageUrl))

                            LottieAnimation(
                                composition,
                                modifier = Modifier.size(62.dp),
                                iterations = LottieConstants.IterateForever
                            )

                        } else {
                            Image(
                                painter = rememberAsyncImagePainter(imageUrl),
                                contentDescription = null,
                                modifier = Modifier.size(62.dp)
                            )
                        }

                    }
                }

                // Overlay badge (ad or dot)
                if (contents.menuOption == 1 || contents.menuOption == 2) {
                    // menuOption 2 shows the ad icon flush in the top-right corner. menuOption 1
                    // shows the dot inset 4dp from the top and end, and other values show no
                    // badge.
                    Image(
                        painter = painterResource(id = if (contents.menuOption == 2) DrawableIds2.ic_quickmenu_ad else DrawableIds2.ic_quickmenu_dot),
                        contentDescription = null,
                        modifier = Modifier.padding(
                            start = 0.dp,
                            top = if (contents.menuOption == 1) 4.dp else 0.dp,
                            end = if (contents.menuOption == 1) 4.dp else 0.dp,
                            bottom = 0.dp
                        ).align(Alignment.TopEnd)
                    )
                }
            }

        }

        // The label is fixed at 62dp wide and cut to one line. A null cell gets an empty label, so
        // it keeps the same height as a filled one.
        Text(
            text = contents?.menuName ?: "",
            modifier = Modifier
                .width(62.dp)
                .padding(top = 10.dp),
            color = Color.Black,
            fontSize = 12.dp.dpToSp(),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

/**
 * Preview Composable Functions
 */
@Composable
fun QuickMenuItemPreView() {

    // The preview item sets a dot badge (menuOption 1) and passes QuickMenuEventIgnorer, so taps
    // go nowhere.
    QuickMenuItem(
        contents = QuickMenuContent().apply {
                rowNum = 1
                menuName = "관심골프장"
                menuOption = 1
                              },
        onEventSent = QuickMenuEventIgnorer
    )
}

/**
 * Because this is an object, its fields are shared by every caller. The last ContentView call
 * decides which state, list and callback sendShowLog uses.
 */
object UIMainQuickMenu {


    /**
     * Holds the screen's data for one composition. isBannerShowing only changes the top padding
     * here, and act is not read in this file.
     */
    data class State(
        val act: BaseActivity?,
        val mainHeaderQuickMenuData: MainHeaderQuickMenuData,
        val isBannerShowing: Boolean
    )

    /**
     * Taps create ClickQuickMenu. sendShowLog creates the other two events, choosing
     * ShowAdQuickMenuItem for menuType 2 and ShowQuickMenuItem otherwise. Every itemPosition is
     * formatted as "(rowNum,colNum)".
     */
    sealed class QuickMenuEvent {
        data class ClickQuickMenu(val data: QuickMenuContent, val itemPosition: String): QuickMenuEvent()

        data class ShowAdQuickMenuItem(val banner: Banner): QuickMenuEvent()

        data class ShowQuickMenuItem(val category: String, val itemPosition: String): QuickMenuEvent()

    }

    private var savedEventSeq = 0
    var saveEventSeq: Int
        get() = savedEventSeq
        set(value) { savedEventSeq = value }

    /**
     * These fields are overwritten on every recomposition of ContentView. Reading them before its
     * first run throws, and sendShowLog's catch swallows that.
     */
    lateinit var mState: State
    lateinit var mListState: LazyListState
    lateinit var mOnEventSent: (event: QuickMenuEvent) -> Unit

    @Composable
    fun ContentView(
        state: State,
        onEventSent: (event: QuickMenuEvent) -> Unit
    ) {
        // The remembered state survives recomposition, so the effect keyed on it below is not
        // restarted by each redraw.
        mListState = androidx.compose.foundation.lazy.rememberLazyListState()
        mState = state
        mOnEventSent = onEventSent

        // snapshotFlow emits the visible items once when collection starts and again each time
        // they change, as on scroll or first layout. Each emission runs one impression pass.
        LaunchedEffect(mListState) {
            snapshotFlow { mListState.layoutInfo.visibleItemsInfo }
                .collect {
                    sendShowLog()
                }
        }

        val row1 = state.mainHeaderQuickMenuData.quickMenuRow1
        val row2 = state.mainHeaderQuickMenuData.quickMenuRow2
        // With the banner shown above, the menu sits flush against it; without the banner it gets
        // 29dp of top space.
        val topPadding = if(state.isBannerShowing){ 0.dp }else{ 29.dp }

        Column(
            modifier = Modifier.padding(start = 0.dp, top = topPadding, end = 0.dp, bottom = 29.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The column count is the longer row's length. For example, row1 with 5 items and row2
            // with 3 gives 5 columns, and row2's last two cells are empty.
            val column = if (row1.size > row2.size) {
                row1.size
            } else {
                row2.size
            }

            LazyRow(
                modifier = Modifier,
                state = mListState
            ) {
                // Each LazyRow item is one column that holds the row1 and row2 cells at the same
                // index. The first and last columns get 8dp of extra width, so with 5 columns the
                // widths are 84, 76, 76, 76 and 84dp.
                items(column) { colIdx ->

                    Column(
                        modifier = Modifier.width(76.dp + (if(colIdx == 0 || column - 1 == colIdx) 8.dp else 0.dp)),
                        horizontalAlignment = if(column - 1 == colIdx) Alignment.CenterHorizontally else Alignment.End,
                        verticalArrangement = Arrangement.Top
                    ) {
                        // row1
                        val row1Data = if (row1.size > colIdx) {
                            // An index past a row's end gives null, which QuickMenuItem draws as a
                            // blank placeholder.
                            row1[colIdx]
                        } else {
                            null
                        }
                        val row2Data = if (row2.size > colIdx) {
                            row2[colIdx]
                        } else {
                            null
                        }

                        QuickMenuItem(
                            contents = row1Data,
                            onEventSent = onEventSent
                        )

                        // The second row is skipped entirely when row2 is empty. When row2 is only
                        // shorter than row1, it gets blank cells instead.
                        if (row2.isNotEmpty()) {
                            Spacer(modifier = Modifier.height(16.dp))
                            // row2
                            QuickMenuItem(
                                contents = row2Data,
                                onEventSent = onEventSent
                            )
                        }
                    }
                }
            }

            // scroll indicator
            Row(
                modifier = Modifier.padding(start = 0.dp, top = 22.dp, end = 0.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the box the full row width, which centers the scroll bar under
                // the grid.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    UIQuickMenuScrollBar(mListState)
                }
            }
        }
    }

    /**
     * Sends impression events for quick-menu items in visible columns. isReLoad true re-sends for
     * every visible item, even those already marked as shown.
     */
    fun sendShowLog(isReLoad: Boolean = false){
        // Any exception, such as reading the fields before ContentView has run, ends the pass
        // silently. Events already sent in that pass stay sent.
        try {
            // Each visible entry's index is a column number, matched against each item's position
            // within its row.
            val visibleQmList = BannerHelper.visibleItems(mListState, 80f) // 보이는 배너 확인
            for (row1 in mState.mainHeaderQuickMenuData.quickMenuRow1.withIndex()) {
                // The isShowBanner key is qmSeq plus a fixed 5882, so qmSeq 10 gives key 5892.
                // Both loops use the same offset.
                val qmSeq = row1.value.qmSeq + 5882
                val isVisible = visibleQmList.any { it.index == row1.index }

                if(isVisible) {
                    // An item already marked shown is skipped, so scrolling within the visible
                    // area does not repeat its event.
                    if(StaticDataHelper.instance.getIsShowBanner(qmSeq) && !isReLoad) continue

                    // The item is marked shown before its event is sent, so a second emission
                    // arriving later skips it.
                    StaticDataHelper.instance.isShowBanner.put(qmSeq, true)

                    // A banner-type item becomes a Banner built from its own banner fields and is
                    // reported as an ad impression.
                    if (row1.value.menuType == 2) {
                        val data = Banner().apply {
                            baSeq = row1.value.baSeq
                            eventSeq = row1.value.eventSeq
                            name = row1.value.bannerName
                            link = row1.value.bannerLink
                        }
                        mOnEventSent.invoke(QuickMenuEvent.ShowAdQuickMenuItem(data))
                    }else{
                        mOnEventSent.invoke(QuickMenuEvent.ShowQuickMenuItem(category = row1.value.category, itemPosition = "("+row1.value.rowNum+","+row1.value.colNum+")"))
                    }
                }else{
                    // Marking an off-screen item false makes it report again the next time it
                    // scrolls into view.
                    StaticDataHelper.instance.isShowBanner.put(qmSeq, false)
                }
            }

            // Row2 follows the same rules as row1. Its "shown" mark is set inside each branch, but
            // the result is the same.
            for (row2 in mState.mainHeaderQuickMenuData.quickMenuRow2.withIndex()) {
                val qmSeq = row2.value.qmSeq + 5882
                val isVisible = visibleQmList.any { it.index == row2.index }
                if(isVisible) {
                    if(StaticDataHelper.instance.getIsShowBanner(qmSeq) && !isReLoad) continue

                    if (row2.value.menuType == 2) {
                        StaticDataHelper.instance.isShowBanner.put(qmSeq, true)

                        val data = Banner().apply {
                            baSeq = row2.value.baSeq
                            eventSeq = row2.value.eventSeq
                            name = row2.value.bannerName
                            link = row2.value.bannerLink
                        }
                        mOnEventSent.invoke(QuickMenuEvent.ShowAdQuickMenuItem(data))
                    }else{
                        StaticDataHelper.instance.isShowBanner.put(qmSeq, true)

                        mOnEventSent.invoke(QuickMenuEvent.ShowQuickMenuItem(category = row2.value.category, itemPosition = "("+row2.value.rowNum+","+row2.value.colNum+")"))
                    }
                }else{
                    // As in row1, leaving the screen clears the mark, so the item is reported
                    // again when it returns.
                    StaticDataHelper.instance.isShowBanner.put(qmSeq, false)
                }
            }
        }catch (e:Exception){
        }
    }
}
