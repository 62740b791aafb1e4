/*
 * Shows a floating banner card built from MainFloating.State and reports taps through a callback.
 * The whole card is clickable and sends ClickFloatingBanner with the current banner, so the caller
 * decides what a tap does. Inside a fixed-height box, two images from the same banner are stacked.
 * The first is stretched as a background, and the second is drawn on top at its own aspect ratio.
 * A preview renders the card from a sample Banner.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.Banner
import com.telrerex.view.main.composeui.main.MainFloating

@Composable
fun UIMainFloatingBanner(
    state: MainFloating.State,
    onEventSent: (event: MainFloating.MainFloatingEvent) -> Unit
) {
    // Only the top corners are rounded; the bottom corners stay square and the card casts no
    // shadow.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .composedClickable {
                // The event carries state.banner so the handler knows which banner was tapped.
                onEventSent(
                    MainFloating.MainFloatingEvent.ClickFloatingBanner(state.banner)
                )
            },
        shape = RoundedCornerShape(topStart = 13.8.dp, topEnd = 13.8.dp),
        elevation = 0.dp,
    ) {
        // Both images are sized against this fixed 46dp height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp),
            contentAlignment = Alignment.Center
        ) { // 중앙정렬 하기 위해서
            // FillBounds stretches imageUrl to the full width and 46dp height, ignoring its aspect
            // ratio. It is drawn first, so it lies underneath.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(state.banner.imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )

            // Drawn second, so it sits on top. Fit keeps imageUrl2's aspect ratio while it fills
            // the 46dp height, and the box centers it.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(state.banner.imageUrl2)
                    .crossfade(true).build(),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun UIMainFloatingBannerPreView() {

    // Only imageUrl and name are set here, and the banner composable never reads name.
    val bannerFloating = Banner()

    bannerFloating.imageUrl =
        "https://images.cdn.example/upload/dev/service/202309/lYEYe5MZqnWJBx0T6zeTq5SYudAz6f61.png"
    bannerFloating.name = "스윙클럽 멤버십 신규 혜택 보러가기"

    val state = MainFloating.State(
        banner = bannerFloating
    )

    // The empty lambda drops click events in the preview.
    UIMainFloatingBanner(state) { }
}
