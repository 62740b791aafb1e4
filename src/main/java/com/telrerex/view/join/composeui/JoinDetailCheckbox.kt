/*
 * Draws a tappable row made of a checkbox icon, a text label and optional trailing content, and
 * shows two sample rows in a preview. The row keeps no checked state of its own: the caller passes
 * `checked` and must flip it inside `onClick` for the icon to change. `highlighted` only changes
 * the gap after the icon and the label color.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_900
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.clickableSingle

@Composable
fun UIJoinDetailCheckbox(
    modifier: Modifier = Modifier,
    highlighted: Boolean,
    checked: Boolean,
    text: String,
    content: (@Composable RowScope.() -> Unit)? = null,
    onClick: () -> Unit = {}
) {
    // The icon depends on `checked` alone; `highlighted` has no effect on it.
    val drawableResId =
        if (checked) {
            R.drawable.ic_checkbox_on_black
        } else {
            R.drawable.ic_checkbox_off_black
        }
    // Although named as a start space, this is the icon's end padding, so it sets the gap before
    // the label: 6dp when highlighted, 10dp otherwise.
    val startSpace = if (highlighted) 6.dp else 10.dp

    // The caller's modifier comes before the click handler, so padding passed in (such as the
    // preview's 20dp) sits outside the clickable area. `remember(onClick)` keeps the same wrapper
    // lambda until a different `onClick` is passed.
    Row(
        modifier = Modifier.then(modifier).clickableSingle(onClick = remember(onClick) { { onClick() } }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            modifier =
                Modifier
                    .padding(end = startSpace)
                    .size(20.dp),
            painter = painterResource(id = drawableResId),
            contentDescription = ""
        )
        val color = if (highlighted) COLOR_GRAY_900 else COLOR_GRAY_1000
        Text(
            text = text,
            color = color,
            fontSize = dpToSp(14.dp),
            fontWeight = FontWeight.W500,
            fontFamily = VXSPOQAFontFamily
        )
        // Trailing content runs in the row's scope after the label, so it appears to its right;
        // when null, nothing is added.
        content?.let { it() }
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview stacks a highlighted, checked row and a plain, unchecked row with trailing text,
    // separated by a divider.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UIJoinDetailCheckbox(
            modifier = Modifier.padding(20.dp),
            highlighted = true,
            checked = true,
            text = "Text"
        )
        HorizontalDivider()
        UIJoinDetailCheckbox(
            modifier = Modifier.padding(20.dp),
            highlighted = false,
            checked = false,
            text = "Text",
            content = {
                Text(
                    text = "10",
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(12.dp),
                    fontWeight = FontWeight.W500,
                    fontFamily = VXSPOQAFontFamily,
                    modifier =
                        Modifier
                            .padding(start = 20.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                )
            }
        )
    }
}
