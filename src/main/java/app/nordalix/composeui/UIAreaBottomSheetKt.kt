/*
 * Shows a two-tab bottom sheet backed by a two-page horizontal pager, with UIAreaPage on one page
 * and UIGolfPage on the other, each given its own observable selection list. The tab row, the
 * pager and a confirmation popup share the tabIndex state, the pager state and the two lists. Tab
 * clicks and popup confirmation scroll the pager, and a snapshot flow copies each current-page
 * change back into tabIndex. Switching tabs while the other tab's list holds entries goes through
 * the popup, whose confirm action clears that list before moving. Page callbacks forward results
 * to the optional view model, and the close icon dismisses the sheet and resets two of its live
 * flags.
 */
package app.nordalix.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.ScrollableTabRow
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
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import com.dramedex.tf1.telrerex.common.composeui.UIPopupTwoButton
import com.telrerex.common.composeui.clickableSingle
import com.telrerex.common.composeui.vxCustomTabIndicatorOffset
import com.dramedex.tf1.telrerex.data.model.AreaInfo
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.aicall.RegistNordaLixInfo
import com.dramedex.tf1.telrerex.view.nordalix.viewmodel.NordaLixRegistViewModel
import kotlinx.coroutines.launch
import app.resources.R
import app.theme.ColorPalette
import app.theme.dpToSp
import app.theme.VXSPOQAFontFamily
import app.dialog.sheet.ComposeBottomSheet

/**
 * Every parameter except registNordaLixInfo may be null, as in the preview. The safe calls then
 * skip the view model updates and the dismiss, and the sheet still renders. editTabIndex is passed
 * unchanged to the area page.
 */
