/*
 * Draws a score share card: a full-size constraint layout with a logo pinned to the top-right
 * corner and a translucent dark panel pinned to the bottom. ShareScoreThema3 fills that panel with
 * the player's total score, name and course label from the getter helpers, then a thin divider,
 * then hands the per-course rows to drawTema3ScoreText. That function lays the player's courses
 * out in a two-column grid, one row per course with a cell per hole score and then the course
 * total. An odd course count is padded with a filler cell so every grid row has two cells. Both
 * functions only read the passed ScorePreview and keep no state between calls.
 */
package app.scorecard.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.resources.R
import app.theme.COLOR_KAKAO_YELLOW
import app.theme.VXKakaoFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.scorecard.CourseDetailItem
import com.dramedex.tf1.telrerex.data.model.scorecard.ScoreDetailType
import com.dramedex.tf1.telrerex.data.model.scorecard.ScorePreview

/**
 * Stacks the bottom score panel and the top-right logo in one full-size ConstraintLayout, so the
 * logo can overlap whatever sits behind the card while the panel hugs the bottom edge.
 */
@Composable
fun ShareScoreThema3(
    scorePreview: ScorePreview,
    modifier: Modifier
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
    ) {
        // Two references are needed: one for the bottom panel and one for the logo, each
        // positioned independently against the parent.
        val (gradation, logoImg) = createRefs()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0x80000000))
                .constrainAs(gradation) {
                    // Only the bottom edge is linked, so the panel's height comes from its content
                    // and it grows upward as more course rows are added.
                    bottom.linkTo(parent.bottom)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp)
                    .padding(start = 15.dp, end = 15.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The player may be null, so a null totalScore is passed on and the getter decides
                // what text to show for it.
                Text(
                    text = getTotalScore(scorePreview.player?.totalScore),
                    color = COLOR_KAKAO_YELLOW,
                    fontSize = dpToSp(43.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXKakaoFontFamily
                )

                Column(
                    modifier = Modifier.padding(start = 17.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = getPlayerName(scorePreview.player?.userName),
                        color = Color(0xFFCBCBCB),
                        fontSize = dpToSp(12.dp),
                        fontFamily = VXKakaoFontFamily,
                        textAlign = TextAlign.Center
                    )


                    // The top padding of 4dp separates the course label from the player name above
                    // it within the same column.
                    Text(
                        text = getGfNmCourse(scorePreview),
                        modifier = Modifier.padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp),
                        color = Color.White,
                        fontSize = dpToSp(14.dp),
                        fontFamily = VXKakaoFontFamily,
                    )
                }
            }

            // A 0.5dp line at 20% white separates the header row from the course grid.
            Divider(
                modifier = Modifier
                    .background(
                        color = Color(0x33FFFFFF)
                    )
                    .fillMaxWidth()
                    .height(0.5.dp)
            )

            drawTema3ScoreText(scorePreview)
        }

        Image(
            painter = painterResource(R.drawable.kakaogolf_bi),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(logoImg) {
                    // The padding is applied after constrainAs, so it insets the logo 20dp from
                    // the top and 22dp from the right edge.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
                .padding(start = 0.dp, top = 20.dp, end = 22.dp, bottom = 0.dp),
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * Renders nothing when the player or its course list is null, because the run block is skipped and
 * the Row stays empty.
 */
@Composable
fun drawTema3ScoreText(
    scorePreview: ScorePreview
) {


    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A new list is filled so the placeholder added for padding never changes the player's own
        // course list.
        val courseList: ArrayList<CourseDetailItem> = ArrayList()
        scorePreview.player?.courses?.run {
            // Pad an odd course list with a placeholder so both grid columns are filled
            if(this.size%2==1)
            {
                courseList.addAll(this)
                // Example: three courses become four entries, so the grid shows two full rows
                // instead of a lone cell in the second row.
                courseList.add(CourseDetailItem(ScoreDetailType.VTTPE_HOLE, "", -1, -1, 1, "", arrayListOf(), 0, 0, 0, 0))
            }else courseList.addAll(this)

            // Two fixed columns mean list indexes 0 and 1 share the first grid row, 2 and 3 the
            // second, and so on; weight(1f) lets the grid take the Row's width after the start
            // padding.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 5.dp)
            ) {
                // A course is drawn with real scores only when its roundSeq is not -1 and its
                // courseName is not null; any other entry, including the filler, takes the else
                // branch.
                itemsIndexed(courseList) { index, item ->
                    if(item.roundSeq != -1 && item.courseName != null)
                    {
                        Row(
                            modifier = Modifier
                                .height(26.dp)
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // Each hole score gets an equal weighted share of the row width, so
                            // the cell width shrinks as the hole count grows, and the total text
                            // follows at its own width.
                            item.scores.forEach {
                                Text(
                                    text = getScoreString(it.score),
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .weight(1f)
                                        .wrapContentHeight(align = Alignment.CenterVertically, unbounded = false),
                                    color = Color.White,
                                    fontSize = dpToSp(11.dp),
                                    fontFamily = VXKakaoFontFamily,
                                    textAlign = TextAlign.Center
                                )
                            }


                            Text(
                                text = getTotalInOutScore(item),
                                color = COLOR_KAKAO_YELLOW,
                                fontSize = dpToSp(18.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXKakaoFontFamily,

                                )
                            // Odd indexes are the right-hand column, so the extra 5dp gap is added
                            // only after the last cell of each grid row.
                            if(index%2==1) Spacer(modifier = Modifier.padding(5.dp))
                        }
                    }
                    else
                    {
                        // this@run refers to the player's original course list, not the padded
                        // copy: with exactly one course its filler cell shows "-" in every slot,
                        // while with three or more courses the filler slots are blank.
                        val dummy = if(this@run.size == 1) "-" else ""
                        Row(
                            modifier = Modifier
                                .height(26.dp)
                                .fillMaxWidth()
                                .padding(start = 15.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // The filler row uses the first course's holeCnt, so it shows as many
                            // slots as the first real course even if the other courses differ; the
                            // list is non-empty here because an empty list adds no items.
                            repeat(this@run[0].holeCnt){
                                Text(
                                    text = dummy,
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .weight(1f)
                                        .wrapContentHeight(align = Alignment.CenterVertically, unbounded = false),
                                    color = Color.White,
                                    fontSize = dpToSp(13.dp),
                                    fontFamily = VXKakaoFontFamily
                                )
                            }


                            // Unlike the real rows, the filler total takes a weighted share, so it
                            // is laid out as one more equal slot after the hole slots.
                            Text(
                                text = dummy,
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1f)
                                    .wrapContentHeight(align = Alignment.CenterVertically, unbounded = false),
                                color = COLOR_KAKAO_YELLOW,
                                fontSize = dpToSp(18.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXKakaoFontFamily
                            )
                        }
                    }
                }
            }
        }
    }
}
