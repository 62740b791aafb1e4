/*
 * Lays out one share card over the whole given area, using ConstraintLayout references to pin a
 * score panel to the bottom edge and a logo to the top start corner. The panel stacks the score
 * text from drawTema3ScoreText, a one dp divider, and a 45 dp row. That row holds the course and
 * player name on the left and the total score on the right. All text comes from helper getters fed
 * by scorePreview, and player fields are read by safe calls, so a missing player reaches the
 * getters as null.
 */
package app.scorecard.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dramedex.tf1.telrerex.data.model.scorecard.ScorePreview
import app.theme.COLOR_KAKAO_YELLOW
import app.theme.VXKakaoFontFamily
import app.theme.dpToSp
import app.resources.R

@Composable
fun ShareScoreThema4(
    scorePreview: ScorePreview,
    modifier: Modifier
) {
    ConstraintLayout(modifier = modifier.fillMaxSize()) {
        // There is one ref per constrained child: scoreRef for the panel and logoRef for the logo.
        val (scoreRef, logoRef) = createRefs()
        // Translucent score panel anchored to the bottom edge
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(2147483648))
                .constrainAs(scoreRef) {
                    // Only the bottom is linked, so the panel rests on the parent's bottom edge,
                    // and its width comes from fillMaxWidth rather than from start or end links.
                    bottom.linkTo(parent.bottom)
                }
        ) {
            drawTema3ScoreText(scorePreview)
            // This full-width line, one dp high, separates the score text from the name and total
            // row.
            Spacer(
                modifier = Modifier
                    .background(Color(1358954495))
                    .fillMaxWidth()
                    .height(1.dp)
            )
            // SpaceBetween pushes the name group to the start and the total score to the end; the
            // padding is 12 dp at the start and 15 dp at the end, with none vertically.
            Row(
                modifier = Modifier
                    .height(45.dp)
                    .fillMaxWidth()
                    .padding(12.dp, 0.dp, 15.dp, 0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = getGfNmCourse(scorePreview),
                        color = Color.White,
                        fontSize = dpToSp(14.dp),
                        fontFamily = VXKakaoFontFamily
                    )
                    // userName is read through safe calls, so a null player passes null to
                    // getPlayerName; the 20 dp start padding spaces this text from the course
                    // name.
                    Text(
                        text = getPlayerName(scorePreview?.player?.userName),
                        modifier = Modifier.padding(start = 20.dp),
                        color = Color(4291546059),
                        fontSize = dpToSp(12.dp),
                        fontFamily = VXKakaoFontFamily
                    )
                }
                // wrapContentHeight centres the large score text vertically within the 45 dp row,
                // and a null player passes null to getTotalScore.
                Text(
                    text = getTotalScore(scorePreview.player?.totalScore),
                    modifier = Modifier
                        .wrapContentHeight(Alignment.CenterVertically)
                        .padding(start = 3.dp),
                    color = COLOR_KAKAO_YELLOW,
                    fontSize = dpToSp(43.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXKakaoFontFamily
                )
            }
        }
        // Logo in the top start corner
        Image(
            painter = painterResource(R.drawable.kakaogolf_bi),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(logoRef) {
                    // Linking start and top pins the logo to the corner. Because the padding comes
                    // after constrainAs, it insets the image 22 dp from the start and 20 dp from
                    // the top.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .padding(start = 22.dp, top = 20.dp),
            contentScale = ContentScale.Fit
        )
    }
}
