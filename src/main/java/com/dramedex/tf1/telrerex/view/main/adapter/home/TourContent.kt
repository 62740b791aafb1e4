package com.dramedex.tf1.telrerex.view.main.adapter.home

import androidx.compose.runtime.Composable
import app.banner.TabDestination
import com.telrerex.view.main.composeui.main.UITour
import com.dramedex.tf1.telrerex.domain.tour.TourRestfulAPI

class TourContent(
    private val tours: ArrayList<TourRestfulAPI.Tour>,
    private val adapter: HomeAdapter
) {

    @Composable
    operator fun invoke() {

        // Builds one tab per tour in list order. Each index equals the tour's position in the
        // list, each name is the tour's name and each route its type.
        val tabs = arrayListOf<TabDestination>().apply {
            tours.forEachIndexed { index, tour ->
                add(
                    TabDestination(
                        name = "%s".format(tour.tourName),
                        route = tour.tourType,
                        sort = index
                    )
                )
            }
        }

        // Nothing is drawn when there are no tours or the adapter has no activity.
        if (tabs.isNotEmpty()) {
            adapter.act?.let { act ->
                UITour.TourContentView(act, tours, tabs)
            }
        }
    }
}
