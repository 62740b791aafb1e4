package com.telrerex.view.main.composeui.main

import androidx.compose.runtime.Composable
import com.dramedex.tf1.telrerex.domain.tour.TourRestfulAPI

object TourComposables {
    /**
     * Maps a Product to a tour card. The currency field is passed as the price unit.
     */
    internal var lambda1: @Composable (TourRestfulAPI.Tour.Item.Product) -> Unit = { data ->
        TourViews.TourProduct(
            imageUrl = data.imageUrl,
            avgStarScore = data.avgStarScore,
            productName = data.name,
            badge = data.badge,
            price = data.price,
            priceUnit = data.currency,
        )
    }
    /**
     * This is the same mapping as lambda1. Editing one leaves the other unchanged.
     */
    internal var lambda2: @Composable (TourRestfulAPI.Tour.Item.Product) -> Unit = { data ->
        TourViews.TourProduct(
            imageUrl = data.imageUrl,
            avgStarScore = data.avgStarScore,
            productName = data.name,
            badge = data.badge,
            price = data.price,
            priceUnit = data.currency,
        )
    }

}
