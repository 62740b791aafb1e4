/*
 * Renders one entry of a cash history list as a Compose column. It shows a header row with the
 * date, an optional source name and the type label, then an amount row with the info text and the
 * signed amount. An expiry line follows for save entries, and a bottom divider follows unless the
 * item is last. Every value comes from the single CashHistory passed in, and null text fields show
 * as empty strings.
 */
package app.cash.composeui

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.cash.CashHistory

/**
 * isLast only decides whether the closing 1dp divider, 20dp below the content, is drawn, so a list
 * caller passes true for its final element.
 */
@Composable
fun UIUserCashHistoryItem(cashHistory:CashHistory, isLast:Boolean) {

    // The padding is applied before the background, so the 18dp bottom gap stays outside the white
    // area. Alignment.End right-aligns the expiry text, since both rows fill the width.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End, modifier = Modifier
        .padding(bottom = 18.dp)
        .fillMaxWidth()
        .background(Color.White)
    )
    {

        // SpaceBetween pushes the date group to the start and the type label to the end. The label
        // colour follows type: "save" uses the primary colour, "use" the negative colour, and any
        // other value, null included, uses gray 500.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {

            // save_use_dt is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown as yyyy.MM.dd.
            Row(verticalAlignment = Alignment.CenterVertically,horizontalArrangement = Arrangement.Start) {

                //날짜
                Text(text = AppUtils.stringDateForamtToFormat("yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd", cashHistory.save_use_dt),color = ColorPalette.COLOR_GRAY_300, fontSize = 14.dp.dpToSp(),
                     fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Start)

                //구분 표시
                if(!cashHistory.from_name.isNullOrEmpty()) {

                    // A vertical bar, 1dp by 11dp with 6.9dp on each side, separates the date from
                    // from_name and only appears with it.
                    Divider(modifier = Modifier
                        .padding(start = 6.9.dp, end = 6.9.dp)
                        .width(1.dp)
                        .height(11.dp)
                        .background(ColorPalette.COLOR_GRAY_300))


                    // The branch already rules out null and empty values, so the elvis fallback
                    // only satisfies the nullable type.
                    Text(text = cashHistory.from_name ?: "", color = ColorPalette.COLOR_GRAY_300, fontSize = 14.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Start)

                }

            }

            //타입명
            Text(text = cashHistory.type_name ?: "", color = if (cashHistory.type == "save") ColorPalette.COLOR_KAKAOVX_PRIMARY else if (cashHistory.type == "use") ColorPalette.COLOR_NEGATIVE else ColorPalette.COLOR_GRAY_500,fontSize = 14.dp.dpToSp(),
                 fontFamily = VXSPOQAFontFamily,textAlign = TextAlign.Start)

        }

        // The info text has weight 1, so it takes the width left after the amount and wraps
        // instead of pushing the amount off screen. The "+" sign is added only when cash is above
        // zero.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()) {

            //정보
            Text(text = cashHistory.info ?: "", Modifier
                .weight(weight = 1.0f, fill = true)
                .wrapContentHeight()
                , color = ColorPalette.COLOR_GRAY_700, fontSize = 16.dp.dpToSp(),
                 fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Start)

            //금액
            Text(text = (if(cashHistory.cash > 0) "+" else "") + String.format("%s", AppUtils.numberWithComma(cashHistory.cash)),
                Modifier
                    .padding(start = 5.dp)
                    .wrapContentWidth(),
                color = ColorPalette.COLOR_GRAY_1000, fontSize = 16.dp.dpToSp(), fontWeight = FontWeight.Bold,
                 fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Start)

        }

        //캐시 유효기간
        if(cashHistory.type == "save" && !cashHistory.expire_due_dt.isNullOrEmpty()){
            //소멸예정 만료일자
            Text(text = AppUtils.stringDateForamtToFormat("yyyy-MM-dd", "yy.MM.dd 소멸예정", cashHistory.expire_due_dt),
                Modifier
                    .padding(top = 4.6.dp)
                    , 
                color = ColorPalette.COLOR_GRAY_400, fontSize = 15.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Start)
        }

        //divider
        if(!isLast)  Divider(Modifier.padding(top = 20.dp).fillMaxWidth(), color = ColorPalette.COLOR_GRAY_100, thickness = 1.dp, startIndent = 0.dp)

    }



}

/**
 * The preview uses a long info string to show the wrapping and passes false so the divider is
 * drawn.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun UIUserCashHistoryItemPreview() {

    val cashHistory = CashHistory()
    cashHistory.save_use_dt = "2023-08-28 11:11:11"
    cashHistory.type_name = "적립"
    cashHistory.kind = "save"
    cashHistory.info = "생일 축하dddddddddddddddddddddddddddddddddddddddddddddddddddd"
    cashHistory.cash = 1000

    UIUserCashHistoryItem(cashHistory, false)

}
