/*
 * Builds a stateless Compose deposit screen with a scrolling body above a fixed bottom button. The
 * caller passes in a DepositPageState, whose price rows and total are drawn as label/value pairs.
 * The caller also passes an event callback, which gets DepositPageAction.BottomAction when the
 * button is tapped. The notice banner uses DepositNoticeContent, which reads the ContentItem alias
 * declared here. The only state the page holds itself is the remembered scroll position.
 */
package app.join.deposit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import com.telrerex.view.join.composeui.BannerType
import com.telrerex.view.join.composeui.FontPairStyle
import com.telrerex.view.join.composeui.UIJoinDetailBannerContainer
import com.telrerex.view.join.composeui.UIJoinDetailBody
import com.telrerex.view.join.composeui.UIJoinDetailBodyDivider
import com.telrerex.view.join.composeui.UIJoinDetailBottomButton
import com.telrerex.view.join.composeui.UIJoinDetailStepper

/**
 * The first part is the notice text and the second is the color used for both the bullet and the
 * text.
 */
typealias ContentItem = Pair<String, Color>

object DepositPage {
    @Composable
    fun Content(
        state: DepositPageState, event: (DepositPageAction) -> Unit
    ) {
        // The white outer column fills the screen and splits its height between the scrolling body
        // and the bottom button.
        Column(
            modifier = Modifier
                .background(ColorPalette.COLOR_WHITE)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) lets this column take whatever height the button leaves. The body
            // therefore scrolls while the button stays pinned at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The stepper values are fixed, so this page shows the same step position whatever
                // the state holds.
                UIJoinDetailStepper(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 30.dp),
                    title = "신청 이행 보증금이란?",
                    subtitle = "노쇼 방지를 위해 운영되는 제도입니다.",
                    selected = 2,
                    count = 3,
                )
                // align overrides the column's Start alignment, so only this image is centered.
                Image(
                    painter = painterResource(id = R.DrawableIds2.ic_join_protection),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(bottom = 40.dp)
                        .size(105.dp)
                        .align(Alignment.CenterHorizontally)
                )

                // Each pair becomes one row, with first as text1 and second as text2. An empty
                // list draws no rows, but the divider and total below still appear.
                state.priceContents.forEach {
                    UIJoinDetailBody(
                        modifier = Modifier
                            .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 0.dp),
                        text1 = it.first,
                        text2 = it.second
                    )
                }

                UIJoinDetailBodyDivider(
                    modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 16.dp)
                )

                // The total is drawn in HighlightStyle. With the default state both of its texts
                // are empty.
                UIJoinDetailBody(
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 0.dp),
                    style = FontPairStyle.HighlightStyle,
                    text1 = state.priceTotal.first,
                    text2 = state.priceTotal.second
                )

                // The grey banner hosts the notice bullet rows from DepositNoticeContent.
                UIJoinDetailBannerContainer(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 30.dp),
                    type = BannerType.GREY,
                    padding = PaddingValues(20.dp),
                    contents = {
                        DepositNoticeContent()
                    }
                )
                // Extra space below the banner lets its end scroll clear of the bottom edge.
                Spacer(Modifier.height(50.dp))
            }

            // The button sits outside the scrolling column, so it stays visible. Tapping it only
            // forwards BottomAction, and any navigation is left to the caller.
            UIJoinDetailBottomButton(text = "다음", action = {
                event(DepositPageAction.BottomAction)
            })
        }
    }

    // Both fields default to empty, so DepositPageState() shows no price rows and a blank total.
    data class DepositPageState(
        val priceContents: List<Pair<String, String>> = emptyList(),
        val priceTotal: Pair<String, String> = "" to "",
    )

    // BottomAction is the only subclass, so a when over DepositPageAction needs just that one
    // branch.
    sealed class DepositPageAction {
        data object BottomAction: DepositPageAction()
    }
}
