/*
 * Draws a personalization consent bottom sheet in Compose and reports taps back as events. The
 * caller passes a ViewState and an onEventSent callback. ContentView stacks a title row with a
 * close icon, an illustration, an underlined terms link and a confirm button inside a white
 * column. The close icon, the link and the button each create a new Event subclass instance and
 * hand it to the callback. PsnalTermsType pairs each constant with a type string and an event-log
 * key.
 */
package com.dramedex.tf1.telrerex.view.personalization.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.UIRoundButton
import com.telrerex.common.composeui.composedClickable

object UIPersonalizationTerms {


    /**
     * As a data class, two ViewStates holding the same PsnalTermsType compare equal.
     */
    data class ViewState(val viewType: PsnalTermsType)

    /**
     * The subclasses have no fields and are not objects, so each tap sends a fresh instance that
     * equals only itself; receivers should branch with is-checks, not equality.
     */
    sealed class Event {
        class CloseEvent : Event()
        class TermsEvent : Event()
        class AgreeEvent : Event()
    }

    @Composable
    fun ContentView(state: ViewState, onEventSent: (Event) -> Unit) {
        // clip comes before background, so the white fill follows the 20dp rounded top corners
        // while the bottom corners stay square.
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(Color.White)
                .padding(start = 20.dp, end = 20.dp, top = 30.dp, bottom = 30.dp),
            Arrangement.Top,
            Alignment.Start
        ) {
            // The weights split only the width left after the unweighted close icon is measured:
            // 90% goes to the title and 10% to the spacer, which keeps the icon at the right edge.
            Row(Modifier, Arrangement.Start, Alignment.Top) {
                Text(
                    text = "최근 검색한 조건,\n간편하게 바로 찾아보려면?",
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(18.dp),
                    fontFamily = VXSPOQAFontFamily,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.weight(0.9f)
                )
                Spacer(modifier = Modifier.weight(0.1f))
                // With contentDescription null, accessibility services announce no label for this
                // close control.
                Image(
                    painter = painterResource(id = R.drawable.ic_close_round_black),
                    contentDescription = null,
                    modifier = Modifier.composedClickable { onEventSent(Event.CloseEvent()) }
                )
            }

            // FillWidth scales the drawable to the column's inner width and keeps its aspect
            // ratio, so the drawable decides the height.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                contentScale = ContentScale.FillWidth,
                painter = painterResource(id = R.drawable.img_psnal_terms),
                contentDescription = null,
            )


            // composedClickable comes after padding, so the 25.7dp top gap is not part of the tap
            // area; only the text line itself sends TermsEvent.
            Text(
                text = "맞춤형 서비스 제공 개인정보 처리",
                color = Color(0xFF448FFF),
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 25.7f.dp)
                    .composedClickable {
                        onEventSent(Event.TermsEvent())
                    }
            )

            // The trailing lambda is the button's click handler.
            UIRoundButton(
                textColor = Color.White,
                modifier = Modifier.padding(top = 32.dp),
                isPositive = true,
                buttonText = "맞춤형 서비스 동의하기"
            ) {
                onEventSent(Event.AgreeEvent())
            }

        }
    }

    /**
     * In every constant, type repeats the constant's own name, and eventLog holds a key that is
     * different for each constant.
     */
    enum class PsnalTermsType(val type: String, val eventLog: String) {
        PSNAL_TERMS_TYPE_TAP("PSNAL_TERMS_TYPE_TAP", "psnal_Area_customTerms_btn_tap"),
        PSNAL_TERMS_TYPE_SR("PSNAL_TERMS_TYPE_SR", "psnal_searchResult_customTerms_btn_tap"),
        PSNAL_TERMS_TYPE_GFD(
            "PSNAL_TERMS_TYPE_GFD",
            "psnal_golfclumbdetail_customTerms_btn_tap"
        ),
        PSNAL_TERMS_TYPE_MYBOOKING(
            "PSNAL_TERMS_TYPE_MYBOOKING",
            "psnal_mybookhistory_customTerms_btn_tap"
        )
    }
}
