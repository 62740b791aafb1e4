/*
 * Draws a score-sharing overlay that fills the area given by the caller's modifier. A
 * half-transparent bar is pinned to the bottom edge, and a logo is pinned to the top-right corner.
 * The bar holds a 60dp row: the player name and course text sit at the start, and the large yellow
 * total score sits at the end. All text comes from the given ScorePreview through getPlayerName,
 * getGfNmCourse and getTotalScore.
 */
package app.scorecard.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme.COLOR_KAKAO_YELLOW
import app.theme.VXKakaoFontFamily
import app.theme.dpToSp
import app.resources.R
import com.dramedex.tf1.telrerex.data.model.scorecard.ScorePreview

@Composable
fun ShareScoreThema6(
    scorePreview: ScorePreview,
    modifier: Modifier
) {
    // The caller's modifier is extended with fillMaxSize, so both references below are placed
    // against that full area.
    ConstraintLayout(modifier.fillMaxSize()) {
        val (backgroundRef, imageRef) = createRefs()

        Column(modifier = Modifier
            .fillMaxWidth()
            .background(color = Color(0x80000000))
            .constrainAs(backgroundRef) {
                // Only the bottom is linked, so the bar rests on the bottom edge and its height
                // follows its content rather than stretching upward. Its 0x80 alpha is about 50%
                // opacity, so whatever lies beneath the overlay stays visible.
                bottom.linkTo(parent.bottom)
            }) {
            // SpaceBetween pushes the name and course column to the start and the score to the
            // end; each side keeps 15dp of padding from the edge.
            Row(
                modifier = Modifier
                    .height(60.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 회원 이름 + 골프장 이름
                Column(modifier = Modifier) {

                    // Both player and userName can be null here, and the null value is handed to
                    // getPlayerName, whose result is used as the text.
                    val userName = scorePreview.player?.userName
                    val mUserName = getPlayerName(userName)
                    Text(
                        text = mUserName,
                        modifier = Modifier.padding(start = 15.dp),
                        color = Color(0xFFCBCBCB),
                        fontFamily = VXKakaoFontFamily,
                        fontSize = 13.dp.dpToSp()
                    )

                    // getGfNmCourse receives the whole preview rather than a single field.
                    val strCourse = getGfNmCourse(scorePreview)
                    Text(
                        text = strCourse,
                        modifier = Modifier.padding(start = 15.dp, top = 6.dp),
                        color = Color.White,
                        fontFamily = VXKakaoFontFamily,
                        fontSize = 15.dp.dpToSp()
                    )
                }

                // 전체 스코어 (yellow color)
                val totalScore = scorePreview.player?.totalScore
                // A missing player yields a null totalScore, which getTotalScore turns into the
                // displayed string.
                val inputScore = getTotalScore(totalScore)
                Text(
                    text = inputScore,
                    modifier = Modifier
                        .wrapContentHeight(Alignment.CenterVertically)
                        .padding(end = 15.dp),
                    color = COLOR_KAKAO_YELLOW,
                    fontFamily = VXKakaoFontFamily,
                    fontSize = 44.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }

        // 우측 부터 BI / 스코어 순
        Image(
            painter = painterResource(id = R.drawable.kakaogolf_bi),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(imageRef) {
                    // The logo is linked only to the top and end of the parent, so it is placed
                    // independently of the bottom bar; the padding that follows insets it 20dp
                    // from the top and 22dp from the end.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
                .padding(top = 20.dp, end = 22.dp),
            contentScale = ContentScale.Fit,
        )
    }
}
