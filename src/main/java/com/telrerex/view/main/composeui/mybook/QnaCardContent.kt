/*
 * Draws the inner body of the customer-service card: a two-line gray notice, then a row holding a
 * primary-coloured label and an arrow icon. The row passes an OpenQnaAction to composedClickable,
 * so a tap opens the question screen through the activity held here. The notice above the row is
 * not clickable.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.DrawableIds2
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.view.main.MainActivityKt

internal class QnaCardContent(
    private val activity: MainActivityKt
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Fills the card's width, so the text wraps at the card edges minus the 16dp side padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 14.5.dp)
        ) {
            // The explicit newline always splits the notice into two lines, whatever the available
            // width.
            Text(
                text = "완료된 예약 건에 대해서만 고객센터 대응이 가능합니다.\n" +
                        "매니저가 예약을 확정하면 예약이 완료됩니다.",
                color = ColorPalette.COLOR_GRAY_500,
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )

            Spacer(modifier = Modifier.height(6.5.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.composedClickable(OpenQnaAction(activity))
            ) {
                Text(
                    text = "고객센터 문의하기",
                    color = ColorPalette.COLOR_KAKAOVX_PRIMARY,
                    fontSize = 12.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )

                Spacer(modifier = Modifier.width(8.dp))

                Image(
                    painter = painterResource(DrawableIds2.ic_arrow_primary_600),
                    contentDescription = null
                )
            }
        }
    }
}
