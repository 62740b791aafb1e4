/*
 * Renders the membership-join completion screen as one full-height white column. The column holds
 * a centered title, a flexible gap, an illustration with two message lines, a tappable link row, a
 * second flexible gap, an optional event banner image and a full-width confirm bar at the bottom.
 * Both the system back press and the confirm bar call the caller's onBackClick lambda, so the
 * caller decides how the screen is left. Taps on the link row, the banner and the confirm bar each
 * also record a log event that carries either prodCode or banner details.
 */
package com.telrerex.view.payment.composeui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_700
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.data.model.Banner

/**
 * Passes null for activity, banner and prodCode. The banner is therefore not drawn and the link
 * row's tap does nothing, while the empty lambda turns back and confirm into no-ops.
 */
@Preview(showBackground = true)
@Composable
fun UIMembershipJoinSuccessPreView() {
    UIMembershipJoinSuccessView(
        null,
        null,
        null,
        {
        }
    )
}

/**
 * The activity, banner and prodCode parameters are optional and default to null. onBackClick is
 * required because both the back press and the confirm bar depend on it.
 */
@Composable
fun UIMembershipJoinSuccessView(
    activity: AutoPayActivity?=null,
    banner: Banner?=null,
    prodCode: String?=null,
    onBackClick : () -> Unit
    ) {
    // While this composable is in composition, the system back press goes to onBackClick instead
    // of the default back behaviour.
    BackHandler(onBack = { onBackClick() })
    Column(
        modifier =
        Modifier.fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier =
            Modifier.fillMaxWidth().padding(start = 20.dp, top = 17.dp, end = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The text fills the padded row's width and is centered, which places the title in the
            // middle even though the row arranges from the start.
            Text(
                text = "멤버십 가입 완료",
                modifier = Modifier.fillMaxWidth(),

                color = COLOR_GRAY_1000,
                fontSize = dpToSp(16.dp),
                textAlign = TextAlign.Center,
                fontFamily = VXSPOQAFontFamily,
            )

        }

        // This weight of 0.5 and the weight of 1 on the later spacer split the column's leftover
        // height in a 1:2 ratio. For example, 300dp of free height gives 100dp here and 200dp
        // above the banner.
        Spacer(modifier = Modifier.weight(0.5f))

        // The column's horizontal alignment is Start, but each child overrides it with
        // align(CenterHorizontally), so everything inside ends up centered.
        Column(modifier= Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start) {
            Image(
                painter = painterResource(R.drawable.img_ryan_membership_join_success),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 67.85.dp)
            )
            Text(
                text = "티타임플러스 멤버십 가입 완료!",
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(start = 52.dp, end = 52.dp, top = 23.dp),
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(16.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
            Text(
                text = "예약혜택에 할인혜택은 덤,\n" +
                        "티타임플러스 멤버십의 기능을 마음껏 누려보세요!",
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(start = 20.dp, end = 20.dp, top = 9.2.dp),
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }
        // The row is centered by its own align modifier. Its tap only opens the membership-manage
        // deep link and logs when activity is non-null; otherwise the tap does nothing.
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally).padding( top=24.dp,bottom=22.6.dp).composedClickable {
                if (activity != null){
                    DeepLinkHelper.redirectDeeplink(activity,"teetimeplus://teetimeplus.example?type=memberShipManage")
                    // A null prodCode is logged as an empty string here.
                    LogHelper.getInstance().setLog(
                        LogHelper.EventName.mem_pay_completion_manage_btn_tap.name, "prodCode", prodCode ?: ""
                    )
                }
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_membership_green),
                contentDescription = null
            )
            Text(
                text = "구경하러 가기",
                modifier = Modifier.padding(start = 4.dp),
                color = COLOR_GRAY_700,
                fontSize = dpToSp(15.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
                )
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right_black),
                contentDescription = null
                )
        }

        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))

        // 이런저런 이벤트 배너
        if (banner != null) {
            // The banner is drawn only when it exists and its imageUrl is neither null nor empty.
            // Otherwise nothing is drawn, and the confirm bar sits directly under the weighted
            // spacer.
            if (banner.imageUrl.isNullOrEmpty().not()) {
                // ContentScale.FillWidth scales the image to the full width minus 40dp of side
                // padding, with the height following the image's aspect ratio. Crossfade fades the
                // image in once it loads.
                AsyncImage(
                    model =
                    ImageRequest.Builder(LocalContext.current)
                        .data(banner.imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier =
                    Modifier.padding(start = 20.dp, end = 20.dp, bottom = 30.dp)
                        .fillMaxWidth()
                        .composedClickable {
                            AppUtils.moveWebPage(activity, banner)

                            // The event name is built from banner.baSeq; for example, a baSeq of
                            // 12 gives "rbb12_test1_tap". The eventSeq field is logged as a
                            // string.
                            LogHelper.getInstance().setLog(
                                "rbb${banner.baSeq}_test1_tap",
                                "bannerName",
                                banner.name,
                                "seq",
                                banner.eventSeq.toString()
                            )
                        },
                    contentScale = ContentScale.FillWidth
                )
            }
        }

        Box(
            modifier =
            Modifier.fillMaxWidth()
                .background(COLOR_KAKAOVX_PRIMARY)
                .composedClickable {
                    // onBackClick runs before the log call. Unlike the link row, this call passes
                    // prodCode to the log as it is, even when it is null.
                    onBackClick()
                    LogHelper.getInstance().setLog(
                        LogHelper.EventName.mem_pay_completion_ok_tap.name,
                        "prodCode",
                        prodCode
                    )
                },
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = "확인",
                modifier = Modifier.fillMaxWidth().padding(top = 20.dp, bottom = 20.dp),
                color = Color.White,
                fontSize = dpToSp(16.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}
