/*
 * Renders the round-plan section of a lazy list: a title row, then either a horizontal row of
 * cards or an empty-state card. Which branch shows depends only on whether the observed LiveData
 * list has any entries. The list is read through observeAsState, which starts from an empty
 * ArrayList. So the empty-state card shows until the LiveData emits, and again whenever it holds
 * an empty list. Card rendering is delegated to UIMainAutoMatching.NordaLixCard, and the same
 * activity and actions objects are passed through unchanged. The empty-state card reports taps
 * through actions.onNordaLixReserveClick. Its animation comes from the caller's already-started
 * Lottie load.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixInfo
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import app.actions.NordaLixActions
import app.resources.StringResources
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_700
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.COLOR_PRIMARY_200
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * As an extension on LazyItemScope, this can only be called with a LazyItemScope receiver, such as
 * inside an item block of a LazyColumn.
 */
@Composable
fun LazyItemScope.NordaLixItemContent(
    roundPlans: LiveData<ArrayList<NordaLixInfo>>,
    activity: MainActivityKt,
    actions: NordaLixActions,
    compositionResult: LottieCompositionResult,
) {
    Column(
        modifier = Modifier
            .padding(top = 30.dp, bottom = 20.dp)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = COLOR_GRAY_1000,
                            fontSize = dpToSp(18.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily
                        )
                    ) {
                        // The title is resolved with stringResource during composition, so it
                        // follows the current locale and configuration.
                        append(stringResource(StringResources.main_fragment_reservation_plus_round_reservation_title))
                    }
                },
                textAlign = TextAlign.Center
            )
        }

        // The delegated state subscribes to roundPlans while this item is in composition. Each new
        // emitted list triggers a recomposition of this section.
        val nordaLixList by roundPlans.observeAsState(ArrayList())
        // For example, a list of three plans gives a LazyRow with three cards, while a list of
        // zero plans gives the guidance card below.
        if (nordaLixList.isNotEmpty()) {
            // The fixed 204.dp height keeps the section the same size however many cards there
            // are.
            LazyRow(
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 30.dp)
                    .fillMaxWidth()
                    .height(204.dp)
            ) {
                // No key is given, so items are tracked by position. Reordering the list reuses
                // card state by index.
                items(nordaLixList) { nordaLix ->
                    UIMainAutoMatching.NordaLixCard(nordaLix, activity, actions)
                }
            }
        } else {
            // 라운드 계획이 없을 때 보여주는 안내 카드
            Column(
                modifier = Modifier
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 30.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .fillMaxWidth()
                    .background(COLOR_PRIMARY_200)
                    .composedClickable {
                        // The clickable modifier sits on the whole card, so a tap on the title,
                        // the message, the animation or the button text all trigger this single
                        // action.
                        actions.onNordaLixReserveClick()
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // SpaceBetween pushes the text column to the start and the animation to the end of
                // the row.
                Row(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Column {
                        Text(
                            text = stringResource(StringResources.main_fragment_no_nordalix_title),
                            modifier = Modifier.padding(top = 30.dp),
                            color = COLOR_GRAY_1000,
                            fontSize = dpToSp(18.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Left
                        )
                        Text(
                            text = stringResource(StringResources.main_fragment_no_nordalix_msg),
                            modifier = Modifier.padding(top = 12.dp),
                            color = COLOR_GRAY_700,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                    // compositionResult.value stays null until loading finishes. Until then no
                    // animation frame is drawn, but the fixed size still reserves the space.
                    // Int.MAX_VALUE iterations makes the animation repeat indefinitely.
                    LottieAnimation(
                        composition = compositionResult.value,
                        modifier = Modifier
                            .width(113.85.dp)
                            .height(109.25.dp),
                        isPlaying = true,
                        restartOnPlay = false,
                        iterations = Int.MAX_VALUE,
                        renderMode = RenderMode.HARDWARE,
                        contentScale = ContentScale.Fit
                    )
                }
                // The modifier order matters here: the outer padding is applied before clip and
                // background, so it stays uncoloured margin. The later 10.dp vertical padding
                // falls inside the coloured rounded area. This makes the button 20.dp taller than
                // the text line.
                Text(
                    text = stringResource(StringResources.main_fragment_no_nordalix_btn),
                    modifier = Modifier
                        .padding(start = 16.dp, top = 15.dp, end = 16.dp, bottom = 16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clip(RoundedCornerShape(6.dp))
                        .background(COLOR_KAKAOVX_PRIMARY)
                        .padding(top = 10.dp, bottom = 10.dp),
                    color = Color.White,
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
