/*
 * Renders a three-tab cash back history panel. A remembered tab index picks which list of the
 * CashBackState history is shown, and the tab row and the list body below it both read that index.
 * Each tab's label records its measured width in tabWidths, and the indicator uses that width to
 * size itself under the selected tab. A tab click stores the new index through setTabIndex and
 * logs a tap event. The first two list branches log a show event when they enter composition.
 */
package app.cashback.compose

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.StringResources
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_50
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.vxCustomTabIndicatorOffset
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.cashback.CashBackHistory
import app.cashback.state.CashBackState

/**
 * Reads uiState only and never changes it. The tab index is the only state this composable owns,
 * and clicks in its own tab row are the only thing that changes it.
 */
@Composable
fun UICashBackPageList(
    uiState: CashBackState
){

    // Starts at 0, so the first tab and its refund list show first. remember keeps the value
    // across recompositions, but it goes back to 0 whenever this composable leaves composition and
    // comes back.
    val tabIndex = remember { mutableIntStateOf(0) }

    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                top = 20.dp
            ),
        Arrangement.Top,
        Alignment.Start
    ) {

        /**
         * tabBar
         */
        val tabWidths = remember { mutableStateListOf<Dp>(0.dp, 0.dp, 0.dp) }
        // Captured here because onTextLayout gives widths in pixels, and the indicator needs Dp.
        // For example, 120 px at density 2.0 becomes 60.dp.
        val density = LocalDensity.current

        // The selected index, the indicator and each tab's colour all read the same
        // MutableIntState, so one click updates them together. tabPositions and tabWidths are both
        // indexed by the current tab, so tabWidths must hold one slot per Tab below. Adding a tab
        // without a slot would throw when the indicator indexes past the list. Each slot stays at
        // 0.dp until its label is first laid out, so the indicator can briefly draw with zero
        // width.
        ScrollableTabRow(
            selectedTabIndex = getTabIndex(tabIndex),
            modifier = Modifier
                .wrapContentWidth()
                .background(Color.White),
            backgroundColor = Color.White,
            contentColor = Color.White,
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.vxCustomTabIndicatorOffset(
                        tabPositions[getTabIndex(tabIndex)],
                        tabWidths[getTabIndex(tabIndex)]
                    ),
                    height = TabRowDefaults.IndicatorHeight * 1.5f,
                    color = COLOR_GRAY_1000
                )
            },
            tabs = {

                Tab(
                    selected = getTabIndex(tabIndex) == 0,
                    onClick = {
                        setTabIndex(tabIndex, 0)
                        LogHelper.getInstance().setLog(LogHelper.EventName.cashmanage_cashlist_tap.name)
                    },
                    text = {
                        Text(
                            text = "환급캐시내역",
                            color = if(getTabIndex(tabIndex) == 0) COLOR_GRAY_1000 else COLOR_GRAY_300,
                            fontSize = 16.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                            letterSpacing = 0.sp,
                            textAlign = TextAlign.Center,
                            onTextLayout = { textLayoutResult ->
                                tabWidths[0] = with(density) { textLayoutResult.size.width.toDp() }
                            }
                        )
                    },
                    selectedContentColor = Color.White,
                    unselectedContentColor = Color.White
                )

                Tab(
                    selected = getTabIndex(tabIndex) == 1,
                    onClick = {
                        setTabIndex(tabIndex, 1)
                        LogHelper.getInstance().setLog(LogHelper.EventName.cashmanage_expected_tap.name)
                    },
                    text = {
                        Text(
                            text = "예정",
                            color = if(getTabIndex(tabIndex) == 1) COLOR_GRAY_1000 else COLOR_GRAY_300,
                            fontSize = 16.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                            letterSpacing = 0.sp,
                            textAlign = TextAlign.Center,
                            onTextLayout = { textLayoutResult ->
                                tabWidths[1] = with(density) { textLayoutResult.size.width.toDp() }
                            }
                        )
                    },
                    selectedContentColor = COLOR_GRAY_10,
                    unselectedContentColor = COLOR_GRAY_10
                )

                Tab(
                    selected = getTabIndex(tabIndex) == 2,
                    onClick = {
                        setTabIndex(tabIndex, 2)
                        LogHelper.getInstance().setLog(LogHelper.EventName.cashmanage_withdrawlist_tap.name)
                    },
                    text = {
                        Text(
                            text = "출금내역",
                            color = if(getTabIndex(tabIndex) == 2) COLOR_GRAY_1000 else COLOR_GRAY_300,
                            fontSize = 16.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                            letterSpacing = 0.sp,
                            textAlign = TextAlign.Center,
                            onTextLayout = { textLayoutResult ->
                                tabWidths[2] = with(density) { textLayoutResult.size.width.toDp() }
                            }
                        )
                    },
                    selectedContentColor = COLOR_GRAY_10,
                    unselectedContentColor = COLOR_GRAY_10
                )

            }
        )

        // A full-width 1.dp rule that separates the tab row from the list body.
        Divider(
            modifier = Modifier
                .fillMaxWidth(),
            color = COLOR_GRAY_50,
            thickness = 1.dp,
            startIndent = 0.dp
        )


        // The body is a plain Column, not a lazy list, so every entry of the selected list is
        // composed at once.
        Column(
            Modifier
                .padding(
                    start = 20.dp,
                    top = 26.dp,
                    end = 20.dp
                ),
            Arrangement.Top,
            Alignment.Start
        ) {

            // Only one branch runs, chosen by the current index. setTabIndex is only called with
            // 0, 1 or 2, so these three cases cover every value the index can take.
            if (getTabIndex(tabIndex) == 0){
                // An empty refund list shows the no-item message instead of rows.
                if (!uiState.cashBackSaveInfo.history.refund.isEmpty()){
                    // The second argument is true only for the final entry. With three entries,
                    // only i = 2 gets true.
                    for (i in 0 until uiState.cashBackSaveInfo.history.refund.size){
                        UICashBackListItem(
                            uiState.cashBackSaveInfo.history.refund[i],
                            i == uiState.cashBackSaveInfo.history.refund.size -1
                        )
                    }
                }else{
                    // Shown when the refund list is empty. The message text comes from the shared
                    // string resources.
                    UICashBackNoList(
                        stringResource(id = StringResources.cashback_savelist_no_item_msg)
                    )
                }

                // This runs when this branch enters composition, so the event is logged once per
                // tab switch, not on every recomposition.
                LaunchedEffect(Unit) {
                    // Keyed on Unit, so it does not rerun while the index stays 0. It runs again
                    // after the user switches away and back.
                    LogHelper.getInstance().setLog(LogHelper.EventName.cashmanage_cashlist_show.name)
                }

            }else if (getTabIndex(tabIndex) == 1){
                // Same pattern as the first tab, but it reads the saveplan list.
                if (!uiState.cashBackSaveInfo.history.saveplan.isEmpty()){
                    // The last-item flag is worked out the same way as in the refund loop.
                    for (i in 0 until uiState.cashBackSaveInfo.history.saveplan.size){
                        UICashBackListItem(
                            uiState.cashBackSaveInfo.history.saveplan[i],
                            i == uiState.cashBackSaveInfo.history.saveplan.size -1
                        )
                    }
                }else{
                    // Shown when the saveplan list is empty, using its own no-item message.
                    UICashBackNoList(
                        stringResource(id = StringResources.cashback_planlist_no_item_msg)
                    )
                }

                // Like the first tab, this is logged once each time the planned tab is shown.
                LaunchedEffect(Unit) {
                    // Logs the show event for this tab when this branch enters composition.
                    LogHelper.getInstance().setLog(LogHelper.EventName.cashmanage_expected_show.name)
                }
            }else if(getTabIndex(tabIndex) == 2){
                // The third tab draws each row with UICashBackListWithDrawalItem, which receives
                // the whole uiState as well as the row's entry and the last-item flag.
                if (!uiState.cashBackSaveInfo.history.refundRequestList.isEmpty()){
                    for (i in 0 until uiState.cashBackSaveInfo.history.refundRequestList.size){
                        UICashBackListWithDrawalItem(
                            uiState,
                            uiState.cashBackSaveInfo.history.refundRequestList[i],
                            i == uiState.cashBackSaveInfo.history.refundRequestList.size -1
                        )
                    }
                }else{
                    // Shown when refundRequestList is empty.
                    UICashBackNoList(
                        stringResource(id = StringResources.cashback_withdrawlist_no_item_msg)
                    )
                }

            }

        }

    }

}


