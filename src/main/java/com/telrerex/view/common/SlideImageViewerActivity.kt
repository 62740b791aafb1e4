/*
 * Shows a full-screen, swipeable gallery of images given as path or URL strings, opening at a
 * chosen index. The companion startActivity packs the index and list into a Payload in the
 * launching intent, and onCreate reads that Payload back through ActivityIntentBuilder with the
 * same receiver class before building the Compose UI. A HorizontalPager loads each page with Coil,
 * one zoom state is shared by every page, and a close icon and a page counter are drawn over the
 * pager.
 */
package com.telrerex.view.common

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.annotation.ExperimentalCoilApi
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.telrerex.common.composeui.composedClickable
import com.telrerex.common.composeui.getColor
import net.engawapg.lib.zoomable.zoomable
import com.telrerex.view.custom.base.BaseActivity
import app.resources.R
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.ActivityIntentBuilder
import net.engawapg.lib.zoomable.rememberZoomState

@OptIn(ExperimentalFoundationApi::class, ExperimentalCoilApi::class)
class SlideImageViewerActivity : BaseActivity() {

    @SuppressLint("MutableCollectionMutableState")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ComposeView(this).apply {
            setContent {
                // If the intent holds no readable Payload, the index falls back to 0 and the list
                // below falls back to empty, so the pager then has no pages to draw.
                val selectedIndex = runCatching {
                    ActivityIntentBuilder()
                        .recevier(SlideImageViewerActivity::class.java)
                        .get<Payload>(intent).selectedIndex
                }.getOrDefault(0)
                val imageList = runCatching {
                    ActivityIntentBuilder()
                        .recevier(SlideImageViewerActivity::class.java)
                        .get<Payload>(intent).imageList
                }.getOrDefault(arrayListOf())

                // The pager opens at the passed index and takes its page count from the list size;
                // for example, selectedIndex 2 with five images opens on the third image and the
                // counter reads 3/5.
                val pagerState: PagerState = rememberPagerState(
                    initialPage = selectedIndex,
                    pageCount = { imageList.size }
                )
                // One zoom state is remembered for the whole pager, and each page's onSuccess
                // below updates its content size.
                val zoomState = rememberZoomState()

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = "#222222".getColor())
                ) {
                    // Each page looks up its path with getOrNull, so an index outside the list
                    // draws nothing. When Coil finishes loading, onSuccess passes the painter's
                    // intrinsic size to the zoom state so the zoom limits match the picture.
                    HorizontalPager(
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center),
                        state = pagerState) { page ->
                        imageList.getOrNull(page % imageList.size)?.let { path ->
                            AsyncImage(
                                model = runCatching { path }.getOrDefault("")
                                    .let {
                                    // Size.ORIGINAL makes Coil decode the image at its own
                                    // dimensions rather than the view size, so zooming in works on
                                    // full-resolution pixels; crossfade fades the image in once it
                                    // has loaded.
                                    ImageRequest.Builder(LocalContext.current)
                                        .data(it)
                                        .crossfade(true)
                                        .size(Size.ORIGINAL)
                                        .build()
                                },
                                modifier = Modifier
                                    .fillMaxSize()
                                    .zoomable(zoomState),
                                onSuccess = {
                                    zoomState.setContentSize(it.painter.intrinsicSize)
                                },
                                contentDescription = null)
                        }
                    }

                    // Close icon in the top-right corner; tapping it finishes the activity and
                    // returns to the caller.
                    Image(
                        painter = painterResource(R.drawable.icon_close_white),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 15.dp, end = 20.dp)
                            .width(24.dp)
                            .height(24.dp)
                            .align(Alignment.TopEnd)
                            .composedClickable { finish() }
                    )

                    // Shows the 1-based current page over the total, so page index 0 of 4 reads
                    // 1/4, and it updates as the pager settles on a new page.
                    Text(
                        text = runCatching {
                            "${pagerState.currentPage + 1}/${imageList.size}"
                        }.getOrDefault(""),
                        modifier = Modifier
                            .padding(bottom = 36.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(Color.Black)
                            .padding(start = 10.dp, top = 4.dp, end = 10.dp, bottom = 4.dp)
                            .align(Alignment.BottomCenter),
                        fontSize = 14.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        color = Color.White
                    )

                }
            }
        })
    }

    public override fun reconnect() {
    }

    companion object {
        /**
         * Starts the viewer from any Context; the index and the list travel together as one
         * Payload, which onCreate decodes.
         */
        fun startActivity(
            context: Context,
            selectedIndex: Int,
            imageList: ArrayList<String>)
        {
            ActivityIntentBuilder()
                .context(context)
                .recevier(SlideImageViewerActivity::class.java)
                .with(Payload(selectedIndex, imageList))
                .startActivity()
        }
    }

    /**
     * Holds the launch arguments; imageList defaults to empty when only an index is given.
     */
    data class Payload(
        var selectedIndex: Int,
        var imageList: ArrayList<String> = arrayListOf()
    )
}
