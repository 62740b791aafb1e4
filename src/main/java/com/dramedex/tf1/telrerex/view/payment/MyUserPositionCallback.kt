/*
 * Layout callback that records this node's y offset in its parent, in pixels, as the activity's
 * my-user scroll target, replacing the stored value on every call.
 */
package com.dramedex.tf1.telrerex.view.payment

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

class MyUserPositionCallback(private val activity: PaymentActivity) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val offset = coordinates.positionInParent()
        activity.mUiMyUserScrollToPosition = offset.y
    }
}
