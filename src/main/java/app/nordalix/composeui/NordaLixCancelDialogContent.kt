/*
 * Renders the body of a confirmation dialog for cancelling an automatic-matching request. It shows
 * a centred title and notice, a bordered card with the payment summary for info, an optional
 * second card, and a two-button row. The class is used as a composable function because invoke is
 * an operator. Both buttons get action objects that wrap the shared state flag, and only the
 * confirm action is also handed onResult.
 */
package app.nordalix.composeui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.StringResources
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixManageInfo
import java.util.function.Consumer

/**
 * Holds the dialog's inputs: state is never read in this class and is only passed to the two
 * button actions, while onResult goes only to the confirm action.
 */
@Suppress("UNCHECKED_CAST")
class NordaLixCancelDialogContent(
    private val info: NordaLixManageInfo,
    private val state: MutableState<Boolean>,
    private val onResult: Consumer<Boolean>
) {

    @Composable
    operator fun invoke(): Unit = Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The title and the notice below it both fill the width inside 20.dp side insets and use
        // centred text, so their wrapped lines stay centred under each other.
        Text(text = "자동매칭 신청을\n취소하시겠습니까?", modifier = Modifier
            .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 0.dp)
            .fillMaxWidth(), color = ColorPalette.COLOR_GRAY_1000, fontSize = dpToSp(
            18.dp
        ), fontWeight = FontWeight.Bold, fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Center)
        Text(text = "자동매칭 서비스 취소 시, 결제도 취소되며\n결제 시 적용한 쿠폰은 재발급해드려요.", modifier = Modifier
            .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 0.dp)
            .fillMaxWidth(), color = ColorPalette.COLOR_GRAY_500, fontSize = dpToSp(
            14.dp
        ), fontWeight = FontWeight.Medium, fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.Center)
        // The card has a 1.dp border, zero elevation and 4.dp rounded corners, and
        // PaymentSummaryContent draws its content from the same info.
        Card(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 0.dp)
            .background(ColorPalette.COLOR_GRAY_5), shape = RoundedCornerShape(4.dp), border = BorderStroke(1.dp,
            ColorPalette.COLOR_GRAY_50), elevation = 0.dp) { PaymentSummaryContent(info) }
        // This card appears only when both flags are exactly the string "N". The comparison is
        // case-sensitive, so "Y" or "n" in either field hides it.
        if (info.paymentInfo.freeYN == "N" && info.paymentInfo.payCancelDueYN == "N") {
            Card(modifier = Modifier
                .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 0.dp)
                .fillMaxWidth(), shape = RoundedCornerShape(4.dp), backgroundColor = Color(451565142), elevation = 0.dp) {}
        }
        // A fixed 30.dp gap separates the text and cards from the button bar.
        Spacer(modifier = Modifier.height(30.dp))
        // Each button box has weight(1f), so the two share the row width equally, for example
        // 180.dp each on a 360.dp-wide row.
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // remember keyed on state returns the same action across recompositions while the same
            // MutableState instance is passed, and builds a new one when it changes.
            val flagActionCancel = remember(state) { ClearFlagAction(state) }
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(ColorPalette.COLOR_KAKAOVX_GRAY)
                .weight(1f)
                .composedClickable(flagActionCancel), contentAlignment = Alignment.TopStart) {
                // align(Alignment.Center) overrides the box's TopStart content alignment for this
                // label, centring it in the 60.dp bar.
                Text(modifier = Modifier.align(Alignment.Center),
                    text = stringResource(StringResources.do_exit),
                    color = Color.White,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily)
            }
            // Unlike the cancel action, this one is not remembered, so a new instance is built on
            // every recomposition.
            val flagActionConfirm = ClearFlagAndNotifyAction(state, onResult)
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(ColorPalette.COLOR_KAKAOVX_PRIMARY)
                .weight(1f)
                .composedClickable(flagActionConfirm), contentAlignment = Alignment.TopStart) {
                Text(text = stringResource(StringResources.popup_confirm),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily)
            }
        }
    }
}
