/*
 * Builds the search-result filter bottom sheet: a tab row over a pager with a condition page and,
 * for region searches, an area page, plus reset and apply buttons at the bottom. The sheet edits a
 * remembered SearchCondition built from uiState.condition and writes it back to uiState only when
 * apply is tapped, while reset rebuilds it from the applied condition. Tab taps go through
 * scrollDebounceAction to scroll the pager, and a snapshotFlow on the pager's current page feeds
 * the selected tab index back. applyAreaFilter toggles one area in a condition's area set and
 * rebuilds its display name, and the two grid composables draw chip rows whose taps edit a
 * condition and then call onFilterChanged.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import app.resources.R
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_800
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.COLOR_KAKAOVX_TEXT
import app.theme.COLOR_PRIMARY_600
import app.theme.COLOR_WHITE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.search.state.SearchResultState
import com.telrerex.common.composeui.composedClickable
import com.telrerex.common.composeui.vxCustomTabIndicatorOffset
import com.dramedex.tf1.telrerex.data.model.AreaInfo
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchConstants
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultFilterType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Root of the sheet. fType sets which reset runs until a tab tap changes it, and onApplyFilter and
 * onClose may be null, in which case those taps only change local state.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun UISearchResultFilterBottomSheet(
    uiState: SearchResultState,
    fType: SearchResultFilterType,
    onApplyFilter: (() -> Unit)?,
    onClose: (() -> Unit)?,
) {
    // These two lines run on every recomposition, but only their first result seeds the remembered
    // condition below, because remember keeps the first value it built.
    val searchCondition = SearchCondition(uiState.condition)
    SearchConstants.setNotSelectedSecondArea(searchCondition, SearchConstants.getOnlyFirstAreas(searchCondition.areas1s))
    // Working copy edited by both pages. Reset replaces it with a new object, so the pager pages
    // recompose with the new condition.
    var condition by remember { mutableStateOf(SearchCondition(searchCondition)) }
    var fltType by remember { mutableStateOf(fType) }
    // Local checkbox state, seeded from the applied filter. It reaches the condition only when
    // apply is tapped.
    var onlyAvailable by remember { mutableStateOf(uiState.condition.filter.isOnlyAvailableMidaZo()) }
    // Rebuilt on every recomposition. CONDITION is always page 0, and REGION is added as page 1
    // only for region searches, so the pager has one or two pages.
    val tabList: ArrayList<SearchFilterBottomSheetTab> = arrayListOf<SearchFilterBottomSheetTab>()
    tabList.add(SearchFilterBottomSheetTab.CONDITION)
    if (uiState.condition.searchType == SearchCondition.eSearchType.REGION.value) {
        tabList.add(SearchFilterBottomSheetTab.REGION)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height((LocalConfiguration.current.screenHeightDp - 30).dp)
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 0.dp, top = 25.dp, bottom = 25.dp)
        ) {
            Text(
                text = "맞춤 골프장 검색",
                color = COLOR_GRAY_1000,
                fontSize = 18.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily
            )
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(R.drawable.ic_close_round_black),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 20.dp)
                    .size(24.dp)
                    .composedClickable {
                        onClose?.invoke()
                    },
                contentScale = ContentScale.Fit
            )
        }
        // Starts at 0, so the first tab tap always passes the 100 ms check in
        // scrollDebounceAction.
        var lastClickTime by remember { mutableStateOf(0L) }
        var tabIndex by remember { mutableStateOf(0) }
        // pageCount is a lambda, so the pager reads tabList.size when it needs the count rather
        // than once.
        var pagerState = rememberPagerState(pageCount = { tabList.size })
        val coroutineScope = rememberCoroutineScope()
        Row(
            modifier = Modifier.padding(start = 5.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val density = LocalDensity.current
            // Holds three zero offsets, one added first and two more in the loop. The indicator
            // indexes this list by tabIndex, so there must be at least as many entries as tabs.
            val tabIndicatorOffsetList = remember {
                mutableStateListOf<Dp>().apply {
                    add(0.dp)
                    for (i in 0 until 2) {
                        add(0.dp)
                    }
                }
            }
            ScrollableTabRow(
                selectedTabIndex = tabIndex,
                modifier = Modifier
                    .wrapContentWidth()
                    .background(Color.White),
                backgroundColor = Color.White,
                contentColor = Color.White,
                edgePadding = 0.dp,
                indicator = { tabPositions ->
                    if (tabPositions.isNotEmpty()) {
                        TabRowDefaults.Indicator(
                            modifier = Modifier
                                .vxCustomTabIndicatorOffset(
                                    tabPositions[tabIndex],
                                    tabIndicatorOffsetList[tabIndex],
                                ),
                            height = TabRowDefaults.IndicatorHeight * 1.5f,
                            color = COLOR_GRAY_1000)
                    }
                }
            ) {
                // Each tap runs through scrollDebounceAction and does not set tabIndex directly.
                // The selection moves only when the pager's current page changes, which the
                // LaunchedEffect below picks up.
                tabList.forEachIndexed { index, title ->
                    Tab(
                        selected = tabIndex == index,
                        onClick = {
                            scrollDebounceAction(
                                coroutineScope = coroutineScope,
                                lastClickTime = lastClickTime,
                                pagerState = pagerState,
                                index = index,
                                updateLastClickTime = { newTime ->
                                    lastClickTime = newTime
                                },
                                updateFilterType = { newType ->
                                    fltType = newType
                                }
                            )
                        },
                        text = {
                            FilterTabLabelComposable(title, index, tabIndicatorOffsetList, density, mutableStateOf(tabIndex))()
                        },
                        selectedContentColor = Color.White,
                        unselectedContentColor = Color.White
                    )
                }
            }
        }
        Divider(
            modifier = Modifier.fillMaxWidth(), color = COLOR_GRAY_50, thickness = 1.dp
        )
        // Keyed on pagerState, so this collector starts once and keeps the tab selection in step
        // with both swipes and tab-driven scrolls. Swipes do not change fltType; only a tab tap
        // updates it.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect {
                tabIndex = it
            }
        }
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .weight(1f),
        ) { index ->
            when (tabList[index]) {
                SearchFilterBottomSheetTab.CONDITION -> {
                    SearchOptionConditionList(uiState, condition)
                }
                SearchFilterBottomSheetTab.REGION -> {
                    SearchOptionRegionList(uiState, condition)
                }
                else -> {}
            }
        }
        Divider(
            modifier = Modifier.fillMaxWidth(), color = COLOR_GRAY_50, thickness = 1.dp
        )
        Column(
            modifier = Modifier.background(COLOR_WHITE),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // The checkbox row is shown only when uiState asks for it. Otherwise onlyAvailable
            // keeps its seeded value and is still applied on apply.
            if (uiState.isShowOnlyAvailableReservation) {
                Row(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 25.dp, end = 20.dp, bottom = 0.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(if (onlyAvailable) R.drawable.ic_checkbox_on_black else R.drawable.ic_checkbox_off_black),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 6.dp)
                            .size(18.dp)
                            .composedClickable {
                                // This only flips local state. The condition gets the value at
                                // apply time through setOnlyValidTimeCondition.
                                onlyAvailable = !onlyAvailable
                            },
                        contentScale = ContentScale.Fit
                    )
                    Text(
                        text = "예약 가능한 티타임만 보기",
                        color = COLOR_GRAY_800,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
            Row(
                modifier = Modifier
                    .padding(start = 20.dp, top = 25.dp, end = 20.dp, bottom = 30.dp)
                    .fillMaxWidth()
                    .height(53.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The reset button. Its action and its label both follow fltType, and any type
                // other than the two handled here makes the tap do nothing.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(8.dp))
                        .background(COLOR_GRAY_500)
                        .padding(horizontal = 12.dp)
                        .composedClickable {
                            // A full reset starts from the applied uiState.condition, not from the
                            // working copy, so every unapplied edit is dropped. The filter is then
                            // reset without disabled options, and the cash-back condition is
                            // re-synced to the flag that remains.
                            if (fltType == SearchResultFilterType.SEARCH_FILTER_ALL) {
                                val copyCondition = SearchCondition(uiState.condition)
                                copyCondition.filter.resetWithoutDisable()
                                copyCondition.setOnlyCashBackCondition(copyCondition.filter.isOnlyCashBackMidaZo())

                                condition = copyCondition
                            } else if (fltType == SearchResultFilterType.SEARCH_FILTER_DETAIL_AREA) {
                                val copyCondition = SearchCondition(condition)
                                copyCondition.areas1s = uiState.condition.areas1s?.copyOf() ?: uiState.defaultAreas1s
                                copyCondition.areas2 = IntArray(0)
                                SearchConstants.setNotSelectedSecondArea(copyCondition, SearchConstants.getOnlyFirstAreas(copyCondition.areas1s))
                                condition = copyCondition
                            }
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_search_filter_init),
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                    Text(
                        text = if (fltType == SearchResultFilterType.SEARCH_FILTER_DETAIL_AREA) "지역 초기화" else "조건 초기화",
                        modifier = Modifier
                            .padding(start = 4.dp),
                        color = Color.White,
                        fontSize = 16.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
                // The apply button. It commits the working condition to uiState, hands off to
                // applyFilterChanged with onApplyFilter, and logs which page was showing.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = 8.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(COLOR_PRIMARY_600)
                        .composedClickable {
                            // listType is saved before the assignment and restored after it, so
                            // applying filters never changes the list type.
                            val tmpListType = uiState.condition.listType
                            condition.setOnlyValidTimeCondition(onlyAvailable)
                            // The cash-back condition is rewritten only when the applied state
                            // differs from the working filter's flag.
                            if (uiState.condition.isOnlyCashBackCondition() != condition.filter.isOnlyCashBackMidaZo()) {
                                condition.setOnlyCashBackCondition(condition.filter.isOnlyCashBackMidaZo())
                            }
                            uiState.condition = condition
                            uiState.condition.listType = tmpListType
                            uiState.lastClickFilterType = null
                            SearchConstants.applyFilterChanged(uiState, onApplyFilter)
                            // Page 0 is always the CONDITION tab, so any other page is logged as
                            // an area apply.
                            if (pagerState.currentPage == 0) {
                                LogHelper.getInstance().logSearchResultS3_round_filterapply_tap(uiState.condition)
                            } else {
                                LogHelper.getInstance().logSearchResultS3_area_filterapply_tap(uiState.condition)
                            }
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "적용하기",
                        modifier = Modifier
                            .weight(1f)
                            .height(60.dp)
                            .background(COLOR_KAKAOVX_PRIMARY)
                            .wrapContentHeight(),
                        color = COLOR_KAKAOVX_TEXT,
                        fontSize = 16.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

}

/**
 * Shows the sheet with a default SearchResultState in the all-filter mode and no callbacks.
 */
