/*
 * Renders a vertical sheet: an optional centered title and subtitle, an optional lazily built list
 * of option rows, and a full-width tappable footer bar that calls onClick. Each of the first three
 * sections is skipped when its input is null, but the 30 dp gap and the footer always appear. The
 * option rows come from SortOptionRowContent, which receives the options as strings together with
 * activity and bannerListState.
 */
package app.hidden

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.dpToSp
import app.theme.VXSPOQAFontFamily
import com.dramedex.tf1.telrerex.view.hidden.HiddenListActivity

@Composable
fun HiddenItemContent(
    title: String?,
    subtitle: String?,
    options: List<Any>?,
    onClick: () -> Unit,
    activity: HiddenListActivity,
    bannerListState: State<String?>,
    footer: String
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        title?.let{
            // The title's weight depends on the subtitle: a null or empty subtitle gives Medium,
            // and any non-empty subtitle gives Bold, so a title with no subtitle draws lighter.
            Text(
                text = it,
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = 24.dp.dpToSp(),
                fontWeight = if (subtitle?.isEmpty() != false) FontWeight.Medium else FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, top = 30.dp)
            )
        }
        subtitle?.let {
            // Unlike the title, the subtitle has no fillMaxWidth, so TextAlign.Center only centers
            // wrapped lines within the text's own width, and the block sits at the start of the
            // Column.
            Text(
                text = it,
                color = ColorPalette.COLOR_GRAY_500,
                fontSize = 20.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(start = 20.dp, top = 12.dp, end = 20.dp)
            )
        }
        options?.let {
            // One row is created per option. Inside the items lambda, it still refers to the
            // options list, so each row receives the whole list mapped through toString plus its
            // own index i, applied on the item scope.
            LazyColumn(
                content = {
                    items(it.size) { i ->
                        SortOptionRowContent(it.map { option -> option.toString() }, activity, bannerListState)(this, i)
                    }
                },
                modifier = Modifier
                    .padding(horizontal = 20.dp)
            )
        }
        Spacer(Modifier.height(30.dp))
        // Remembering the wrapper keyed on onClick keeps the same lambda instance across
        // recompositions until a different onClick is passed in.
        val onFooterClick = remember(onClick) { { onClick() } }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(color = ColorPalette.COLOR_KAKAOVX_PRIMARY)
                .composed {
                    // Click handling without a ripple indication
                    clickable(
                        indication = null,
                        interactionSource = remember {
                            // It is created inside composed, so each element using this modifier
                            // keeps its own interaction source across recompositions.
                            MutableInteractionSource()
                        },
                        onClick = onFooterClick,
                    )
                },
        ) {
            // The footer label is drawn in white, centered both ways within the 60 dp bar.
            Text(
                text = footer,
                color = Color.White,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
