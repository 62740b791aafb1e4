/*
 * Renders a payment confirmation screen from an immutable State and reports what the user does
 * through an event callback that takes Action values. Content lays the State out from top to
 * bottom: a step indicator, price lines and total, the payment method section, the term
 * checkboxes, a bottom button and a fixed legal notice. Term agreement lives only in this
 * composition, in a snapshot list indexed like state.terms. The bottom button reads that list and
 * emits BottomAction only once every term is checked. Changing the payment method, opening term
 * links and the final confirmation are all left to the caller through Action.
 */
package app.join.deposit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.resources.DrawableIds
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_400
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.ResourceLocator
import com.telrerex.common.composeui.clickableSingle
import com.telrerex.common.composeui.painterCompat
import com.telrerex.view.join.composeui.BannerType2
import com.telrerex.view.join.composeui.FontPairStyle
import com.telrerex.view.join.composeui.UIJoinDetailBanner
import com.telrerex.view.join.composeui.UIJoinDetailBody
import com.telrerex.view.join.composeui.UIJoinDetailBodyDivider
import com.telrerex.view.join.composeui.UIJoinDetailBottomButton
import com.telrerex.view.join.composeui.UIJoinDetailCheckbox
import com.telrerex.view.join.composeui.UIJoinDetailStepper
import com.dramedex.tf1.telrerex.view.join.composeui.UIJoinDetailTitle
import com.telrerex.view.join.composeui.UIJoinDetailTitleDivider

object JoinPaymentPage {
    /**
     * Plain values filled in by the caller; the defaults describe an empty page at step 1 of 1. In
     * priceContents each pair is a label and a value. In terms the first element is the checkbox
     * label and the second is a URL, and an empty URL hides the arrow. An empty methodContentTitle
     * hides the method row, and methodExist decides what the bottom button does.
     */
    data class State(
        val nowStep: Int = 1,
        val maxStep: Int = 1,
        val priceTitle: String = "",
        val priceContents: List<Pair<String, String>> = listOf(),
        val priceTotal: Pair<String, String> = Pair("", ""),
        val priceBanner: String = "",
        val methodExist: Boolean = false,
        val methodChange: String = "",
        val methodContentTitle: String = "",
        val methodContentBody: String = "",
        val methodContentImage: ResourceLocator = ResourceLocator(),
        val methodBanner: String = "",
        val terms: List<Pair<String, String>> = listOf(),
        val action: String = "",
    )
    /**
     * GoToWebPage carries the second element of a term pair, so its url is exactly the string the
     * caller supplied in State.terms.
     */
    sealed class Action {
        data object PaymentChange : Action()
        data object BottomAction : Action()
        data class GoToWebPage(val url: String) : Action()
    }

    /**
     * Holds no state of its own apart from the scroll position and the term checks, so the caller
     * must pass a new State to change anything shown.
     */
    @Composable
    fun Content(state: State, event: (Action) -> Unit) {

        // Remembered so the scroll offset survives recomposition; the whole page scrolls as one
        // column rather than per section.
        val scrollState = rememberScrollState()

        // Holds one agreement flag per entry of state.terms, matched by index. It is rebuilt,
        // all unchecked, whenever a new state arrives with a different terms list.
        val checks = remember(state.terms) { mutableStateListOf(*Array(state.terms.size) { false }) }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // nowStep is passed as the selected step and maxStep as the count, so nowStep = 2 and
            // maxStep = 3 shows the second of three steps.
            UIJoinDetailStepper(
                modifier = Modifier.padding(top = 24.dp, bottom = 40.dp, start = 20.dp, end = 20.dp),
                title = "결제 정보를\n확인해 주세요",
                selected = state.nowStep,
                count = state.maxStep
            )
            // Fixed 74 by 82 dp and centred horizontally, while every other child stays
            // start-aligned with the Column.
            Image(
                painterResource(DrawableIds.ic_subscription_pay),
                contentDescription = "",
                modifier = Modifier
                    .padding(bottom = 60.dp)
                    .size(width = 74.dp, height = 82.dp)
                    .align(Alignment.CenterHorizontally)
            )
            UIJoinDetailTitle(
                modifier = Modifier.padding(top = 0.dp, bottom = 6.dp, start = 20.dp, end = 20.dp),
                title = state.priceTitle
            )
            // One body row per pair, in list order; an empty list adds no rows, but the divider
            // and total below are still shown.
            for (item in state.priceContents) {
                UIJoinDetailBody(
                    modifier = Modifier.padding(top = 10.dp, bottom = 0.dp, start = 20.dp, end = 20.dp),
                    text1 = item.first,
                    text2 = item.second
                )
            }

            UIJoinDetailBodyDivider(modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp))

