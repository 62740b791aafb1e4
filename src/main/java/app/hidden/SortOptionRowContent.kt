/*
 * Draws one row of the sort popup for the option at position i, made of a check icon followed by
 * the option's text. Tapping the row or the icon writes that option into the activity's
 * selectedSortBy. The icon is the green checkbox only when the option equals bannerList's value,
 * so the row showing as checked follows whatever state is passed in. The row's clickable uses a
 * remembered interaction source and a null indication, so pressing it draws no visual press
 * feedback.
 */
package app.hidden

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.State
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.ClickableInspectorLambda
import com.telrerex.common.composeui.ClickableModifierLambda
import com.dramedex.tf1.telrerex.view.hidden.HiddenListActivity
import androidx.compose.foundation.Image

internal class SortOptionRowContent(
    val list: List<String>,
    val context: HiddenListActivity,
    val bannerList: State<String?>
) {
    /**
     * Called once per option in the popup's lazy list; i must be a valid index into list, or the
     * lookup below throws.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        val item = list[i]
        // Remembered so the same interaction source is kept across recompositions of this item.
        val interactionSource = remember { MutableInteractionSource() }
        // One action shared by the row and the icon, so both targets select exactly the same
        // option.
        val clickAction = {
            context.selectedSortBy.value = item
        }

        // The 10 dp vertical padding sits before clickable in the chain, so it lies inside the
        // tappable area and enlarges it.
        Row(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 10.dp).clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = clickAction,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The option equal to the value of bannerList gets the green checkbox; all
            // others get the empty circle.
            val resId = if (item == bannerList.value) {
                R.DrawableIds2.ic_checkbox_on_green
            } else {
                R.DrawableIds2.icon_check_off_circle
            }
            val painter = painterResource(id = resId)
            // The icon gets its own click handling through composed with the same action; the
            // inspector lambda is only built when debug inspector info is enabled, otherwise
            // NoInspectorInfo is used.
            val modifier = Modifier
                .fillMaxHeight()
                .padding(start = 0.dp, top = 0.dp, end = 5.dp, bottom = 0.dp)
                .size(24.dp)
                .composed(
                    inspectorInfo = if (isDebugInspectorInfoEnabled) ClickableInspectorLambda(clickAction) else NoInspectorInfo,
                    factory = ClickableModifierLambda(clickAction),
                )

            Image(
                painter = painter,
                contentDescription = null,
                modifier = modifier,
                contentScale = ContentScale.Fit,
            )

            // Shows the raw option string unchanged, so the text displayed is the same value
            // stored in selectedSortBy and compared against bannerList.
            Text(
                text = item,
                color = ColorPalette.COLOR_GRAY_500,
                fontSize = 18.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
        }
    }
}