@Composable
fun UIAreaBottomSheet(
    nordaLixRegistViewModel: NordaLixRegistViewModel?,
    registNordaLixInfo: RegistNordaLixInfo,
    bottomSheet: ComposeBottomSheet?,
    editTabIndex: Int,
) {
 
    // Opens on the second page only when golf entries exist and no areas do. For example, two golf
    // entries and an empty area list start at page 1, while a single area entry starts at page 0.
    // The trailing lambda fixes the page count at two, matching the two tabs.
    val pagerState =
        rememberPagerState(
            if (registNordaLixInfo.golfInfoList.isNotEmpty() && registNordaLixInfo.areaList.isEmpty()) {
                1
            } else {
                0
            },
            initialPageOffsetFraction = 0f
        ) { 2 }

    // tab 선택 상태
    var tabIndex by remember {
        // Repeats the pager's start condition so the tab highlight and the pager agree on the
        // first frame. Because remember has no keys, later changes to registNordaLixInfo do not
        // re-pick the starting tab.
        mutableStateOf(
            if (registNordaLixInfo.golfInfoList.isNotEmpty() && registNordaLixInfo.areaList.isEmpty()) {
                1
            } else {
                0
            }
        )
    }

    val coroutineScope = rememberCoroutineScope()
    // Controls UIPopupTwoButton. A blocked tab click sets it to true, and either popup button sets
    // it back to false.
    val openAlertDialog = remember { mutableStateOf(false) }


    // Selections held by this sheet and handed to the pages. Whether a list is empty decides if a
    // tab switch needs confirmation, and confirming clears one of the lists.
    val areaList = remember {
        mutableStateListOf<AreaInfo>()
    }
    val golfList = remember {
        mutableStateListOf<GolfInfo>()
    }

    val keyboardController = LocalSoftwareKeyboardController.current

    // Tapping anywhere on the sheet's background hides the soft keyboard; each tab click hides it
    // as well.
    Column(
        modifier = Modifier.fillMaxWidth().clickableSingle {
            keyboardController?.hide()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title Area
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = 20.dp, topEnd = 20.dp
                    )
                ).background(Color.White)
        ) {
            Text(
                text = stringResource(id = R.string.round_plan_area_bottom_sheet_title),
                modifier = Modifier
                    .padding(start = 20.dp, top = 30.dp)
                    .align(Alignment.TopStart),
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = 20.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
            )

            Image(painter = painterResource(id = R.drawable.ic_close_round_black),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 30.dp, end = 20.dp)
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .clickableSingle { bottomSheet?.dismiss() ; nordaLixRegistViewModel?.initAreaLD?.value  = false
                        nordaLixRegistViewModel?.initGolfLD?.value  = false },
                contentScale = ContentScale.Fit
            )
        }

        // TabRow Title Area
        Row(
            modifier = Modifier
                .background(Color.White)
                .padding(top = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val density = LocalDensity.current

            // Measured text widths of the two tab labels, both 0.dp until their first text layout.
            // The indicator reads the entry for the selected tab, so the underline follows the
            // label width rather than the whole tab cell.
            val tabWidths = remember {
                mutableStateListOf<Dp>().apply {
                    add(0.dp)
                    add(0.dp)
                }
            }

            ScrollableTabRow(
                selectedTabIndex = tabIndex,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White),
                backgroundColor = Color.White,
                contentColor = Color.White,
                edgePadding = 0.dp,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier.vxCustomTabIndicatorOffset(
                            currentTabPosition = tabPositions[tabIndex],
                            tabWidth = tabWidths[tabIndex]
                        ),
                        color = ColorPalette.COLOR_GRAY_1000,
                        height = TabRowDefaults.IndicatorHeight * 1.5f
                    )
                },
            ) {
                // Moving to the first tab is blocked while golfList has entries; the popup opens
                // instead and tabIndex stays as it is. Otherwise tabIndex and the pager move to
                // page 0 together.
                Tab(selected = tabIndex == 0, onClick = {
                    if (golfList.isNotEmpty()) {
                        openAlertDialog.value = true
                    } else {
                        tabIndex = 0
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(0)
                        }
                    }
                    keyboardController?.hide()
                }, selectedContentColor = Color.White,
                    unselectedContentColor = Color.White, text = {
                        val onTextLayout = remember(tabWidths, density) {
                            { result: TextLayoutResult ->
                                tabWidths[0] = with(density) {
                                    // Converts the laid-out label width from pixels to Dp using
                                    // the current density, and stores it as the first tab's
                                    // indicator width.
                                    result.size.width.toDp()
                                }
                            }
                        }
                        Text(
                            text = stringResource(id = R.string.round_plan_area_bottom_sheet_tab_area_title),
                            color = if (tabIndex == 0) {
                                ColorPalette.COLOR_GRAY_1000
                            } else {
                                ColorPalette.COLOR_GRAY_300
                            },
                            fontSize = 16.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.sp,
                            onTextLayout = onTextLayout
                        )
                    })
                // Mirrors the first tab: entries in areaList block the switch to the second tab
                // and open the popup instead.
                Tab(selected = tabIndex == 1, onClick = {
                    if (areaList.isNotEmpty()) {
                        openAlertDialog.value = true
                    } else {
                        tabIndex = 1
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(1)
                        }
                    }

                    keyboardController?.hide()
                }, selectedContentColor = ColorPalette.COLOR_GRAY_10,
                    unselectedContentColor = ColorPalette.COLOR_GRAY_10, text = {
                        val onTextLayout = remember(tabWidths, density) {
                            { result: TextLayoutResult ->
                                tabWidths[1] = with(density) {
                                    result.size.width.toDp()
                                }
                            }
                        }
                        Text(
                            text = stringResource(id = R.string.round_plan_area_bottom_sheet_tab_golf_title),
                            color = if (tabIndex == 1) {
                                ColorPalette.COLOR_GRAY_1000
                            } else {
                                ColorPalette.COLOR_GRAY_300
                            },
                            fontSize = 16.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.sp,
                            onTextLayout = onTextLayout
                        )
                    })

            }
        }

        // 동기화: 스와이프, 탭 클릭 시 상호작용
        LaunchedEffect(pagerState) {
            // Writes the pager's current page into tabIndex on every change, so a swipe also moves
            // the highlight. Swipes change the page without the list checks that tab clicks apply.
            snapshotFlow { pagerState.currentPage }.collect { page ->
                tabIndex = page
            }
        }

        HorizontalPager(state = pagerState, modifier = Modifier.background(Color.White).fillMaxWidth()) { page ->
            when (page) {
                0 -> {
                    // Index 0 maps to the area page and any other index maps to the golf page;
                    // with a page count of two, that other index is 1.
                    UIAreaPage(
                        nordaLixRegistViewModel?.initAreaLD,
                        areaList,
                        registNordaLixInfo,
                        bottomSheet,
                        editTabIndex
                    ){
                        // Forwards the area page's result to the view model with a non-null
                        // assertion. When the view model is null, the safe call skips the whole
                        // call, including evaluation of the argument.
                        nordaLixRegistViewModel?.updateNordaLixAreas(it!!)
                    }
                }

                else -> {
                    UIGolfPage(
                        nordaLixRegistViewModel?.initGolfLD,
                        golfList,
                        registNordaLixInfo,
                        bottomSheet,
                    ) {
                        // Same forwarding as the area page, but sent to the golf update on the
                        // view model.
                        nordaLixRegistViewModel?.updateNordaLixGolfInfo(it!!)
                    }
                }
            }
        }

        // The message is chosen by the same areaList test the confirm action uses, so the text
        // matches the switch that confirming performs.
        UIPopupTwoButton(openAlertDialog,
            if (areaList.isNotEmpty()) {
                stringResource(id = R.string.round_plan_golf_tab_alert_msg)
            } else {
                stringResource(id = R.string.round_plan_area_tab_alert_msg)
            },
            negativeText = stringResource(id = R.string.common_cancel),
            positiveText = stringResource(id = R.string.popup_confirm),
            negative = {
                openAlertDialog.value = false
            },
            positive = {
                openAlertDialog.value = false
                if (areaList.isNotEmpty()) {
                    // With areas selected, confirming moves to the second tab and empties
                    // areaList; otherwise it moves to the first tab and empties golfList. If both
                    // lists have entries, only areaList is cleared.
                    tabIndex = 1
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(1)
                    }
                    areaList.clear()
                } else {
                    tabIndex = 0
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(0)
                    }
                    golfList.clear()
                }
            })
    }
}

@Preview(showBackground = true)
@Composable
fun UIAreaBottomSheetPreview() {
    // Renders with a null view model and default registration info, so the close icon only
    // dismisses the built sheet and page results go nowhere.
    UIAreaBottomSheet(null,
        RegistNordaLixInfo(),
        ComposeBottomSheet.Builder().setComposeView(view = ComposeView(LocalContext.current), null).build(),
        2)
}
