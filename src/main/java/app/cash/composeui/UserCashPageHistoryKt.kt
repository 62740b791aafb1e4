/*
 * Renders the cash history page: a scrollable row of filter tabs built from searchFilter, a
 * divider, then the history entries for the selected tab. The selected tab index is kept in
 * remembered state. It drives both the tab label colors and which rows are drawn. Index 0 lists
 * every entry, while higher indices keep only entries whose type equals that filter's code. Each
 * tab label reports its measured width into a shared list, and the indicator reads that list so
 * its width follows the selected label. A preview composable fills a state with sample entries and
 * three filters.
 */
package app.cash.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.StringResources
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.usercash2.UserCashState
import com.telrerex.common.composeui.vxCustomTabIndicatorOffset
import com.dramedex.tf1.telrerex.data.model.bookingmanager.TypeInfo
import com.dramedex.tf1.telrerex.data.model.cash.CashHistory
import com.dramedex.tf1.telrerex.data.model.cash.UserCash

/**
 * History 화면
 * 필터 탭별 캐시 내역 리스트
 */
@Composable
fun UIUserCashPageHistory(uiState: UserCashState) {
    // Starts on tab 0, the unfiltered list. The value survives recomposition but is reset if the
    // composable leaves the composition.
    var selectedTab by remember { mutableIntStateOf(0) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(top = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        run {
            // Measured label widths in Dp, indexed by tab. It is seeded with one slot and extended
            // below, so it has at least searchFilter.size + 1 entries and tabWidths[selectedTab]
            // stays in range for every valid tab. Because it is a snapshot list, writing a width
            // recomposes the indicator.
            val tabWidths = remember {
                mutableStateListOf<Dp>(0.dp)
            }
            repeat(
                uiState.userCashInfo.searchFilter.size
            ) {
                tabWidths.add(0.dp)
            }

            val density = LocalDensity.current

            // With no filters the tab row is not drawn, and the list section below is skipped as
            // well, leaving only the divider.
            if (uiState.userCashInfo.searchFilter.isNotEmpty()) {
                ScrollableTabRow(
                    selectedTabIndex = selectedTab,
                    modifier = Modifier
                        .wrapContentWidth()
                        .background(Color.White),
                    backgroundColor = Color.White,
                    contentColor = Color.White,
                    edgePadding = 0.dp,
                    indicator = { tabPositions ->
                        if (tabPositions.isNotEmpty()) {
                            // Places the indicator at the selected tab's position but sizes it to
                            // that tab's measured label text rather than the whole tab. Its height
                            // is 1.5 times the default indicator height.
                            TabRowDefaults.Indicator(
                                modifier = Modifier.vxCustomTabIndicatorOffset(
                                    currentTabPosition = tabPositions[selectedTab],
                                    tabWidth = tabWidths[selectedTab]
                                ),
                                height = TabRowDefaults.IndicatorHeight * 1.5f,
                                color = ColorPalette.COLOR_GRAY_1000
                            )
                        }
                    }
                ) {
                    // One tab per filter entry; a null entry shows an empty label. Each label's
                    // onTextLayout converts its pixel width to Dp with the current density and
                    // stores it at its own index. For example, 96 px at density 2.0 is stored as
                    // 48.dp.
                    for (i in 0 until uiState.userCashInfo.searchFilter.size) {
                        // Content colors are white in both states, so the visible label color
                        // comes only from the explicit Text color picked by selection.
                        Tab(selected = selectedTab == i,
                            onClick = {
                                selectedTab = i
                            },
                            text = {
                                val info = uiState.userCashInfo.searchFilter[i]

                                val name = info?.name ?: ""

                                Text(
                                    text = name,
                                    color = if (selectedTab == i) ColorPalette.COLOR_GRAY_1000 else ColorPalette.COLOR_GRAY_300,
                                    fontSize = 16.dp.dpToSp(),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = VXSPOQAFontFamily,
                                    letterSpacing = 0.sp,
                                    textAlign = TextAlign.Center,
                                    onTextLayout = {
                                        tabWidths[i] = with(density) { it.size.width.toDp() }
                                    }
                                )
                            },
                            selectedContentColor = Color.White,
                            unselectedContentColor = Color.White
                        )
                    }
                }
            }
        }


        Divider(
            modifier = Modifier
                .fillMaxWidth(),
            color = ColorPalette.COLOR_GRAY_50,
            thickness = 1.dp
        )

        if (uiState.userCashInfo.searchFilter.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        top = 24.dp,
                        end = 20.dp
                    )
                    .fillMaxWidth()
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Tab 0 shows the whole history; any other tab filters entries by its code.
                if (selectedTab != 0) {

                    // Falls back to an empty code if the index is past the end of the filter list.
                    val code = if (uiState.userCashInfo.searchFilter.size > selectedTab) {
                        uiState.userCashInfo.searchFilter[selectedTab].code
                    } else ""

                    // Only checks whether any entry matches, to choose between drawing rows and
                    // showing the empty message.
                    val item = uiState.userCashInfo.data.history.firstOrNull {
                        it.type == code
                    }

                    if (item != null) {
                        val size = uiState.userCashInfo.data.history.size
                        // The last entry of the filtered rows draws no line below it.
                        val last = uiState.userCashInfo.data.history.indexOfLast { it.type == code }
                        // Walks the full history and draws matching entries in their original
                        // order. For types [A, B, A] and code A, last is 2, so row 0 draws with
                        // isLast false and row 2 with isLast true.
                        for (i in 0 until size) {
                            val historyItem = uiState.userCashInfo.data.history[i]

                            if (code == historyItem.type) {
                                UIUserCashHistoryItem(
                                    historyItem,
                                    isLast = i == last
                                )
                            }
                        }
                    } else {
                        // The empty message depends on the tab index alone: 1 uses the save-list
                        // text, 2 the use-list text, and any other index the all-list text.
                        UIUserCashNoList(
                            msg = stringResource(
                                when (selectedTab) {
                                    1 -> {
                                        StringResources.cash_savelist_no_item_msg
                                    }
                                    2 -> {
                                        StringResources.cash_uselist_no_item_msg
                                    }
                                    else -> {
                                        StringResources.cash_alllist_no_item_msg
                                    }
                                }
                            )
                        )
                    }
                } else {
                    if (uiState.userCashInfo.data.history.isNotEmpty()) {
                        val size = uiState.userCashInfo.data.history.size
                        // Every entry is drawn, and only index size - 1 is marked last.
                        for (i in 0 until size) {
                            UIUserCashHistoryItem(
                                uiState.userCashInfo.data.history[i],
                                isLast = i == size - 1
                            )
                        }
                    } else {
                        // An empty history on the first tab shows the all-list message.
                        UIUserCashNoList(
                            msg = stringResource(
                                StringResources.cash_alllist_no_item_msg
                            )
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun UIUserCashPageHistoryPreview() {
    // Sample state with two identical entries that have no type set, plus three filters. The row
    // shows three tabs, and the first tab lists both entries with the second marked last.
    val initState = UserCashState()

    val userCash = UserCash()

    val h1 = CashHistory().apply {
        save_use_dt = "2023-08-28 11:11:11"
        type_name = "적립"
        info = "생일 축하"
        cash = 1000
    }
    userCash.history.add(h1)

    val h2 = CashHistory().apply {
        save_use_dt = "2023-08-28 11:11:11"
        type_name = "적립"
        info = "생일 축하"
        cash = 1000
    }
    userCash.history.add(h2)

    val filter = arrayListOf<TypeInfo>().apply {
        add(
            TypeInfo(
                0L,
                name = "전체"
            )
        )
        add(
            TypeInfo(
                1L,
                name = "적립"
            )
        )
        add(
            TypeInfo(
                2L,
                name = "사용"
            )
        )
    }

    // Data and filters are assigned before the call, since the composable reads both from
    // userCashInfo.
    initState.userCashInfo.data = userCash
    initState.userCashInfo.searchFilter = filter

    UIUserCashPageHistory(initState)
}
