/*
 * Renders one pager page of the detail screen. It shows a header with the match count from a
 * BMMatchTimeSearchInfo and a sort control, then either a lazily built list of BMBooktime items or
 * an empty-state view. Every field refers to state owned by the caller, so the page recomposes
 * when those states change. Rows, scroll observation, sorting and alarm toggling are handed to
 * LazyMidazoListBuilder, ScrollWatcher, SortDialogLauncher and AlarmToggleAction, each given the
 * activity and the states it needs.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import com.dramedex.tf1.telrerex.data.model.aicall.BMBooktime
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeSearchInfo
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import app.resources.R
import com.telrerex.common.composeui.composedClickable
import kotlin.jvm.internal.Ref

/**
 * bottomPaddingState wraps a MutableState in a Ref, so the caller can swap which MutableState is
 * read. The swap is seen the next time this page recomposes.
 */
internal class MatchPagerContent(
    private val bottomPaddingState: Ref.ObjectRef<MutableState<Boolean>>,
    private val matchInfoState: State<BMMatchTimeSearchInfo>,
    private val activity: NordaLixDetailActivity,
    private val scrollHintState: MutableState<Boolean>,
    private val sortOrderState: MutableState<String>,
    private val alarmState: MutableState<Int>
) {
    /**
     * Recomputes the count, the sort label and the branch choice on each recomposition, from
     * matchInfoState and activity.vm.bmOrderField.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun invoke(
        pager: PagerScope,
        page: Int
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // SpaceBetween pushes the count text to the left edge and the sort control to the
            // right.
            Row(
                modifier = Modifier.padding(top = 21.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Builds the count from three spans with the same size, weight and font, and only
                // the number uses the primary color. For example, 5 matches show the gray prefix,
                // a colored 5, then the gray suffix.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = COLOR_GRAY_1000,
                                fontSize = dpToSp(14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily
                            )
                        ) {
                            append("총")
                            append(" ")
                        }
                        withStyle(
                            SpanStyle(
                                color = COLOR_KAKAOVX_PRIMARY,
                                fontSize = dpToSp(14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily
                            )
                        ) {
                            // An empty list shows 0 here while the body below switches to the
                            // empty-state view.
                            append(NordaLixDetailActivity.readMatchInfoState(matchInfoState).matchList.size.toString())
                        }
                        withStyle(
                            SpanStyle(
                                color = COLOR_GRAY_1000,
                                fontSize = dpToSp(14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily
                            )
                        ) {
                            append("건")
                        }
                    },
                    textAlign = TextAlign.Left
                )
                // The icon and the label together form the click target, and a tap invokes the
                // SortDialogLauncher built for the activity.
                Row(
                    modifier = Modifier.composedClickable(SortDialogLauncher(activity)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_filter),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        contentScale = ContentScale.Fit
                    )
                    // "bookDate" gives the latest label and "greenFeeDC" the price label. Any
                    // other value falls back to the writest label. The label follows the view
                    // model's field, not sortOrderState.
                    val sortLabel = if (activity.vm.bmOrderField == "bookDate") {
                        stringResource(R.string.imminent_sort_type_latest)
                    } else if (activity.vm.bmOrderField == "greenFeeDC") {
                        stringResource(R.string.imminent_sort_type_price)
                    } else {
                        stringResource(R.string.imminent_sort_type_writest)
                    }
                    Text(
                        text = sortLabel,
                        modifier = Modifier.padding(start = 4.dp),
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // Both a null and an empty match list go to the empty-state branch.
            if (!NordaLixDetailActivity.readMatchInfoState(matchInfoState).matchList.isNullOrEmpty()) {
                // rememberLazyListState returns the same object across recompositions, so the
                // scroll position persists while this branch stays composed. If the branch leaves
                // composition, a new state starts at the top.
                val listStateRef = Ref.ObjectRef<LazyListState>()
                listStateRef.element = rememberLazyListState()
                val scrollPositionRef = Ref.IntRef()
                // Keyed on the list state, the effect starts ScrollWatcher once when the branch
                // enters composition. It cancels when the branch leaves or the key changes. The
                // watcher gets the IntRef's current int value, not the ref.
                LaunchedEffect(
                    listStateRef.element
                ) { ScrollWatcher(listStateRef.element, activity, scrollHintState, scrollPositionRef.element)() }
                // The snapshot list survives recomposition. Clearing it before addAll makes it
                // mirror the current matchList instead of piling up duplicates on each
                // recomposition.
                val matchItems = remember { mutableStateListOf<BMBooktime>() }
                matchItems.clear()
                matchItems.addAll(NordaLixDetailActivity.readMatchInfoState(matchInfoState).matchList)
                // Sharing the list state lets ScrollWatcher observe this column's scrolling.
                LazyColumn(
                    modifier = Modifier.padding(top = 21.dp).fillMaxWidth(),
                    state = listStateRef.element,
                    content = LazyMidazoListBuilder(matchItems, activity, matchInfoState, sortOrderState, alarmState)
                )
            } else {
                // Empty list: animation, message and alarm button
                Box(
                    modifier = Modifier
                        .padding(bottom = (if (bottomPaddingState.element.value) 300 else 210).dp)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    contentAlignment = Alignment.Center
                ) {
                    // The enclosing Box reserves 300dp of bottom padding when the flag in
                    // bottomPaddingState is true and 210dp otherwise. It centers this column in
                    // the remaining space and scrolls when that space is too short.
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Because it is delegated with by, composition stays null until the raw
                        // resource has been parsed, and the page then recomposes with the loaded
                        // value.
                        val composition by rememberLottieComposition(
                            LottieCompositionSpec.RawRes(R.raw.lottie_noroundplan_search)
                        )
                        // An iterations value of Int.MAX_VALUE keeps the animation looping while
                        // it is shown.
                        LottieAnimation(
                            composition = composition,
                            modifier = Modifier.padding(start = 10.dp).width(84.dp).height(72.8.dp),
                            isPlaying = true,
                            restartOnPlay = false,
                            iterations = Int.MAX_VALUE,
                            renderMode = RenderMode.HARDWARE,
                            contentScale = ContentScale.Fit
                        )
                        Text(
                            text = stringResource(R.string.bookingmanager_list_midazo_empty_msg),
                            modifier = Modifier.padding(top = 10.dp),
                            color = COLOR_GRAY_300,
                            fontSize = dpToSp(12.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                        // The modifier order shapes the button: the top margin stays outside, clip
                        // and background paint a rounded gray pill, and the inner padding sits
                        // inside it. The clickable comes last, so it covers the whole padded pill
                        // and runs AlarmToggleAction with the activity and the match info state.
                        Text(
                            text = stringResource(R.string.bookingmanager_list_midazo_alarm_btn),
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .wrapContentSize()
                                .clip(RoundedCornerShape(4.dp))
                                .background(COLOR_GRAY_600)
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                                .composedClickable(AlarmToggleAction(activity, matchInfoState)),
                            color = Color.White,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}
