/*
 * Holds two reassignable composables that turn a tour product record into a UITour.TourProduct
 * card, one named for Korea and one for overseas.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.runtime.Composable
import com.dramedex.tf1.telrerex.domain.tour.TourRestfulAPI
import com.telrerex.view.main.composeui.main.UITour

object TourComposables {
    /**
     * Each field is passed straight through, with badge feeding badges. Nothing is formatted or
     * checked here, so price and currency reach the card exactly as stored.
     */
    internal var koreaProductCard: @Composable (TourRestfulAPI.Tour.Item.Product) -> Unit = { data ->
        UITour.TourProduct(
            image = data.imageUrl,
            rating = data.avgStarScore,
            name = data.name,
            badges = data.badge,
            price = data.price,
            currency = data.currency,
        )
    }
    /**
     * This is the same mapping as koreaProductCard. Editing one leaves the other unchanged.
     */
    internal var overseaProductCard: @Composable (TourRestfulAPI.Tour.Item.Product) -> Unit = { data ->
        UITour.TourProduct(
            image = data.imageUrl,
            rating = data.avgStarScore,
            name = data.name,
            badges = data.badge,
            price = data.price,
            currency = data.currency,
        )
    }

}
