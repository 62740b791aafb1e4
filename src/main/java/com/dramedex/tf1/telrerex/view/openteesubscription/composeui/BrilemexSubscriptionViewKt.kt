/*
 * Builds the Compose screen that lists golf courses open for subscription.
 * BrilemexSubscriptionView observes the view model's main data and fills a LazyColumn with a
 * banner item first, then one SubscriptionableItem per course. The courses are sorted by distance
 * while the remembered sortBoolean state, which is also handed to the banner, is true.
 * SubscriptionHeader picks one of two header variants from a view-model flag; the non-empty
 * variant shows fixed text, a button that launches a bottom sheet, and a looping Lottie animation.
 * UIBrilemexSubscription wraps the list and switches on the banner auto-swipe flag.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.glide.GlideImage
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telrerex.common.composeui.clickable
import com.dramedex.tf1.telrerex.data.model.openteesubscription.ApplyGolfList
import com.dramedex.tf1.telrerex.data.model.openteesubscription.BrileMexSubScriptionMain
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.telrerex.view.main.fragments.LocalMainActivityAct
import com.telrerex.view.main.fragments.LocalMainResPlusViewModel
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity
import app.dialog.sheet.ComposeBottomSheet
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Screen state comes from composition locals rather than parameters, so this must be composed
 * under providers for LocalMainResPlusViewModel and the activity local used by the rows.
 */
@Composable
fun BrilemexSubscriptionView(
    scrollState: LazyListState = rememberLazyListState()
){
    // The cast throws ClassCastException if the provided view model is any other type.
    val viewModel = LocalMainResPlusViewModel.current as MainResPlusViewModel
    val configuration = LocalConfiguration.current

    // Until the LiveData holds a value, an empty BrileMexSubScriptionMain() is used, so the first
    // frame shows the banner with whatever list that default carries.
    val brileMexDataMain by viewModel.brileMexSubScriptionMain.observeAsState(BrileMexSubScriptionMain())

    // Re-read on every recomposition, so each new LiveData emission replaces the list that gets
    // sorted below.
    var brileMexData = brileMexDataMain.applyGolfList

    // Starts true, so the first list shown is ordered by distance; the same state object goes to
    // the banner item, so a change made there re-sorts this list.
    val sortBoolean = remember { mutableStateOf(true) }
    LaunchedEffect(scrollState) {
        snapshotFlow { scrollState.layoutInfo.visibleItemsInfo }.collect { visibleItems ->
            if (visibleItems.isEmpty()) {
                return@collect
            }
            val firstVisibleItemIndex = visibleItems.first().index
            val lastVisibleItemIndex = visibleItems.last().index

            if (firstVisibleItemIndex == 0) {

            } else {

            }
            if (lastVisibleItemIndex == scrollState.layoutInfo.totalItemsCount - 1) {

            }
        }
    }
    LazyColumn(
        state = scrollState,
        modifier = Modifier
            .fillMaxSize()
            .height((configuration.screenHeightDp - 100).dp)
            .padding(start = 20.dp, end = 20.dp, top = 20.dp, bottom = 10.dp)
    ) {
        // The banner always occupies index 0, so course rows start at index 1 in the scroll state.
        // BannerSectionItem's result is invoked with this item scope.
        item { BannerSectionItem(brileMexDataMain, viewModel, sortBoolean)(this) }
        // Computed inside the LazyColumn content lambda, so the sort reruns whenever that lambda
        // recomposes.
        val sortedData = if (sortBoolean.value) {
            // sortedWith is stable and returns a new list, ascending by totalDistance; for
            // example, distances 5000, 1200 and 5000 come out as 1200, 5000, 5000, with the two
            // 5000 entries kept in their original order.
            brileMexData.sortedWith(compareBy { it.totalDistance })
        } else {
            brileMexData
        }

        items(sortedData) { item ->
            SubscriptionableItem(
                item = item,
                isNeedDivider = item != sortedData.lastOrNull()
            )
        }
    }
}

/**
 * The flag is read as a plain property on each composition, and exactly one of the two headers is
 * emitted.
 */
