/*
 * Draws one tappable card for a BMBooktime booking and hands that item to requestResConsumer when
 * the card is tapped. The header is built twice. MeasureUnconstrainedViewWidth first composes a
 * hidden copy of the name, hidden-price badge and date at its natural width. The drawn header then
 * picks one of two layouts from that width plus fixed badge widths: in one the name shrinks and
 * ellipsizes, in the other every part keeps its natural width. Below the header come a row for
 * time, date, course and holes, a row for address, distance and price, and a horizontally
 * scrolling strip of option chips that fades at its right edge. The only remembered state in this
 * file is the scroll position of that chip strip.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dramedex.tf1.telrerex.data.model.aicall.BMBooktime
import com.telrerex.helper.StaticDataHelper
import io.reactivex.functions.Consumer
import app.resources.StringResources
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_GRAY_700
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.COLOR_RED_EA5656
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import java.text.SimpleDateFormat

/**
 * Measures viewToMeasure at its unbounded natural width, then composes content with that width in
 * dp. The measured view is subcomposed and measured but never placed, so it is never drawn.
 * viewToMeasure and content must each emit at least one layout node, because only the first
 * measurable of each ([0]) is taken. Any further root nodes are neither measured nor placed.
 */
@Composable
fun MeasureUnconstrainedViewWidth(viewToMeasure: @Composable () -> Unit, content: @Composable (measuredWidth: Dp) -> Unit) {
    // Constraints() has no maximum width, so a Text with maxLines = 1 reports its full one-line
    // width here instead of being cut to the parent. The content, by contrast, is measured with
    // the constraints this layout actually received, so it behaves like a normal child.
    SubcomposeLayout { constraints ->
        // Measure the width of the view with infinite constraints
        val measuredViewWidth = subcompose("viewToMeasure", viewToMeasure)[0].measure(Constraints()).width.toDp()

        // Use the measured width to compose the content
        val contentPlaceable = subcompose("content") { content(measuredViewWidth) }[0].measure(constraints = constraints)

        // The wrapper takes exactly the size of the content. The width of the hidden view adds
        // nothing to the layout's size and never enlarges the card.
        layout(contentPlaceable.width, contentPlaceable.height) {
            // Place the content
            contentPlaceable.place(0, 0)
        }
    }
}

/**
 * Builds the whole card from bmBookTime with no state of its own. Text colours and fonts come from
 * the app theme, and badge and chip labels come from StringResources.
 */
