/*
 * Renders a header and a horizontally scrolling row of review-tag columns, one column for each
 * entry of the model's tagCnts, plus a control that expands or collapses every column together.
 * One saved boolean feeds both the chart calls and the toggle's label and icon, so flipping it
 * recomposes every column at once. The toggle and a bottom gradient are layered over the columns
 * inside a shared Box, and they appear only when the longest tag list has more than five items. A
 * tooltip balloon is anchored at the end of the header; it opens on tap and dismisses itself after
 * a fixed delay.
 */
package app.elritro.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dramedex.tf1.telrerex.common.composeui.horizontalScroll
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.common.composeui.rememberCarouselScrollState
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.compose.setBackgroundColor
import app.resources.R
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_GRAY_700
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * Composable function to display tag reviews for a golf course.
 *
 * @param model An instance of ElriTroViewModel which contains the data for golf course tags.
 */
@Composable
fun UIElriTroTagReview(model: ElriTroViewModel? = null)
{
    // The composable returns before emitting anything when the model, its golfInfoView or tagCnts
    // is null, so a null model renders no layout at all.
    val arrTag = model?.golfInfoView?.tagCnts ?: return
    // An empty tag list also renders nothing, which means the header never shows without at least
    // one column.
    if( arrTag.isEmpty() ) return
    // rememberSaveable keeps the expanded state across recomposition and saved-state restore, and
    // every column reads the same value.
    var isExpanded by rememberSaveable { mutableStateOf(false) } // Expand state
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Each column gets a minimum width of 57% of the screen width in dp. For example, a 360dp
    // screen gives 0.57 × 360 = 205.2dp, so less than two columns fit and the rest need scrolling.
    val widthItem = 0.57F * screenWidth
    // This state is passed to the horizontalScroll modifier of the tag row below.
    val scrollState = rememberCarouselScrollState()
    // Remembered with arrTag as key, so it is recomputed whenever arrTag changes.
    val maxCount = remember(arrTag) {
        // The count is the size of the longest golfReviewTagList, and a null list counts as 0. For
        // example, sizes 3, 7 and null give 7. When there are no entries, maxOfOrNull yields null,
        // which falls back to 0.
        mutableIntStateOf(
            arrTag.maxOfOrNull {
                it.golfReviewTagList?.size ?: 0
            } ?: 0
        )
    }
    // The builder is remembered, so the balloon configuration is created once per composition
    // instead of on every recomposition.
    val balloonBuilder = rememberBalloonBuilder {
        setArrowSize(9)
        // The arrow sits at 0.895 of the balloon's width, which places it near the right edge
        // above the anchor at the end of the header.
        setArrowPosition(0.895f)
        setPadding(8)
        setMarginVertical(7)
        setMarginRight(8)
        setCornerRadius(4f)
        setBackgroundColor(COLOR_GRAY_600)
        // The balloon closes by itself 3000 ms after it is shown.
        setAutoDismissDuration(3000)
    }

    // Main container for tag reviews
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
    ) {
        // This Box lets the expand/collapse column further down be drawn on top of the tag
        // columns, aligned to their bottom edge.
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {

            // The header and the scrolling row stack vertically here. The overlay is a sibling of
            // this Column, so it does not take up its own vertical space.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Header section for tag reviews
                Box {
                    // Balloon for additional information
                    Balloon(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 20.dp),
                        builder = balloonBuilder,
                        balloonContent = {
                            Text(
                                text = "화장실 후기 5줄 체크~~~",
                                color = Color.White,
                                fontSize = 12.sp,
                                fontFamily = VXSPOQAFontFamily,
                                fontWeight = FontWeight.W400,
                            )
                        },
                        content = { balloonWindow ->
                            Spacer(
                                modifier = Modifier
                                    .size(20.dp)
                                    .clickable { balloonWindow.showAlignTop() }
                            )
                        }
                    )

                    // Inside the header Box this row is declared after the balloon, so it draws
                    // above the balloon's 20dp invisible anchor. That anchor is aligned to the
                    // end, with the same 20dp end padding as this row.
                    Row(
                        modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_nice),
                            contentDescription = null
                        )

                        Text(
                            modifier = Modifier.padding(start = 2.dp),
                            text = "좋았던 점",
                            color = COLOR_GRAY_700,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                        )

                        Spacer(modifier = Modifier.width(8.dp))
                        Image(
                            painter = painterResource(id = R.drawable.ic_bad),
                            contentDescription = null
                        )

                        Text(
                            modifier = Modifier.padding(start = 2.dp),
                            text = "아쉬운 점",
                            color = COLOR_GRAY_700,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                        )

                        // The weighted spacer takes up the remaining width, which pushes the
                        // trailing label and the question icon to the row's end.
                        Spacer(modifier = Modifier.weight(1f))

                        Text(
                            modifier = Modifier.padding(start = 2.dp),
                            text = "최근 90일 기준",
                            color = COLOR_GRAY_300,
                            fontSize = dpToSp(12.dp),
                            fontFamily = VXSPOQAFontFamily,
                        )

                        Image(
                            modifier = Modifier.padding(start = 4.dp),
                            painter = painterResource(id = R.drawable.ic_question),
                            contentDescription = null
                        )
                    }
                }

                // Scrollable row for tags
                Row(
                    modifier = Modifier
                        .padding(top = 13.dp)
                        .fillMaxWidth()
                        .horizontalScroll(scrollState),
                    verticalAlignment = Alignment.Top
                ) {

                    // An entry whose golfReviewTagList is null returns from the lambda early and
                    // emits nothing, not even its trailing 12dp gap. The inner arrTag shadows the
                    // outer list with that entry's own tags.
                    arrTag.forEachIndexed { index, item ->
                        val arrTag = item.golfReviewTagList ?: return@forEachIndexed

                        // Leading space for the first item
                        if (index == 0) Spacer(modifier = Modifier.width(20.dp))

                        // widthIn sets only a minimum, so a column can grow wider than widthItem
                        // when its content needs more room.
                        Column(
                            modifier = Modifier
                                .widthIn(min = widthItem.dp)
                                .fillMaxHeight(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Spacer(modifier = Modifier.height(9.dp))

                            // Both branches make the same chart call with listAll set to
                            // isExpanded. The only difference is the bottom spacer: 36dp when
                            // expanded and 18dp when collapsed.
                            if (isExpanded) {
                                UIReViewChart(
                                    listAll = isExpanded,
                                    tag = item,
                                    list = arrTag
                                )
                                // The larger gap leaves room below the charts for the overlaid
                                // toggle row once the gradient is gone.
                                Spacer(modifier = Modifier.height(36.dp))
                            } else {
                                UIReViewChart(
                                    listAll = isExpanded,
                                    tag = item,
                                    list = arrTag
                                )
                                Spacer(modifier = Modifier.height(18.dp))
                            }
                        }

                        Spacer(modifier = Modifier.width(12.dp))
                    }
                }
            }

            // Expand/Collapse button
            if (maxCount.value > 5) {
                // The toggle appears only when some entry has more than five tags. A maximum of
                // exactly 5 shows no toggle and no gradient.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                ) {
                    // The 57dp gradient is drawn only while collapsed, and it covers the bottom of
                    // the columns above the toggle row.
                    if (!isExpanded) {
                        Image(
                            painter = painterResource(id = R.drawable.bg_review_bottom_gradient),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(height = 57.dp),
                            contentScale = ContentScale.FillWidth
                        )
                    }

                    // A tap flips isExpanded. This recomposes every column with the new listAll
                    // value and spacer height, and it also swaps this row's label and arrow.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .composedClickable { isExpanded = !isExpanded },
                        horizontalArrangement = Arrangement.Center
                    ) {

                        // The label text and the arrow drawable below are both chosen from the
                        // same isExpanded value, so they always change together.
                        Text(
                            text = if (isExpanded) "접기" else "더보기",
                            fontSize = dpToSp(14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )

                        Spacer(modifier = Modifier.width(6.dp))

                        Image(
                            painter = painterResource(id = if (isExpanded) R.drawable.ic_arrow_up_gray_1000 else R.drawable.ic_arrow_down_gray_1000),
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }

}


/**
 * Preview function for quickly visualizing the tag review layout.
 */
@Preview
@Composable
private fun ContentPreView() {
    // No model is passed, so the early return on a null model fires and this preview shows an
    // empty layout.
    UIElriTroTagReview()
}
