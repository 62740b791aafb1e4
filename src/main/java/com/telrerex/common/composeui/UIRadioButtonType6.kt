package com.telrerex.common.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.resources.R

/**
 * A radio icon followed by the caller's contents. A tap anywhere on the row calls
 * onCheckedChanged; the caller keeps the state and passes it back through isActive.
 */
@Composable
fun UIRadioButtonType6(
    modifier: Modifier = Modifier,
    isActive: Boolean,
    buttonSize: Dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    contents: @Composable () -> Unit,
    onCheckedChanged: () -> Unit,
) {
    Row(
        modifier = modifier.composedClickable { onCheckedChanged() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = verticalAlignment
    ) {
        Image(
            painter = painterResource(
                id = if (isActive) R.drawable.ic_radio_on_circle else R.drawable.ic_radio_off_circle
            ),
            contentDescription = null,
            modifier = Modifier.size(buttonSize)
        )
        contents()
    }
}
