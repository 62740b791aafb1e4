/*
 * Loads the plan's logo into a 96dp square, cropped to fill it, and shows img_c while the image
 * loads and when loading fails.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.R
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dramedex.tf1.telrerex.data.model.mybook.MatchUserPlanList

class GolfLogoImage(
    private val list: MatchUserPlanList
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // When golfNameExposureYN is "N" the request data is null, so the logo is never fetched
        // and Coil shows the img_c error image instead. Any other value, null included, requests
        // list.logo with a crossfade.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(if (list.golfNameExposureYN != "N") list.logo else null)
                .error(R.DrawableIds2.img_c)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .size(96.dp)
                .background(Color(0xFFEEEFF0)),
            placeholder = painterResource(R.DrawableIds2.img_c),
            error = painterResource(R.DrawableIds2.img_c),
            contentScale = ContentScale.Crop
        )
    }
}