/**
 * Design-time preview that fills a default CashBackState with sample data and renders the panel.
 */
@Preview
@Composable
fun UICashBackPageListPreview(){
    // Builds a default state, then adds items to its history lists directly, so those lists must
    // be mutable.
    val uiState = CashBackState()
    // Each field below is set one by one on a default CashBackHistory.
    val historyData = CashBackHistory()
    historyData.save_dt = "2023-08-28 11:11:11"
    historyData.save_from_name = "샘플 골프장"
    historyData.saving_type_name = "환급가능캐시 적립"
    historyData.save_info = "샘플 골프장 환급할인"
    historyData.save_cash = 2000
    historyData.saving_type = "save"
    historyData.expire_due_dt = "2023-08-28"

    // Puts one entry in the refund list, so the first tab shows a single row, flagged as last.
    uiState.cashBackSaveInfo.history.refund.add(historyData)

    // A separate instance with the same values, so the two lists do not share one object.
    val historyData2 = CashBackHistory()
    historyData2.save_dt = "2023-08-28 11:11:11"
    historyData2.save_from_name = "샘플 골프장"
    historyData2.saving_type_name = "환급가능캐시 적립"
    historyData2.save_info = "샘플 골프장 환급할인"
    historyData2.save_cash = 2000
    historyData2.saving_type = "save"
    historyData2.expire_due_dt = "2023-08-28"

    // Puts one entry in the saveplan list, so the second tab also shows a single row.
    uiState.cashBackSaveInfo.history.saveplan.add(historyData2)


    // The preview starts at index 0 like any fresh composition, so it shows the refund tab.
    UICashBackPageList(uiState)
}

/**
 * Reads intValue, so any composable or lambda that calls it during composition recomposes when the
 * index changes.
 */
private fun getTabIndex(tabIndex: MutableIntState): Int {
    return tabIndex.intValue
}

/**
 * Writes the new index. The write triggers recomposition of every reader of getTabIndex above,
 * which moves the indicator, recolours the labels and swaps the list body.
 */
private fun setTabIndex(tabIndex: MutableIntState, index: Int) {
    tabIndex.intValue = index
}
