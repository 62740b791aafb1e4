/*
 * Renders the rating step of a review form: a heading, a star bar and one notice row below it. The
 * local rating drives the heading, the stars and the notice, and a LaunchedEffect copies it into
 * state.vm.rating after each change. The top padding animates from that view-model value, so the
 * column slides up once any star is chosen. Cancelling in the RatingBar clears
 * state.vm.selectedTagSeqs.
 */
package app.review.compose

import android.text.TextUtils
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.R
import app.review.compose.UIReview.State as ReviewState
import app.theme.ColorPalette
import app.theme.dpToSp
import app.theme.VXSPOQAFontFamily
import app.util.AppUtils
import compose.stability.RatingBar

@Composable
fun UIReviewRating(state: ReviewState) {
    // Starts at 0f and is not read from state.vm.rating, so the first run of the effect below
    // writes 0f into the view model.
    var rating by remember { mutableFloatStateOf(0f) }

    // Keyed on rating, so the effect restarts on every change and the view-model value follows the
    // local value one effect run later.
    LaunchedEffect(rating) {
        state.vm.rating.floatValue = rating
    }

    // Reads the view-model value, not the local one: exactly 0f gives 220dp and any other value
    // gives 36dp, tweened linearly over 300 ms.
    val animatedPadding by animateDpAsState(
        if (state.vm.rating.floatValue == 0f) 220.dp else 36.dp,
        animationSpec = tween(durationMillis = 300, easing = LinearEasing), label = ""
    )

    Column(
        modifier = Modifier.padding(start = 20.dp, top = animatedPadding, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Heading picks one of three prompts: 0f gives the opening question, a value above 0 up to
        // 2.0 (for example 1.5) asks what was inconvenient, and anything above 2.0 (for example
        // 2.5) asks what was good.
        Text(
            text = if (rating == 0f) "이번 라운드는 어떠셨나요?" else if (rating > 0f && rating <= 2.0f) "어떤 점이 불편했나요?" else "어떤 점이 좋으셨나요?",
            modifier = Modifier.fillMaxWidth(),
            color = ColorPalette.COLOR_GRAY_1000, fontSize = dpToSp(18.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )

        Row(
            Modifier.padding(top = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // onRatingChange only updates the local state; the view model gets it through the
            // effect above. onCancelChange clears the selected tags but leaves rating as it is.
            RatingBar(
                rating = rating,
                unselectedImage = painterResource(R.drawable.ic_rating_star_off),
                selectedImage = painterResource(R.drawable.ic_rating_star_on),
                onRatingChange = {
                    rating = it
                }, onCancelChange = {
                    state.vm.selectedTagSeqs.clear()
                },
            )
        }

        // Uses the same 2.0 threshold as the heading, so the notice and the heading always name
        // the same case.
        if (rating > 0f) {
            Row(
                modifier = Modifier
                    .padding(top = 30.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(ColorPalette.COLOR_RED_FCECEC)
                    .padding(start = 10.dp, top = 8.dp, end = 10.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Image(painter = painterResource(R.drawable.ic_attention_red), null)

                Text(
                    text = if (rating <= 2.0f) "아쉬웠던 점을 모두 골라주세요.(1개 이상 필수)" else "좋았던 점을 모두 골라주세요.(1개 이상 필수)",
                    modifier = Modifier.padding(start = 6.dp),
                    color = ColorPalette.COLOR_RED_EA5656,
                    fontSize = dpToSp(12.dp),
                    fontFamily = VXSPOQAFontFamily
                )
            }
        } else {
            // A missing reviewRegCheck or bookDate passes an empty string, and the deadline row is
            // shown only when dateToAfterDate returns a non-empty result for the date and 30.
            if (!TextUtils.isEmpty(AppUtils.dateToAfterDate(state.reviewRegCheck?.bookDate ?: "", 30))) {
                Row(
                    modifier = Modifier
                        .padding(top = 30.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(ColorPalette.COLOR_GRAY_10)
                        .padding(
                            start = 10.dp,
                            top = 8.dp,
                            end = 10.dp,
                            bottom = 8.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Image(painter = painterResource(R.drawable.icon_darkgray_info), null)

                    // Calls dateToAfterDate again with the same arguments as the check above, so
                    // the shown deadline is the value that was just tested.
                    Text(
                        text = "작성 가능 기한 : ${
                            AppUtils.dateToAfterDate(
                                state.reviewRegCheck?.bookDate ?: "", 30
                            )
                        }",
                        modifier = Modifier.padding(start = 6.dp),
                        color = ColorPalette.COLOR_GRAY_600,
                        fontSize = dpToSp(12.dp),
                        fontFamily = VXSPOQAFontFamily
                    )
                }
            }
        }
    }
}
