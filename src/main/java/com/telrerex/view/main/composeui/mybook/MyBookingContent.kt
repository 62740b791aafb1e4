/*
 * Draws the booking screen from a view model: a white column holding a header, a gray divider and
 * a sub-header chosen by the selected booking tab. A slide-down banner is layered over that column
 * in the same Box. The banner's visibility comes from the model's add-friend animation flag, which
 * is collected as Compose state. Its title and message are read from two model fields each time it
 * composes. Because the banner is declared after the column inside the Box, it draws on top of the
 * content instead of pushing it down.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.COLOR_GRAY_50
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

@Composable
fun MyBookingContent(model: MyBookingFgViewModel) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BookingHeader()

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                color = COLOR_GRAY_50
            )

            // Any value without its own branch falls to the empty else, so nothing is drawn below
            // the divider.
            when (model.selectedBookingTab.value) {
                BookingTab.MY_BOOKING -> MyBookingHeader()
                BookingTab.BOOKING_PLUS -> BookingPlusHeader()
                BookingTab.BOOKING_CANCEL -> MyBookingCancelHeader()
                else -> {}
            }
        }

        // Each new value of the flag recomposes this scope and starts the banner's slide in or
        // slide out.
        val showAddFriendAnim by model.showAddFriendAnimation.collectAsState()

        // Aligned to the outer Box's top center; with an offset of minus the full height, the 130
        // dp banner starts at -130 dp and slides to 0, then leaves the same way.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.TopCenter),
            visible = showAddFriendAnim,
            // slides in from and out to the top edge
            enter = slideInVertically(
                initialOffsetY = { fullHeight -> -fullHeight }
            ),
            exit = slideOutVertically(
                targetOffsetY = { fullHeight -> -fullHeight }
            )
        ) {
            // Fixed at 130 dp tall; FillBounds stretches the blur image over the whole area
            // whatever its own aspect ratio, and the text column is centred on it.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .height(130.dp)
                    .paint(
                        painterResource(id = DrawableIds.bg_blur),
                        contentScale = ContentScale.FillBounds
                    ),
                contentAlignment = Alignment.Center,

                ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null title from the model falls back to the default add-friend title
                    // string resource.
                    Text(
                        text = (model.setSlideDownTitleOF.get()
                            ?: stringResource(StringResources.mybook_add_friend_top_sheet_title)),
                        color = Color.White,
                        fontSize = 24.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )

                    // A null message becomes an empty string, so this Text still takes up its line
                    // plus the 8 dp top padding.
                    Text(
                        modifier = Modifier.padding(top = 8.dp),
                        text = model.setSlideDownMsgOF.get() ?: "",
                        color = Color.White,
                        fontSize = 16.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
