/*
 * Draws a finished-step screen with a round check icon, a title, a subtitle, an optional card of
 * label and value rows, and a bottom button. All text comes from the immutable State passed to
 * Content. The only output is the button tap, which reaches the caller through the event callback
 * as BottomAction. The composable keeps no state of its own, so changing what is shown means
 * passing a new State.
 */
package app.join.deposit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_700
import app.theme.COLOR_PRIMARY_200
import app.theme.COLOR_WHITE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.view.join.composeui.UIJoinDetailBottomButton

object  JoinResultPage {
    /**
     * Every field defaults to empty. An empty contentTitle hides the whole card, whatever
     * contentList holds.
     */
    data class State(
        val title: String = "",
        val subtitle: String = "",
        val contentTitle: String = "",
        val contentList: List<Pair<String, String>> = listOf(),
        val action: String = ""
    )

    /**
     * Holds one case, so every event sent from Content is BottomAction.
     */
    sealed class JoinResultAction {
        data object BottomAction : JoinResultAction()
    }

    @Composable
    fun Content(
        state: State,
        event: (JoinResultAction) -> Unit
    ) {
        // The Column sets no size of its own, so the weighted spacers share only the height that
        // the parent's constraints leave over.
        Column(
            Modifier.background(COLOR_WHITE),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer and the one before the button take leftover height at 1:2, so 300dp
            // spare gives 100dp above and 200dp below, placing the content above centre. In the
            // icon below, the outer 20dp padding comes before the clip, giving an 80dp slot around
            // a 40dp circle whose inner 10dp padding leaves the image 20dp.
            Spacer(Modifier.weight(1f))
            //완료 아이콘
            Image(
                painterResource(R.drawable.ic_green_checked_round),
                contentDescription = "",
                modifier = Modifier
                    .padding(20.dp)
                    .clip(CircleShape)
                    .background(COLOR_PRIMARY_200)
                    .size(40.dp)
                    .padding(10.dp)
            )
            Text(
                text = state.title,
                modifier = Modifier
                    .padding(bottom = 10.dp),
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(dp = 20.dp),
                fontWeight = FontWeight.W700,
                fontFamily = VXSPOQAFontFamily,
            )
            // Centred so that a wrapped subtitle keeps each line centred. The 45dp bottom padding
            // spaces it from the card or from the lower spacer.
            Text(
                text = state.subtitle,
                modifier = Modifier
                    .padding(bottom = 45.dp),
                color = COLOR_GRAY_500,
                fontSize = dpToSp(dp = 14.dp),
                fontWeight = FontWeight.W500,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
            // When contentTitle is empty, contentList is never drawn, even if it has rows.
            if (state.contentTitle.isNotEmpty()) {
                // Modifier order matters here: the 20dp side padding sits outside the rounded
                // shape. Clip, background and border share the 6dp radius so their edges match.
                // The final 16dp padding insets the text.
                Column(
                    Modifier
                        .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(6.dp))
                        .background(COLOR_GRAY_5)
                        .border(
                            1.dp,
                            COLOR_GRAY_50,
                            RoundedCornerShape(6.dp)
                        )
                        .padding(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = state.contentTitle,
                        color = COLOR_GRAY_700,
                        fontSize = dpToSp(dp = 14.dp),
                        fontWeight = FontWeight.W700,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                    // The padding is applied before the height and background, so only a 1dp line
                    // is coloured, with 12dp of clear space above and below it.
                    Spacer(
                        Modifier
                            .padding(vertical = 12.dp)
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(COLOR_GRAY_100)
                    )
                    // Only rows after the first get a 10dp top gap, so three pairs are offset 0,
                    // 10 and 10dp.
                    state.contentList.forEachIndexed { index, item ->
                        Row(
                            Modifier.padding(top = if (index == 0) 0.dp else 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The label keeps its natural width, and the value fills the rest of
                            // the row.
                            Text(
                                text = item.first,
                                color = COLOR_GRAY_400,
                                fontSize = dpToSp(dp = 14.dp),
                                fontWeight = FontWeight.W500,
                                fontFamily = VXSPOQAFontFamily
                            )
                            // The weight makes this Text take the remaining width, and End
                            // alignment pushes each value to the card's right edge. A long label
                            // narrows this space and wraps the value.
                            Text(
                                text = item.second,
                                modifier = Modifier.weight(1f),
                                color = COLOR_GRAY_1000,
                                fontSize = dpToSp(dp = 14.dp),
                                fontWeight = FontWeight.W700,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.End
                            )
                        }
                    }
                }
            }
            Spacer(Modifier.weight(2f))
            // The button label comes from state.action, and each tap sends the same BottomAction
            // object to the caller.
            UIJoinDetailBottomButton(text = state.action) { event(JoinResultAction.BottomAction) }
        }
    }
}
