/*
 * Builds the navigation body of the tour screen. invoke() starts the host at the first tab's route
 * and declares two routes, each of which looks up a tour by its tourType and draws it with the
 * matching UITour composable.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.dramedex.tf1.telrerex.domain.tour.TourRestfulAPI
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import app.banner.TabDestination

// Body of the tour screen: a nav host that starts at the first tab's route
// and shows the first tour of the matching type for each route.
class TourNavHostContent(
    private val navController: NavHostController,
    private val tabs: ArrayList<TabDestination>,
    private val tours: ArrayList<TourRestfulAPI.Tour>,
    private val mainActivity: MainActivityKt,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // An empty tabs list throws IndexOutOfBoundsException here; the start route should be
        // "tour" or "oversea_tour".
        val startDestination = tabs[0].route
        // Padding stacks: with a 56 dp top inset the content starts 76 dp down.
        NavHost(navController, startDestination,
            modifier = Modifier
                .padding(innerPadding)
                .padding(top = 20.dp)
            , builder = {
                composable("tour") {
                    // When several tours share this type, only the earliest in list order is
                    // shown.
                    val _target = tours.firstOrNull(){ it.tourType == "tour" }
                    // With no matching tour the route composes nothing, leaving a blank body.
                    if(_target != null)
                        UITour.GiantTour(mainActivity, _target)
                }
                composable("oversea_tour") {
                    // Same lookup as "tour", matching "oversea_tour" instead.
                    val _target = tours.firstOrNull(){ it.tourType == "oversea_tour" }
                    if(_target != null)
                        UITour.OverseaTour(mainActivity, _target)
                }
            })
    }
}
