/*
 * Builds a full-width white section for a registration screen. It shows a bold headline that
 * embeds the date and the count, an optional item card, a grey bulleted note and a thick grey
 * divider. Tapping anywhere in the section hides the soft keyboard. The preview renders it with
 * sample values.
 */
package bookingmanager.composeui

import com.dramedex.tf1.telrerex.view.bookingmanager.composeui.UIBMNordaLixSearchItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.bookingmanager.NordaLixSearchItem

@Composable
fun UIBMMidazoRegistNordaLixInfo(date: String?, count: Int, nordaLix: NordaLixSearchItem?)
{
    // kbd hide
    val keyboardController = LocalSoftwareKeyboardController.current

    Column (
        modifier = Modifier.padding(top = 25.dp).fillMaxWidth().background(Color.White).composedClickable {
            // keyboardController is null when no keyboard controller is provided, in which case
            // the tap does nothing.
            keyboardController?.hide()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        // Only the inner content gets the 20dp side padding, so the divider below stays outside it
        // and spans the full width.
        Column (
            modifier = Modifier.padding(start = 20.dp, end = 20.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        )
        {
            // 지금! $date 티타임으로 등록 시 자동매칭으로 $count건 제안됩니다.
            Text(
                modifier = Modifier.padding(bottom = 18.dp),
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontFamily = VXSPOQAFontFamily,
                            fontSize = 18.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            color = COLOR_GRAY_1000,
                        ),
                    ) {
                        // A null date adds nothing between the two fixed pieces, so the headline
                        // still renders with the surrounding spaces.
                        append("지금! " + (date ?: "") + " ")
                        append("티타임으로 등록 시\n자동매칭으로 ")
                    }
                    // All three spans share the same font, size and weight and differ only in
                    // colour, so the count alone stands out in the primary colour.
                    withStyle(
                        style = SpanStyle(
                            fontFamily = VXSPOQAFontFamily,
                            fontSize = 18.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            color = COLOR_KAKAOVX_PRIMARY,
                        ),
                    ) {
                        // The "%,d" pattern groups digits using the default locale's separator, so
                        // 12345 becomes "12,345건 " where the separator is a comma.
                        append(String.format("%,d", count) + "건 ")
                    }
                    withStyle(
                        style = SpanStyle(
                            fontFamily = VXSPOQAFontFamily,
                            fontSize = 18.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            color = COLOR_GRAY_1000,
                        ),
                    ) {
                        append("제안됩니다.")
                    }
                },
                textAlign = TextAlign.Left,
            )

            // round plan info
            if(nordaLix!=null)
            {
                // The card is composed only when an item is passed; otherwise the headline sits
                // directly above the bulleted note.
                UIBMNordaLixSearchItem(nordaLixSearchItem = nordaLix)
            }

            Row(
                modifier = Modifier.padding(top = 16.dp, bottom = 30.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The Row is top-aligned, so the bullet stays level with the first line when the
                // message wraps onto several lines.
                Text("ㆍ", color = COLOR_GRAY_400, fontSize = 12.dp.dpToSp(), fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Center)
                Text(stringResource(R.StringResources.bm_midazo_regist_round_detail_msg),
                    color = COLOR_GRAY_400, fontSize = 12.dp.dpToSp(), fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Left
                )
            }
        }

        // The 6dp height plus a background colour makes this a thick band rather than a thin rule.
        Divider(modifier = Modifier.fillMaxWidth().height(6.dp).background(COLOR_GRAY_10))
    }
}
@Preview
@Composable
fun UIBMMidazoRegistNordaLixInfoPreview()
{
    // A default-constructed item is passed so that the card branch is exercised in the preview.
    UIBMMidazoRegistNordaLixInfo(date = "20230602", count = 1, nordaLix = NordaLixSearchItem())
}