@Composable
fun SubscriptionHeader() {
    val viewModel = LocalMainResPlusViewModel.current as MainResPlusViewModel

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        if (viewModel.isExistBrilemexSubscriptionList) {
            ExistListHeader()
        } else {
            NonExistListHeader()
        }
    }
}

/**
 * Reads the main activity and view model from composition locals so the button can hand both to
 * the sheet launcher.
 */
@Composable
fun NonExistListHeader() {
    val view = LocalMainActivityAct.current as MainActivityKt
    val viewModel = LocalMainResPlusViewModel.current as MainResPlusViewModel
    val compositon by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.brilemex_main))
    val lottieAnimatable = rememberLottieAnimatable()
    // A mutable holder passed by reference to BottomSheetDialogLauncher on each tap, so the
    // launcher and this header see the same sheet slot.
    val bottomSheetDialog = ObjectRef<ComposeBottomSheet?>()
    // Keyed on the composition, which starts as null while the raw resource loads, so the
    // animation restarts once the loaded composition arrives.
    LaunchedEffect(compositon) {
        // Loop the animation endlessly over frames 0..1200
        lottieAnimatable.animate(
            compositon,
            iterations = LottieConstants.IterateForever,
            clipSpec = LottieClipSpec.Frame(0, 1200),
            initialProgress = 0f
        )
    }
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.COLOR_PRIMARY_200, shape = RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .padding(start = 20.dp, end = 5.dp, top = 20.dp, bottom = 20.dp)
    ) {
        // Four refs: headline, subtitle, button and animation; the three texts stack vertically,
        // each linked to the bottom of the one above.
        val (mainTextRef, subTextRef, btnRef, lottieRef) = createRefs()
        Text(
            text = "홈페이지 예약 오픈런은\n콘에게 맡겨주세요!",
            modifier = Modifier
                .constrainAs(mainTextRef) {
                    top.linkTo(parent.top)
                    // Linking both sides to the parent with fillToConstraints makes the text span
                    // the full inner width, which is the padded area inside the rounded
                    // background.
                    linkTo(parent.start, parent.end)
                    width = Dimension.fillToConstraints
                }
                .padding(bottom = 10.dp),
            fontSize = dpToSp(18.dp),
            fontFamily = VXSPOQAFontFamily,
            fontWeight = FontWeight.Bold,
            color = ColorPalette.COLOR_GRAY_1000
        )
        Text(
            text = "편리한 티타임 잡기 오픈런 청약",
            modifier = Modifier
                .constrainAs(subTextRef) {
                    top.linkTo(mainTextRef.bottom)
                    linkTo(parent.start, parent.end)
                    width = Dimension.fillToConstraints
                }
                .padding(bottom = 40.dp),
            fontSize = dpToSp(14.dp),
            fontFamily = VXSPOQAFontFamily,
            color = ColorPalette.COLOR_GRAY_700
        )
        Text(
            modifier = Modifier
                .constrainAs(btnRef) {
                    top.linkTo(subTextRef.bottom)
                    linkTo(parent.start, parent.end)
                    // wrapContent keeps the button only as wide as its label; the start/end links
                    // centre it horizontally.
                    width = Dimension.wrapContent
                }
                .background(
                    ColorPalette.COLOR_PRIMARY_600,
                    shape = RoundedCornerShape(6.dp)
                )
                .clip(RoundedCornerShape(6.dp))
                .padding(horizontal = 20.dp, vertical = 8.dp)
                .clickable {
                    // Logs the tap and shows the area sheet unless one is still showing.
                    BottomSheetDialogLauncher(bottomSheetDialog, view, viewModel)()
                },
            text = "오픈런 청약하기",
            fontFamily = VXSPOQAFontFamily,
            color = Color.White
        )


        // The progress lambda reads lottieAnimatable.progress on every frame, so the animation
        // advances without recomposing the surrounding layout.
        LottieAnimation(
            composition = compositon,
            progress = { lottieAnimatable.progress },
            modifier = Modifier
                .constrainAs(lottieRef) {
                    // Anchored only to the bottom-end corner inside the padding, at a fixed 100dp
                    // square.
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .size(100.dp)
        )
    }
}

@Composable
fun ExistListHeader() {
}

/**
 * Renders one course row: 20dp of space, a logo beside the text column, 20dp of space, then an
 * optional 1dp divider.
 */
