/*
 * Builds the review-writing screen as one composable that reads a State and reports user actions
 * upward as Event values through a single onEventSent callback. The view model's rating is the
 * main switch. While it is zero, the screen shows the round info, the rating control and a hint
 * text at the bottom. Once it is above zero, the tag rows, detail text, photo area and policy
 * image slide in one after another, and a submit area appears under the scrolling part. Two more
 * layers are drawn on top: an image-editor overlay, shown when the view model's LiveData holds a
 * value, and a progress dialog.
 */
package app.review.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_200
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.common.composeui.UIProgressDialog
import com.dramedex.tf1.telrerex.data.model.mybook.ReviewRegCheck
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.review.ReviewAddViewModel
import kotlinx.coroutines.delay
import sticker.UIEditThemaType

/**
 * Holds the screen's state and event types together with the one composable that renders them.
 */
object UIReview {

    /**
     * The fields are mutable vars. Most of what drives recomposition comes from vm (rating,
     * selectedTagSeqs, progressBar, dataEditPreviewGfBgUrl), not from the fields here.
     */
    data class State(
        var resSeq: Long?,
        var reviewRegCheck: ReviewRegCheck? = null,
        var vm: ReviewAddViewModel
    )

    /**
     * Actions sent upward by ContentView and by the child composables it passes onEventSent to.
     */
    sealed class Event {
        data object ClickBack : Event()
        data object ClickCamera : Event()
        data object ClickBackImageEditor : Event()
        data object ClickImageEditComplete : Event()
        /**
         * Carries its own Event callback, so whoever handles it can dispatch further events
         * through the function given here.
         */
        data class ClickReviewAdd(var event: (Event) -> Unit) : Event()
        data class ClickRemoveImage(var selectedIndex: Int) : Event()
        /**
         * The stroke code is nullable, and the flag records whether additional info is agreed to.
         */
        data class ClickAdditionalInfoAgree(var selectedStrokeCode: String?, var additionalYN: Boolean) : Event()
    }

