/*
 * Renders a shareable score card: a translucent panel pinned to the bottom edge holds a header
 * with the course label, the total score and the over/under figure, followed by a two-column grid
 * of per-course hole scores, and a logo image sits at the top-left corner. ShareScoreThema5 lays
 * out the header and hands the grid to drawTema5ScoreText, both reading the same ScorePreview,
 * while getHandi derives the signed total-minus-base figure shown next to the total. The grid pads
 * an odd course list with a placeholder entry marked by roundSeq -1, so every grid row holds two
 * cells. That placeholder is drawn as blank or dash cells whose count comes from the first
 * course's hole count. Nothing is kept between calls; every value is recomputed from scorePreview
 * on each composition.
 */
package app.scorecard.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import app.theme.VXKakaoFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.scorecard.CourseDetailItem
import com.dramedex.tf1.telrerex.data.model.scorecard.ScorePreview

/**
 * 점수를 공유할때에 이용
 */
@Composable
fun ShareScoreThema5(scorePreview: ScorePreview, modifier: Modifier) {
    // The caller's modifier is extended to fill all available space, so the bottom panel and the
    // top-left logo are positioned against the full area the caller gives.
    ConstraintLayout(modifier = modifier.fillMaxSize()) {

        // Two references are needed because only the bottom panel and the logo are placed by
        // constraints; everything else sits inside the panel's Column.
        val (mColumn, mImage) = createRefs()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0x80000000))
                .constrainAs(mColumn) {
                    // Only the bottom edge is linked, so the panel grows upward from the bottom by
                    // as much as its header and grid need; its 0x80 alpha makes it
                    // half-transparent black over whatever lies behind.
                    bottom.linkTo(parent.bottom)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header row has a fixed 43dp height, and SpaceBetween pushes the course label to
            // the left edge and the score group to the right edge.
            Row(
                modifier = Modifier
                    .height(43.dp)
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 11.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Font sizes throughout are given in dp and converted through dpToSp.
                Text(
                    text = getGfNmCourse(scorePreview),
                    color = Color.White,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXKakaoFontFamily
                )

                // Bottom alignment within a full-height row keeps the small handicap text sitting
                // on the same baseline area as the large total score.
                Row(
                    modifier = Modifier.fillMaxHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    Text(
                        text = getTotalScore(scorePreview.player?.totalScore),
                        color = Color.White,
                        fontSize = 32.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXKakaoFontFamily
                    )
                    // The 5dp bottom padding lifts the handicap text slightly above the row's
                    // bottom edge; an empty string from getHandi leaves only this padding.
                    Text(
                        text = getHandi(scorePreview),
                        modifier = Modifier.padding(bottom = 5.dp),
                        color = Color.White,
                        fontSize = 13.dp.dpToSp(),
                        fontFamily = VXKakaoFontFamily
                    )
                }
            }
            // The grid is placed directly under the header inside the same translucent Column, so
            // it shares its width and background.
            drawTema5ScoreText(scorePreview)
        }

        Image(
            painter = painterResource(id = R.drawable.kakaogolf_bi),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(mImage) {
                    // The logo is constrained to the top-start corner independently of the panel,
                    // and its padding offsets it 22dp right and 20dp down from that corner.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .padding(start = 22.dp, top = 20.dp),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Draws the per-course score grid: each course becomes one 26dp row listing each hole score,
 * followed by a black cell with the course total, laid out two courses per grid row. A null course
 * list draws nothing, and an empty list produces an empty grid.
 */
@Composable
fun drawTema5ScoreText(scorePreview: ScorePreview) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Holds a copy of the courses plus, when needed, the padding placeholder, so the player's
        // own list is not modified.
        val permit = ArrayList<CourseDetailItem>()
        val courses: List<CourseDetailItem>? = scorePreview.player?.courses

        courses?.let {
            // 코스 수가 홀수이면 빈 항목 하나를 더해 두 열을 채운다
            if (courses.size % 2 == 1) {
                permit.addAll(courses)
                // The placeholder uses roundSeq -1 as its marker, which the item branch below
                // checks; holeCnt 1 and zero totals are never read for it, because its cells are
                // sized from courses[0] instead.
                permit.add(
                    CourseDetailItem(
                        scoreType = "",
                        roundSeq = -1,
                        courseSeq = -1,
                        holeCnt = 1,
                        courseName = "",
                        lvl = 0,
                        totalCourseScore = 0,
                        totalCourseBaseScore = 0,
                        totalCoursePutting = 0
                    )
                )
            } else {
                permit.addAll(courses)
            }

            // weight(1f) lets the grid take the remaining width of the enclosing Row; with
            // GridCells.Fixed(2) the items fill left to right, so for 3 courses the grid shows
            // rows [1,2] and [3,placeholder].
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxWidth().weight(1f),
            ) {
                itemsIndexed(permit) { _, course ->

                    if (course.roundSeq != -1 && course.courseName != null) {
                        // In a real course row, each score contributes a grey divider and an
                        // equally weighted text cell, and the total cell gets the same weight, so
                        // 9 holes yield 10 equal-width columns.
                        Row(
                            modifier = Modifier
                                .height(26.dp)
                                .fillMaxWidth()
                                .background(Color(0xB3000000)),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The number of cells follows the size of course.scores, not holeCnt,
                            // so a course with fewer recorded scores draws a narrower set of wider
                            // cells.
                            course.scores.forEach {
                                Divider(
                                    modifier = Modifier
                                        .width(0.5.dp)
                                        .fillMaxHeight()
                                        .background(Color(0xFF7E7E7E))
                                )

                                Text(
                                    text = getScoreString(it.score),
                                    modifier = Modifier
                                        .wrapContentHeight(Alignment.CenterVertically)
                                        .weight(1f),
                                    color = Color.White,
                                    fontSize = 11.dp.dpToSp(),
                                    fontFamily = VXKakaoFontFamily,
                                    textAlign = TextAlign.Center
                                )
                            }

                            // The grey divider here separates the last hole from the total cell;
                            // the divider after the total closes the right edge of the row.
                            Divider(
                                modifier = Modifier
                                    .width(0.5.dp)
                                    .fillMaxHeight()
                                    .background(Color(0xFF7E7E7E))
                            )

                            // The black background visually sets the course total apart from the
                            // per-hole cells on the translucent row.
                            Box(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1f)
                                    .background(Color.Black),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = getTotalInOutScore(course),
                                    modifier = Modifier
                                        .wrapContentHeight(Alignment.CenterVertically),
                                    color = Color.White,
                                    fontSize = 12.dp.dpToSp(),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = VXKakaoFontFamily,
                                    textAlign = TextAlign.Center
                                )
                            }

                            Divider(
                                modifier = Modifier
                                    .width(0.5.dp)
                                    .fillMaxHeight()
                                    .background(Color(0xFF7E7E7E))
                            )
                        }
                    } else {
                        // Both the placeholder and a real course whose courseName is null reach
                        // this branch and are drawn as a row of filler cells.
                        Row(
                            modifier = Modifier
                                .height(26.dp)
                                .fillMaxWidth()
                                .background(Color(0xB3000000)),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // A dash appears only when there is exactly one course, so its padded
                            // partner reads as empty; with two or more courses the filler cells
                            // stay blank.
                            val test = if (courses.size == 1) {
                                "-"
                            } else {
                                ""
                            }

                            // Using the first course's holeCnt keeps the filler row's cell count
                            // matching the real rows; for example, a single 9-hole course yields 9
                            // dash cells plus a dash total. The branch is only reached when at
                            // least one item exists, so courses[0] is present.
                            repeat(courses[0].holeCnt) {
                                Divider(
                                    modifier = Modifier
                                        .width(0.5.dp)
                                        .fillMaxHeight()
                                        .background(Color(0xFF7E7E7E))
                                )

                                Text(
                                    text = test,
                                    modifier = Modifier
                                        .wrapContentHeight(Alignment.CenterVertically)
                                        .weight(1f),
                                    color = Color.White,
                                    fontSize = 11.dp.dpToSp(),
                                    fontFamily = VXKakaoFontFamily,
                                    textAlign = TextAlign.Center
                                )
                            }

                            // The divider between the last filler cell and the total cell is drawn
                            // only for the single-course case.
                            if (courses.size == 1) {
                                Divider(
                                    modifier = Modifier
                                        .width(0.5.dp)
                                        .fillMaxHeight()
                                        .background(Color(0xFF7E7E7E))
                                )
                            }

                            // The total cell mirrors the real row's black, equally weighted box so
                            // the filler row lines up with the cell widths of the real rows.
                            Box(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1f)
                                    .background(Color.Black),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = test,
                                    modifier = Modifier
                                        .wrapContentHeight(Alignment.CenterVertically),
                                    color = Color.White,
                                    fontSize = 12.dp.dpToSp(),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = VXKakaoFontFamily,
                                    textAlign = TextAlign.Center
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
 * Builds the over/under label shown beside the total score: total score minus base score, wrapped
 * in parentheses. A positive result gets an explicit plus sign: 80 against a base of 72 gives
 * "(+8)", 70 against 72 gives "(-2)", and equal values give "(0)".
 */
fun getHandi(sPreview: ScorePreview): String {
    // With no player the label is an empty string, so the header shows only the total score.
    return sPreview.player?.let { player ->
        try {
            // Any exception raised here, for example when totalScore cannot be converted by toInt,
            // is caught below and turns the label into an empty string instead of failing
            // composition.
            val result = player.totalScore.toInt().minus(player.totalBaseScore)
            // Only values above zero get the explicit plus; negative numbers already carry their
            // own minus sign from formatting, and zero is shown without a sign.
            if (result > 0) {
                String.format("(+%s)", result)
            } else {
                String.format("(%s)", result)
            }
        } catch (e: Exception) {
            ""
        }

    } ?: ""
}