@Preview(showBackground = true)
@Composable
fun UISearchResultFilterBottomSheetPreview() {
    val searchResultState = SearchResultState()
    UISearchResultFilterBottomSheet(
        uiState = searchResultState,
        fType = SearchResultFilterType.SEARCH_FILTER_ALL,
        onApplyFilter = null,
        onClose = null,
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SearchOptionConditionList(
    uiState: SearchResultState,
    condition: SearchCondition
) {
    // The buttons are recomputed on every composition from the current condition, always in the
    // all-filter mode.
    var buttons = SearchConstants.createFilterBottomSheetButtons(condition, SearchResultFilterType.SEARCH_FILTER_ALL)
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
    ) {
        // For each row, FilterItemContent's result is invoked with the row index. It gets the
        // button list both directly and as a new ArrayList built from it.
        itemsIndexed(buttons) { index, button ->
            with(FilterItemContent(buttons, uiState, condition, ArrayList<Any?>(buttons))) { invoke(index) }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SearchOptionRegionList(
    uiState: SearchResultState,
    condition: SearchCondition
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
    ) {
        // The area page is a single lazy item that draws all of its content through
        // AreaTitleItemContent.
        item {
            AreaTitleItemContent(uiState, condition)
        }
    }
}

/**
 * Toggles one area in condition.areas1s and rewrites condition.searchName to match. If the tapped
 * area is the "all" entry of its first area, all of that area's second areas are toggled. Results
 * are written only to condition; nothing is returned.
 */
fun applyAreaFilter(
    activity: BaseActivity?,
    condition: SearchCondition,
    selectedAreaInfo: AreaInfo
) {
    // Mutable set of the selected area seqs. The SearchConstants select and deselect helpers below
    // receive it, and the naming code and the final write read it after them.
    val filterSet: HashSet<Int> = condition.areas1s.toCollection(HashSet())
    var allSecondAreaInfoAll: Int = 0

    // Adds up, over every first area currently in the set, how many second areas that first area
    // has. This is the total that a fully selected set would match.
    for (i in SearchConstants.getOnlyFirstAreas(condition.areas1s)) {
        val size = StaticDataHelper.instance.selectSecondAreaAll(StaticDataHelper.instance.selectAreaInfo(i)?.area1Name).size
        allSecondAreaInfoAll += size
    }
    // The area2 names of every area whose seq is already selected. They are passed to the helpers
    // below and used as a fallback for the search name.
    val selectedAllSecondArea = StaticDataHelper.instance.selectAreaInfoAll()
        .filter { areaInfo ->
            filterSet.any { selectedSeq ->
                areaInfo.seq == selectedSeq
            }
        }
        .map { it.area2Name }
        .toHashSet()
    // Detects a tap on the "all" chip by comparing its area2 name with a string resource, so the
    // check needs activity to resolve that label.
    val isAllChecked: Boolean = selectedAreaInfo.area2Name == activity?.getString(R.string.detail_area_for_common_all)

    val firstAreaInfo = StaticDataHelper.instance.getFirstAreaWithName(selectedAreaInfo.area1Name)
    val sub2AreaList = StaticDataHelper.instance.selectSecondAreaAll(selectedAreaInfo.area1Name)
    val secondAllButtonArea = SearchConstants.getSecondAllButtonArea(
        activity,
        sub2AreaList
    )
    if (isAllChecked) {
        if (filterSet.contains(selectedAreaInfo.seq)) {
            SearchConstants.deselectAllSecondArea(activity, sub2AreaList , filterSet, selectedAllSecondArea)
        } else {
            // Selecting "all" adds a whole first area, so its second-area count is added to the
            // running total, keeping the total matched to the new set.
            SearchConstants.selectAllSecondArea(selectedAreaInfo.area1Name, selectedAllSecondArea, filterSet)
            allSecondAreaInfoAll += sub2AreaList.size
        }
    } else {
        if (filterSet.contains(selectedAreaInfo.seq)) {
            SearchConstants.deselectArea(activity, filterSet, selectedAreaInfo, selectedAllSecondArea, sub2AreaList, secondAllButtonArea)
        } else {
            SearchConstants.selectArea(activity, filterSet, firstAreaInfo, selectedAllSecondArea, selectedAreaInfo, sub2AreaList, secondAllButtonArea)
        }
    }
    var text = ""
    // If the total equals the set size, every second area of every selected first area is chosen,
    // so the name becomes just the comma-joined first-area names.
    if (allSecondAreaInfoAll == filterSet.size) {
        val onlyFirstAreas = SearchConstants.getOnlyFirstAreas(filterSet.toIntArray())
        for (i in onlyFirstAreas.indices) {
            text += StaticDataHelper.instance.selectAreaInfo(onlyFirstAreas[i])?.area1Name
            if (i < onlyFirstAreas.size - 1) text += ", "
        }
        condition.searchName = text
    } else {
        // The total is recounted from the first areas now in the set, because a single-area toggle
        // may have added or removed a first area. For example, first areas with 4 and 6 second
        // areas give 10: a set of 10 entries gets the joined first-area names, while a set of 6
        // falls back to getSelectedAreaNames.
        val onlyFirstAreas = SearchConstants.getOnlyFirstAreas(filterSet.toIntArray())
        var allFirstNumberOfSecondAreas = 0
        for (areaSeq in onlyFirstAreas) {
            val areaInfo: AreaInfo? = StaticDataHelper.instance.selectAreaInfo(areaSeq)
            allFirstNumberOfSecondAreas += StaticDataHelper.instance.selectSecondAreaAll(areaInfo?.area1Name).size
        }
        for (i in onlyFirstAreas.indices) {
            text += StaticDataHelper.instance.selectAreaInfo(onlyFirstAreas[i])?.area1Name
            if (i < onlyFirstAreas.size - 1) text += ", "
        }
        var searchName = ""
        if (allFirstNumberOfSecondAreas == filterSet.size) {
            condition.searchName = text
        } else {
            searchName = SearchConstants.getSelectedAreaNames(selectedAllSecondArea)
            condition.searchName = searchName
        }
    }
    // Written back from a HashSet, so the order of areas1s follows the set's iteration, not the
    // order in which areas were tapped.
    condition.areas1s = filterSet.toIntArray()
}

/**
 * Draws area chips for the detail-area filter. It indexes areaFilterList for every i below
 * filterList.size + areaFilterList.size, so it expects filterList to be empty.
 */
@Composable
@RequiresApi(Build.VERSION_CODES.O)
fun verticalGridAreaFilterList(
        activity: BaseActivity?,
        filterType: SearchResultFilterType,
        editCondition: SearchCondition,
        filterList: ArrayList<String>,
        areaFilterList: ArrayList<AreaInfo>,
        onFilterChanged: (() -> Unit)?
) {
    var allButtonCount: Int = filterList.size + areaFilterList.size
    // Sized once, on first composition, to one more than the larger of the button count and
    // getMaxFilterSize(), because mutableStateListOf(false) already holds one entry. For example,
    // 5 buttons and a max of 8 give 9 entries, and later calls must not need more.
    var btnSelectedStates = remember {
        val maxFilterSize = editCondition.filter.getMaxFilterSize()
        val stateList = mutableStateListOf(false)
        val count = if (allButtonCount >= maxFilterSize) allButtonCount else maxFilterSize
        for (i in 0 until count) {
            stateList.add(false)
        }
        stateList
    }
    // On each composition the chip states are recomputed from editCondition, so they always
    // reflect the condition rather than earlier taps. Outside the detail-area type, every chip is
    // unselected.
    for (i in 0 until allButtonCount) {
        when (filterType) {
            SearchResultFilterType.SEARCH_FILTER_DETAIL_AREA -> {
                btnSelectedStates[i] = SearchConstants.isSelectedArea(editCondition, areaFilterList[i].seq)
            }
            else -> { btnSelectedStates[i] = false }
        }
    }

    FlowRow(
        modifier = Modifier
            .padding(horizontal = 20.dp),
        mainAxisSpacing = 5.dp,
        crossAxisSpacing = 8.dp
    ) {
        for (i in 0 until allButtonCount) {
            // area2Name must be non-null here, or the !! throws while composing.
            val text = areaFilterList[i].area2Name!!
            val color = if (btnSelectedStates[i]) COLOR_GRAY_1000 else COLOR_GRAY_500
            val btnBackground = if (btnSelectedStates[i]) COLOR_WHITE else COLOR_WHITE
            val btnBorder = if (btnSelectedStates[i]) COLOR_GRAY_1000 else COLOR_GRAY_100
            Text(
                text = text,
                modifier = Modifier
                    .height(38.dp)
                    .clip(RoundedCornerShape(56.dp))
                    .border(1.dp, btnBorder, RoundedCornerShape(56.dp))
                    .background(btnBackground)
                    .wrapContentHeight()
                    .padding(horizontal = 10.dp)
                    .composedClickable {
                        // The toggle changes state that this composable reads, so it recomposes,
                        // and the loop above then resets each entry from editCondition as updated
                        // by applyAreaFilter.
                        btnSelectedStates[i] = !btnSelectedStates[i]
                        applyAreaFilter(activity, editCondition, areaFilterList[i])
                        onFilterChanged?.invoke()
                    },
                color = color,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}


/**
 * Draws option chips for one condition filter type. Selection is read from editCondition.filter,
 * and taps change that filter through SearchConstants.adjustListFilter.
 */
@Composable
@RequiresApi(Build.VERSION_CODES.O)
fun verticalGridConditionFilterList(
    activity: BaseActivity?,
    filterType: SearchResultFilterType,
    editCondition: SearchCondition,
    filterList: ArrayList<String>,
    areaFilterList: ArrayList<AreaInfo>,
    onFilterChanged: (() -> Unit)?
) {
    // This reference is taken at composition time, so taps edit the filter object that
    // editCondition held then.
    var thisFilter = editCondition.filter
    val currentFilterType = SearchResultFilterType.SEARCH_FILTER_ALL

    // For every type except detail area the chip text comes from filterList[i] for all i below
    // this sum, so areaFilterList is expected to be empty in those cases.
    var allButtonCount: Int = filterList.size + areaFilterList.size
    // Sized once, the same way as in verticalGridAreaFilterList: one plus the larger of the button
    // count and getMaxFilterSize().
    var btnSelectedStates = remember {
        val maxFilterSize = editCondition.filter.getMaxFilterSize()
        val stateList = mutableStateListOf(false)
        val count = if (allButtonCount >= maxFilterSize) allButtonCount else maxFilterSize
        for (i in 0 until count) {
            stateList.add(false)
        }
        stateList
    }
    // For time zone, green fee, hole count and payment, chip i is selected when its flag at index
    // i shares a set bit with the filter's value. For visitor count and event, it is selected when
    // the filter's list contains the flag at index i. For cash back, every chip shows the same
    // single boolean.
    for (i in 0 until allButtonCount) {
        when (filterType) {
            SearchResultFilterType.SEARCH_FILTER_TIMEZONE -> {
                btnSelectedStates[i] = (thisFilter.timeZone and SearchConstants.FILTER_FLAGS[i]) > 0
            }
            SearchResultFilterType.SEARCH_FILTER_GREEN_FEE -> {
                btnSelectedStates[i] = (thisFilter.greenFee and SearchConstants.FILTER_FLAGS[i]) > 0
            }
            SearchResultFilterType.SEARCH_FILTER_HOLE_COUNT -> {
                btnSelectedStates[i] = (thisFilter.getHoleCntFlag() and SearchConstants.FILTER_FLAGS[i]) > 0
            }
            SearchResultFilterType.SEARCH_FILTER_PAYMENT -> {
                btnSelectedStates[i] = (thisFilter.getPaymentMethodFlag() and SearchConstants.PAYMENT_FLAGS[i]) > 0
            }
            SearchResultFilterType.SEARCH_FILTER_VISITOR_COUNT -> {
                btnSelectedStates[i] = thisFilter.getVisitorCnts().contains(SearchConstants.VISITOR_FLAG[i])
            }
            SearchResultFilterType.SEARCH_FILTER_EVENT -> {
                btnSelectedStates[i] = thisFilter.getEvents().contains(SearchConstants.EVENT_FLAGS[i])
            }
            SearchResultFilterType.SEARCH_FILTER_CASH_BACK -> {
                btnSelectedStates[i] = thisFilter.isOnlyCashBackMidaZo()
            }
            else -> { btnSelectedStates[i] = false }
        }
    }

    FlowRow(
        modifier = Modifier
            .padding(horizontal = 20.dp),
        mainAxisSpacing = 5.dp,
        crossAxisSpacing = 8.dp
    ) {
        for (i in 0 until allButtonCount) {
            // For the detail-area type the chip text is the area2 name, which may be null. Every
            // other type reads filterList.
            val textList = if (filterType == SearchResultFilterType.SEARCH_FILTER_DETAIL_AREA) areaFilterList[i].area2Name else filterList[i]
            val color = if (btnSelectedStates[i]) COLOR_GRAY_1000 else COLOR_GRAY_500
            val btnBackground = if (btnSelectedStates[i]) COLOR_WHITE else COLOR_WHITE
            val btnBorder = if (btnSelectedStates[i]) COLOR_GRAY_1000 else COLOR_GRAY_100
            Row(
                modifier = Modifier
                    .height(38.dp)
                    .clip(RoundedCornerShape(56.dp))
                    .border(1.dp, btnBorder, RoundedCornerShape(56.dp))
                    .background(btnBackground)
                    .padding(horizontal = 12.dp)
                    .composedClickable {
                        // As in the area grid, the toggle triggers a recomposition in which the
                        // loop above overwrites it with what adjustListFilter left in thisFilter.
                        btnSelectedStates[i] = !btnSelectedStates[i]
                        SearchConstants.adjustListFilter(filterType, i, thisFilter)
                        onFilterChanged?.invoke()
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only cash-back chips get a leading icon before the label.
                if (filterType == SearchResultFilterType.SEARCH_FILTER_CASH_BACK) {
                    Image(
                        painter = painterResource(R.drawable.ic_cashback),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 2.dp),
                        contentScale = ContentScale.Inside
                    )
                }
                Text(
                    text = textList,
                    modifier = Modifier
                        .fillMaxHeight()
                        .wrapContentHeight(),
                    color = color,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * A tab tap: at most one every 100 ms scrolls the pager to the tab's page, then sets the filter
 * type of the page (0 is all, any other the detail area), as ScrollDebounceAction does.
 */
private fun scrollDebounceAction(
    coroutineScope: CoroutineScope,
    lastClickTime: Long,
    pagerState: PagerState,
    index: Int,
    updateLastClickTime: (Long) -> Unit,
    updateFilterType: (SearchResultFilterType) -> Unit
) {
    // Wall-clock time in milliseconds, compared with the last accepted tap.
    val currentTime = System.currentTimeMillis()
    // The gap must be at least 100 ms: taps at 1000 ms and 1050 ms leave only the first accepted,
    // while a tap at 1100 ms is accepted again.
    if (currentTime - lastClickTime < 100L) return
    // The time is stored before the scroll starts, so taps that arrive during the animation are
    // also throttled.
    updateLastClickTime(currentTime)
    coroutineScope.launch {
        pagerState.animateScrollToPage(index)
        // This runs only after animateScrollToPage returns, since it suspends until the scroll
        // ends. If the scope is cancelled first, the filter type is not updated.
        updateFilterType(if (index == 0) SearchResultFilterType.SEARCH_FILTER_ALL else SearchResultFilterType.SEARCH_FILTER_DETAIL_AREA)
    }
}