@Composable
fun SubscriptionableItem(item: ApplyGolfList, isNeedDivider: Boolean) {
    // Used as the context for starting the detail activity, so the row needs LocalMainActivityAct
    // to provide a MainActivityKt.
    val context = LocalMainActivityAct.current as MainActivityKt
    Spacer(modifier = Modifier.height(20.dp))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Opens the detail screen first, passing the course's golfInfoSeq, request type
                // "OPEN" and the whole item, then logs the tap.
                BrilemexSubscriptionDetailActivity.startActivity(context, item.golfInfoSeq, requestApplyType = "OPEN", info = item)
                LogHelper.getInstance().setLog(
                    LogHelper.EventName.openrun_cclist_tap.name,
                    "ccName", item.golfInfoName,
                    "productType", when(item.dayWeekType) {
                        // dayWeekType values 0, 1 and 2 each log a distinct product label; any
                        // other value logs an empty string.
                        0 -> "주중/주말 공통"
                        1 -> "주중만"
                        2 -> "주말만"
                        else -> ""
                    },
                    "dday", item.dailyDday
                )
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            GlideImage(
                modifier = Modifier.size(66.dp),
                model = item.logo,
                contentDescription = "",
                transform = { it.circleCrop() }
                )
            Spacer(modifier = Modifier.width(18.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // weight(1f) gives the name all the width the badge leaves free, so a long
                        // name is cut to one line with an ellipsis while the badge keeps its size.
                        Text(
                            modifier = Modifier.weight(1f, fill = true),
                            text = item.golfInfoName,
                            fontFamily = VXSPOQAFontFamily,
                            color = ColorPalette.COLOR_GRAY_1000,
                            fontSize = dpToSp(16.dp),
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Box(contentAlignment = Alignment.TopStart, modifier = Modifier.wrapContentWidth()) {
                            Box(contentAlignment = Alignment.TopStart, modifier = Modifier
                                .align(Alignment.TopEnd)
                                .clip(shape = RoundedCornerShape(3.dp))) {
                                // dailyDday is compared as a string: "0" gets the D-DAY label,
                                // "-1" gets the daily draw label, and any other value is appended
                                // to "마감 D-", so "3" becomes "마감 D-3".
                                val dday = if(item.dailyDday == "0") "마감 D-DAY" else if(item.dailyDday == "-1") "매일 추첨" else "마감 D-${item.dailyDday}"
                                val color = ColorPalette.COLOR_GRAY_50
                                Text(
                                    modifier = Modifier
                                        .background(color)
                                        .padding(5.dp),
                                    text = dday,
                                    fontFamily = VXSPOQAFontFamily,
                                    color = ColorPalette.COLOR_GRAY_500,
                                    fontSize = dpToSp(11.dp),
                                    maxLines = 1
                                )
                            }
                        }
                    }
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = "${item.addressShort} • ${(item.totalDistance/1000)}km",
                        fontFamily = VXSPOQAFontFamily,
                        color = ColorPalette.COLOR_GRAY_400,
                        fontSize = dpToSp(14.dp)
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = "라운드 가능 기간",
                        fontFamily = VXSPOQAFontFamily,
                        color = ColorPalette.COLOR_GRAY_900,
                        fontSize = dpToSp(14.dp)
                    )
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = "${item.openTimeDT} ${item.openTimeWeekText}",
                        fontFamily = VXSPOQAFontFamily,
                        color = ColorPalette.COLOR_GRAY_900,
                        fontSize = dpToSp(14.dp)
                    )
                }
            )
        },
    )

    Spacer(modifier = Modifier.height(20.dp))
    // Driven by the caller, so the caller decides which rows end without a separator line.
    if (isNeedDivider) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(ColorPalette.COLOR_GRAY_50)
        )
    }
}

/**
 * Composes the list, then sets the banner auto-swipe LiveData to true on every composition of this
 * function.
 */
@Composable
fun UIBrilemexSubscription(scrollState: LazyListState) {
    BrilemexSubscriptionView(
        scrollState = scrollState
    )
    // The value is set directly rather than posted, so this relies on composition running on the
    // main thread.
    BannerStateHolder.INSTANCE.isEnableAutoSwipeLiveData.value = true
}
