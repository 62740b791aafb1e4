/*
 * Renders the main screen's hash-tag section in Compose: a header with the tag name and a view-all
 * link, a horizontal row mixing ad cards and golf course cards, and an optional inner banner
 * image. User clicks and ad impressions leave only as HashEvent values through the onEventSent
 * callback. ContentView and InnerView store the latest State and scroll state in the object's
 * fields, so getShowBanner and getInnerBanner can be called outside composition, but only after
 * the matching view has composed once. showBannerOf serves both the scroll listener in ContentView
 * and getShowBanner, and it reports the list's last ad only while that ad is on screen.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.GolfInfoConnector
import com.dramedex.tf1.telrerex.data.model.Hash
import com.dramedex.tf1.telrerex.data.model.HashItem
import com.telrerex.helper.StaticDataHelper
import java.util.Date
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.text.font.FontWeight
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.helper.BannerHelper
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import app.resources.DrawableIds2
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_PRIMARY_600
import app.util.AppUtils

/**
 * 메인 - 해시 컴포즈.
 */
object UIMainHash {

    /**
     * State from the most recent ContentView composition, read by getShowBanner. Calling that
     * method before ContentView has composed throws, because this property is still uninitialized.
     * The object is a singleton, so the last composed ContentView overwrites it.
     */
    private lateinit var mState: State
    /**
     * State from the most recent InnerView composition, read by getInnerBanner under the same
     * rule: InnerView must have composed first.
     */
    private lateinit var mStateInner: State
    /**
     * Row scroll state from the most recent ContentView, paired with mState when getShowBanner
     * checks visibility.
     */
    private lateinit var mListState: LazyListState

    /**
     * Holds the eventSeq of the last ad found by getShowBanner. Callers can read or reset it
     * through this property.
     */
    var saveEventSeq = 0

    /**
     * Events sent to the screen's handler through onEventSent. Ad items and golf items produce
     * different click events, and ShowAdHashItem reports an ad being on screen rather than a
     * click.
     */
    sealed class HashEvent {
        data class ClickAllView(val hash: Hash, val date: Date?): HashEvent()
        /**
         * Built from a golf item. ccName comes from golfInfo.nameInformal and tagName from the
         * item's name, each becoming an empty string when null. It also carries the item's
         * eventSeq and the section's date.
         */
        data class ClickGfHashItem(val ccName: String, val tagName: String, val seq: Int, val date: Date?): HashEvent()
        data class ClickAdHashItem(val hashItem: HashItem): HashEvent()

        data class ClickInnerView(val hashItem: HashItem): HashEvent()
        data class ShowAdHashItem(val banner: Banner): HashEvent()
    }

    /**
     * Input for both views: the hash section to show, plus a date passed unchanged into
     * ClickAllView and ClickGfHashItem events.
     */
    data class State(val date: Date?, val hash: Hash)

    @Composable
    fun ContentView(
        state: State,
        onEventSent: (event: HashEvent) -> Unit
    ) {
        /**
         * Also stored in mListState, so getShowBanner checks the same scroll position the user
         * sees.
         */
        val listState = rememberLazyListState()
        UIMainHash.mListState = listState
        UIMainHash.mState = state
        /**
         * The effect below is keyed only on listState and is not restarted when state changes.
         * Reading through this holder lets it scan the newest list instead of the one captured at
         * launch.
         */
        val currentState = rememberUpdatedState(state)

        /**
         * The fields above are already assigned at this point, so getShowBanner still works for an
         * empty section and returns null because no ad is found.
         */
        if(state.hash.list.isEmpty()) {
            //데이타 없음
            return
        }

        /**
         * snapshotFlow emits the first visible index at once and then only when it changes. The ad
         * check therefore runs when the row first shows and whenever a different item becomes
         * first visible, not on every pixel of scroll. Each such check that finds the ad visible
         * sends ShowAdHashItem again.
         */
        LaunchedEffect(listState) {
            // report the ad banner while it is visible in the row
            snapshotFlow { listState.firstVisibleItemIndex }
                .collect {
                    showBannerOf(currentState.value, listState)?.let { banner -> onEventSent(HashEvent.ShowAdHashItem(banner)) }
                }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 48.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = state.hash.tagName,
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily
                )
                Spacer(modifier = Modifier.weight(1f))
                // Opens the full list for this tag; the event carries the whole Hash and the
                // section date.
                Text(
                    text = "모두보기",
                    modifier = Modifier
                        .composedClickable {
                            onEventSent(HashEvent.ClickAllView(state.hash, state.date))
                        },
                    color = COLOR_GRAY_300,
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily
                )
            }

