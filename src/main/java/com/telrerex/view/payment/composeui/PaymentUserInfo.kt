/*
 * Renders a payment screen's user-information card in Jetpack Compose: a title row with a change
 * link, the name, a formatted contact number, and a gender row shown only for two status values.
 * The composable reads a nullable PaymentInfo and marks the shared PaymentRequest as certified
 * when the name and contact are both present. It sends a tap on the change link either to an alert
 * or to the supplied consumer, depending on phoneModifyResult. A separate helper builds a
 * shortened "name(phone)" label.
 */
package com.telrerex.view.payment.composeui

import io.reactivex.functions.Consumer
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.StringResources
import app.theme.COLOR_GRAY_300
import app.theme.dpToSp
import com.telrerex.common.composeui.TextType1
import com.telrerex.common.composeui.TextType2
import com.telrerex.common.composeui.TextType3
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import java.util.Locale

@Preview
@Composable
fun UIMyUserInfoPreview() {
    // Sample data for the preview; phoneModifyResult is null, so a tap on the change link goes to
    // the empty consumer lambda.
    val info = PaymentInfo()
    info.userName = "홍길동"
    info.userContact = "01012345678"
    UIMyUserInfo(
        Modifier,
        PaymentActivity(),
        info,
        PaymentRequest(),
        null,
    ) {

    }
}

@Composable
fun UIMyUserInfo(
    modifier: Modifier,
    act: BaseActivity,
    info: PaymentInfo?,
    paymentRequest: PaymentRequest,
    phoneModifyResult: String?,
    showUserCertConsumer: Consumer<Boolean>
) {
    // Runs on every recomposition and needs both fields to be non-empty; the flag is only ever set
    // to true here and is never cleared.
    if (!TextUtils.isEmpty(info?.userName) && !TextUtils.isEmpty(info?.userContact)) {
        paymentRequest.isCertificated = true
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 예약자정보 타이틀 + 변경 click
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextType1(
                stringResource(StringResources.payment_myuserinfo_title),
                fontSize = dpToSp(16.dp)
            )

            // An exception thrown by the logging call, the alert or the consumer is swallowed, so
            // a tap never crashes the screen.
            val onClick: () -> Unit = {
                try {
                    LogHelper.getInstance().log_paymentdetail_mobilephone_no_modify_tap()

                    // Only the exact string "true" shows the alert; null or any other value calls
                    // the consumer with true instead.
                    if (phoneModifyResult == "true") {
                        act.showAlert(act.getString(
                            StringResources.midazo_subscription_apply_success_phone_modify_alert_title), "", null
                        )
                    } else {
                        showUserCertConsumer.accept(true)
                    }
                } catch (e: Exception) {
                    // do nothing
                }
            }
            TextType3(
                "변경",
                color = COLOR_GRAY_300,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier
                .composedClickable(onClick)
            )
        }

        // 예약자명
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 10.dp, end = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextType2("예약자 이름")
            // A null info or name shows empty text rather than dropping the row, so the label
            // keeps its place.
            val userName = info?.userName ?: ""
            TextType3(userName)
        }

        // 연락처
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 10.dp, end = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextType2("연락처")
            // The value is omitted when info or the contact is null or empty; the label in the row
            // is still shown.
            if (!info?.userContact.isNullOrEmpty()) {
                val tempContactStr : String? = if (null == info) {
                    null
                } else {
                    var contact: String? = ""
                    try {
                        // Every "+82" match becomes "0" before trimming, so "+821012345678"
                        // becomes "01012345678"; if an exception is thrown, contact stays empty
                        // and nothing is displayed.
                        contact = info.userContact?.replace("\\+82".toRegex(), "0")?.trim()
                    } catch (e: Exception) {
                        // keep empty contact
                    }
                    contact
                }

                if (!tempContactStr.isNullOrEmpty()) {
                    // Formatting uses the country of the device's default locale; if formatNumber
                    // returns null, the unformatted string is shown.
                    val formattedContact: String = PhoneNumberUtils.formatNumber(
                        tempContactStr,
                        Locale.getDefault().country
                    ) ?: tempContactStr

                    TextType3(formattedContact)
                }
            }
        }

        // 성별
        if (info?.golfLockStatus == "0" || info?.golfLockStatus == "2" ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 10.dp, end = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextType2(stringResource(StringResources.user_certification_gender_title))
                // Any gender value other than "1", including null, shows the women label.
                val genderString = if (info?.gender == "1")
                    stringResource(StringResources.user_certification_gender_man)
                else
                    stringResource(StringResources.user_certification_gender_women)
                TextType3(genderString)
            }
        }
    }
}

/**
 * Cuts names longer than four characters to their first four plus "...", then appends the phone in
 * parentheses. For example, "ABCDEFG" with "0101234" gives "ABCD...(0101234)", while "ABCD" stays
 * whole. A null name returns an empty string and ignores the phone.
 */
fun reduceUsernameAndPhone(
    userName: String? = null,
    phone: String? = null,
) : String {
    var retname = ""
    if (null == userName) {
        return retname
    }

    if (userName.length > 4) {
        retname = userName.substring(0,4) + "..."
    } else {
        retname = userName
    }

    retname += "($phone)"
    return retname
}
