/*
 * Builds a shareable golf score card in Compose. A ConstraintLayout pins a translucent panel with
 * rounded top corners to the bottom edge and a logo image to the top-end corner. The panel stacks
 * a header row, a divider and the score grid. The header shows the club and course names from
 * getGfNmCourse and the player name from getPlayerName. drawTema2ScoreText lays out one row of
 * per-hole scores per course, each ending in a course total, with the overall total in large
 * yellow text beside the grid. Player data is read through nullable chains, so a missing player or
 * course list leaves the grid out and shows a dash for the total.
 */
package app.scorecard.share

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.resources.R
import app.theme.COLOR_KAKAO_YELLOW
import app.theme.COLOR_WHITE
import app.theme.VXKakaoFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.scorecard.InOutScore
import com.dramedex.tf1.telrerex.data.model.scorecard.ScorePreview

/**
 * The caller's modifier is applied to the outer layout, which then fills all of the space it is
 * given.
 */
@Composable
fun ShareScoreThema2(scorePreview: ScorePreview, modifier: Modifier) {

    // Only the panel's bottom and the logo's top and end are linked, so a tall panel can reach the
    // logo. The Image is declared after the Box, so it is drawn on top of the panel.
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize(),
        content = {
            val (boxRef, imageRef) = createRefs()

            Box(modifier = Modifier
                .fillMaxWidth()
                .constrainAs(boxRef) {
                    // Only the bottom edge is linked, so the panel's height comes from its content
                    // and it grows upward from the bottom of the card.
                    bottom.linkTo(parent.bottom)
                }
                .clip(
                    RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                ),
            contentAlignment = Alignment.TopStart){
                // 0x80000000 is black with an alpha of 0x80 (128 of 255). This gives a roughly
                // half-transparent backing behind the white text.
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0x80000000)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {

                    Row(modifier = Modifier
                        .height(45.dp)
                        .fillMaxWidth()
                        .padding(start = 14.dp, end = 14.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically) {
                        // The title measures against 80% of the row's width and the player name
                        // takes what is left, aligned to the end. Both are cut to one line with an
                        // ellipsis.
                        Text(
                            text = getGfNmCourse(scorePreview) ,
                            modifier = Modifier.fillMaxWidth(0.8f),
                            color = Color.White,
                            fontSize = dpToSp(dp = 22.dp),
                            fontFamily = VXKakaoFontFamily,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )

                        Text(
                            text = getPlayerName(scorePreview.player?.userName),
                            modifier = Modifier.fillMaxWidth(),
                            color = Color(0xFFCBCBCB),
                            fontSize = dpToSp(dp = 14.dp),
                            fontFamily = VXKakaoFontFamily,
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }

                    // Padding comes before background, so the 1dp divider line is inset 14dp from
                    // each side instead of spanning the panel.
                    Spacer(
                        modifier = Modifier
                            .padding(start = 14.dp, end =14.dp)
                            .background(Color(0x50FFFFFF))
                            .fillMaxWidth()
                            .height(1.dp)
                    )

                    drawTema2ScoreText(scorePreview)
                }

            }

            Image(
                painter = painterResource(R.drawable.kakaogolf_bi),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(imageRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
                    .padding(top = 20.dp, end = 22.dp),
                contentScale = ContentScale.Fit
            )
        }
    )
}

@Composable
fun drawTema2ScoreText(scorePreview: ScorePreview) {
    // The score grid takes all the width that the total does not use, because the grid has weight
    // 1 and the total text does not.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 14.dp, end = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If player or courses is null, no grid is emitted and only the total text is shown in
        // this row.
        scorePreview.player?.courses?.let {

            Column(modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                // Each course becomes a 23dp row followed by a full-width divider, in list order.
                it.forEachIndexed { cIndex, course ->
                    Row(
                        modifier = Modifier
                            .height(23.dp)
                            .padding(start = 2.dp, end = 0.dp, top = 0.dp, bottom = 0.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // Every score cell and the total cell have weight 1, so they split the row
                        // equally. For example, 9 scores plus a total give 10 cells, each a tenth
                        // of the width. fillMaxHeight followed by wrapContentHeight centres the
                        // text vertically within the 23dp row.
                        course.scores.forEachIndexed { sIndex, score: InOutScore ->
                            Text(
                                text = getScoreString(score.score),
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1f)
                                    .wrapContentHeight(Alignment.CenterVertically),
                                color = Color.White,
                                fontSize = dpToSp(dp = 13.dp),
                                fontFamily = VXKakaoFontFamily,
                                textAlign = TextAlign.Center
                            )
                        }

                        // The course total sits in one more equal cell. Its 5dp start padding lies
                        // inside that cell's share, which narrows its text area slightly instead
                        // of shifting the other cells.
                        Text(
                            text = getTotalInOutScore(course),
                            modifier = Modifier
                                .padding(start = 5.dp)
                                .fillMaxHeight()
                                .weight(1f)
                                .wrapContentHeight(Alignment.CenterVertically),
                            color = COLOR_WHITE,
                            fontSize = dpToSp(dp = 13.dp),
                            fontFamily = VXKakaoFontFamily,
                            textAlign = TextAlign.Center
                        )


                    }

                    // This divider is not padded, so it spans the full width of the grid column.
                    Spacer(
                        modifier = Modifier
                            .background(Color(0x50FFFFFF))
                            .fillMaxWidth()
                            .height(1.dp)
                    )


                }

                // With exactly one course, a placeholder row of dashes is added so the grid still
                // shows two rows. Unlike the course rows, this placeholder row has no divider
                // after it.
                if (it.size == 1) {
                    Row(
                        modifier = Modifier
                            .height(23.dp)
                            .padding(start = 2.dp, end = 0.dp, top = 0.dp, bottom = 0.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The number of dash cells comes from the first course's holeCnt, not from
                        // its score count. With holeCnt 9 this gives 9 dash cells plus the dash
                        // total cell. With holeCnt 0 only the total dash appears.
                        for (i in 0 until it[0].holeCnt) {
                            Text(
                                text = "-",
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1f)
                                    .wrapContentHeight(Alignment.CenterVertically),
                                color = Color.White,
                                fontSize = dpToSp(dp = 13.dp),
                                fontFamily = VXKakaoFontFamily,
                                textAlign = TextAlign.Center
                            )
                        }

                        Text(
                            text = "-",
                            modifier = Modifier
                                .padding(start = 5.dp)
                                .fillMaxHeight()
                                .weight(1f)
                                .wrapContentHeight(Alignment.CenterVertically),
                            color = COLOR_WHITE,
                            fontSize = dpToSp(dp = 13.dp),
                            fontFamily = VXKakaoFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }

                }
            }
        }

        // The overall total comes from getTotalScore, so a null, empty or "-" value is shown as
        // "-".
        Text(
            modifier = Modifier
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(start = 20.dp, end = 5.dp),
            text = getTotalScore(scorePreview.player?.totalScore),
            color = COLOR_KAKAO_YELLOW,
            fontSize = dpToSp(dp = 30.dp),
            fontFamily = VXKakaoFontFamily,
            fontWeight = FontWeight.Bold
        )
    }

}

/**
 * Builds the club name, a hyphen, then the round's course names joined by "/". fold adds the
 * separator only once the accumulator is non-empty. For example, club "A" with courses "East" and
 * "West" gives "A-East/West", and no courses gives "A-". Because the check is on the accumulator,
 * an empty first course name means the second name gets no leading slash.
 */
fun getGfNmCourse(sPreview: ScorePreview): String {
    return StringBuffer().append(String.format("%s-",sPreview.info.golfInfoName)).append(
        sPreview.roundDetail.courses.fold("",
            operation = { acc, course -> acc + if (acc.isEmpty()) course.courseName else "/" + course.courseName }
        )
    ).toString()
}

/**
 * Null, empty and "-" all collapse to "-". The explicit null check lets the compiler treat name as
 * a non-null String in the else branch.
 */
fun getPlayerName(name: String?): String {
    return if (name == "-" || TextUtils.isEmpty(name) || name == null) "-" else name
}

/**
 * Mirrors getPlayerName for the total score string, with the same rules for null, empty and "-".
 */
fun getTotalScore(score: String?): String {
    return if (score == "-" || TextUtils.isEmpty(score) || score == null) "-" else score
}