            // Same two-text row as the lines above, but in the highlight style so the total stands
            // apart from the individual price lines.
            UIJoinDetailBody(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp),
                text1 = state.priceTotal.first,
                text2 = state.priceTotal.second,
                style = FontPairStyle.HighlightStyle
            )

            // Composed unconditionally; this code does not check whether priceBanner is empty.
            UIJoinDetailBanner(
                modifier = Modifier.padding(top = 20.dp, bottom = 30.dp, start = 20.dp, end = 20.dp),
                type = BannerType2.BannerTypeRed,
                text = state.priceBanner
            )

            UIJoinDetailTitleDivider()

            // The weighted Spacer takes the remaining width, pushing the methodChange text to the
            // end of the title row. Tapping that text emits PaymentChange, the same event the
            // bottom button sends when no method exists.
            UIJoinDetailTitle(
                modifier = Modifier.padding(top = 30.dp, bottom = 0.dp, start = 20.dp, end = 20.dp),
                title = "결제 수단",
                content = {
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        modifier = Modifier.clickableSingle { event(Action.PaymentChange) }, text = state.methodChange, style = TextStyle(
                            color = COLOR_GRAY_300,
                            fontSize = 13.dp.dpToSp(),
                            fontWeight = FontWeight.W500,
                            fontFamily = VXSPOQAFontFamily,
                            textDecoration = TextDecoration.Underline,
                        )
                    )
                }
            )

            // The method row appears only when a title is present. Inside it, the image always
            // comes from methodContentImage, and the body text is added only when it is non-empty.
            if (state.methodContentTitle.isNotEmpty()) {
                UIJoinDetailBody(
                    modifier = Modifier.padding(top = 16.dp, bottom = 0.dp, start = 20.dp, end = 20.dp),
                    text1 = state.methodContentTitle,
                    content = {
                        Image(
                            modifier = Modifier
                                .height(18.dp)
                                .clip(RoundedCornerShape(4.dp)),
                            painter = painterCompat(data = state.methodContentImage),
                            contentDescription = ""
                        )

                        if (state.methodContentBody.isNotEmpty()) {
                            Text(
                                modifier = Modifier.padding(start = 4.dp),
                                text = state.methodContentBody, style = TextStyle(
                                    color = COLOR_GRAY_1000,
                                    fontSize = 14.dp.dpToSp(),
                                    fontWeight = FontWeight.W700,
                                    fontFamily = VXSPOQAFontFamily,
                                )
                            )
                        }
                    }
                )
            }

            // Grey banner for the method section, composed unconditionally like the red price
            // banner.
            UIJoinDetailBanner(
                modifier = Modifier.padding(top = 20.dp, bottom = 30.dp, start = 20.dp, end = 20.dp),
                type = BannerType2.BannerTypeGrey,
                text = state.methodBanner
            )

            // When terms is empty, checks is empty too, and all() on an empty list is true. So
            // with methodExist set, the bottom button emits BottomAction on its first press.
            if (state.terms.isNotEmpty()) {
                // Read during composition, so the "agree all" box recomposes whenever any entry in
                // the snapshot list changes.
                val isAllChecked = checks.all { it }

                UIJoinDetailCheckbox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 5.dp),
                    highlighted = false,
                    checked = isAllChecked,
                    text = "전체 동의하기",
                    onClick = {
                        val isAllChecked = checks.all { it }
                        for (index in checks.indices) {
                            // The result is recomputed at click time. If every term is checked,
                            // all are cleared; otherwise all are set. For example, [true, false]
                            // becomes [true, true], and [true, true] becomes [false, false].
                            checks[index] = !isAllChecked
                        }
                    }
                )

                UIJoinDetailBodyDivider(modifier = Modifier.padding(horizontal = 20.dp, vertical = 5.dp))

                // checks[index] assumes checks has the same size as terms. This holds because
                // checks is re-created whenever state.terms changes.
                state.terms.forEachIndexed { index, item ->
                    UIJoinDetailCheckbox(
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 5.dp),
                        highlighted = false,
                        checked = checks[index],
                        text = item.first,
                        content = {
                            if (item.second.isNotEmpty()) {
                                // The arrow and its spacer are added only when the term has a URL.
                                // The weighted Spacer pushes the arrow to the end of the row.
                                Spacer(modifier = Modifier.weight(1f))
                                // Tapping the arrow emits GoToWebPage with that term's URL and
                                // does not toggle the checkbox; tapping the row itself toggles
                                // only that index.
                                Image(
                                    painterResource(DrawableIds.ic_arrow_right_gray_400),
                                    contentDescription = "",
                                    Modifier
                                        .clickableSingle { event(Action.GoToWebPage(item.second)) }
                                        .size(16.dp)
                                        .wrapContentSize()
                                )
                            }
                        },
                        onClick = {
                            checks[index] = !checks[index]
                        }
                    )
                }
            }

            // Fixed gap between the last term and the bottom button.
            Spacer(modifier = Modifier.height(50.dp))

            UIJoinDetailBottomButton(
                text = state.action,
                action = {
                    // Without a payment method, ask for one; otherwise agree to every term before proceeding
                    if (state.methodExist) {
                        // Recomputed inside the click handler so it reflects the checks at the
                        // moment of the press, not at the last composition.
                        val isAllChecked = checks.all { it }
                        if (isAllChecked) {
                            event(Action.BottomAction)
                        } else {
                            // An incomplete agreement is not reported to the caller. The press
                            // checks every term instead, so with checks [false, true] the first
                            // press yields [true, true] and a second press emits BottomAction.
                            for (index in checks.indices) {
                                checks[index] = true
                            }
                        }
                    } else {
                        // Without a payment method, the checks are neither read nor changed; the
                        // caller is asked to choose a method instead.
                        event(Action.PaymentChange)
                    }
                }
            )

            // A fixed notice shown last on a grey background; its text comes from this code, not
            // from State.
            Text(
                modifier = Modifier
                    .background(COLOR_GRAY_10)
                    .padding(20.dp),
                text = "법적고지\n(주)예시회사는 통신판매중개자로서 거래당사자가 아니며, 회원간 거래에 대해 (주)예시회사는 일체의 책임을 지지 않습니다.",
                style = TextStyle(
                    color = COLOR_GRAY_400,
                    fontSize = 12.dp.dpToSp(),
                    fontWeight = FontWeight.W500,
                    fontFamily = VXSPOQAFontFamily,
                )
            )
        }
    }
}
