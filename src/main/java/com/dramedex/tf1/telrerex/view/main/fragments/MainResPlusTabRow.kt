/*
 * Builds the horizontally scrolling row of pill-shaped tab buttons that sits above the fragment's
 * pager. The selected look follows pagerState.targetPage, so a pill takes the selected style as
 * soon as a scroll toward its page begins. A tap first runs work chosen by the tab's menuCd, such
 * as a view-model request and event logging. It then launches an animated scroll to that tab's
 * page on the fragment's coroutine scope. An exception thrown anywhere in the click handler is
 * caught and discarded, so the scroll does not start if an earlier step throws.
 */
package com.dramedex.tf1.telrerex.view.main.fragments

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.dramedex.tf1.telrerex.data.model.bookingmanager.ReservPlusTabInfo
import com.telrerex.helper.AdFitNativeHelper
import com.telrerex.helper.AdjustEventHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.main.composeui.main.UIExclusiveDeal
import kotlinx.coroutines.launch
import navigation.ExclusiveTab
import navigation.ManagerTab
import navigation.OpenRunTab
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_200
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.view.main.fragments.MainResPlusFragment

    //예약 플러스 - 탭 메뉴
fun mainResPlusTabRow(
    tabs: ArrayList<ReservPlusTabInfo>,
    fragment: MainResPlusFragment
): @Composable BoxScope.() -> Unit = {
        // 탭
        Row(
            modifier = Modifier
                .background(COLOR_GRAY_10)
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(start = 20.dp, top = 7.dp, end = 20.dp, bottom = 24.dp),
            horizontalArrangement = Arrangement.Start
        ) {


            // Each tab gets one Text, in list order, and its index is also the pager page it
            // scrolls to. The tab list must therefore match the pager's pages one to one. The
            // selected pill has no border and a dark background. Every other pill has a 1dp gray
            // border on white.
            tabs.forEachIndexed { index, obj ->
                Text(
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .border(
                            if (index == fragment.pagerState.targetPage) 0.dp else 1.dp,
                            COLOR_GRAY_200,
                            RoundedCornerShape(50.dp)
                        )
                        .clip(RoundedCornerShape(50.dp))
                        .background(if (index == fragment.pagerState.targetPage) COLOR_GRAY_1000 else Color.White)
                        .padding(start = 12.dp, end = 12.dp, top = 8.dp, bottom = 8.dp)
                        .clickable(onClick = {
                            try{
                                // A menuCd that matches none of the three routes does no extra
                                // work and goes straight to the scroll.
                                when (obj.menuCd) {
                                    // The manager tab asks the view model for manager data with
                                    // true. It then logs the tap to both LogHelper and Adjust.
                                    ManagerTab.route -> {
                                        fragment.vm.requestNordaLixUserManagerTime(true)
                                        LogHelper.getInstance().setLog(LogHelper.EventName.main_manager_tap.getSpan())
                                        AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_manager_tap.value)

                                        // 클릭 카운트 발송
                                        if(tabs[fragment.pagerState.currentPage].menuCd != obj.menuCd) {
                                            // currentPage still holds the page shown before this
                                            // tap, because the scroll is launched later. The enter
                                            // event is therefore logged only when arriving from
                                            // another tab. Tapping the tab already shown logs only
                                            // the tap.
                                            LogHelper.getInstance().setLog(LogHelper.EventName.main_manager_enter.name)
                                        }

                                        // 애드핏 배너 내리고 다시 요청
                                        AdFitNativeHelper.unloadNaviteAd()
                                        // The native ad is unloaded before a new loader is started
                                        // with the fragment's act. This gives a fresh request on
                                        // every manager-tab tap.
                                        AdFitNativeHelper.loadAdFitNativeLoader(fragment.act, "YOUR_ADFIT_UNIT_ID")
                                        // Banner info is cleared here and in the open-run branch,
                                        // but not in the exclusive branch.
                                        UIExclusiveDeal.clearBannerInfo()
                                    }
                                    ExclusiveTab.route -> {
                                        // The exclusive tab reloads the special-price list and
                                        // keeps the exclusive-deal banner info.
                                        fragment.vm.requestSpecialPriceList()

                                        LogHelper.getInstance().setLog(LogHelper.EventName.main_exclusive_tap.getSpan())
                                        AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_exclusive_tap.value)

                                        // 클릭 카운트 발송
                                        if(tabs[fragment.pagerState.currentPage].menuCd != obj.menuCd) {
                                            LogHelper.getInstance().setLog(LogHelper.EventName.main_exclusive_enter.name)
                                        }
                                    }

                                    OpenRunTab.route -> {
                                        // When no currentSiGunGu is set, the list request is
                                        // skipped, but logging and the scroll still run.
                                        StaticDataHelper.getInstance().currentSiGunGu?.let {
                                            fragment.vm.requestBrilemexMainList(it.seq)
                                        }

                                        AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_openrun_tap.value)
                                        // This branch logs the tap by its enum name, where the
                                        // other two branches log getSpan().
                                        LogHelper.getInstance().setLog(LogHelper.EventName.main_openrun_tap.name)

                                        // 클릭 카운트 발송
                                        if(tabs[fragment.pagerState.currentPage].menuCd != obj.menuCd) {
                                            LogHelper.getInstance().setLog(LogHelper.EventName.main_openrun_enter.name)
                                        }
                                        UIExclusiveDeal.clearBannerInfo()
                                    }
                                }

                                // animateScrollToPage suspends, so it must run inside a coroutine.
                                // Once it starts, targetPage becomes index and the pills restyle.
                                // collectTabBannerState reacts when currentPage changes.
                                fragment.coroutineScope.launch {
                                    fragment.pagerState.animateScrollToPage(index)
                                }
                            }catch (ex: Exception){}
                        }),
                    text = buildAnnotatedString {
                        // The first span is the menu name: white on the selected pill and gray
                        // otherwise. A null menuName is drawn as an empty string.
                        withStyle(
                            style = SpanStyle(
                                color = if (index == fragment.pagerState.targetPage) Color.White else COLOR_GRAY_500,
                                fontSize = dpToSp(14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily
                            )
                        ) {
                            append("${obj.menuName ?: ""}")
                        }

                        // Focus text is added only when it is non-null and non-empty. It follows a
                        // single space and uses bold primary color whether or not the tab is
                        // selected. For example, a name "Deals" with focus "New" renders "Deals
                        // New", with only "New" highlighted.
                        if (obj.menuNameFocus?.isNotEmpty() == true) {
                            withStyle(
                                style = SpanStyle(
                                    color = COLOR_KAKAOVX_PRIMARY,
                                    fontSize = dpToSp(14.dp),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            ) {
                                append(" ")
                                append("${obj.menuNameFocus ?: ""}")
                            }
                        }
                    }
                )
            }
        }
}
