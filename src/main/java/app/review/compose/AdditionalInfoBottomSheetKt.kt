/*
 * Shows a bottom sheet that collects extra review details and reports the user's choices as a
 * single event. The age range comes read-only from `state.reviewRegCheck`. The stroke bracket is
 * chosen from a three-column grid of radio buttons. A checkbox toggles whether the info stays
 * private. The selection, checkbox value and tooltip handle live in local `remember` state, so
 * nothing reaches the caller until the confirm button sends `ClickAdditionalInfoAgree`. The
 * question icon can show the tooltip only after `Balloon` has handed its `BalloonWindow` back
 * through its content lambda.
 */
package app.review.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.composedClickable
import com.telrerex.common.composeui.TextType1
import com.telrerex.common.composeui.TextType3
import com.telrerex.common.composeui.UIRadioButtonType2
import com.telrerex.common.composeui.UIRoundButton
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.BalloonWindow
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.compose.setBackgroundColor
import app.dialog.sheet.ComposeBottomSheet
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

@Composable
fun UIAdditionalInfoBottomSheet(
    state: UIReview.State,
    bottomSheet: ComposeBottomSheet?,
    onEventSent: (event: UIReview.Event) -> Unit
){
    // Seeded from `strokeLow` only on first composition, because `remember` has no key; a later
    // change to `state` does not reset it. It is null when `reviewRegCheck` or `strokeLow` is
    // null.
    var selectedStrokeCode by remember { mutableStateOf(state.reviewRegCheck?.strokeLow) }
    // Starts unchecked every time the sheet enters composition; its value is read only when the
    // confirm button builds the event.
    var agreeChecked by remember { mutableStateOf(false) }
    // Stays null until the `Balloon` content lambda assigns it, so a tap on the question icon
    // before then does nothing because of the safe call.
    var balloonWindow: BalloonWindow? by remember { mutableStateOf(null) }
    // The arrow sits at 10% of the balloon width, and the tooltip closes itself after 3000 ms (3
    // seconds) even without a tap.
    val builder = rememberBalloonBuilder {
        setArrowSize(9)
        setArrowPosition(0.1f)
        setPadding(8)
        setMarginVertical(7)
        setMarginLeft(70)
        setCornerRadius(4f)
        setBackgroundColor(COLOR_GRAY_600)
        setAutoDismissDuration(3000L)
    }

    // Only the top corners are rounded; the bottom corners stay square.
    val roundedShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

    Card(
        shape = roundedShape,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 30.dp, end = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start){
                Column(modifier = Modifier){
                    TextType1(text = "추가 정보를 입력해주세요")
                    TextType3(
                        modifier = Modifier.padding(top = 8.dp),
                        text = "연령대와 평균타수 정보를 제공해주시면,\n맞춤 서비스 제공 및 개선에 도움이 돼요!",
                        color = COLOR_GRAY_500,
                        weight = FontWeight.Medium)
                }
                // Weight 1f takes all leftover row width, pushing the close icon to the far end.
                Spacer(modifier = Modifier.weight(1f))
                // Passing `indication = null` removes the ripple. Closing here sends no event, so
                // any selection made so far is dropped; when `bottomSheet` is null the tap has no
                // effect.
                Image(
                    painter = painterResource(R.DrawableIds2.ic_close_round_black),
                    contentDescription = null,
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            bottomSheet?.dismiss()
                        }
                    )
                )
            }
            Column(modifier = Modifier.padding(top = 24.dp)){
                TextType1(text = "연령대", fontSize = 16.dp.dpToSp())
                // The age row is drawn only when `ageRange` is non-null, as static text with no
                // click handling, so age cannot be changed in this sheet.
                state.reviewRegCheck?.ageRange?.let {
                    Text(modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(COLOR_GRAY_5)
                        .border(1.dp, COLOR_GRAY_50, RoundedCornerShape(8.dp))
                        .padding(14.dp),
                        text = "${it.toInt()}대",
                        fontFamily = VXSPOQAFontFamily,
                        color = COLOR_GRAY_400,
                        fontSize = 14.dp.dpToSp())

                }
                // The `Box` stacks the `Balloon` over the label row with the same 24dp top
                // padding, so the tooltip is anchored level with the row.
                Box (modifier = Modifier.fillMaxWidth()){
                    Row (modifier = Modifier.padding(top = 24.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start){
                        TextType1(modifier = Modifier.alignByBaseline(), text = "평균타수", fontSize = 16.dp.dpToSp())
                        Image(
                            modifier = Modifier.padding(start = 4.dp).clickable { balloonWindow?.showAlignBottom() },
                            painter = painterResource(R.DrawableIds2.ic_question),
                            contentDescription = null
                        )
                    }
                    // The `content` lambda receives the `BalloonWindow` and stores it in state;
                    // the question icon then calls `showAlignBottom` on that stored window.
                    Balloon(
                        modifier = Modifier.padding(top = 24.dp),
                        builder = builder,
                        balloonContent = {
                            TextType3(

                                text = "최근 3개월 간 라운딩을 통해 기록한\n평균타수로 입력해주세요.")
                        },
                        content = { balloonWindow = it })
                }

                // Three fixed columns fill row by row; for example, seven stroke codes give rows
                // of 3, 3 and 1.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier.padding(top = 12.dp),
                    state = rememberLazyGridState(),
                    verticalArrangement = Arrangement.spacedBy(5.dp)
                ) {
                    // A null `reviewRegCheck` or `strokeCode` falls back to an empty list, so the
                    // grid renders no buttons rather than failing.
                    itemsIndexed(state.reviewRegCheck?.strokeCode ?: arrayListOf()) { _, item ->

                        // Until the user picks a value, the previously saved stroke value is shown as selected
                        val compareTarget = selectedStrokeCode ?: state.reviewRegCheck?.strokeLow

                        // Every button compares against the same `compareTarget`, so a tap
                        // re-checks only the matching code and gives single-choice behaviour. If
                        // two items share a code, both appear checked.
                        UIRadioButtonType2(
                            modifier = Modifier,
                            text = item.name,
                            textSize = 14.dp,
                            checked = item.code == compareTarget,
                            textColor = COLOR_GRAY_1000,
                            iconSize = 20.dp,
                            onCheckedChange = {
                                selectedStrokeCode = item.code
                            }
                        )
                    }
                }

                Column(modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .border(1.dp, COLOR_GRAY_50, RoundedCornerShape(8.dp))
                    .padding(12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start){

                    // The whole row toggles the checkbox, not just the icon. Each tap flips the
                    // value, so two taps return it to unchecked.
                    Row (
                        modifier = Modifier
                            .fillMaxWidth()
                            .composedClickable {
                                agreeChecked = !agreeChecked
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        // The icon is the only visual indication of `agreeChecked`; it swaps
                        // between two drawables on each recomposition.
                        Image(
                            painter = painterResource(
                                id = if(agreeChecked) R.DrawableIds2.ic_checkbox_enable
                                else R.DrawableIds2.ic_checkbox_disable
                            ),
                            contentDescription = null
                        )
                        // The label text refers to keeping the additional info private, so
                        // `agreeChecked` being true means the user asked to hide it.
                        Text(
                            modifier = Modifier.padding(start = 4.dp),
                            text = "골프장 리뷰에 추가 정보를 비공개할게요",
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                            color = COLOR_GRAY_600
                        )
                    }
                    // The 24dp start padding indents this note past the checkbox icon so it sits
                    // under the label.
                    Text(
                        modifier = Modifier.padding(start = 24.dp, top = 6.dp),
                        text = "비공개에 따른 불이익은 발생하지 않습니다.",
                        fontSize = 12.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        color = COLOR_GRAY_300)
                }

                // The sheet is dismissed before the event is sent. The event carries
                // `selectedStrokeCode`, which can still be null if no `strokeLow` existed and
                // nothing was tapped, together with the raw checkbox value.
                UIRoundButton(
                    true,
                    modifier = Modifier
                        .padding(top = 24.dp),
                    buttonText = "동의하고 등록하기",
                    onClick = {
                        bottomSheet?.dismiss()
                        onEventSent(
                            UIReview.Event.ClickAdditionalInfoAgree(
                                selectedStrokeCode,
                                agreeChecked
                            )
                        )
                }, textColor = Color.White)
            }
        }
    }
}
