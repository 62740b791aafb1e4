/*
 * Shows a fixed withdrawal header: a white, full-width column with a bold heading and a
 * medium-weight body line, both read from string resources and separated by a 12dp gap. Only the
 * top gets padding (24dp), so the text sits flush with the column's left and right edges. A
 * preview composable renders it with the default modifier.
 */
package app.membership.withdraw

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

@Composable
fun UIMembershipWithDrawHeader2(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so anything it sets, such as outer padding
    // or size, applies before this column's white background, full width and top padding.
    Column(
        modifier = modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The font size starts as 20.dp and goes through dpToSp rather than being written in sp
        // directly; the body text below does the same with 14.dp.
        Text(
            text = stringResource(R.string.membership_withdraw_msg2_1),
            modifier = Modifier.fillMaxWidth(),
            color = COLOR_GRAY_1000,
            fontSize = 20.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily
        )

        Spacer(Modifier.height(12.dp))

        Text(
            text = stringResource(R.string.membership_withdraw_msg2_2),
            modifier = Modifier.fillMaxWidth(),
            color = COLOR_GRAY_1000,
            fontSize = 14.dp.dpToSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily
        )
    }
}

@Composable
@Preview
fun UIMembershipWithDrawHeader2Preview() {
    UIMembershipWithDrawHeader2()
}
