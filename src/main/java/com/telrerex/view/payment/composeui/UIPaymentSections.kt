/*
 * Compose sections of the payment screen: the tee-time summary, the payer picker, two private row
 * helpers and the body of the server popup. UIPaymentPayer changes the friends of the given
 * PaymentRequest in place. It also mirrors the pick into a PaymentActivity's
 * dataSelectedPaymentFriend and hands the same request object to refreshConsumer, so the caller
 * can redraw from it.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.guide.GuideList
import com.dramedex.tf1.telrerex.data.model.payment.PaymentFriend
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.dramedex.tf1.telrerex.data.model.payment.PopupData
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.PaymentViewModel
import com.telrerex.common.composeui.BigDividerView
import com.telrerex.view.custom.base.BaseActivity

/**
 * The booked tee time at the top of the payment screen: course, date and time, course and holes,
 * and the payment guide link when the static data holds one.
 */
@Composable
fun UIGolfItemInfo(
    act: BaseActivity,
    vm: PaymentViewModel,
    paymentInfo: PaymentInfo?,
    paymentRequest: PaymentRequest,
    golfInfo: GolfInfo?,
    guideList: GuideList,
    refresh: Boolean,
    onGuideClick: (Boolean?) -> Unit,
    refreshConsumer: (PaymentRequest) -> Unit,
) {
    // With no paymentInfo or no bookInfo, the early return leaves this section empty.
    val bookInfo = paymentInfo?.bookInfo ?: return
    Column(Modifier.fillMaxWidth().background(Color.White).padding(20.dp)) {
        // The name from golfInfo wins over the booking's own name.
        Text(
            text = golfInfo?.golfInfoName ?: bookInfo.golfInfoName,
            color = COLOR_GRAY_1000,
            fontSize = dpToSp(18.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily
        )
        // An absent round time shows an empty value rather than failing.
        PaymentInfoRow("일시", bookInfo.getRoundTime2() ?: "")
        // Null parts are dropped before joining. A course name with no hole count gives just the
        // course name, and both null give an empty value.
        PaymentInfoRow("코스", listOfNotNull(bookInfo.courseName, bookInfo.holeCntName).joinToString(" "))
        PaymentInfoRow("인원", "${paymentRequest.visitorCnt}명")
        // The guide link is hidden while refresh is true or guideName is null or empty; its tap
        // always passes true.
        if (!refresh && !guideList.guideName.isNullOrEmpty()) {
            Text(
                text = guideList.guideName ?: "",
                modifier = Modifier.padding(top = 12.dp).clickable { onGuideClick(true) },
                color = COLOR_GRAY_500,
                fontSize = dpToSp(12.dp),
                fontFamily = VXSPOQAFontFamily,
                textDecoration = TextDecoration.Underline
            )
        }
    }
}

/**
 * Who pays the whole fee of a full-payment ("J") booking: the user or one of the invited friends.
 * The chosen friend is marked paymentOwnerYN "Y" and the request is handed back.
 */
@Composable
fun UIPaymentPayer(
    act: BaseActivity,
    paymentInfo: PaymentInfo?,
    paymentRequest: PaymentRequest,
    payer: PaymentFriend?,
    refreshConsumer: (PaymentRequest) -> Unit,
) {
    // Drawn only when resType holds "J" anywhere and there is at least one friend.
    if (!paymentRequest.resType.contains("J") || paymentRequest.friends.isEmpty()) return
    Column(Modifier.fillMaxWidth().background(Color.White)) {
        BigDividerView()
        Text(
            text = "결제자 선택",
            modifier = Modifier.padding(start = 20.dp, bottom = 8.dp),
            color = COLOR_GRAY_1000,
            fontSize = dpToSp(16.dp),
            fontFamily = VXSPOQAFontFamily
        )
        // The first friend marked "Y" is the owner; the user's row is selected when no friend is.
        val owner = paymentRequest.friends.firstOrNull { it.paymentOwnerYN == "Y" }
        PayerRow(paymentRequest.userName ?: "", owner == null) {
            // Choosing the user clears every friend's mark and resets the selected friend to an
            // empty PaymentFriend. Outside PaymentActivity, the safe cast skips that reset.
            paymentRequest.friends.forEach { it.paymentOwnerYN = "N" }
            (act as? PaymentActivity)?.vm?.dataSelectedPaymentFriend?.value = PaymentFriend()
            refreshConsumer(paymentRequest)
        }
        paymentRequest.friends.forEach { friend ->
            PayerRow(friend.nickName ?: "", friend === owner) {
                // Leaves exactly one friend marked "Y".
                paymentRequest.friends.forEach { it.paymentOwnerYN = if (it === friend) "Y" else "N" }
                (act as? PaymentActivity)?.vm?.dataSelectedPaymentFriend?.value = PaymentFriend().apply { merge(friend); paymentOwnerYN = "Y" }
                refreshConsumer(paymentRequest)
            }
        }
    }
}

@Composable
private fun PayerRow(name: String, selected: Boolean, onClick: () -> Unit) {
    // Fixed 44dp rows; the selected one is bold in the primary colour.
    Text(
        text = name,
        modifier = Modifier.fillMaxWidth().height(44.dp).clickable(onClick = onClick).padding(start = 20.dp, top = 12.dp),
        color = if (selected) COLOR_KAKAOVX_PRIMARY else COLOR_GRAY_1000,
        fontSize = dpToSp(14.dp),
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        fontFamily = VXSPOQAFontFamily
    )
}

@Composable
private fun PaymentInfoRow(label: String, value: String) {
    // The label takes the free width, pushing the value to the end at its natural width.
    Row(Modifier.fillMaxWidth().padding(top = 10.dp), verticalAlignment = Alignment.Top) {
        Text(label, Modifier.weight(1f), color = COLOR_GRAY_500, fontSize = dpToSp(14.dp), fontFamily = VXSPOQAFontFamily)
        Text(value, color = COLOR_GRAY_1000, fontSize = dpToSp(14.dp), fontFamily = VXSPOQAFontFamily, textAlign = TextAlign.End)
    }
}

/** The notice the server attaches to the booking, shown in a sheet with one button that closes it. */
@Composable
fun UIPaymentPopup(popupData: PopupData, onClose: () -> Unit) {
    Column(Modifier.fillMaxWidth().background(Color.White).padding(20.dp)) {
        Text(
            text = popupData.title ?: "",
            color = COLOR_GRAY_1000,
            fontSize = dpToSp(18.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily
        )
        // The body falls back from content to message to an empty string.
        Text(
            text = popupData.content ?: popupData.message ?: "",
            modifier = Modifier.padding(top = 12.dp),
            color = COLOR_GRAY_500,
            fontSize = dpToSp(14.dp),
            fontFamily = VXSPOQAFontFamily
        )
        // A Text drawn as the button. clip comes before background to give the rounded fill, and
        // clickable comes before the 15dp top padding, so the whole 52dp block takes the tap.
        Text(
            text = "확인",
            modifier = Modifier.padding(top = 24.dp).fillMaxWidth().height(52.dp).clip(RoundedCornerShape(8.dp))
                .background(COLOR_KAKAOVX_PRIMARY).clickable(onClick = onClose).padding(top = 15.dp),
            color = Color.White,
            fontSize = dpToSp(16.dp),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )
    }
}