            LazyRow(
                modifier = Modifier
                    .padding(top = 20.dp),
                state = listState
            ) {
                // Each item chooses its own ad or golf layout in HashItemView.
                items(state.hash.list) { hashItem ->
                    HashItemView(state.date, hashItem, onEventSent)
                }
            }
        }
    }

    @Composable
    fun HashItemView(date: Date?, hashItem: HashItem, onEventSent: (event: HashEvent) -> Unit) {
        // An item counts as an ad only when it has a non-empty image URL and a positive baSeq.
        // showBannerOf uses the same test, so the two must change together. Anything else is drawn
        // as a golf course card.
        if((hashItem.imageUrl.isNullOrEmpty() == false) && hashItem.baSeq > 0) {
            Column(
                modifier = Modifier
                    ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // In the ad layout only the image card is clickable; the text lines below it are
                // not.
                Card(
                    modifier = Modifier
                        .size(width = 140.dp, height = 110.dp)
                        .composedClickable {
                            onEventSent(HashEvent.ClickAdHashItem(hashItem))
                        },
                    shape = RoundedCornerShape(4.dp),
                    elevation = 0.dp,
                    content = {
                        AsyncImage(
                            model = hashItem.imageUrl,
                            contentDescription = null,
                            contentScale = ContentScale.Crop
                        )
                    }
                )

                Row(
                    modifier = Modifier
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each of the three ad text lines is fixed to the card's 140dp width and cut
                    // with an ellipsis after one line. Null text is shown as empty.
                    Text(
                        text = hashItem.bannerTitle ?: "",
                        modifier = Modifier
                            .width(140.dp),
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                }

                Row(
                    modifier = Modifier
                        .padding(top = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = hashItem.bannerSubTitle ?: "",
                        modifier = Modifier
                            .width(140.dp),
                        color = COLOR_GRAY_500,
                        fontSize = dpToSp(14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                Row(
                    modifier = Modifier
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = hashItem.bannerBoldTitle ?: "",
                        modifier = Modifier
                            .width(140.dp),
                        color = COLOR_PRIMARY_600,
                        fontSize = dpToSp(16.dp),
                        fontFamily = VXSPOQAFontFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
        else {
            val golfInfo:GolfInfo = hashItem.golfInfo
            // In the golf layout the whole column, both image and text, is one click target.
            Column(
                modifier = Modifier
                    .composedClickable {
                        onEventSent(
                            HashEvent.ClickGfHashItem(
                                golfInfo.nameInformal ?: "",
                                hashItem.name ?: "",
                                hashItem.eventSeq,
                                date
                            )
                        )
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Card(
                    modifier = Modifier
                        .size(width = 140.dp, height = 110.dp),
                    shape = RoundedCornerShape(4.dp),
                    elevation = 0.dp,
                    content = {
                        AsyncImage(
                            model = hashItem.imageUrl,
                            contentDescription = golfInfo.nameInformal,
                            contentScale = ContentScale.Crop
                        )
                    }
                )

                Row(
                    modifier = Modifier
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    //-- 골프장 명칭
                    Text(
                        text = golfInfo.nameInformal ?: "",
                        modifier = Modifier
                            .width(120.dp),
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    //-- 오픈전부 티타임
                    if(golfInfo.isMidazoAllOpen()) {
                        // Drawn only when golfInfo.isMidazoAllOpen() is true. The name text before
                        // it is 120dp wide, 20dp less than the card, and this icon follows it with
                        // 4dp of padding.
                        Image(
                            modifier = Modifier
                                .padding(start = 4.dp),
                            painter = painterResource(id = DrawableIds2.ic_midazo_openall),
                            contentDescription = null,
                        )
                    }
                }

                Row(
                    modifier = Modifier
                        .padding(top = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = String.format("%s", golfInfo.addressShort),
                        color = COLOR_GRAY_500,
                        fontSize = dpToSp(14.dp),
                        fontFamily = VXSPOQAFontFamily
                    )
                    Text(
                        text = " · ",
                        color = COLOR_GRAY_500,
                        fontSize = dpToSp(14.dp),
                        fontFamily = VXSPOQAFontFamily
                    )
                    // totalDistance is divided by 1000 before the km unit is appended.
                    Text(
                        text = String.format("%s km", hashItem.totalDistance / 1000),
                        color = COLOR_GRAY_500,
                        fontSize = dpToSp(14.dp),
                        fontFamily = VXSPOQAFontFamily
                    )
                }

                Row(
                    modifier = Modifier
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A datelow of 0 shows Sold Out. Any other value is formatted by
                    // AppUtils.numberWithComma and followed by a tilde.
                    Text(
                        text =
                        if(hashItem.datelow == 0L) "Sold Out"
                        else String.format("%s~", AppUtils.numberWithComma(hashItem.datelow)),
                        modifier = Modifier
                            .width(140.dp),
                        color = COLOR_PRIMARY_600,
                        fontSize = dpToSp(16.dp),
                        fontFamily = VXSPOQAFontFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }

    @Composable
    fun InnerView(state: State, onEventSent: (event: HashEvent) -> Unit) {
        // Assigned on every composition, even when inner is null, so getInnerBanner always
        // reflects the latest state.
        mStateInner = state
        mStateInner.hash.inner?.let { hi ->
            val imageRequest = ImageRequest.Builder(LocalContext.current)
                .data(hi.imageUrl)
                .crossfade(true)
                .build()
            // Top padding is 0dp when the row list is empty, since ContentView then draws nothing
            // above this, and 16dp otherwise. FillWidth scales the image to the padded width while
            // keeping its aspect ratio, and it crossfades in once loaded.
            AsyncImage(
                modifier = Modifier
                    .padding(start = 20.dp, top = if(state.hash.list.isEmpty()) 0.dp else 16.dp, end = 20.dp)
                    .fillMaxWidth()
                    .composedClickable {
                        onEventSent(HashEvent.ClickInnerView(hi))
                    },
                model = imageRequest,
                contentScale = ContentScale.FillWidth,
                contentDescription = null,
            )
        }

    }

    /**
     * Returns the inner banner from the last InnerView state, or null when that Hash has none.
     * Throws if InnerView has never composed.
     */
    fun getInnerBanner(): HashItem? {
        return mStateInner.hash.inner
    }

    /**
     * Lets callers outside composition ask whether the row's ad is on screen right now, using the
     * state and scroll position stored by the last ContentView. ContentView must have composed
     * first.
     */
    fun getShowBanner(): Banner? {
        return showBannerOf(mState, mListState)
    }

    /**
     * Scans the whole list and keeps only the last ad. For items golf, ad, golf, ad, the ad at
     * index 3 wins, and it is returned as a new Banner only if BannerHelper lists index 3 among
     * the visible items; otherwise the result is null. With no ad, index stays 0 and saveItem
     * stays null, so the result is null even when item 0 is visible.
     */
    private fun showBannerOf(state: State, listState: LazyListState): Banner? {
        //-- 목록의 마지막 광고 배너가 화면에 보일 때만 반환
        val visibleItems = BannerHelper.visibleItems(listState, 80f)
        var index = 0
        var saveItem:Banner? = null
        state.hash.list.forEachIndexed { i, hi ->
            if((hi.imageUrl.isNullOrEmpty() == false) && hi.baSeq > 0) {
                // Only these four fields are copied from the item. The other Banner fields are
                // left as Banner() creates them.
                saveItem = Banner().apply {
                    eventSeq = hi.eventSeq
                    imageUrl = hi.imageUrl
                    name = hi.name
                    baSeq = hi.baSeq
                }
                // Updated for every ad met during the scan, whether or not that ad turns out to be
                // visible. It is left unchanged when the list has no ad.
                saveEventSeq = hi.eventSeq
                index = i
            }
        }

        return if(visibleItems.any { v -> v.index == index }) saveItem else null
    }

}
