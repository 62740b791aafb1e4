/*
 * Renders the second step of the membership withdrawal flow: a scrolling list with a subtitle, a
 * bordered row showing when the membership ends, and a gray card of bulleted cancellation and
 * refund notes. UIMembershipDescription reads only uiState.info.membershipInfoMap.endDT from the
 * state, and every other text is either a fixed literal or a StringResources lookup. When the
 * screen first composes, it logs a step-two entry event through LogHelper.
 * UIMembershipDescriptionPreview renders the same composable with a default-constructed
 * MembershipWithdrawState, so no real membership data is needed to see the layout.
 */
package app.membership.withdraw

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrerex.helper.LogHelper
import membership.state.MembershipWithdrawState
import app.resources.StringResources
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_500
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils

/**
 * Builds the whole step-two body from uiState. The caller's modifier is not applied to the
 * LazyColumn itself; it is applied only to the outer Column of the second and third items. Padding
 * or size passed in therefore affects each card separately, not the list as a whole.
 */
@Composable
fun UIMembershipDescription(
    modifier: Modifier = Modifier,
    uiState: MembershipWithdrawState,
) {
    // The key is the constant true, so the log call runs once when this composable enters
    // composition. Later recompositions, such as a new uiState, do not log it again. It runs again
    // only if the composable leaves composition and comes back.
    LaunchedEffect(true) {
        LogHelper.getInstance().setLog(LogHelper.EventName.unsub_step2_enter.name)
    }

    // Modifier order matters here: padding comes before background, so the white fill covers only
    // the area inside the 20dp side insets and the 60dp bottom inset. The outer margin shows
    // whatever is behind the list.
    LazyColumn(
        modifier = Modifier
            .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 60.dp)
            .fillMaxWidth()
            .background(Color.White)
    ) {
        // The first list item is the section subtitle, taken from a string resource and passed to
        // UISubTitle together with a 24dp value.
        item {
            UISubTitle(stringResource(StringResources.membership_user_subtitle_info), 24.dp)
        }
        // The second item is the end-date card: a 32dp gap, then one bordered row that puts a
        // label and its value side by side.
        item {
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(32.dp))
                // The border is drawn at the row's outer edge, with a 1dp stroke and 4dp rounded
                // corners, before the 16dp padding. As a result, both texts sit 16dp inside the
                // outline instead of touching it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            width = 1.dp,
                            color = COLOR_GRAY_50,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // This label is a fixed literal, not a StringResources lookup. Its weight of
                    // 1f, matched by the value text, splits the row width evenly between the two
                    // texts, so each gets half.
                    Text(
                        text = "이용권 종료 예정일",
                        modifier = Modifier.weight(1f),
                        color = COLOR_GRAY_500,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Start
                    )
                    // The value text is built from endDT only when endDT is non-empty; an empty
                    // endDT shows a blank cell. When it is non-empty, only the first eight
                    // characters go to AppUtils.getFormatDate7. A 14-character value therefore
                    // loses its last six characters. A non-empty value shorter than eight
                    // characters makes substring throw instead of rendering.
                    Text(
                        text = if (uiState.info.membershipInfoMap.endDT.isNotEmpty()) AppUtils.getFormatDate7(
                            uiState.info.membershipInfoMap.endDT.substring(
                                0,
                                8
                            )
                        ) else "",
                        modifier = Modifier.weight(1f),
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.End
                    )
                }
            }
        }
        // The third item is the notice card. It holds a heading, two single-line bullets and a
        // third bullet that has its own nested sub-bullets.
        item {
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                // This chain also depends on its order. The bottom padding of 16dp is applied
                // first, so it stays outside the gray area. Clip then rounds the corners before
                // the background is filled, which keeps the COLOR_GRAY_10 fill inside the 4dp
                // corners. The final 16dp padding insets the text from the gray edge.
                Column(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp))
                        .background(COLOR_GRAY_10)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The card heading is another fixed literal. It uses the same 14sp size, gray
                    // color and font as the bullets but a bold weight, which sets it apart from
                    // them.
                    Text(
                        text = "해지 및 환불 안내",
                        fontSize = dpToSp(14.dp),
                        color = COLOR_GRAY_400,
                        fontFamily = VXSPOQAFontFamily,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.fillMaxWidth()
                    )
                    // A 10dp gap separates the heading from the first bullet, while the gaps
                    // between bullets are 8dp.
                    Spacer(modifier = Modifier.height(10.dp))
                    // Each bullet row pairs a "・" marker Text with a message Text. Both texts are
                    // top-aligned, so when a long message wraps onto more lines, the marker stays
                    // level with its first line.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "・",
                            fontSize = dpToSp(14.dp),
                            color = COLOR_GRAY_400,
                            fontFamily = VXSPOQAFontFamily,
                            fontWeight = FontWeight.Medium,
                            modifier = Modifier
                        )
                        // The first bullet's message, taken from the
                        // membership_withdraw_msg2_info1 resource.
                        Text(
                            text = stringResource(StringResources.membership_withdraw_msg2_info1),
                            fontSize = dpToSp(14.dp),
                            color = COLOR_GRAY_400,
                            fontFamily = VXSPOQAFontFamily,
                            fontWeight = FontWeight.Medium,
                            modifier = Modifier
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // The second bullet row has the same marker-and-message shape as the first
                    // one.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "・",
                            fontSize = dpToSp(14.dp),
                            color = COLOR_GRAY_400,
                            fontFamily = VXSPOQAFontFamily,
                            fontWeight = FontWeight.Medium,
                            modifier = Modifier
                        )
                        // The second bullet's message, taken from membership_withdraw_msg2_info2.
                        Text(
                            text = stringResource(StringResources.membership_withdraw_msg2_info2),
                            fontSize = dpToSp(14.dp),
                            color = COLOR_GRAY_400,
                            fontFamily = VXSPOQAFontFamily,
                            fontWeight = FontWeight.Medium,
                            modifier = Modifier
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // Unlike the two rows above, the third bullet row uses a plain Modifier. Its
                    // right-hand side is a Column rather than a single Text, so the heading line
                    // and its sub-bullets all share the one outer marker.
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "・",
                            fontSize = dpToSp(14.dp),
                            color = COLOR_GRAY_400,
                            fontFamily = VXSPOQAFontFamily,
                            fontWeight = FontWeight.Medium,
                            modifier = Modifier
                        )
                        // fillMaxWidth lets this Column take the row's remaining width after the
                        // marker. That gives the nested sub-bullet rows room to wrap inside it.
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The heading line of the third bullet, taken from
                                // membership_withdraw_msg2_info3. It sits directly beside the
                                // outer marker.
                                Text(
                                    text = stringResource(StringResources.membership_withdraw_msg2_info3),
                                    fontSize = dpToSp(14.dp),
                                    color = COLOR_GRAY_400,
                                    fontFamily = VXSPOQAFontFamily,
                                    fontWeight = FontWeight.Medium,
                                    modifier = Modifier
                                )
                            }
                            // The first sub-bullet sits under the info3 heading and is indented by
                            // the width of the outer marker, because it lives inside the Column to
                            // that marker's right.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Text(
                                    text = "・",
                                    fontSize = dpToSp(14.dp),
                                    color = COLOR_GRAY_400,
                                    fontFamily = VXSPOQAFontFamily,
                                    fontWeight = FontWeight.Medium,
                                    modifier = Modifier
                                )
                                // The first sub-bullet's text, from
                                // membership_withdraw_msg2_info3_1.
                                Text(
                                    text = stringResource(StringResources.membership_withdraw_msg2_info3_1),
                                    fontSize = dpToSp(14.dp),
                                    color = COLOR_GRAY_400,
                                    fontFamily = VXSPOQAFontFamily,
                                    fontWeight = FontWeight.Medium,
                                    modifier = Modifier
                                )
                            }
                            // The second sub-bullet has the same marker-and-text layout as the
                            // first.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Text(
                                    text = "・",
                                    fontSize = dpToSp(14.dp),
                                    color = COLOR_GRAY_400,
                                    fontFamily = VXSPOQAFontFamily,
                                    fontWeight = FontWeight.Medium,
                                    modifier = Modifier
                                )
                                // The second sub-bullet's text, from
                                // membership_withdraw_msg2_info3_2.
                                Text(
                                    text = stringResource(StringResources.membership_withdraw_msg2_info3_2),
                                    fontSize = dpToSp(14.dp),
                                    color = COLOR_GRAY_400,
                                    fontFamily = VXSPOQAFontFamily,
                                    fontWeight = FontWeight.Medium,
                                    modifier = Modifier
                                )
                            }
                            // The third and last sub-bullet. No Spacer separates the sub-bullet
                            // rows, so they stack directly on top of one another.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Text(
                                    text = "・",
                                    fontSize = dpToSp(14.dp),
                                    color = COLOR_GRAY_400,
                                    fontFamily = VXSPOQAFontFamily,
                                    fontWeight = FontWeight.Medium,
                                    modifier = Modifier
                                )
                                // The last sub-bullet's text, from
                                // membership_withdraw_msg2_info3_3. It closes the notice card, and
                                // the card's 16dp bottom padding follows it.
                                Text(
                                    text = stringResource(StringResources.membership_withdraw_msg2_info3_3),
                                    fontSize = dpToSp(14.dp),
                                    color = COLOR_GRAY_400,
                                    fontFamily = VXSPOQAFontFamily,
                                    fontWeight = FontWeight.Medium,
                                    modifier = Modifier
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * This is an IDE preview entry point only; nothing in the app calls it at runtime.
 */
@Preview
@Composable
fun UIMembershipDescriptionPreview() {
    // It passes a default MembershipWithdrawState and leaves modifier at its default. If that
    // state's endDT is empty, the date cell previews as blank, and the LaunchedEffect log call
    // still runs when the preview composes.
    UIMembershipDescription(
        uiState = MembershipWithdrawState()
    )
}
