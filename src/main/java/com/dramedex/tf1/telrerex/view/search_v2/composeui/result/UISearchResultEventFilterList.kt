/*
 * Draws a horizontally scrolling row of search quick-filter tabs, either as small pill-shaped
 * chips (compact) or as large icon tabs with a label underneath. The tabs come from
 * SearchConstants.createQuickFilterButtons, built from the shared SearchResultState. A tap toggles
 * that filter in the state's condition, saves a recent-search entry through SearchHelper, then
 * passes the filter to the caller's callback. In large mode, a delayed effect first nudges the
 * row's scroll when there are more than five filters, and then sets isTabAnimating so the Lottie
 * icons start playing. A preview renders the row with a default state.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.telrerex.common.composeui.VXScrollableTabRow
import com.telrerex.helper.SearchHelper
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchConstants
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultListType
import com.dramedex.tf1.telrerex.data.model.SearchQuickFilter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.LaunchedEffect
import app.search.state.SearchResultState

/**
 * isCompact picks both the row height and the tab style. A negative selectedIndex highlights no
 * tab. onFilterClick may be null, in which case taps only update uiState and the search history.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun UISearchResultEventFilterList(
    isCompact: Boolean = false,
    selectedIndex: Int,
    uiState: SearchResultState,
    onFilterClick: ((qf: SearchQuickFilter) -> Unit)?
){

    val pagerState = rememberPagerState()
    // 빠른 필터에 따른 이벤트 리스트 세팅
    val quickFilterButtons = SearchConstants.createQuickFilterButtons(uiStatus=uiState)

    // With a null or empty button list, nothing is emitted at all, not even the fixed-height
    // column.
    if(quickFilterButtons.isNullOrEmpty()) return

    // Starts false so the Lottie icons stay paused. It is remembered, so once set to true it stays
    // true across recompositions; nothing here sets it back to false.
    var isTabAnimating by remember {
        mutableStateOf(false)
    }

    // Filters keep the button order, so a tab's position in this list is the index compared
    // against selectedIndex and used for the pager scroll.
    val filters:List<SearchQuickFilter> = quickFilterButtons.map { it.quickFilter }

    // The same small or big height is applied again to the tab row below, so the column and the
    // row match.
    val modifier: Modifier;
    if(isCompact){
        modifier = Modifier.height(SMALL_QUICK_FILTER_HEIGHT)
    }else{
        modifier = Modifier.height(BIG_QUICK_FILTER_HEIGHT)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A composition-bound scope, used to start the nudge scrolls and the pager scroll without
        // blocking the caller.
        val coroutineScope = rememberCoroutineScope()
        val scrollState:ScrollState = rememberScrollState()

        // Compact mode never sets isTabAnimating; compact chips show only static images, so no
        // Lottie playback depends on it.
        if(!isCompact){
            // 필터가 5개를 넘으면 탭 목록을 잠깐 스크롤했다 되돌린 뒤 애니메이션을 시작
            if(filters.size > 5){
                // Keyed on Unit, so it runs once when the row enters composition, not again when
                // filters change. Timeline: wait 800 ms, start scrolling forward by 200, wait 400
                // ms, start scrolling back by 200, wait 200 ms, then enable the animations, about
                // 1.4 s after first display.
                LaunchedEffect(key1 = Unit ) {
                    delay(800);

                    // 가로로 200 만큼 스크롤..
                    val dpToInt = 200.dp.value.toInt();


                    // Launched as its own coroutine so the delay that follows counts from the
                    // start of the scroll, not from its end.
                    coroutineScope.launch {
                        scrollState.animateScrollTo(scrollState.value + dpToInt,spring(stiffness = Spring.StiffnessLow, dampingRatio = Spring.DampingRatioLowBouncy ));

                    }

                    // 원래 위치로 되돌림
                    delay(400);

                    coroutineScope.launch {
                        // The back-scroll target is read when it launches, so it is wherever the
                        // first spring has reached so far, minus 200. The row may therefore not
                        // land exactly at its starting offset.
                        scrollState.animateScrollTo(scrollState.value - dpToInt,spring(stiffness = Spring.StiffnessMedium, dampingRatio = Spring.DampingRatioNoBouncy ));
                    }

                    delay(200);
                    isTabAnimating = true

                }
            }else{
                // With five or fewer filters there is no nudge, and the icons start animating on
                // the first composition.
                isTabAnimating = true
            }
        }

        // indicator and divider are empty, so selection shows only through each tab's own border
        // and text colour. Passing scrollState lets the nudge effect above move this row.
        VXScrollableTabRow(
            selectedTabIndex = selectedIndex,
            modifier = Modifier
                .background(ColorPalette.COLOR_GRAY_5)
                .fillMaxWidth()
                .padding(start = 20.dp)
                .height(
                    if (isCompact) {
                        SMALL_QUICK_FILTER_HEIGHT
                    } else {
                        BIG_QUICK_FILTER_HEIGHT
                    }
                ),
            backgroundColor = ColorPalette.COLOR_GRAY_5,
            edgePadding = 0.dp,
            minTabWidth = 54.dp,
            scrollState = scrollState,
            indicator = {}, divider = {},
            containerColor = ColorPalette.COLOR_GRAY_5
        ) {
            filters.forEachIndexed { index, filter ->
                val isLast = index == filters.size - 1
                // For example, selectedIndex -1 leaves every tab unselected, and selectedIndex 2
                // highlights only the third tab.
                val isSelected = selectedIndex >= 0 && selectedIndex == index
                // The tap toggles by comparing qfSeq with the last clicked filter. First tap on a
                // filter with qfSeq 7: state records it, condition.qfSeq becomes 7, the
                // only-valid-time condition is switched off, and the pager scrolls to this index.
                // A second tap on the same filter clears all of these, resets qfSeq to 0 and sets
                // listType to GOLF_CLUB_LIST. In both branches, history is saved and the callback
                // receives the tapped filter.
                val onClick: () -> Unit = {
                    val findSearchQuickFilter:SearchQuickFilter? = uiState.lastClickQuickFilterType
                    if(findSearchQuickFilter == null || findSearchQuickFilter.qfSeq != filter.qfSeq){
                        // uiState is changed in place before onFilterClick runs, so the callback
                        // already sees the new condition.
                        uiState.lastClickQuickFilterType = filter
                        uiState.condition.quickFilterTypeHistory = filter //최근 검색용
                        uiState.condition.qfSeq = filter.qfSeq
                        uiState.condition.setOnlyValidTimeCondition(false)

                        coroutineScope.launch {
                            pagerState.animateScrollToPage(index);
                        }
                    }else{
                        // A tap on the already-active filter deselects it. Note that the callback
                        // is still invoked with that same filter.
                        uiState.lastClickQuickFilterType = null
                        uiState.condition.quickFilterTypeHistory = null
                        uiState.condition.qfSeq = 0
                        uiState.listType = SearchResultListType.GOLF_CLUB_LIST
                    }
                    SearchHelper.getInstance().insertRecentSearchHistory(uiState.condition);
                    onFilterClick?.invoke(filter);

                }
                // Compact chip: 32 dp tall, with a rounded border that turns the primary colour
                // when selected. The last chip gets a 20 dp end gap instead of 4 dp.
                if(isCompact){
                    Tab(
                        selected = isSelected,
                        onClick = onClick,
                        selectedContentColor = ColorPalette.COLOR_GRAY_5,
                        unselectedContentColor = ColorPalette.COLOR_GRAY_5,
                        modifier = Modifier
                            .wrapContentWidth()
                            .height(32.dp)
                            .padding(end = if (isLast) 20.dp else 4.dp)
                            .border(1.dp, if (isSelected) ColorPalette.COLOR_PRIMARY_600 else ColorPalette.COLOR_GRAY_100, shape = RoundedCornerShape(22.dp))
                            .background(ColorPalette.COLOR_GRAY_5, shape = RoundedCornerShape(22.dp)),
                        icon = {

                            Row(
                                modifier = Modifier.padding(horizontal = 10.dp, vertical = 3.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(
                                    modifier = Modifier.background(Color.Transparent)
                                ) {
                                    val context = LocalContext.current
                                    // Shows a 22 dp icon from iconUrlS. A null URL becomes an
                                    // empty string. The placeholder drawable is shown while
                                    // loading, and the error drawable is shown on failure.
                                    AsyncImage(
                                        model = ImageRequest.Builder(context)
                                            .data(filter.iconUrlS ?: "")
                                            .crossfade(true)
                                            .error(R.DrawableIds2.img_search_quick_filter_place_holder)
                                            .build(),
                                        contentDescription = null,
                                        modifier = Modifier.size(22.dp),
                                        placeholder = painterResource(id = R.DrawableIds2.img_search_quick_filter_place_holder),
                                        contentScale = ContentScale.FillBounds    // 이미지의 스케일 설정
                                    )
                                }
                                // Unlike the large tab's label, this text has no line or overflow
                                // limit.
                                Text(
                                    text = filter.filterName,
                                    modifier = Modifier.padding(start = 2.dp),
                                    color = if (isSelected) ColorPalette.COLOR_PRIMARY_700 else ColorPalette.COLOR_GRAY_500,
                                    fontSize = 13.dp.dpToSp()
                                )
                            }
                        }
                    )
                }else{
                    // Large tab: a 54 dp wide column holding a round icon and a one-line label,
                    // with 14 dp after each tab.
                    Tab(
                        selected = isSelected,
                        onClick = onClick,
                        selectedContentColor = ColorPalette.COLOR_GRAY_5,
                        unselectedContentColor = ColorPalette.COLOR_GRAY_5,
                        modifier = Modifier
                            .wrapContentWidth()
                            .height(BIG_QUICK_FILTER_HEIGHT)
                            .padding(end = 14.dp),
                        // 순서 - 1. image 나 lottie border 주기(borderWidth, borderColor, CornerRadius)
                        icon = {
                            Column(
                                modifier = Modifier.width(54.dp).padding(top = 10.dp, bottom = 7.dp),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ){
                                // Clipped to a circle. The border is 1.6 dp in the primary colour
                                // only when selected; when unselected its width is 0.
                                Box(
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(66.dp))
                                        .border(
                                            if (isSelected) 1.6.dp else 0.dp,
                                            if (isSelected) ColorPalette.COLOR_PRIMARY_600 else ColorPalette.COLOR_GRAY_50,
                                            RoundedCornerShape(66.dp)
                                        )
                                ) {
                                    // A non-empty rottieUrl selects a looping Lottie animation
                                    // instead of the static iconUrlL image. It plays forever once
                                    // isTabAnimating turns true.
                                    if(!filter.rottieUrl.isNullOrEmpty()){
                                        // The composition is loaded from the URL and stays null
                                        // until it arrives, so nothing is drawn for it until then.
                                        val composition by rememberLottieComposition(LottieCompositionSpec.Url(filter.rottieUrl ?: ""));
                                        LottieAnimation(
                                            composition = composition,
                                            modifier = Modifier.size(42.dp, 42.dp),
                                            isPlaying = isTabAnimating,
                                            iterations = LottieConstants.IterateForever
                                        )
                                    }else{
                                        // The static fallback is drawn at 44 dp, slightly larger
                                        // than the 42 dp Lottie, and uses the same placeholder and
                                        // error drawables as the compact icon.
                                        AsyncImage(
                                            model = ImageRequest.Builder(LocalContext.current)
                                                .data(filter.iconUrlL ?: "")
                                                .crossfade(true)
                                                .error(R.DrawableIds2.img_search_quick_filter_place_holder)
                                                .build(),
                                            contentDescription = null,
                                            modifier = Modifier.size(44.dp, 44.dp),
                                            placeholder = painterResource(id = R.DrawableIds2.img_search_quick_filter_place_holder),
                                            contentScale = ContentScale.FillBounds    // 이미지의 스케일 설정
                                        )
                                    }
                                }

                                Box(
                                    modifier = Modifier.width(54.dp).padding(top = 6.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The label is held to one line inside the 54 dp column, and
                                    // longer names end in an ellipsis.
                                    Text(
                                        text = filter.filterName,
                                        color = if (isSelected) ColorPalette.COLOR_PRIMARY_700 else ColorPalette.COLOR_GRAY_500,
                                        fontSize = 11.dp.dpToSp(),
                                        fontFamily = VXSPOQAFontFamily,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                    )
                                }
                            }


                        }
                    )
                }

            }
        }
    }



}

/**
 * Uses a default SearchResultState. Whether any tab appears depends on what
 * createQuickFilterButtons returns for that state.
 */
@Preview(showBackground = true, backgroundColor = 0xFF00FFFF)
@Composable
fun UISearchResultEventFilterListPreview() {
    // isCompact defaults to false, so the preview shows the large style and runs its nudge effect
    // when there are more than five filters.
    UISearchResultEventFilterList(
        selectedIndex = 0,
        uiState = SearchResultState(),
        onFilterClick = {},
    )
}
