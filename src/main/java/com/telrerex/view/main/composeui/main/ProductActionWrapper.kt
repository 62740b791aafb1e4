/*
 * Binds one product to a product action, giving a no-argument callback that runs the action with
 * that product.
 */
package com.telrerex.view.main.composeui.main

import com.dramedex.tf1.telrerex.domain.tour.TourRestfulAPI

internal class ProductActionWrapper(
    private val action: (TourRestfulAPI.Tour.Item.Product) -> Unit,
    private val product: TourRestfulAPI.Tour.Item.Product
) : () -> Unit {

    override fun invoke() {
        action(product)
    }
}
