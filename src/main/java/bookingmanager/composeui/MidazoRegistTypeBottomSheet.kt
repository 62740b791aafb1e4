/*
 * Shows a centered, rounded white card inside a bottom sheet, with a title, one tappable row for
 * each tee-time add type in the list, and a cancel row. A row whose code is "0" reports to the
 * special consumer. Every other row reports to the normal consumer. The cancel row dismisses the
 * sheet it was given. A preview feeds it a fixed two-item list with no sheet.
 */
package bookingmanager.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.StringResources as SR
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.dialog.sheet.ComposeBottomSheet
import io.reactivex.functions.Consumer
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BMTimeAddType

/**
 * Draws the list in the order given, and duplicate entries give duplicate rows. With an empty
 * list, only the title and the cancel row show. Tapping a type row only calls a consumer, so
 * hiding the sheet is left to the caller's consumer.
 */
@Composable
fun UIBMMidazoRegistTypeBottomSheet(
    bottomSheet: ComposeBottomSheet?,
    bookTimeAddTypeList : ArrayList<BMTimeAddType>,
    specialMidazoConsumer: Consumer<Boolean>,
    normalMidazoConsumer: Consumer<Boolean>
)
{
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The card has 30dp side padding, and it is clipped before the background is drawn.
        // Because of that order, the white fill is inset from the edges and has rounded corners.
        Column (
            modifier = Modifier.padding(start = 30.dp, end = 30.dp).fillMaxWidth().clip(
                RoundedCornerShape(6.dp)
            )
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            Text(
                modifier = Modifier.padding(start = 20.dp, top = 30.dp),
                text = stringResource(SR.booking_manager_type_bottomsheet_title),
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(18.dp),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            // Code "0" is the special tee time, everything else the normal one
            for (g in bookTimeAddTypeList)
            {

                // Each consumer is only ever given true. The code is compared as an exact string,
                // so " 0" or "00" goes to the normal consumer.
                Row(modifier = Modifier.padding(start = 20.dp, top = 20.dp).fillMaxWidth().composedClickable { if (g.code == "0") { specialMidazoConsumer.accept(true) } else { normalMidazoConsumer.accept(true) } },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top)
                {
                    // A null name shows as empty text, but the row can still be tapped.
                    Text(text = g.name ?: "",
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(16.dp),
                        fontFamily = VXSPOQAFontFamily,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                }
            }

            // When bottomSheet is null, as in the preview, tapping cancel does nothing.
            Row(modifier = Modifier.padding(start = 20.dp, top = 20.dp, bottom = 20.dp).fillMaxWidth().composedClickable { bottomSheet?.dismiss() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top)
            {
                Text(text = stringResource(SR.booking_manager_type_cancel_title),
                    color = COLOR_GRAY_400,
                    fontSize = dpToSp(16.dp),
                    fontFamily = VXSPOQAFontFamily,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }

        }
    }
}

@Composable
@Preview
fun UIBMMidazoRegistTypeBottomSheetPreview() {

    var list = ArrayList<BMTimeAddType>()
    // The entry with code "0" reaches specialMidazoConsumer, and the entry with code "1" reaches
    // normalMidazoConsumer.
    list.add(BMTimeAddType("0",0, "단독 티타임"))
    list.add(BMTimeAddType("1",1, "일반 티타임"))

    UIBMMidazoRegistTypeBottomSheet(null, list, {onSpecialMidazoSelected(it)}, {onNormalMidazoSelected(it)})
}

private fun onSpecialMidazoSelected(it: Boolean) {

}

private fun onNormalMidazoSelected(it: Boolean) {

}
