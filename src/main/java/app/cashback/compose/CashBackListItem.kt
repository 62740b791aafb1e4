/*
 * Renders one cash-back history entry as a white card with three lines: a header with the save
 * date, an optional source name and a type label; a body with the description and the signed
 * amount; and, for saved entries only, an expiry line. All values come straight from the passed
 * CashBackHistory, with nullable text shown as an empty string. The isLast flag only controls
 * whether a separator is drawn below the card, so a list can pass true for its final element.
 */
package app.cashback.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.cashback.CashBackHistory

@Composable
fun UICashBackListItem(
    cashBackHistory : CashBackHistory,
    isLast : Boolean,
) {
    // End alignment only affects children that do not fill the width, which here is the expiry
    // line, so it sits on the right edge.
    Column(
        modifier = Modifier
            .padding(bottom = 18.dp)
            .fillMaxWidth()
            .background(
                color = Color.White
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        Row(
            modifier = Modifier

                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The raw save_dt is expected as "yyyy-MM-dd HH:mm:ss" and is reshaped to a dotted
                // year.month.day form, dropping the time of day.
                Text(
                    AppUtils.stringDateForamtToFormat(
                        beforeDateFormat = "yyyy-MM-dd HH:mm:ss",
                        afterDateFormat = "yyyy.MM.dd",
                        date = cashBackHistory.save_dt
                    ),
                    color = ColorPalette.COLOR_GRAY_300,
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start,
                )
                // The separator and source name are both skipped when save_from_name is null or
                // empty, so the date never shows a dangling bar after it.
                if(cashBackHistory.save_from_name.isNullOrEmpty().not()) {
                    // The 1dp width and 11dp height turn this into a short vertical bar between
                    // the date and the source name, not a full-width line.
                    Divider(
                        modifier = Modifier
                            .padding(start = 6.9.dp, end = 6.9.dp)
                            .width(1.dp)
                            .height(11.dp)
                            .background(color = ColorPalette.COLOR_GRAY_300)
                    )

                    Text(cashBackHistory.save_from_name?:"",
                        color = ColorPalette.COLOR_GRAY_300,
                        fontSize = dpToSp(14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start,
                        )
                }

            }
            // The label color follows saving_type: "use" takes the negative color, "save" and
            // "plan" share the primary color, and any other value, null included, falls back to
            // gray.
            Text(
                (cashBackHistory.saving_type_name?:""),
                color = when(cashBackHistory.saving_type){
                    "use" -> ColorPalette.COLOR_NEGATIVE
                    "save","plan" -> ColorPalette.COLOR_KAKAOVX_PRIMARY
                    else-> ColorPalette.COLOR_GRAY_500
                },
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Start,
            )

        }

            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ){
                // Weight 1 gives the description all width the amount leaves free, so long text
                // wraps onto more lines instead of pushing the amount off screen.
                Text(
                    (cashBackHistory.save_info?:""),
                    modifier = Modifier.weight(1f).wrapContentHeight(),
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = dpToSp(16.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start,
                )

                // A "+" is prefixed only when save_cash is above zero, so 2000 reads with a plus
                // sign while zero gets no prefix. The formatted number is passed as an argument,
                // so its content is never read as a format pattern.
                Text(
                    String.format("${if(cashBackHistory.save_cash > 0) "+" else ""}"+"%s", AppUtils.numberWithComma(cashBackHistory.save_cash)),
                    modifier = Modifier.padding(start = 5.dp).wrapContentWidth(),
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = dpToSp(16.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start
                )

            }

            // The expiry line appears only for "save" entries that have a non-empty expire_due_dt.
            // The date is read as "yyyy-MM-dd" and shown with a two-digit year plus a fixed text
            // suffix.
            if(cashBackHistory.saving_type == "save"){
                if(!cashBackHistory.expire_due_dt.isNullOrEmpty()){
                    Text(
                        AppUtils.stringDateForamtToFormat(
                            beforeDateFormat = "yyyy-MM-dd",
                            afterDateFormat = "yy.MM.dd 소멸예정",
                            cashBackHistory.expire_due_dt
                        ),
                        modifier = Modifier.padding(top = 4.6.dp),
                        color = ColorPalette.COLOR_GRAY_400,
                        fontSize = dpToSp(15.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start
                    )
                }
            }

        // The last item omits the bottom separator, so the list does not end on a stray line.
        if(isLast.not())
            Divider(modifier = Modifier.padding(top = 20.dp).fillMaxWidth(),
            color = ColorPalette.COLOR_GRAY_100,
            thickness = 1.dp,
            startIndent = 0.dp
        )

    }



}

/**
 * The sample fills every field with saving_type "save" and a non-empty expiry, so the preview
 * shows the source separator, the primary label color, the plus sign and the expiry line. The very
 * long save_info shows how the description wraps.
 */
@Preview
@Composable
fun UICashBackListItemPreview() {
    UICashBackListItem(
        cashBackHistory = CashBackHistory().apply {
            save_dt = "2023-08-28 11:11:11"
            save_from_name ="테스트 매장"
            saving_type_name = "환급가능캐시 적립"
            save_info = "테스트 매장 환급할인ddddddddddddddddddddddddddddddddddddddddddddddddddd"
            save_cash = 2000L
            saving_type = "save"
            expire_due_dt = "2023-08-28"
        },
        isLast = false
    )
}
