/*
 * Draws a pill-shaped floating button split into a filter half and a sort half with a white "|"
 * glyph between them. Each half is its own tap target and calls its callback through a null-safe
 * call, so a null callback makes that half do nothing. The composable holds no state; the caller
 * owns the click behavior and the modifier.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.clickable

@Composable
fun UISearchResultFloatBtn(
    modifier: Modifier,
    onFilterClick: (() -> Unit)?,
    onSortClick: (() -> Unit)?,
) {
    // The caller's modifier is applied first, and the fixed 132 by 46 dp size, clip and background
    // are appended after it. The corner radius of 58 dp is more than half the 46 dp height, so the
    // shape is clamped into a full pill. Clip comes before background so the primary color is cut
    // to that shape.
    Box(
        modifier = modifier
            .width(132.dp)
            .height(46.dp)
            .clip(RoundedCornerShape(58.dp))
            .background(ColorPalette.COLOR_PRIMARY_600),
        contentAlignment = Alignment.Center) {
        // The inner row fills the box's width, so the two weighted halves below share the full 132
        // dp.
        Row (
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With weight 1f on both halves, the divider is measured first at its natural width.
            // The rest is split evenly, so each half gets about (132 minus the divider width) / 2
            // dp, and that whole area, not just the icon, responds to taps.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .clickable(
                        onClick = {
                            onFilterClick?.invoke()
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
            ) {
                // The 8 dp start padding here and the 10 dp end padding on the sort label keep the
                // content away from the rounded ends. The icon has no content description, so the
                // label text carries the meaning.
                Image(
                    painter = painterResource(id = R.DrawableIds2.ic_search_filter_adjust_white),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(20.dp),
                    contentScale = ContentScale.Fit
                )
                Text(
                    text = stringResource(R.StringResources.filter),
                    color = Color.White,
                    fontSize = dpToSp(13.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.End,
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .wrapContentHeight()
                )
            }

            // The separator has no weight or modifier, so it keeps its own glyph width at 14 dp
            // text size, slightly larger than the 13 dp labels.
            Text(
                text = "|",
                color = Color.White,
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )

            // This mirrors the filter half but calls onSortClick, with the same even weight so
            // both tap areas stay the same size.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .clickable(
                        onClick = {
                            onSortClick?.invoke()
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
            ) {
                Image(
                    painter = painterResource(id = R.DrawableIds2.ic_search_filter_sort_white),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp),
                    contentScale = ContentScale.Fit
                )
                Text(
                    text = stringResource(R.StringResources.sort),
                    color = Color.White,
                    fontSize = dpToSp(13.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(start = 2.dp, end = 10.dp)
                        .wrapContentHeight()
                )
            }
        }
    }
}


/**
 * The preview passes null for both callbacks, so taps in the preview do nothing.
 */
@Preview
@Composable
fun UISearchResultFloatBtnPreview() {
    UISearchResultFloatBtn(
        modifier = Modifier,
        onFilterClick = null,
        onSortClick = null)
}
