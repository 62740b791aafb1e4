/*
 * Renders a review-tag panel: the given tag's name, then rows from the list, each with an optional
 * icon, a tag name and a count. All rows share one width. First, a transparent copy of a row
 * holding the longest tag name is measured inside a SubcomposeLayout. Its width is stored in
 * `chartWidth`, which the visible rows read. Writing that state during measurement recomposes the
 * visible rows, so they can first lay out before the measured width is known.
 */
package app.elritro.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.elritro.GolfReviewTag
import com.dramedex.tf1.telrerex.data.model.elritro.TagCnt

/**
 * A null list draws only the header text. When `listAll` is false, at most five rows are shown.
 */
@Composable
fun UIReViewChart(listAll: Boolean, tag: TagCnt, list: List<GolfReviewTag>? = null) {

    // 최장 타이틀 기준으로 박스의 넓이를 설정
    val maxWidth = (LocalConfiguration.current.screenWidthDp * 0.57f)
    // The fold keeps the first name with the most characters, and ties keep the earlier one. A
    // null `tagName` counts as length 0. For example, "Good", "Very kind" and "Fast!" give "Very
    // kind". A null list gives null and an empty list gives "". Length here is a character count,
    // not a rendered width.
    val maxTitle = list?.fold("") { longest, item ->
        if ((item.tagName?.length ?: 0) > longest.length) item.tagName ?: "" else longest
    }

    // 그래프 넓이
    var chartWidth by remember { mutableStateOf(0.dp) }

    // 최장 내용 기준 뷰 설정
    Box(
        modifier = androidx.compose.ui.Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The measuring row uses the Box's incoming constraints. Its `widthIn` makes it at least
        // `maxWidth` dp, which is 57% of the screen width, when the constraints allow it. It grows
        // past that if the longest title plus the count text need more room.
        SubcomposeLayout(modifier = androidx.compose.ui.Modifier) { constraints ->
            val testViews = subcompose("Measure") {
                // 투명한 행으로 최장 타이틀이 차지하는 넓이를 측정
                Row(
                    modifier = androidx.compose.ui.Modifier
                        .widthIn(min = maxWidth.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .border(
                            width = 1.dp,
                            color = Color.Transparent,
                            shape = RoundedCornerShape(6.dp)
                        )
                        .padding(8.dp)
                        .background(color = Color.Transparent),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = androidx.compose.ui.Modifier.size(19.dp, 19.dp))
                    Text(
                        text = maxTitle ?: "",
                        modifier = androidx.compose.ui.Modifier
                            .padding(start = 5.dp),
                        color = Color.Transparent,
                        fontSize = dpToSp(12.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily
                    )
                    // The weighted spacer takes any leftover width. So the measured width only
                    // exceeds the minimum when the spacer, title and "0" with their paddings do
                    // not fit.
                    Spacer(modifier = androidx.compose.ui.Modifier.weight(1f))
                    Text(
                        text = "0",
                        modifier = androidx.compose.ui.Modifier
                            .padding(start = 10.dp),
                        color = Color.Transparent,
                        fontSize = dpToSp(12.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily
                    )
                }
            }.first().measure(constraints)

            // The measured size is in pixels. It is used unchanged for this layout's own size.
            val maxChildWidth = testViews.width
            val maxChildHeight = testViews.height
            // `toDp` converts using the current density. Assigning the state here recomposes the
            // visible rows that read `chartWidth`. Writing an equal Dp on later passes does not
            // count as a change, so it does not cause repeated recomposition.
            chartWidth = maxChildWidth.toDp()

            // The transparent row sits at the Box's top-left, under the Column drawn after it. It
            // stays invisible but still counts toward the Box's size.
            layout(maxChildWidth, maxChildHeight) {
                testViews.place(0, 0)
            }
        }

        // 실제 출력되는 뷰
        Column(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .background(color = COLOR_GRAY_5)
                .padding(start = 10.dp, top = 14.dp, end = 10.dp, bottom = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This text shows the panel's title from `tag`, independent of the list. A null name
            // shows as empty text.
            Text(
                text = tag.tagName ?: "",
                color = COLOR_KAKAOVX_PRIMARY,
                fontSize = dpToSp(13.dp),
                fontFamily = VXSPOQAFontFamily
            )

            // This is the number of rows to draw. With `listAll` true, seven items give 7. With it
            // false, seven items give 5, three items give 3, and a null list gives 0.
            val size = if (listAll) {
                list?.size ?: 0
            } else {
                if ((list?.size ?: 0) > 4) {
                    5
                } else {
                    list?.size ?: 0
                }
            }

            if (size > 0) {
                for (index in 0 until size) {
                    // `index` is always below the list size here, so `get` stays in range. The
                    // safe call only covers a null list.
                    list?.get(index)?.let { item ->
                        Column(
                            modifier = androidx.compose.ui.Modifier
                                .fillMaxWidth()
                                .padding(top = 6.dp)
                                .background(
                                    color = Color.White
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            // `widthIn` comes before `width`, so `width(chartWidth)` is held to at
                            // least `maxWidth` dp. While `chartWidth` is still 0.dp on the first
                            // pass, the row is therefore `maxWidth` wide. After measurement it
                            // takes the measured width.
                            Row(
                                modifier = androidx.compose.ui.Modifier
                                    .widthIn(min = maxWidth.dp)
                                    .width(chartWidth)
                                    .border(
                                        width = 1.dp,
                                        color = COLOR_GRAY_50,
                                        shape = RoundedCornerShape(6.dp)
                                    )
                                    .padding(8.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // A null `tagValue` draws no icon, so the name starts at the row's
                                // left padding.
                                item.tagValue?.let {
                                    Image(

                                        painter = painterResource(
                                            id = if (it.toInt() == 0) {
                                                // A `tagValue` equal to 0 selects `ic_nice`. Any
                                                // other value selects `ic_bad`.
                                                R.DrawableIds2.ic_nice
                                            } else {
                                                R.DrawableIds2.ic_bad
                                            }
                                        ),
                                        contentDescription = null
                                    )
                                }
                                // Only the first row's name is bold. Later rows use medium weight.
                                Text(
                                    text = item.tagName ?: "",
                                    modifier = androidx.compose.ui.Modifier
                                        .padding(start = 5.dp),
                                    color = COLOR_GRAY_1000,
                                    fontSize = dpToSp(12.dp),
                                    fontWeight = if (index == 0) FontWeight.Bold else FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily
                                )
                                // This spacer pushes the count to the row's right edge within the
                                // shared width.
                                Spacer(modifier = androidx.compose.ui.Modifier.weight(1f))
                                // A null count renders as empty text, while the row keeps its
                                // border and width.
                                Text(
                                    text = "${item.count ?: ""}",
                                    modifier = androidx.compose.ui.Modifier
                                        .padding(start = 10.dp),
                                    color = COLOR_KAKAOVX_PRIMARY,
                                    fontSize = dpToSp(12.dp),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
