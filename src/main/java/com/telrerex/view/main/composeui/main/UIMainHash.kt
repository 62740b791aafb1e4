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

/**
 * 메인 - 해시 컴포즈.
 */
object UIMainHash {

    sealed class HashEvent {
        class ClickAdHashItem(val item: HashItem) : HashEvent()
        /**
         * This carries the course name, a label, the course seq and the date of the list.
         */
        class ClickGfHashItem(val name: String, val label: String, val seq: Int, val date: Date) : HashEvent()
        class ClickAllView(val hash: Hash, val date: Date) : HashEvent()
        class ShowAdHashItem(val banner: Banner) : HashEvent()
    }

    @Composable
    fun RowBuilder(state: MainHashState, onEvent: (HashEvent) -> Unit) {
        // The list state is kept on the shared object so other code in the module can read the
        // row's scroll position, and it is remembered so scrolling survives recomposition.
        mListState = rememberLazyListState()

        // 보이는 항목이 바뀔 때마다 배너 노출 여부 확인
        LaunchedEffect(mListState) {
            // This emits whenever the set of visible items changes. showBanner is a plain var, so
            // a change to it alone does not re-run this check.
            snapshotFlow { mListState.layoutInfo.visibleItemsInfo }.collect {
                try {
                    // A local copy lets the null check and the event use the same banner.
                    val banner = showBanner
                    if (banner == null) {
                        // 배너가 사라졌을 경우 초기화
                        if (saveEventSeq > 0) {
                            StaticDataHelper.getInstance().isShowBanner.put(saveEventSeq, false)
                            saveEventSeq = 0
                        }
                    } else {
                        // This fires again on every visible-items change until the flag for this
                        // eventSeq reads true.
                        if (StaticDataHelper.getInstance().getIsShowBanner(banner.eventSeq).not()) {
                            onEvent(HashEvent.ShowAdHashItem(banner))
                        }
                    }

                } catch (e: Exception) {
                }
            }
        }

        // Selecting the header opens the whole hash list for the same date.
        UIMainLazyCard.HeaderFrame(title = state.title, onSelectAction = {
            onEvent(HashEvent.ClickAllView(state.hash, state.date))
        }) {
            LazyRow(state = mListState) {
                itemsIndexed(items = state.hash.list) { index, item ->
                    // 해시 Item.
                    Spacer(modifier = Modifier.padding(start = (if (index == 0) 20 else 0).dp))
                    HashItemView(state.date, item, onEvent)
                    Spacer(modifier = Modifier.padding(start = 10.dp))
                }
            }
        }
    }

    /**
     * These are shared by every RowBuilder on screen, because they live on the object.
     */
    var saveEventSeq = 0
    var showBanner: Banner? = null

    /**
     * Reading this before the first RowBuilder composition throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mListState: LazyListState

    /**
     * The opt-in is needed for combinedClickable and basicMarquee.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun HashItemView(date: Date, item: HashItem, onEvent: (HashEvent) -> Unit) {
        val info = item.golfInfo
        // The card is a fixed 140dp square, so the rows below share that height.
        Card(modifier = Modifier
            .size(140.dp), shape = RoundedCornerShape(4.dp), border = BorderStroke(1.dp, color = ColorPalette.COLOR_GRAY_200)) {
            Column(modifier = Modifier
                .fillMaxWidth()
                .fillMaxSize()
                .combinedClickable(
                    onClick = {
                        if (item.isAD()) {
                            // AD 클릭.
                            onEvent(HashEvent.ClickAdHashItem(item))
                        } else {
                            // 골프장 클릭.
                            onEvent(HashEvent.ClickGfHashItem(
                                info.nameInformal, if (item.isAD()) "추천" else "null", item.golfInfo.seq, date))
                        }
                    },
                    onLongClick = {}
                ))
            {
                Row(verticalAlignment = Alignment.Top) {
                    // The AD badge is shown only for ad items and sits before the title. The
                    // title's weight then takes the remaining width.
                    if (item.isAD()) {
                        // AD 박스
                        Card(modifier = Modifier) {
                            Text(
                                text = stringResource(id = R.string.ui_main_hash_ad),
                                fontSize = dpToSp(12.dp),
                                fontFamily = VXSPOQAFontFamily,
                                color = ColorPalette.COLOR_WHITE_FFFFFF,
                                modifier = Modifier
                                    .background(color = ColorPalette.COLOR_GRAY_666666)
                                    .padding(horizontal = 5.dp))
                        }
                    }

                    // 타이틀.
                    Text(text = item.golfInfo.nameInformal,
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = ColorPalette.COLOR_GRAY_800,
                        fontSize = dpToSp(15.dp),
                        fontFamily = VXSPOQAFontFamily,
                        modifier = Modifier
                            .padding(horizontal = 5.dp)
                            .weight(1.0f)
                            .basicMarquee()
                    )
                }

                // 주소.
                item.golfInfo.address.run {
                    // With an empty address the row is skipped, and the weighted image row takes
                    // its height.
                    if (item.golfInfo.address.isEmpty().not()) {
                        Text(text = item.golfInfo.address,
                            textAlign = TextAlign.Start,
                            fontSize = dpToSp(12.dp),
                            fontFamily = VXSPOQAFontFamily,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier
                                .basicMarquee()
                                .padding(horizontal = 5.dp))
                    }
                }

                // 이미지
                Row(modifier = Modifier.weight(1.0f)) {
                    // 이미지.
                    Box(modifier = Modifier
                        .weight(1.0f)
                        .background(color = Color.Transparent, shape = RoundedCornerShape(4.dp))
                        .padding(4.dp)) {
                        val context = LocalContext.current
                        val request = ImageRequest.Builder(context)
                            .data(item.imageUrl)
                            .crossfade(true)
                            .build()
                        // FillWidth scales the image to the box width. The clip keeps the rounded
                        // corners on whatever height results.
                        AsyncImage(model = request,
                            contentDescription = null,
                            modifier = Modifier.clip(RoundedCornerShape(4.dp)),
                            contentScale = ContentScale.FillWidth)
                    }

                    // 점수.
                    Row(verticalAlignment = Alignment.Top) {
                        // The item is read through GolfInfoConnector to get avgStarScore.
                        val v: GolfInfoConnector = item
                        Row(modifier = Modifier.padding(4.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically) {
                            Image(painter = painterResource(id = R.drawable.ic_star),
                                contentDescription = null)
                            // The score is shown as the string it arrives as, with no formatting
                            // here.
                            Text(text = v.avgStarScore,
                                color = ColorPalette.COLOR_GRAY_800,
                                fontSize = dpToSp(14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                modifier = Modifier.padding(start = 2.dp),)
                        }
                    }
                }


            }
        }
    }
}
