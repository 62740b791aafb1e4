/*
 * Builds the tour section's top bar inside a Row: a left column with a title and a horizontal tab
 * strip, and a right-aligned "모두보기" text. The title comes from the first tour's category name, and
 * each tab logs a route-specific event before navigating to its route. View all reads the current
 * navigation route, picks the first tour whose tourType equals it and opens that tour's allLink.
 * The title and the view-all lookup read the same tours list, so its order decides both the title
 * shown and which tour a route resolves to.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.banner.TabDestination
import app.theme.ColorPalette
import app.theme.dpToSp
import app.theme.VXSPOQAFontFamily
import com.telrerex.common.composeui.clickable
import com.telrerex.common.composeui.navigateSingleTopTo
import com.dramedex.tf1.telrerex.domain.tour.TourRestfulAPI
import com.telrerex.helper.LogHelper
import com.telrerex.view.common.KakaoWebActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt

/**
 * A composable lambda over RowScope, so the caller's Row supplies the scope needed for the weight
 * and alignment of the view-all text.
 */
internal class TopBarContent(
    private val tours: ArrayList<TourRestfulAPI.Tour>,
    private val tabs: ArrayList<TabDestination>,
    private val selectedTab: TabDestination,
    private val navController: NavHostController,
    private val activity: MainActivityKt
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The column takes 75% of the row width; the view-all text gets the rest through its
        // weight.
        Column(
            modifier = Modifier.fillMaxWidth(0.75f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                // Falls back to a fixed title when the first tour has no category name
                text = (tours.getOrNull(0)?.tourCategoryName ?: "합리적으로 떠나는 골프투어"),
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = 18.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Start
            )
            LazyRow(
                modifier = Modifier.padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One tab per destination; a tab is highlighted when it equals selectedTab, which
                // is fixed at construction, so moving the highlight needs a new instance with a
                // different selectedTab.
                items(tabs) { tabDestination ->
                    UITour.TabView(
                        title = tabDestination.name,
                        isSelected = selectedTab == tabDestination,
                        onSelected = {
                            when (tabDestination.route) {
                                "tour" -> {
                                    // Logging happens before navigation; routes other than "tour"
                                    // and "oversea_tour" navigate without any log event.
                                    LogHelper.getInstance().setLog(
                                        LogHelper.EventName.main_tourKorea_tab_tap.name
                                    )
                                }
                                "oversea_tour" -> {
                                    LogHelper.getInstance().setLog(
                                        LogHelper.EventName.main_tourOversea_tab_tap.name
                                    )
                                }
                            }
                            navController.navigateSingleTopTo(tabDestination.route)
                        }
                    )
                }
            }
        }
        // Only the "tour" and "oversea_tour" routes act; on any other route, or with no current
        // destination, tapping view all does nothing.
        val onViewAll: () -> Unit = {
            when (navController.currentDestination?.route) {
                "tour" -> {
                    // Matches tourType against the route string: with tours of types ["tour",
                    // "oversea_tour"] on route "oversea_tour", the second tour is chosen; with no
                    // match the result is null.
                    val tour = tours.firstOrNull {
                        it.tourType == navController.currentDestination?.route
                    }
                    // A missing tour means a null allLink is passed; this branch opens with an
                    // empty title.
                    KakaoWebActivity.startActivity(activity, tour?.allLink, "")
                    LogHelper.getInstance().setLog(
                        LogHelper.EventName.main_tourKorea_viewall_tap.name
                    )
                }
                "oversea_tour" -> {
                    val tour = tours.firstOrNull {
                        it.tourType == navController.currentDestination?.route
                    }
                    // Same lookup as the "tour" branch, but the opened screen gets a fixed title.
                    KakaoWebActivity.startActivity(activity, tour?.allLink, "해외투어 패키지")
                    LogHelper.getInstance().setLog(
                        LogHelper.EventName.main_tourOversea_viewall_tap.name
                    )
                }
            }
        }
        Text(
            modifier = scope.run {
                Modifier
                    .weight(1f)
                    .padding(end = 20.dp)
                    .align(Alignment.Bottom)
                    .clickable(onClick = onViewAll)
            },
            text = "모두보기",
            color = Color(0xFF9EABBA),
            fontSize = 14.dp.dpToSp(),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.End
        )
    }
}