    @Composable
    fun ContentView(state: State, onEventSent: (event: Event) -> Unit) {
        // The system back gesture and the app bar's left button both send the same ClickBack, so
        // all back handling happens in one place.
        BackHandler {
            onEventSent(Event.ClickBack)
        }

        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            UIContent(
                type = TYPE_APPBAR.TYPE_TEXT,
                backgroundColor = Color.White,
                title = "리뷰작성",
                onLeftClick = {
                    onEventSent(Event.ClickBack)
                }, content = {
                    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                        ) {
                            // weight(1f) makes this scrolling column take only the height left
                            // over, so the UIReviewAdd area added below it stays fixed and does
                            // not scroll.
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .verticalScroll(rememberScrollState()),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // When reviewRegCheck or its golfInfoSeq is null, the lookup falls
                                // back to seq 0.
                                val golfInfo = StaticDataHelper.instance.selectGolfInfo(state.reviewRegCheck?.golfInfoSeq ?: 0)
                                UIGolfRoundInfo(
                                    golfInfo = golfInfo,
                                    date = state.reviewRegCheck?.bookDate
                                )

                                UIReviewRating(state = state)

                                // Everything beyond the rating control depends on a positive
                                // rating, and the same check gates the submit area further down.
                                if (state.vm.rating.floatValue > 0f) {
                                    // Starts as false and turns true after 310 ms, so every row
                                    // below enters at the same moment. Because it lives inside
                                    // this branch, a rating that returns to zero drops the state,
                                    // and a later positive rating plays the entrance again from
                                    // false.
                                    val visible: androidx.compose.runtime.State<Boolean> = produceState<Boolean>(initialValue = false) {
                                        delay(310)
                                        value = true
                                    }
                                    // Used as each tween's duration. Every later element slides in
                                    // over a longer time, which staggers their arrival. With 3
                                    // categories the tag rows get 400, 500 and 600 ms, then the
                                    // detail gets 700, the photo 800 and the policy image 900.
                                    var delayTime = 300
                                    // Builds one tag row per category index, and only the index
                                    // reaches UIReviewTag. A null list builds no rows and leaves
                                    // delayTime at 300, so the detail section then uses 400 ms.
                                    state.reviewRegCheck?.categoryList?.forEachIndexed { i, _ ->
                                        delayTime += 100
                                        AnimatedVisibility(
                                            visible = visible.value,
                                            enter = slideInVertically(
                                                animationSpec = tween(
                                                    durationMillis = delayTime,
                                                    easing = LinearOutSlowInEasing
                                                )
                                            ) { fullHeight -> fullHeight },
                                            exit = ExitTransition.None,
                                        ) {
                                            // Receives the category index, not the category
                                            // itself.
                                            UIReviewTag(state = state, i)
                                        }
                                    }

                                    AnimatedVisibility(
                                        visible = visible.value,
                                        enter = slideInVertically(
                                            animationSpec = tween(
                                                durationMillis = delayTime + 100,
                                                easing = LinearOutSlowInEasing
                                            )
                                        ) { fullHeight -> fullHeight },
                                        exit = ExitTransition.None,
                                    ) {
                                        // The detail, photo and policy sections continue the 100
                                        // ms steps from the last tag row's duration.
                                        UIDetailReview(state = state, onEventSent)
                                    }

                                    AnimatedVisibility(
                                        visible = visible.value,
                                        enter = slideInVertically(
                                            animationSpec = tween(
                                                durationMillis = delayTime + 200,
                                                easing = LinearOutSlowInEasing
                                            )
                                        ) { fullHeight -> fullHeight },
                                        exit = ExitTransition.None,
                                    ) {
                                        UIReviewPhoto(state = state, onEventSent)
                                    }

                                    AnimatedVisibility(
                                        visible = visible.value,
                                        enter = slideInVertically(
                                            animationSpec = tween(
                                                durationMillis = delayTime + 300,
                                                easing = LinearOutSlowInEasing
                                            )
                                        ) { fullHeight -> fullHeight },
                                        exit = ExitTransition.None,
                                    ) {
                                        Image(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 30.dp)
                                                .clickable {
                                                    // Opens the review policy page in a web activity
                                                    // started from the view model's activity, with a
                                                    // title string.
                                                    KakaoWebActivity.startActivity(
                                                        state.vm.act,
                                                        "https://cdn.golfapp.example/appText/terms_golf_review.html",
                                                        "리뷰 정책",
                                                        false
                                                    )
                                                },
                                            painter = painterResource(id = R.drawable.bg_review_policy),
                                            contentDescription = null,
                                            contentScale = ContentScale.FillWidth
                                        )
                                    }
                                } else {
                                    // This runs on each composition while the rating is zero, so
                                    // tags picked before the rating went back to zero are cleared.
                                    state.vm.selectedTagSeqs.clear()
                                }
                            }


                            if (state.vm.rating.floatValue > 0f) {
                                // Placed outside the scrolling column, so it stays under the
                                // scroll area instead of scrolling with it.
                                UIReviewAdd(state, onEventSent)
                            }
                        }

                        // Aligned to the bottom center of the inner Box, above the empty space,
                        // and shown only while no rating is set.
                        if (state.vm.rating.floatValue == 0f) {
                            Text(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = 30.dp),
                                text = "리뷰를 작성해주시면\n서비스 개선에 많은 도움이됩니다.",
                                color = COLOR_GRAY_200,
                                fontSize = 13.dp.dpToSp(),
                                textAlign = TextAlign.Center,
                                fontFamily = VXSPOQAFontFamily
                            )
                        }
                    }

                }
            )

            // Observes the LiveData as Compose state. The editor is drawn after UIContent in the
            // same Box, so it covers the whole screen while the value is not null.
            if (state.vm.dataEditPreviewGfBgUrl.observeAsState().value != null) {
                UIEditThemaType(state, onEventSent)
            }

            // For Progress!!!
            UIProgressDialog(visible = state.vm.progressBar.value)
        }
    }
}
