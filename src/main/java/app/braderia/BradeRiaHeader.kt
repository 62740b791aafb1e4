/*
 * Draws a white header bar inside a vertical slide animation: a back arrow on the left, a date
 * title in the centre and a filter button on the right, with an optional red dot beside it. All
 * values it shows are read from state.vm on each recomposition. Taps are not handled here; they
 * are passed to the caller as HeaderEvent values through onEventSent. Two different click
 * modifiers are used, one for the back arrow and one for the filter button.
 */
package app.braderia

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.braderia.BradeRiaObj.BradeRiaState
import app.braderia.BradeRiaObj.HeaderEvent
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.telrerex.common.composeui.composedClickable
import com.telrerex.common.composeui.clickableSingle
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@Composable
fun UIBradeRiaHeader(
    state: BradeRiaState,
    onEventSent: (event: HeaderEvent) -> Unit,
) {
    // Because visible is the constant true, the exit slide never starts from this call. Both
    // slides move by the full measured height (-it), so the bar comes in from directly above the
    // top edge and leaves back upward over 300 ms.
    AnimatedVisibility(
        visible = true,
        enter = slideInVertically(
            animationSpec = tween(300, easing = LinearOutSlowInEasing),
            initialOffsetY = { -it }),
        exit = slideOutVertically(
            animationSpec = tween(300, easing = LinearOutSlowInEasing),
            targetOffsetY = { -it }),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                // 헤더 영역의 포인터 이벤트를 계속 수신
                .pointerInput(Unit) {
                    // The Unit key keeps this block from restarting on recomposition, so one loop
                    // runs until the modifier leaves composition and its scope is cancelled.
                    coroutineScope {
                        launch {
                            awaitPointerEventScope {
                                while (true) {
                                    // Each event is awaited and then dropped. The event is not
                                    // consumed, and nothing is read from it.
                                    awaitPointerEvent()
                                }
                            }
                        }
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 40 dp top and 15 dp bottom padding shrink the area that the three aligned
            // children are placed in. CenterStart, Center and CenterEnd are therefore measured
            // inside that padded region.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(top = 40.dp, bottom = 15.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // 뒤로가기
                Image(
                    painter = painterResource(R.DrawableIds2.ic_arrow_back_black),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 10.dp)
                        .composedClickable {
                            // Only the event is sent; going back is left entirely to the receiver
                            // of ClickBack.
                            onEventSent(HeaderEvent.ClickBack)
                        },
                    contentScale = ContentScale.Fit
                )

                // The title is computed on every recomposition of this Box.
                val todayDate: String =
                    try {
                        // If formatting throws anything, including an Error, the stack trace is
                        // printed and the fixed text below is shown instead of a date.
                        AppUtils.getFormatDate6(state.vm.uiState.condition.date)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        "지도"
                    }
                Text(
                    text = todayDate,
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = ColorPalette.COLOR_GRAY_900,
                    fontSize = 16.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                )

                // 필터 버튼
                Row(
                    modifier = Modifier
                        .padding(end = 20.dp)
                        .align(Alignment.CenterEnd)
                        .clickableSingle {
                            // The click area covers the whole Row, so tapping either the icon or
                            // the label sends ClickFilter.
                            onEventSent(HeaderEvent.ClickFilter)
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The same isSelectedFilterState flag chooses both this icon and the label
                    // colour below, so the two always switch together.
                    Image(
                        painter = painterResource(
                            if (state.vm.isSelectedFilterState)
                                R.DrawableIds2.ic_map_filter_dn
                            else
                                R.DrawableIds2.ic_map_filter
                        ),
                        contentDescription = null,
                    )
                    Text(
                        text = "필터",
                        color = if (state.vm.isSelectedFilterState) ColorPalette.COLOR_PRIMARY_600 else ColorPalette.COLOR_GRAY_1000,
                        fontSize = 13.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                    )
                }

                // 필터 Red Dot
                if (state.vm.showFilterRedDot) {
                    // TopEnd with a 10 dp end inset places the dot inside the 20 dp gap that the
                    // filter Row leaves at the right. The dot lines up with the top of the padded
                    // area, 3 dp lower.
                    Image(
                        painter = painterResource(R.DrawableIds2.ic_quickmenu_dot),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 3.dp, end = 10.dp)
                            .align(Alignment.TopEnd)
                    )
                }
            }
        }
    }
}