@Composable
fun UIBMBookMidazoType(
    modifier: Modifier, bmBookTime: BMBooktime,
    requestResConsumer: Consumer<BMBooktime>
) {
    // The order of modifiers matters here. The white background is painted before the clip, so the
    // area outside the 4dp rounded corners shows white. The inner background and border follow the
    // rounded shape. Because clickable comes before padding, the 16dp padding area also reacts to
    // taps.
    Column(
        modifier = modifier
            .background(color = Color.White)
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(4.dp))
            .background(color = Color(0xFFF9FAFB))
            .border(
                width = 1.dp,
                color = Color(0xFFE6EBF0),
                shape = RoundedCornerShape(4.dp)
            )
            .composedClickable {
                // Every tap on the card passes the same bmBookTime instance that was drawn, so the
                // receiver can tell which list item was chosen.
                requestResConsumer.accept(bmBookTime)
            }
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header line. Its drawn layout is decided inside MeasureUnconstrainedViewWidth from the
        // measured width of the hidden header copy.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // The hidden copy measures the golf name, the hidden-price badge and the date row
            // together. The resulting width is therefore an estimate of the whole header line, not
            // of the name alone.
            MeasureUnconstrainedViewWidth(
                viewToMeasure = {
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        // This copy of the name and date is only measured, never drawn. Keep its
                        // fonts, padding and texts in step with the drawn header, or the width
                        // estimate will drift from what is shown. The hidden-price badge has no
                        // fixed width, so it is measured here. The other badges are added later as
                        // fixed dp amounts.
                        Text(
                            text = bmBookTime.golfNameDP ?: "",
                            color = COLOR_GRAY_1000,
                            fontSize = dpToSp(16.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Left,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // bookType "2" is the only case whose badge is measured here. The bookType
                        // "1" badge and the NEW badge are covered later by adding 40dp and 46dp.
                        if(bmBookTime.bookType == "2") {
                            Text(
                                modifier = Modifier
                                    .padding(start = 6.dp)
                                    .padding(horizontal = 6.dp, vertical = 2.dp),
                                text = stringResource(StringResources.bm_midazo_hidden_price_title),
                                fontSize = dpToSp(12.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center
                            )
                        }
                        // The date shown is editDate when editYn is "Y" and regDate otherwise. The
                        // same choice is repeated in both drawn branches below, so the measured
                        // and drawn texts match.
                        Row(modifier = Modifier.padding(start = 5.dp, top = 2.dp), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = AppUtils.getTimeMsg2(
                                    if(bmBookTime.editYn == "Y") bmBookTime.editDate
                                    else bmBookTime.regDate
                                ),
                                color = COLOR_GRAY_400,
                                fontSize = dpToSp(12.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center,
                                maxLines = 1
                            )
                            // Only edited items get the extra suffix, which is prefixed with one
                            // space. The suffix also widens the measured header.
                            if(bmBookTime.editYn == "Y") {
                                Text(
                                    text = " " + stringResource(StringResources.bookingmanager_list_midazo_modifydate_add_msg),
                                    color = COLOR_GRAY_400,
                                    fontSize = dpToSp(12.dp),
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Center,
                                    maxLines = 1
                                )
                            }
                        }

                    }
                },
                content = { measuredViewWidth ->
                    // Compose the content using the measured width
                    var startWidth : Dp = measuredViewWidth
                    if(bmBookTime.bookType == "1") startWidth += 40.dp
                    if (bmBookTime.newEditYn == "Y") startWidth += 46.dp
                    if (startWidth > LocalConfiguration.current.screenWidthDp.dp - 72.dp) {
                        // This branch is taken when the estimate exceeds the screen width less
                        // 72dp. Example on a 360dp screen, where the limit is 288dp: a measured
                        // width of 230dp with bookType "1" and newEditYn "Y" gives 230 + 40 + 46 =
                        // 316dp. That is over 288dp, so the name is weighted here and ellipsized.
                        // The estimate uses LocalConfiguration's screen width, not the width the
                        // card actually gets.
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                            // The weight(1f) on this row and on the name Text inside it make the
                            // name absorb any shortage of space. The badges keep their fixed
                            // widths and the name is the part that ellipsizes.
                            Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                                Text(
                                    modifier = Modifier.weight(1f),
                                    text = bmBookTime.golfNameDP ?: "",
                                    color = COLOR_GRAY_1000,
                                    fontSize = dpToSp(16.dp),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Left,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1)

                                // bookType "1" shows a 37dp badge in the primary colour. The
                                // estimate above counts 40dp for it instead of measuring it.
                                if(bmBookTime.bookType == "1") {
                                    Text(
                                        modifier = Modifier
                                            .width(37.dp)
                                            .clip(RoundedCornerShape(3.dp))
                                            .background(COLOR_KAKAOVX_PRIMARY)
                                            .padding(horizontal = 6.dp, vertical = 2.dp),
                                        text = stringResource(StringResources.bm_midazo_title),
                                        color = Color.White,
                                        fontSize = dpToSp(12.dp),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily,
                                        textAlign = TextAlign.Center
                                    )
                                    // The NEW badge is 6dp of start padding plus a 40dp width.
                                    // That is where the 46dp added to the estimate comes from.
                                    if (bmBookTime.newEditYn == "Y") {
                                        Text(
                                            modifier = Modifier
                                                .padding(start = 6.dp)
                                                .width(40.dp)
                                                .clip(RoundedCornerShape(3.dp))
                                                .background(COLOR_GRAY_700)
                                                .padding(vertical = 2.dp),
                                            text = stringResource(StringResources.bm_midazo_item_new_title),
                                            color = Color.White,
                                            fontSize = dpToSp(12.dp),
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = VXSPOQAFontFamily,
                                            textAlign = TextAlign.Center
                                        )
                                    }
                                } else if(bmBookTime.bookType == "2") {
                                    // For bookType "2" the NEW badge comes before the hidden-price
                                    // badge. This order is the same in both branches.
                                    if (bmBookTime.newEditYn == "Y") {
                                        Text(
                                            modifier = Modifier
                                                .padding(start = 6.dp)
                                                .width(40.dp)
                                                .clip(RoundedCornerShape(3.dp))
                                                .background(COLOR_GRAY_700)
                                                .padding(vertical = 2.dp),
                                            text = stringResource(StringResources.bm_midazo_item_new_title),
                                            color = Color.White,
                                            fontSize = dpToSp(12.dp),
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = VXSPOQAFontFamily,
                                            textAlign = TextAlign.Center
                                        )
                                    }
                                    // This hidden-price badge has no fixed width. Its text, font
                                    // size and padding match the invisible copy that was measured,
                                    // so the estimate follows its real width.
                                    Text(
                                        modifier = Modifier
                                            .padding(start = 6.dp)
                                            .clip(RoundedCornerShape(3.dp))
                                            .background(COLOR_GRAY_700)
                                            .padding(horizontal = 6.dp, vertical = 2.dp),
                                        text = stringResource(StringResources.bm_midazo_hidden_price_title),
                                        color = Color.White,
                                        fontSize = dpToSp(12.dp),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                            // The width measured here is discarded by the underscore parameter,
                            // and only the date row is drawn. Because the name row beside it is
                            // weighted and this one is not, Row measures the date first at its
                            // full width. The name row then gets what is left, so the date is
                            // never the part that shrinks.
                            MeasureUnconstrainedViewWidth(
                                viewToMeasure = {
                                    Text(
                                        text = AppUtils.getTimeMsg2(
                                            if(bmBookTime.editYn == "Y") bmBookTime.editDate
                                            else bmBookTime.regDate
                                        ),
                                        color = COLOR_GRAY_400,
                                        fontSize = dpToSp(12.dp),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily,
                                        textAlign = TextAlign.Center,
                                        maxLines = 1
                                    )
                                },
                                content = { _ ->
                                    Row(modifier = Modifier
                                        .padding(top = 2.dp)
                                        .wrapContentWidth()
                                        .align(Alignment.Top), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                                        // Same date choice and style as the measured copy:
                                        // editDate when editYn is "Y", otherwise regDate,
                                        // formatted by AppUtils.getTimeMsg2.
                                        Text(
                                            text = AppUtils.getTimeMsg2(
                                                if(bmBookTime.editYn == "Y") bmBookTime.editDate
                                                else bmBookTime.regDate
                                            ),
                                            color = COLOR_GRAY_400,
                                            fontSize = dpToSp(12.dp),
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = VXSPOQAFontFamily,
                                            textAlign = TextAlign.Center,
                                            maxLines = 1
                                        )
                                        // The suffix appears only when editYn is "Y", matching the
                                        // measured header. Otherwise the drawn date would be
                                        // narrower than the estimate.
                                        if(bmBookTime.editYn == "Y") {
                                            Text(
                                                text = " " + stringResource(StringResources.bookingmanager_list_midazo_modifydate_add_msg),
                                                color = COLOR_GRAY_400,
                                                fontSize = dpToSp(12.dp),
                                                fontWeight = FontWeight.Medium,
                                                fontFamily = VXSPOQAFontFamily,
                                                textAlign = TextAlign.Center,
                                                maxLines = 1
                                            )
                                        }
                                    }
                                }
                            )

                        }
                    } else {
                        // This branch is taken when the estimate fits under the limit. Nothing
                        // here is weighted, so every part keeps its natural width, and
                        // SpaceBetween pushes the date row to the right end.
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                            // The name is not weighted here. It still has ellipsis and one line,
                            // but it keeps its full width as long as the earlier estimate was
                            // correct.
                            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    text = bmBookTime.golfNameDP ?: "",
                                    color = COLOR_GRAY_1000,
                                    fontSize = dpToSp(16.dp),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Left,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1)
                                // In this branch the bookType "1" badge has 6dp of start padding
                                // in front of its 37dp width.
                                if(bmBookTime.bookType == "1") {
                                    Text(
                                        modifier = Modifier
                                            .padding(start = 6.dp)
                                            .width(37.dp)
                                            .clip(RoundedCornerShape(3.dp))
                                            .background(COLOR_KAKAOVX_PRIMARY)
                                            .padding(horizontal = 6.dp, vertical = 2.dp),
                                        text = stringResource(StringResources.bm_midazo_title),
                                        color = Color.White,
                                        fontSize = dpToSp(12.dp),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily,
                                        textAlign = TextAlign.Center
                                    )
                                    // The NEW badge here also pads itself horizontally inside its
                                    // fixed 40dp width. That leaves less room for its text than in
                                    // the badge drawn in the other branch.
                                    if (bmBookTime.newEditYn == "Y") {
                                        Text(
                                            modifier = Modifier
                                                .padding(start = 6.dp)
                                                .width(40.dp)
                                                .clip(RoundedCornerShape(3.dp))
                                                .background(COLOR_GRAY_700)
                                                .padding(horizontal = 6.dp, vertical = 2.dp),
                                            text = stringResource(StringResources.bm_midazo_item_new_title),
                                            color = Color.White,
                                            fontSize = dpToSp(12.dp),
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = VXSPOQAFontFamily,
                                            textAlign = TextAlign.Center
                                        )
                                    }
                                } else if(bmBookTime.bookType == "2") {
                                    // Same order as in the other branch: the NEW badge, then the
                                    // hidden-price badge.
                                    if (bmBookTime.newEditYn == "Y") {
                                        Text(
                                            modifier = Modifier
                                                .padding(start = 6.dp)
                                                .width(40.dp)
                                                .clip(RoundedCornerShape(3.dp))
                                                .background(COLOR_GRAY_700)
                                                .padding(horizontal = 6.dp, vertical = 2.dp),
                                            text = stringResource(StringResources.bm_midazo_item_new_title),
                                            color = Color.White,
                                            fontSize = dpToSp(12.dp),
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = VXSPOQAFontFamily,
                                            textAlign = TextAlign.Center
                                        )
                                    }
                                    // Hidden-price badge with a grey background. It is not
                                    // width-fixed, so its size follows the resource text.
                                    Text(
                                        modifier = Modifier
                                            .padding(start = 6.dp)
                                            .clip(RoundedCornerShape(3.dp))
                                            .background(COLOR_GRAY_700)
                                            .padding(horizontal = 6.dp, vertical = 2.dp),
                                        text = stringResource(StringResources.bm_midazo_hidden_price_title),
                                        color = Color.White,
                                        fontSize = dpToSp(12.dp),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                            // RowScope.align(Top) plus a 2dp top padding lines the smaller date
                            // text up near the top of the 16dp name. wrapContentWidth keeps the
                            // row only as wide as its texts.
                            Row(modifier = Modifier
                                .padding(top = 2.dp)
                                .wrapContentWidth()
                                .align(Alignment.Top), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                                // Same date selection as the measured copy. The two stay equal
                                // only while these texts and styles are kept in step.
                                Text(
                                    text = AppUtils.getTimeMsg2(
                                        if(bmBookTime.editYn == "Y") bmBookTime.editDate
                                        else bmBookTime.regDate
                                    ),
                                    color = COLOR_GRAY_400,
                                    fontSize = dpToSp(12.dp),
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Center,
                                    maxLines = 1
                                )
                                // Appends the spaced suffix for edited items, as in the measured
                                // header.
                                if(bmBookTime.editYn == "Y") {
                                    Text(
                                        text = " " + stringResource(StringResources.bookingmanager_list_midazo_modifydate_add_msg),
                                        color = COLOR_GRAY_400,
                                        fontSize = dpToSp(12.dp),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily,
                                        textAlign = TextAlign.Center,
                                        maxLines = 1
                                    )
                                }
                            }

                        }
                    }
                }
            )

        }

        // Second line. On the left are the tee time, a divider and the booking date. On the right
        // are the course name and the hole count, and SpaceBetween keeps the two groups at
        // opposite ends.
        Row(modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
            // This group is centred vertically within a parent row that aligns Top. Only the
            // right-hand course group stays at the top.
            Row(modifier = Modifier.align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {

                // A null or empty bookTime shows no time text at all, while the divider and date
                // that follow are still drawn.
                bmBookTime.bookTime?.let {
                    if(it.isNotEmpty()) {
                        // Inserts a colon after the first two characters. For example "0730"
                        // becomes "07:30" and "073" becomes "07:3". A one-character value makes
                        // substring(0, 2) throw, which is caught, and an empty string is shown
                        // instead.
                        val bookTime = try {
                            val first = it.substring(0, 2)
                            val secondary = it.substring(2, it.length)
                            "$first:$secondary"
                        } catch (e: Exception) {
                            ""
                        }
                        // The time turns red when timeOverYN is "Y" and uses the primary colour
                        // otherwise.
                        Text(
                            text = bookTime,
                            color = if(bmBookTime.timeOverYN == "Y") COLOR_RED_EA5656 else COLOR_KAKAOVX_PRIMARY,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // A 1dp by 12dp Divider serves as a vertical bar. Its colour is given through
                // background with an alpha of 0x66.
                Divider(modifier = Modifier
                    .padding(start = 6.dp)
                    .width(1.dp)
                    .height(12.dp)
                    .background(color = Color(0x66818C98)))
                // bookDate is expected as yyyyMMdd and is rewritten as MM/dd. For example
                // "20230224" becomes "02/24", and dayOfTheWeekDP is then added in parentheses,
                // giving "02/24(...)".
                val sdf = SimpleDateFormat("yyyyMMdd")
                val date = sdf.parse(bmBookTime.bookDate)
                val sdfOut = SimpleDateFormat("MM/dd")
                // Both SimpleDateFormat instances use the default locale and time zone, and both
                // are created again on every recomposition.
                Text(
                    text = sdfOut.format(date) + "(" + bmBookTime.dayOfTheWeekDP + ")",
                    modifier = Modifier
                        .padding(start = 6.dp),
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }
            // Right-hand group of the second line, aligned to the top of the row.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                // The course name is shown only when it is non-empty, and it is followed by " | ".
                // When it is missing, the hole count stands alone.
                if(!bmBookTime.courseNameDP.isNullOrEmpty()) {
                    Text(
                        text = bmBookTime.courseNameDP + " | ",
                        color = COLOR_GRAY_500,
                        fontSize = dpToSp(12.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }

                // holeCD is printed through a string template followed by a fixed suffix. For
                // example "18" produces "18" plus that suffix.
                Text(
                    text = "${bmBookTime.holeCD}홀",
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(12.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }

        // Third line. The address and distance are on the left and the discounted green fee is on
        // the right.
        Row(modifier = Modifier
            .padding(top = 6.dp)
            .fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
            // Centred vertically like the left group of the second line, while the price on the
            // right sits at the top of this row.
            Row(modifier = Modifier.align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
                // Looks up the golf course by golfInfoSeq to get its short address. Because both
                // Exception and Error are caught, any failure in the lookup leaves golfInfo null.
                // This runs on every recomposition of this row.
                val golfInfo = try {
                    StaticDataHelper.instance.selectGolfInfo(bmBookTime.golfInfoSeq)
                } catch (e: Exception) {
                    null
                } catch (e: Error) {
                    null
                }

                // An empty string is shown when the lookup failed or returned nothing. The
                // separator and distance that follow still appear.
                Text(
                    text = golfInfo?.addressShort ?: "",
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
                // A fixed separator character with one space on each side, placed between the
                // address and the distance.
                Text(
                    text = " \u16eb ",
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
                // totalDistance is a Long, so the division by 1000 is integer division. For
                // example 2500 gives "2km" and 999 gives "0km". Zero or negative values are shown
                // as "0km" without dividing.
                Text(
                    text = if(bmBookTime.totalDistance <= 0L) "0km" else "${bmBookTime.totalDistance.div(1000)}km",
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }
            // %,d groups digits with the default locale's separator. For example 150000 becomes
            // "150,000" in an English locale, followed by a fixed suffix. greenFeeDC must be an
            // integer type for %d.
            Text(
                text = String.format("%,d원", bmBookTime.greenFeeDC),
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(18.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }

        // Fourth line: a strip of option chips that can scroll sideways when it is wider than the
        // card.
        Row(
            modifier = Modifier
                .padding(top = 14.dp)
                .fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // The Box stacks the scrolling chips and the fade overlay in one area of full width.
            // Later children are drawn on top.
            Box(
                modifier = Modifier
                .fillMaxWidth()
            ) {
                // Chips are drawn in this order: the prepay chip, the paymentOptionDP entries, the
                // paymentOption2DP entries, then the join chip. The horizontalScroll lets them
                // overflow without wrapping.
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Only paymentMethod "PP" adds the prepay chip, and it is always the first
                    // chip.
                    if(bmBookTime.paymentMethod == "PP") {
                        Text(
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .clip(RoundedCornerShape(3.dp))
                                .background(Color(0xFFE6EBF0))
                                .padding(horizontal = 6.dp, vertical = 4.dp),
                            text = stringResource(StringResources.bm_midazo_regist_greenfee_prepay),
                            color = COLOR_GRAY_600,
                            fontSize = dpToSp(11.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }

                    // Each comma-separated entry becomes one chip. Empty pieces are skipped, so
                    // "a,,b" yields two chips. Spaces are not trimmed, so "a, b" yields "a" and "
                    // b".
                    bmBookTime.paymentOptionDP?.split(",")?.forEach {
                        if(it.isNotEmpty())
                            Text(
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .clip(shape = RoundedCornerShape(3.dp))
                                    .background(Color(0xFFE6EBF0))
                                    .padding(horizontal = 6.dp, vertical = 4.dp),
                                text = it,
                                color = COLOR_GRAY_600,
                                fontSize = dpToSp(11.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center
                            )
                    }
                    // The second option list is split by the same rules and placed after the
                    // first.
                    bmBookTime.paymentOption2DP?.split(",")?.forEach {
                        if(it.isNotEmpty())
                            Text(
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .clip(shape = RoundedCornerShape(3.dp))
                                    .background(Color(0xFFE6EBF0))
                                    .padding(horizontal = 6.dp, vertical = 4.dp),
                                text = it,
                                color = COLOR_GRAY_600,
                                fontSize = dpToSp(11.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center
                            )
                    }

                    // The join chip needs a non-empty joinOption whose toInt() value is above 0,
                    // and a non-empty joinOptionDP. The chip shows joinOptionDP, not the number
                    // itself.
                    bmBookTime.joinOption?.let {
                        if(it.isNotEmpty() && it.toInt() > 0 && !bmBookTime.joinOptionDP.isNullOrEmpty()) {
                            Text(
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .clip(shape = RoundedCornerShape(3.dp))
                                    .background(Color(0xFFE6EBF0))
                                    .padding(horizontal = 6.dp, vertical = 4.dp),
                                text = bmBookTime.joinOptionDP ?: "",
                                color = COLOR_GRAY_600,
                                fontSize = dpToSp(11.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }

                // Added after the chip row, so it paints over the chips' right end. The 25dp
                // gradient runs from transparent to the card's own F9FAFB colour, which fades out
                // chips that continue past the edge.
                Box(modifier = Modifier
                    .width(25.dp)
                    .height(25.dp)
                    .align(Alignment.CenterEnd)
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                Color.Transparent,
                                Color(0xFFF9FAFB)
                            )
                        )
                    ))
            }
        }
    }
}

/**
 * Preview with a bookType "2" item whose newEditYn and editYn are both "Y". The header therefore
 * shows the NEW badge, the hidden-price badge, and the date taken from editDate with the edit
 * suffix.
 */
@Preview
@Composable
fun UIBMBookMidazoTypePreview() {
    // BMBooktime is created empty and filled field by field. Fields left unset keep whatever
    // defaults the class gives them.
    val booktime = BMBooktime().apply {
        golfInfoSeq = 2
        nickName = "부킹요청"
        bookTimeCloseDT = "0"
        // A long sample name lets the preview show the name against the header width check.
        golfNameDP = "샘플골프asdasdasda"
        bookType = "2"
        // Must be in yyyyMMdd form, because the card parses it with that pattern and shows "02/24"
        // here.
        bookDate = "20230224"
        // With %,d this is shown as 150,000 in an English locale.
        greenFeeDC = 150000
        holeCD = "18"
        area1Name = "서울/경기"
        area2Name = "안성군"
        joinOption = "4"
        paymentOption = "카트비"
        paymentOption = "노캐디"
        newEditYn = "Y"
        paymentMethod = "PP"
        regDate = "202303101134"
        editDate = "202303201134"
        editYn = "Y"
        // These two DP lists become four option chips in total, after the prepay chip that
        // paymentMethod "PP" adds.
        paymentOptionDP = "식사,카트비미포함"
        paymentOption2DP = "9홀x1,노캐디"
    }

    // The consumer given here forwards taps to handleBookTime.
    UIBMBookMidazoType(modifier = Modifier, bmBookTime = booktime, requestResConsumer = { item ->
        handleBookTime(item)
    })
}

/**
 * Does nothing. It only gives the preview a consumer target to call.
 */
private fun handleBookTime(bmBookTime: BMBooktime) {}
