/*
 * Shows a golf-course benefit opt-in section on the payment screen, but only when paymentInfo is
 * present and its golfInfoJoin flag is exactly "Y". A radio button flips a remembered local flag
 * and writes "Y" or "N" into the shared PaymentRequest, so whatever later submits that request
 * carries the user's choice. Next to it, an underlined link fetches the terms HTML from
 * userOfferagreeTermsUrl, fills in the golf name and shows it through the activity's HTML alert. A
 * preview builds sample data that satisfies the display condition.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_500
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.BigDividerView
import com.telrerex.common.composeui.TextType1
import com.telrerex.common.composeui.UIRadioButtonType3
import com.dramedex.tf1.telrerex.data.model.payment.BookInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.telrerex.helper.NetworkManager
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity

@Composable
fun UIRoute52Join(act: BaseActivity, paymentInfo: PaymentInfo?, paymentRequest : PaymentRequest) {
    // A null paymentInfo renders nothing. Inside apply, golfInfoJoin, userOfferagreeTermsUrl and
    // bookInfo resolve against paymentInfo.
    paymentInfo?.apply {
        // Any other value, including "N", null or a different case, hides the entire section.
        if(golfInfoJoin == "Y") {
            Column(
                modifier = Modifier.fillMaxWidth().background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                BigDividerView()

                // The selection starts unchecked and survives recomposition.
                // paymentRequest.golfInfoJoin is not written here, only on the first tap, so until
                // then the request keeps whatever value it already had.
                val selectRoute52Value = remember {
                    mutableStateOf(false)
                }

                TextType1(
                    text = "골프장 혜택",
                    fontSize = dpToSp(dp = 18.4.dp),
                    modifier = Modifier.padding(
                    start = 20.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ))

                Row(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 20.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    UIRadioButtonType3(
                        modifier = Modifier,
                        checked = selectRoute52Value.value,
                        iconSize = 24.dp,
                        textSize = 16.1.dp,
                        label = stringResource(R.string.route52_join_title)
                    ) {
                        // The branch treats a true argument as a deselect. True writes "N" and
                        // unchecks, false writes "Y" and checks, so the UI flag and the request
                        // field always change together.
                        if(it) { //해제
                            paymentRequest.golfInfoJoin = "N"
                            selectRoute52Value.value = false
                        } else {
                            paymentRequest.golfInfoJoin = "Y"
                            selectRoute52Value.value = true
                        }

                    }

                    //텍스트 타입
                    val annotatedText = buildAnnotatedString {
                        // pushStringAnnotation() 를 이용해서 특정 텍스트의 범위에 key-value형태로 정보를 추가함
                        pushStringAnnotation(
                            tag = "click1", // tag : 사용자 지정 문자열 (임의대로 지정하면 됨)
                            annotation = userOfferagreeTermsUrl // 클릭 시 불러올 약관 URL
                        )

                        // The annotation was pushed before this block and is popped after it, so
                        // the clickable range covers exactly the styled link text and nothing
                        // else.
                        withStyle(
                            style = SpanStyle(
                                color = Color(0xFF448FFF),
                                fontSize = dpToSp(dp = 14.95.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textDecoration = TextDecoration.Underline
                            )
                        ) {
                            append(stringResource(R.string.route52_join_link_msg))
                        }
                        // pop closes the "click1" annotation, so any text appended afterwards
                        // would not trigger the terms request.
                        pop()
                    }

                    // The click handler receives a character offset. Querying "click1" annotations
                    // with start and end both set to that offset returns an entry only when the
                    // tapped character lies inside the link text, and firstOrNull turns any other
                    // tap into a no-op.
                    ClickableText(
                        text = annotatedText,
                        modifier = Modifier
                            .padding(
                                start = 8.dp,
                                top = 0.dp,
                                end = 0.dp,
                                bottom = 0.dp
                            ),
                        //textDecoration 설정 보다, 위쪽 withStyle의 SpanStyle설정이 우선됨
                        style = TextStyle(fontSize = dpToSp(dp = 13.dp))
                    ) { offset ->
                        //눌렀을때 값 이벤트
                        // 특정 태그 값을 추출할 필요시
                        val annotations = annotatedText.getStringAnnotations(
                            tag = "click1",
                            start = offset,
                            end = offset
                        )
                        //pushStringAnnotation 에서 tag 로 추가한 정보를 분리해서 추출함
                        annotations.firstOrNull()?.let {
                            // The callback acts only on a non-error response. An error result does
                            // nothing, with no message and no alert.
                            NetworkManager.getInstance()
                                .requestHtml2(
                                    userOfferagreeTermsUrl,
                                ) {
                                    val res = it
                                    if (res.isError() == false) {
                                        // If the response data is null, dat stays null, and the
                                        // alert below is still called with it.
                                        var dat = res.data as String?
                                        bookInfo?.apply {
                                            // Every literal, case-sensitive "golfName" in the HTML
                                            // is replaced with golfInfoName. When bookInfo is
                                            // null, the HTML is shown unchanged.
                                            dat = dat?.replace("golfName", golfInfoName, false)
                                        }

                                        act.showPersonalWebHtmlStringAlert(html = dat)
                                    }

                                }

                        }
                    }

                }

                // The explanatory text sits below the row and is shown whenever the section itself
                // is shown.
                Text(
                    text = stringResource(R.string.route52_join_msg),
                    modifier = Modifier
                        .padding(
                            start = 20.dp,
                            top = 15.65.dp,
                            end = 20.dp,
                            bottom = 0.dp
                        ),
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(dp = 16.1.dp),
                    fontFamily = VXSPOQAFontFamily
                )

            }
        }
    }
}

/**
 * The preview sets golfInfoJoin to "Y" so that the section renders. The resTypes entries "J" and
 * "N" are not read by UIRoute52Join, and the activity instance is used only inside the link's tap
 * callback.
 */
@Preview
@Composable
fun UIRoute52JoinPreview() {

    val paymentInfo = PaymentInfo().apply {
        bookInfo = BookInfo().apply {
            resTypes.add("J")
            resTypes.add("N")
        }
        golfInfoJoin = "Y"
    }

    UIRoute52Join(
        act = PaymentActivity(),
        paymentInfo = paymentInfo,
        paymentRequest = PaymentRequest()
    )
}
