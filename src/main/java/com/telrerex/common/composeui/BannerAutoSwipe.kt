/*
 * Shows a looping, auto-advancing carousel of banner images. setContentView backs a
 * HorizontalPager with a very large page count and maps each page to a banner with `page %
 * bannerList.size`, so the pages cycle through the list. An effect scrolls one page forward every
 * 3 seconds while auto-swipe is on, the user is not dragging and there is more than one banner. A
 * second effect reports every page change, and a "current/total" badge sits over the pager.
 * BannerItemView draws one banner as a clickable card whose image is loaded asynchronously.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.Image
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.lifecycle.MutableLiveData
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.dramedex.tf1.telrerex.data.model.Banner
import app.resources.R
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

/**
 * Groups the carousel composables; it holds no carousel state itself, since each call keeps its
 * own pager state.
 */
object BannerAutoSwipe {
    val TAG = "UIBannerAutoSwipe"

    /**
     * autoSwipeEnabled defaults to a MutableLiveData with no value, so observeAsState keeps its
     * initial true and auto-swipe runs until the caller posts false. onPageChanged receives the
     * raw pager page, but onItemClick receives the wrapped banner index.
     */
    @Composable
    fun setContentView(
        modifier: Modifier = Modifier,
        width: Dp,
        heightRatio: Float = 0.19375f,
        cornerRadius: Dp = 5.dp,
        autoSwipeEnabled: MutableLiveData<Boolean> = MutableLiveData(),
        bannerList: ArrayList<Banner>,
        onPageChanged: Consumer<Pair<Banner, Int>>? = null,
        onItemClick: Consumer<Pair<Banner, Int>>? = null,

        ) {
        // A very large page count lets the pager loop endlessly over the banners
        val pageState = rememberPagerState(pageCount = { if (bannerList.size == 1) 1 else 5000000 })

        // Each tick launches the scroll in this scope rather than awaiting it inside the loop, so
        // the animation does not hold up the next 3-second delay.
        val coroutineScope = rememberCoroutineScope()

        val swipeEnabled = autoSwipeEnabled.observeAsState(initial = true)

        // While a drag is in progress the condition below turns false and the effect leaves
        // composition, which cancels it. When the drag ends, a fresh effect starts, so the
        // 3-second wait begins again.
        val isDragged by pageState.interactionSource.collectIsDraggedAsState()

        if (!isDragged && bannerList.size > 1) {
            // Keyed on swipeEnabled.value, so posting false restarts the effect. The while check
            // then fails at once, and the loop stops.
            LaunchedEffect(pageState, swipeEnabled.value) {
                while (swipeEnabled.value) {
                    delay(3000L)
                    coroutineScope.launch {
                        if (pageState.pageCount != 0)
                            // With 3 banners on page 7, this scrolls to page 8, which shows banner
                            // 8 % 3 = 2.
                            pageState.animateScrollToPage(pageState.currentPage + 1)
                    }
                }
            }
        }

        LaunchedEffect(pageState) {
            // snapshotFlow emits the starting page and then each distinct new page. For example,
            // page 8 with 3 banners reports Pair(bannerList[2], 8).
            snapshotFlow { pageState.currentPage }.collect { currentPage ->
                if (bannerList.isNotEmpty())
                    onPageChanged?.accept(
                        Pair(
                            bannerList[currentPage % bannerList.size],
                            currentPage
                        )
                    )
            }
        }

        // An empty list draws nothing. Every modulo below relies on a non-zero size.
        if (bannerList.isNotEmpty())
            Box(modifier = modifier.width(width)) {

                // Each page reuses the banner at `page % size`, so the same item appears again
                // every size pages.
                HorizontalPager(
                    state = pageState,
                    modifier = Modifier.width(width)
                ) { currentPage ->
                    BannerItemView(
                        width,
                        heightRatio,
                        cornerRadius,
                        bannerList[currentPage % bannerList.size],
                        currentPage % bannerList.size,
                        onItemClick
                    )
                }

                // The counter badge appears only when there is something to page through.
                if (bannerList.size > 1) {

                    val annotatedString1 = buildAnnotatedString {
                        // 첫 번째 스타일 .. (1/5) - (1)
                        val sharpTextStyle = SpanStyle(
                            color = Color.White,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily
                        )
                        withStyle(sharpTextStyle) {
                            // Page 7 with 3 banners renders "2/" followed by "3", giving "2/3".
                            // Because this reads currentPage, the text recomposes on every page
                            // change.
                            append("${pageState.currentPage % bannerList.size + 1}/")
                        }

                        // 두 번째 스타일 .. (1/5) - (5)
                        val broadcastingTextStyle = SpanStyle(
                            color = Color(0XCCFFFFFF),
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily
                        )
                        withStyle(broadcastingTextStyle) {
                            append(bannerList.size.toString())
                        }
                    }


                    // The first padding is the outer margin from the bottom-right corner. Clip and
                    // background then form a 40%-black pill, and the second padding is the space
                    // inside it.
                    Text(
                        text = annotatedString1,
                        modifier = Modifier
                            .padding(bottom = 14.dp, end = 14.dp)
                            .align(
                                alignment = Alignment.BottomEnd
                            )
                            .clip(RoundedCornerShape(13.8.dp))
                            .background(color = Color(0).copy(alpha = 0.4f))
                            .padding(
                                horizontal = 11.5.dp,
                                vertical = 4.6.dp
                            ),
                        textAlign = TextAlign.Left
                    )
                }
            }
    }

    @Composable
    fun BannerItemView(
        width: Dp,
        heightRatio: Float,
        cornerRadius: Dp = 5.dp,
        banner: Banner,
        index: Int,
        onClick: Consumer<Pair<Banner, Int>>? = null
    ) {
        val context = LocalContext.current

        // Coil loads the image at its original pixel size. If the load fails, the bundled drawable
        // is shown.
        val painter = rememberAsyncImagePainter(
            ImageRequest.Builder(context)
                .data(banner.imageUrl)
                .size(Size.ORIGINAL).build(),
            error = painterResource(id = R.drawable.img_b)
        )

        // The whole card is the click target. It reports the banner with the wrapped index it was
        // given, not the pager page.
        Card(
            modifier = Modifier
                .width(width)
                .composedClickable {
                    onClick?.accept(
                        Pair(
                            banner,
                            index
                        )
                    )
                },
            shape = RoundedCornerShape(cornerRadius),
            elevation = 0.dp
        ) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.width(width = width)
            ) {
                // The height follows the width. For example, 320dp × 0.19375 gives 62dp, and Crop
                // fills that box without letterboxing.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .width(width)
                        .height(width * heightRatio),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
