/*
 * Draws a location header above a horizontal row of recommendation cards, plus a timed location
 * tooltip, and answers which kinds of card are currently on screen. contentView stores its scroll
 * state and MPrefer in object fields, and the isShow and hide functions read those fields back, so
 * they must only run after contentView has been composed at least once, or the lateinit access
 * throws. Each entry of prefer.list becomes one row item in list order, which lets the later
 * functions treat a row item index as a position in mPrefer.list. A card is chosen by bannerType
 * first, then toggleData, else the plain image card.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.main.MPrefer
import com.dramedex.tf1.telrerex.data.model.main.Recommend
import com.dramedex.tf1.telrerex.helper.BannerHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.base.BaseActivity
import kotlinx.coroutines.delay
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_900
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils

object RecommendUI {
    val TAG = "UIRecommend"
    var showCardRecommendList = ArrayList<Recommend>()
    var bannerRecommend = Banner()
    var bannerBrand = Banner()
    /**
     * Set on every composition of contentView and read by the visibility functions below, which
     * pass it to BannerHelper.visibleItems.
     */
    lateinit var mScrollState: LazyListState
    /**
     * Same list the row was built from, so positions here line up with row item indices.
     */
    lateinit var mPrefer: MPrefer

    @Stable
    @Composable
    fun contentView(activity: BaseActivity?, prefer: MPrefer, dataShowLocationTooltip: MutableLiveData<Boolean>) {
        // rememberLazyListState returns the same instance across recompositions, so the field is
        // reassigned to the same object unless the composition itself is new.
        mScrollState = rememberLazyListState()
        mPrefer = prefer

        // Keyed on the scroll state, so this runs once per state instance and jumps to the first
        // card, which drops any restored scroll position; an empty list is skipped because there
        // is no item 0 to scroll to.
        LaunchedEffect(mScrollState) {
            if (prefer.list.isNotEmpty()) {
                mScrollState.scrollToItem(0)
            }
        }
        // Box lets the tooltip be drawn over the header and row, with both anchored top start.
        Box(
            modifier = Modifier, contentAlignment = Alignment.TopStart
        ) {
            Column(modifier = Modifier.align(Alignment.TopStart), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Tapping anywhere on the header row, icon or name, hands the activity to
                // DepartureNavigationAction.
                Row(
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .composedClickable(DepartureNavigationAction(activity)), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(painter = painterResource(id = R.drawable.ic_main_location), contentDescription = null, modifier = Modifier.size(18.dp), contentScale = ContentScale.Fit)
                    // With no current region, or an empty name, only the location icon is shown.
                    val strRegion = StaticDataHelper.instance.currentSiGunGu?.name
                    if (!strRegion.isNullOrEmpty()) {
                        Text(
                            modifier = Modifier.padding(start = 4.dp), text = "${StaticDataHelper.instance.currentSiGunGu?.name}", color = COLOR_GRAY_900, fontSize = dpToSp(dp = 14.dp), fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Left
                        )
                    }
                }
                // One item per list entry, in the same order, so item index i is mPrefer.list[i];
                // isShowBannerBrand and the others rely on this.
                LazyRow(modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(), state = mScrollState, content = {
                    prefer.list.forEach { recommend ->
                        item {
                            // Order decides ties: an entry with both bannerType and toggleData is
                            // drawn as a banner card, and one with neither becomes the plain card.
                            when {
                                recommend.bannerType != null -> UIBannerCard(modifier = Modifier, activity = activity, recommend = recommend)
                                recommend.toggleData != null -> UIToggleCard(modifier = Modifier, activity = activity, recommend = recommend)
                                else -> UIAloneCard(modifier = Modifier, activity = activity, recommend = recommend)
                            }
                        }
                    }
                })
            }
            // observeAsState yields null until the LiveData holds a value, so only an explicit
            // true shows the tooltip.
            val showTooltip by dataShowLocationTooltip.observeAsState()
            if (showTooltip == true) {
                // The polygon image is drawn first at the top, and the text bubble starts 6.5dp
                // lower in the same box, so the polygon sits on the bubble's top edge.
                Box(modifier = Modifier.padding(start = 17.dp, top = 22.dp), contentAlignment = Alignment.TopStart) {
                    Image(painter = painterResource(id = R.drawable.ic_tooltip_polygon), contentDescription = null, modifier = Modifier
                        .padding(start = 7.dp)
                        .width(8.39.dp)
                        .height(7.dp)
                        .align(Alignment.TopStart), contentScale = ContentScale.Fit)
                    // A null region still shows the label, followed by an empty name.
                    val strRegion = "설정 위치 : ${StaticDataHelper.instance.currentSiGunGu?.name ?: ""}"
                    Text(
                        modifier = Modifier
                            .padding(top = 6.5.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(color = COLOR_KAKAOVX_PRIMARY)
                            .padding(8.dp)
                            .align(Alignment.TopStart),
                        text = strRegion,
                        color = Color.White,
                        fontSize = dpToSp(dp = 12.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
                // Starts when the tooltip enters composition; after 3000 ms it writes false back
                // to the LiveData, which hides the tooltip. If the value turns false sooner, the
                // tooltip leaves composition and this effect is cancelled.
                LaunchedEffect(Unit) {
                    delay(3000L)
                    dataShowLocationTooltip.value = false
                }
            }
        }
    }

    /**
     * Plain card: a fixed 180 by 210 image with the title as its content description; a tap passes
     * the activity and recommend to OpenDeepLinkAction.
     */
    @Stable
    @Composable
    fun UIAloneCard(modifier: Modifier, activity: BaseActivity?, recommend: Recommend) {
        // Padding comes before clip and size, so the 10dp gap after each card sits outside the
        // clipped, tappable 180 by 210 area.
        Box(
            modifier = modifier
                .padding(end = 10.dp)
                .clip(shape = RoundedCornerShape(6.dp))
                .width(180.dp)
                .height(210.dp)
                .composedClickable(OpenDeepLinkAction(activity, recommend)),
            contentAlignment = Alignment.TopStart
        ) {
            // imgUrl is the source here, while banner cards read imageUrl.
            val request = ImageRequest.Builder(LocalContext.current).data(recommend.imgUrl).crossfade(true).build()
            AsyncImage(
                model = request,
                contentDescription = recommend.title,
                modifier = Modifier.clip(shape = RoundedCornerShape(6.dp)).fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }
    }

    //광고 배너 카드
    @Stable
    @Composable
    fun UIBannerCard(modifier: Modifier, activity: BaseActivity?, recommend: Recommend) {
        // Same 180 by 210 frame as the other cards, with a 1dp border, and taps go to
        // BannerClickAction instead.
        Box(
            modifier = modifier
                .padding(end = 10.dp)
                .clip(RoundedCornerShape(6.dp))
                .width(180.dp)
                .height(210.dp)
                .border(width = 1.dp, color = COLOR_GRAY_50, shape = RoundedCornerShape(6.dp))
                .composedClickable(BannerClickAction(activity, recommend)),
            contentAlignment = Alignment.TopStart
        ) {
            // Only the exact string "AD2" gets the image-only layout; any other adViewType,
            // including null, gets the text layout with an image at the bottom.
            val isAD2 = recommend.adViewType == "AD2"
            if (isAD2) {
                //AD2 광고는 이미지만 보여준다
                val request = ImageRequest.Builder(LocalContext.current).data(recommend.imageUrl).crossfade(true).build()
                AsyncImage(model = request, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            } else {
                //일반 광고 레이아웃인 경우
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // The fixed "AD" label is always shown in the text layout.
                    Text(
                        modifier = Modifier.padding(start = 16.dp, top = 18.dp), text = "AD", color = COLOR_GRAY_300, fontSize = dpToSp(dp = 12.dp), fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Left
                    )
                    // A null title shows as an empty line, so the subtitle below keeps its place.
                    val title = recommend.bannerTitle?:""
                    Text(
                        modifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp), text = title, color = COLOR_GRAY_1000, fontSize = dpToSp(dp = 16.dp), fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 1, fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Left
                    )
                    val bodyString = recommend.bannerSubTitle ?: ""
                    // bannerType 2 pulls the subtitle 4dp below the title; any other type uses
                    // 10dp.
                    Text(
                        modifier = Modifier.padding(start = 16.dp, top = if (recommend.bannerType == 2) 4.dp else 10.dp, end = 16.dp), text = bodyString, color = COLOR_GRAY_1000, fontSize = dpToSp(dp = 12.dp), fontWeight = FontWeight.Medium, overflow = TextOverflow.Ellipsis, maxLines = 2, fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Left
                    )
                    Row(modifier = Modifier.padding(start = 14.dp, top = 9.dp, end = 16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        // The discount badge needs both the flag to be exactly "Y" and a non-empty
                        // rate; a missing flag or "N" hides it.
                        if (recommend.bannerAdDisRateShowYN == "Y") {
                            //할인정보를 확인한다.
                            val strAdDisRate = recommend.bannerAdDisRate
                            if (!strAdDisRate.isNullOrEmpty()) {
                                // The badge height is fixed at 17dp and the background drawable is
                                // painted to fit it, so the text width decides the badge width.
                                Box(modifier = Modifier
                                    .height(17.dp)
                                    .paint(painter = painterResource(id = R.drawable.bg_recommend_banner), contentScale = ContentScale.Fit), contentAlignment = Alignment.TopStart) {
                                    Text(
                                        text = recommend.bannerAdDisRate ?: "",
                                        modifier = Modifier
                                            .padding(start = 4.dp, top = 1.dp, end = 8.dp, bottom = 1.dp)
                                            .align(Alignment.CenterStart),
                                        color = Color.White,
                                        fontSize = dpToSp(dp = 12.dp),
                                        fontFamily = VXSPOQAFontFamily,
                                        textAlign = TextAlign.Left,
                                        maxLines = 1
                                    )
                                }
                            }
                        }
                        // Price follows the same rule as the discount, an exact "Y" flag and a
                        // non-empty value, and sits after the badge in the same row.
                        if (recommend.bannerAdPriceShowYN == "Y") {
                            //여기는 가격정보를 확인한다.
                            val strAdPrice = recommend.bannerAdPrice
                            if (!strAdPrice.isNullOrEmpty()) {
                                // The format is chosen by the presence of a comma, then
                                // bannerAdPriceOver is appended. For example "12000" has none, so
                                // it is parsed as 12000L and passed to numberWithCommaWithZero;
                                // "12,000" goes to numberPlusWon as is. "12000원" has no comma, so
                                // toLong throws and the catch yields "".
                                val resultPrice: String = recommend.bannerAdPrice?.let { price ->
                                    try {
                                        if (!price.contains(",")) {//숫자 문자열 : 천 단위 쉼표 적용
                                            val intPrice = price.toLong()
                                            AppUtils.numberWithCommaWithZero(intPrice) + recommend.bannerAdPriceOver
                                        } else {//문자열 :-> '원'만 붙여서 표시
                                            AppUtils.numberPlusWon(price) + recommend.bannerAdPriceOver
                                        }
                                    } catch (e: Exception){
                                        ""
                                    }
                                } ?: ""
                                // Drawn even when formatting produced an empty string, keeping the
                                // 4dp start padding in the row.
                                Text(text = resultPrice, modifier = Modifier.padding(start = 4.dp), color = COLOR_KAKAOVX_PRIMARY, fontSize = dpToSp(dp = 15.dp), fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Left, maxLines = 1)
                            }
                        }
                    }
                }
                // This image box comes after the text column in the same Box, so it is drawn over
                // the lower 94dp of the card.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(94.dp)
                    .align(Alignment.BottomCenter), contentAlignment = Alignment.TopStart) {
                    val request = ImageRequest.Builder(LocalContext.current).data(recommend.imageUrl).crossfade(true).build()
                    AsyncImage(model = request, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
                    // A 12dp band fading from white to transparent across the top of the image
                    // blends its edge into the white text area above.
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .height(12.dp)
                        .background(brush = Brush.verticalGradient(colors = listOf(Color.White, Color.Transparent)))
                        .align(Alignment.TopCenter))
                }
            }
        }
    }

    //토글 추천 이미지인 경우
    @Stable
    @Composable
    fun UIToggleCard(modifier: Modifier, activity: BaseActivity?, recommend: Recommend) {
        // rememberSaveable keeps the toggled flag per card through recomposition and saved state,
        // starting at false to show the default image.
        val toggleState = rememberSaveable { mutableStateOf(false) }
        var isToggled by toggleState
        // initCard on the model forces the default image once, then is cleared here so later
        // recompositions keep the user's choice.
        if (recommend.initCard) {
            recommend.initCard = false
            isToggled = false
        }
        // Same frame as the plain card. Both the card tap and the toggle button tap receive this
        // same MutableState, so whatever they write changes which image is shown here.
        Box(
            modifier = modifier
                .padding(end = 10.dp)
                .clip(shape = RoundedCornerShape(6.dp))
                .width(180.dp)
                .height(210.dp)
                .composedClickable(ToggleCardClickAction(activity, recommend, toggleState)),
            contentAlignment = Alignment.TopStart
        ) {
            // 기본 이미지를 보여준다.
            // 토글 클릭 시 토글된 이미지를 보여준다.
            val strImgUrl = if (!isToggled) recommend.imgUrl else recommend.toggleData?.imgUrl
            // When toggled, a missing toggleData gives null image data.
            val request = ImageRequest.Builder(LocalContext.current).data(strImgUrl).crossfade(true).build()
            AsyncImage(
                model = request,
                contentDescription = recommend.title,
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .fillMaxSize(),
                contentScale = ContentScale.Fit
            )
            // 토글 버튼
            Image(
                painter = painterResource(id = R.drawable.ic_recommend_toggle),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 12.dp, end = 12.dp)
                    .size(28.dp)
                    .align(Alignment.TopEnd)
                    .composedClickable(ToggleButtonTapAction(recommend, toggleState)),
                contentScale = ContentScale.Fit
            )
        }
    }


    fun isShowBannerBrand(): Boolean {
        // Gets the row items BannerHelper.visibleItems reports for the stored scroll state, using
        // 80f as its second argument.
        val showList = BannerHelper.visibleItems(mScrollState, 80f)
        var index = -1
        // Keeps the last "AD2" index. If no item is "AD2", index stays -1 and the result is
        // false.
        for (i in 0 until mPrefer.list.size) {
            if (mPrefer.list[i].adViewType == "AD2") {
                index = i
            }
        }
        // True only if the chosen list position is one of the reported visible row indices, which
        // matches because row item index equals list position.
        return showList.find { it.index == index } != null
    }

    /**
     * Same rule as isShowBannerBrand, for "AD1": the last match wins, and with no match the result
     * is false.
     */
    fun isShowBannerRecommend(): Boolean {
        // Works like isShowBannerBrand and needs contentView to have run first, because
        // mScrollState and mPrefer are lateinit.
        val showList = BannerHelper.visibleItems(mScrollState, 80f)
        var index = -1
        for (i in 0 until mPrefer.list.size) {
            if (mPrefer.list[i].adViewType == "AD1") {
                index = i
            }
        }
        return showList.find { it.index == index } != null
    }

    /**
     * Reports whether any entry without a bannerType, a toggle or plain card, is among the visible
     * items; banner cards are ignored.
     */
    fun isShowCardRecommend(): Boolean {
        val showIndex = BannerHelper.visibleItems(mScrollState, 80f)
        val cardRecommendList = ArrayList<Recommend>()
        for (i in 0 until mPrefer.list.size) {
            val recommend = mPrefer.list[i]
            if (recommend.bannerType == null) {
                // Writes each card's list position into its index field as a side effect, which
                // the comparison below reads.
                recommend.index = i
                cardRecommendList.add(recommend)
            }
        }
        // Example: list [card, banner, card] gives card indices 0 and 2; with visible items 1 and
        // 2 this returns true, and with only 1 visible it returns false.
        return showIndex.any { item -> cardRecommendList.any { it.index == item.index } }
    }

    /**
     * Builds the same card list as isShowCardRecommend, also storing each position in the card's
     * index, then marks each visible card in the shared isShowBanner map.
     */
    fun hideCardRecommend() {
        val showIndex = BannerHelper.visibleItems(mScrollState, 80f)
        val cardRecommendList = ArrayList<Recommend>()
        for (i in 0 until mPrefer.list.size) {
            val recommend = mPrefer.list[i]
            if (recommend.bannerType == null) {
                recommend.index = i
                cardRecommendList.add(recommend)
            }
        }
        for (recommend in cardRecommendList) {
            if (showIndex.any { it.index == recommend.index }) {
                // Keyed by the card's seq as an Int, so two cards with the same seq write the same
                // key; cards not visible are left untouched rather than set to true.
                StaticDataHelper.instance.isShowBanner.put(recommend.seq.toInt(), false)
            }
        }
    }
}
