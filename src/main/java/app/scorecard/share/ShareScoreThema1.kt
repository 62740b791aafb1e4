/*
 * Builds a score-card share image: a translucent dark panel on the left holds per-course hole
 * scores above a summary of total score, course name and player name, and a logo sits in the
 * bottom-right corner. ShareScoreThema1 lays out the frame and gives the panel's upper, weighted
 * area to drawTema1ScoreText. That function draws one column per entry of
 * scorePreview.player.courses. Each column formats its hole scores with getScoreString and its
 * footer with getTotalInOutScore. Every read goes through the nullable player, so without a player
 * the score area stays empty.
 */
package app.scorecard.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.resources.R
import app.theme.VXKakaoFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.scorecard.CourseDetailItem
import com.dramedex.tf1.telrerex.data.model.scorecard.ScorePreview

/**
 * The panel and the logo are constrained separately inside one full-size ConstraintLayout. The
 * logo therefore overlaps whatever lies to the right of the panel rather than being pushed aside
 * by it.
 */
@Composable
fun ShareScoreThema1(scorePreview: ScorePreview, modifier: Modifier){

    ConstraintLayout(modifier = modifier.fillMaxSize()){
        val (viewThema, imageLogo) = createRefs()

        Box(
            modifier= Modifier
                .widthIn(min = 94.dp)
                .fillMaxHeight()
                .constrainAs(viewThema){
                    // Only the start edge is linked, so the panel hugs the left edge and is at
                    // least 94dp wide. It grows wider only when the score row needs more room.
                    start.linkTo(parent.start)
                },
            contentAlignment = Alignment.TopStart,
        ){
            // Color(0x80000000) is black at roughly half opacity, so the background image shows
            // through behind the scores.
            Column(
                modifier= Modifier
                    .widthIn(min = 94.dp)
                    .fillMaxHeight()
                    .background(Color(0x80000000)),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // weight(1f) gives the score grid whatever height is left after the summary column
                // below takes its minimum of 100dp.
                drawTema1ScoreText(scorePreview,Modifier.widthIn(min = 94.dp).weight(1f))

                Column(
                    modifier= Modifier
                        .widthIn(min = 94.dp)
                        .heightIn(min = 100.dp),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {

                    // A null player is passed through, and getTotalScore decides the text
                    // shown for it.
                    val total = scorePreview.player?.totalScore
                    val totalScore = getTotalScore(total)
                    Text(
                        text =totalScore,
                        modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                        color = Color.White,
                        fontSize = 22.dp.dpToSp(),
                        fontWeight=FontWeight.Bold,
                        fontFamily = VXKakaoFontFamily,
                    )

                    // The course name is capped at 94dp and three lines with an ellipsis. A long
                    // name wraps or is cut off instead of widening the panel.
                    val gfNmCourse = getGfNmCourse(scorePreview)
                    Text(
                        text =gfNmCourse,
                        modifier = Modifier.widthIn(max=94.dp)
                            .padding(start = 5.dp, top = 14.dp, end = 5.dp),
                        color = Color.White,
                        fontSize = 12.dp.dpToSp(),
                        fontFamily = VXKakaoFontFamily,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )

                    // The player name gets the same width and line cap but is drawn in grey, and
                    // its bottom padding keeps it off the panel's lower edge.
                    val userName = scorePreview.player?.userName
                    val playerName = getPlayerName(userName)
                    Text(
                        text =playerName,
                        modifier = Modifier.widthIn(max=94.dp).padding(start = 5.dp, top = 8.dp, end = 5.dp, bottom = 10.dp),
                        color = Color(0xFFCBCBCB),
                        fontSize = 12.dp.dpToSp(),
                        fontFamily = VXKakaoFontFamily,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                    )
                }
            }
        }

        // Because the padding comes after constrainAs, the logo is inset 15dp from both the right
        // and bottom edges of the parent.
        Image(
            modifier =  Modifier
                .constrainAs(imageLogo){
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .padding(end = 15.dp, bottom=15.dp),
            painter = painterResource(R.drawable.kakaogolf_bi),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
    }

}

@Composable
fun drawTema1ScoreText(scorePreview: ScorePreview, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // If the player or its course list is null, the Row is left empty and no columns or
        // dividers are drawn.
        scorePreview.player?.courses?.let { courseDetails ->
            for (index in courseDetails.indices) {
                val courseDetail = courseDetails[index]
                Column(
                    modifier = Modifier
                        .padding(start = 10.dp, top = 10.dp, end = 8.dp)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // One Text is drawn per entry in scores. SpaceBetween spreads them over the
                    // full height so the course total lands at the bottom.
                    for (inOutScore in courseDetail.scores) {
                        val scoreString = getScoreString(inOutScore.score)
                        Text(
                            text = scoreString,
                            modifier = Modifier
                                .defaultMinSize(minWidth = 15.dp)
                                .padding(top = 5.dp),
                            color = Color.White,
                            fontSize = 12.dp.dpToSp(),
                            fontFamily = VXKakaoFontFamily,
                            textAlign = TextAlign.Right,
                        )
                    }
                    // The footer total is built from scoreOriginal, not from the score strings
                    // shown above it.
                    val totalInOutScore = getTotalInOutScore(courseDetail)
                    Text(
                        text = totalInOutScore,
                        modifier = Modifier
                            .defaultMinSize(minWidth = 23.dp)
                            .padding(top = 10.dp),
                        color = Color.White,
                        fontSize = 16.dp.dpToSp(),
                        fontWeight=FontWeight.Bold,
                        fontFamily = VXKakaoFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }

                //divider add
                if (index < courseDetails.size - 1 || courseDetails.size == 1) {
                    // A divider goes between neighbouring courses but never after the last one;
                    // with three courses, it follows indices 0 and 1. With a single course one
                    // divider is still added, separating it from the placeholder column drawn
                    // below.
                    Divider(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .background(Color(0x66FFFFFF))
                            .fillMaxHeight()
                            .width(0.5.dp),
                    )
                }
            }

            // With only one course, an empty column of placeholders fills the second half
            if(courseDetails.size == 1){
                // The placeholder draws one dash per holeCnt plus a dash in the footer. It matches
                // the real column's row count when that course's scores has holeCnt entries.
                val inOutSize = courseDetails[0].holeCnt
                Column(
                    modifier = Modifier
                        .padding(start = 10.dp, top = 10.dp, end = 8.dp)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    for (hole in 0 until inOutSize) {
                        Text(
                            text = "-",
                            modifier = Modifier.padding(top = 5.dp),
                            color = Color.White,
                            fontSize = 12.dp.dpToSp(),
                            fontFamily = VXKakaoFontFamily,
                        )
                    }
                    // This footer dash uses the same size, weight and minimum width as a real
                    // course total, so both footers line up.
                    Text(
                        text = "-",
                        modifier = Modifier
                            .defaultMinSize(minWidth = 23.dp)
                            .padding(top = 10.dp),
                        color = Color.White,
                        fontSize = 16.dp.dpToSp(),
                        fontWeight=FontWeight.Bold,
                        fontFamily = VXKakaoFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * Adds a plus sign to every score that does not already start with "-" or "0". For example, "2"
 * becomes "+2", while "-1", "0" and the placeholder "-" come back unchanged.
 */
fun getScoreString(score: String): String {
    if (!score.startsWith("-") && !score.startsWith("0")) {
        return "+$score"
    }

    return score
}

/**
 * Sums scoreOriginal over a course's scores and returns the sum as text, or "-" when the course
 * cannot be totalled.
 */
fun getTotalInOutScore(courseDetailItem: CourseDetailItem): String {
    val defaultScore = "-"
    try {
        var total = 0
        for (inOutScore in courseDetailItem.scores) {
            // A hole whose numbers are all zero and whose text fields are all "-" is treated as
            // unplayed. A single such entry makes the whole course total "-", even if other holes
            // have scores.
            if (inOutScore.baseScore == 0 && inOutScore.holeNo == 0 && inOutScore.fairway == "-" && inOutScore.putting == "-" && inOutScore.score == "-" && inOutScore.scoreOriginal == "-") {
                return defaultScore
            } else if (AppUtils.isDigit(inOutScore.scoreOriginal)) {
                // Only values that AppUtils.isDigit accepts are added; any other entry is skipped
                // and does not count toward the total.
                total += Integer.parseInt(inOutScore.scoreOriginal)
            }
        }
        // With scoreOriginal values "4", "5" and "3", this returns "12". An empty scores list
        // returns "0", not "-".
        return total.toString()
    } catch (e: Exception) {
        // Any exception in the loop, such as Integer.parseInt rejecting a value, turns into the
        // "-" placeholder, so rendering never fails on bad score data.
        return defaultScore
    }
}
