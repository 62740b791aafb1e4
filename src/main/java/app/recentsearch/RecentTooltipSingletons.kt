/*
 * Holds one composable lambda that shows a localized tooltip string in white text over a drawable,
 * for use as the content of an AnimatedVisibility. The lambda receives AnimatedVisibilityScope but
 * reads nothing from it, so only the caller's enter and exit transitions decide when it appears.
 */
package app.recentsearch

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

// Tooltip content shown inside an AnimatedVisibility on the recent keyword page
internal object RecentTooltipSingletons {
    /**
     * Declared as a stored value rather than a function, so every caller shares this single lambda
     * instance.
     */
    val tooltip: @Composable() AnimatedVisibilityScope.() -> Unit =
        @Composable {
            val rKeywordSearchRecentTooltip =
                stringResource(R.string.search_keyword_recent_tooltip)
            // Modifier order matters here: the 65dp end padding comes first, so the drawable is
            // fit only into the remaining width, and the 11dp and 18dp paddings come after paint,
            // so they inset the text inside the drawn shape without shrinking the shape.
            Text(
                rKeywordSearchRecentTooltip,
                Modifier
                    .padding(0.dp, 0.dp, 65.dp, 0.dp)
                    .paint(
                        painterResource(R.drawable.combined_shape_right),
                        contentScale = ContentScale.Fit,
                    )
                    .wrapContentHeight(
                        Alignment.CenterVertically
                    )
                    .padding(
                        start = 11.dp,
                        end = 18.dp
                    ),
                Color.White,
                fontSize = dpToSp(12.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Left,
            )
        }
}
