/*
 * Draws the payment screen's tooltip banner from PaymentInfo.tooltipBanner: a remote image loaded
 * with Coil that fills the width, plus a round close button pinned to the right edge. Tapping the
 * banner opens the banner's web page through AppUtils.moveWebPage and logs a tap event with the
 * banner name. Tapping the close button hands the banner to closeConsumer and logs a cancel event.
 * This composable keeps no visibility state, so the caller decides whether it stays shown. A
 * preview builds sample data and renders the banner with it.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telrerex.common.composeui.clickable
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.payment.BookInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import com.telrerex.helper.LogHelper
import com.telrerex.helper.LogHelper.EventName.paydetail_tooltip_cancel_tap
import com.telrerex.helper.LogHelper.EventName.paymentdetail_tooltip_tap
import io.reactivex.functions.Consumer
import app.util.AppUtils
import app.resources.R

/**
 * Info may be null. Every read goes through safe calls, so a null info or a null banner passes
 * null into the image request, the web-page call, the log and the consumer instead of failing
 * here.
 */
@Composable
fun UIPaymentBanner(modifier: Modifier,
                    act: PaymentActivity,
                    info : PaymentInfo?,
                    closeConsumer: Consumer<Banner?>) {
    // Reads the banner when tapped rather than when composed, so it uses whatever banner info
    // holds at that moment.
    val onClick = {
        AppUtils.moveWebPage(act, info?.tooltipBanner)
        LogHelper.getInstance().setLog(paymentdetail_tooltip_tap.name, "category", info?.tooltipBanner?.name)
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {

        // Crossfade fades the image in once it loads. ContentScale.Fit with wrapContentHeight lets
        // the image's aspect ratio set the box's height.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(info?.tooltipBanner?.imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.TopCenter),
            contentScale = ContentScale.Fit
        )
        // Declared after the image, so it is drawn on top of it. It is centered vertically at the
        // end edge, 12dp in from that edge.
        Image(
            painter = painterResource(id = R.drawable.ic_close_grey_round_btn),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 12.dp)
                .size(20.dp)
                .align(Alignment.CenterEnd)
                .clickable(onClick = {
                    closeConsumer.accept(info?.tooltipBanner)
                    LogHelper.getInstance().setLog(paydetail_tooltip_cancel_tap.name)
                }),
            contentScale = ContentScale.Fit
        )
    }

}

/**
 * Fills only the fields needed for a visible preview and passes a no-op consumer, so tapping close
 * here only logs.
 */
@Preview
@Composable
fun UIPaymentBannerPreview() {
    val info = PaymentInfo()
    val book = BookInfo()
    book.resTypes.add("J")
    book.resTypes.add("N")
    book.greenFeeDP = "160000"
    book.greenFeeDC = 160000
    book.visitorCnt = 4
    book.opResBookPayChangeYN = "Y"
    info.bookInfo = book
    val banner = Banner()
    banner.baSeq = 32
    banner.eventSeq = 554
    banner.imageUrl = "https://images.example/upload/dev/service/202307/sample.png"
    banner.name = "테스트용품"
    banner.target = "_self"

    // UIPaymentBanner reads nothing from info except tooltipBanner, so this assignment decides
    // what is shown. The bookInfo set above is not used by the banner.
    info.tooltipBanner = banner
    // The activity is constructed directly and is used only when the banner is tapped.
    UIPaymentBanner(
        modifier = Modifier,
        act = PaymentActivity(),
        info = info,
        closeConsumer = Consumer {

        }
    )
}
