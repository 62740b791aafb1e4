/*
 * Layout callback that stores this node's vertical offset within its parent, in pixels, on the
 * activity; ScrollToJoinerCoroutine later rounds that value and scrolls to it.
 */
package com.dramedex.tf1.telrerex.view.payment

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

class JoinerPositionCallback(private val activity: PaymentActivity) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val offset = coordinates.positionInParent()
        activity.mUiJoinerScrollToPosition = offset.y
    }
}
