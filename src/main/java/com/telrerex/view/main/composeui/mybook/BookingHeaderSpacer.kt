/*
 * Builds a lazy-list item that reserves vertical space above the booking list, with its height
 * taken from the view model's event banner.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

// Leaves room for the event banner only when it has an image.
fun BookingHeaderSpacer(model: MyBookingFgViewModel): @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier
        .fillMaxWidth()
        .height(height = if (model.eventBanner.value?.imageUrl.isNullOrEmpty()) {
            // A null banner, a null imageUrl or an empty imageUrl all collapse the spacer to zero
            // height.
            0.dp
        } else {
            80.dp
        }))
}
