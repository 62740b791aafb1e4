/*
 * Keeps the screen objects needed by the top bar and, when invoked inside composition, hands them
 * to UITour.DrawDefaultAppBar with white as the colour argument.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.dramedex.tf1.telrerex.domain.tour.TourRestfulAPI
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import app.banner.TabDestination

// Top bar of the tour screen: the default app bar on a white background.
class AppBarContent(
    private val mainActivity: MainActivityKt,
    private val tabs: ArrayList<TabDestination>,
    private val tours: ArrayList<TourRestfulAPI.Tour>,
    private val navController: NavHostController,
    private val destination: TabDestination?
) {
    @Composable
    operator fun invoke() {
        // All other arguments are evaluated first, then a null destination makes invoke return
        // early, so no app bar is drawn until a destination exists.
        UITour.DrawDefaultAppBar(mainActivity, tours, Color.White, tabs, navController, destination ?: return)
    }
}
