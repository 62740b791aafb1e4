/*
 * Draws a row's trailing arrow icon that both shows and flips the price-expanded flag held in the
 * shared MutableState. The arrow is chosen from UIJoinViewerPage.isPriceExpanded on every
 * composition, and a click runs ToggleExpandedAction on that same state object.
 */
package app.join.page

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.telrerex.common.composeui.clickableSingle
import app.resources.R as ComposeUiR
import app.theme.COLOR_GRAY_600

internal class ExpandToggleIconLambda(private val state: MutableState<Boolean?>) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(receiver: RowScope) {
        // weight exists only on RowScope, and the scope arrives here as a parameter, so with
        // brings it into scope. The spacer takes the leftover width and pushes the icon to the
        // row's end.
        Spacer(
            with(receiver) {
                Modifier
                    .weight(1f)
            },
        )
        val icon =
            if (UIJoinViewerPage.isPriceExpanded(state)) {
                painterResource(ComposeUiR.drawable.ic_arrow_up_gray_1000)
            } else {
                painterResource(ComposeUiR.drawable.ic_arrow_down_gray_1000)
            }
        Icon(
            icon,
            contentDescription = "",
            modifier =
                Modifier
                    .clickableSingle(
                        onClick = ToggleExpandedAction(state),
                    ),
            tint = COLOR_GRAY_600,
        )
    }
}
