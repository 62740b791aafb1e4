package membership.manage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyListState
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.CommonUtil
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import com.telrerex.common.composeui.composedClickable
import com.telrerex.common.composeui.membershipBackground

// Summary section of the membership manage screen, with its banner, the summary item list
// and the total row.
// Members used here, declared elsewhere in MembershipManageScreen:
// private fun summaryItemView(item: SummaryListItem, onEvent: (Event2) -> Unit)
// fun makeHtmlTitle(title: String): String
// val ManageState.manageTopBtn: Boolean
// val ManageState.manageTopBtnSubText: String?
// val ManageState.manageTopBtnText: String?
// val ManageState.summaryList: List<SummaryListItem>
// val ManageState.summarySubtitle: String
// val ManageState.summaryTitle: String
// val ManageState.summaryTotalAmount: Int
// val ManageState.summaryTotalLabel: String
// val ManageState.usedCount: Int
object MembershipManageScreen {
    /**
     * Draws the banner, the summary list and the total row. bannerHeight is written here from
     * layout and read back in the same pass to position the image, button and list. A change in it
     * therefore triggers another recomposition.
     */
    @Composable
    internal fun summaryView(
        h: ManageState,
        i: (Event2) -> Unit,
        bannerHeight: MutableState<Float>,
        listState: LazyListState
    ) {
        // Needed for the display density used to convert the measured height to dp.
        var context = LocalContext.current
        LaunchedEffect(h.manageTopBtn) {
        }

        // Baseline banner height in dp. The image padding and the list offset are measured against
        // it, so changing it shifts both.
        val defaultBannerHeight = 92f

        Box(
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(start = 13.dp)
            ) {
                // 배너영역
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The title column takes all width the image leaves, so the image size decides
                    // how much room the title gets.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // 타이틀 + 서브타이틀
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier
                                .weight(1f)
                                .wrapContentHeight()
                                .onGloballyPositioned { coordinates ->
                                    // 타이틀 영역 높이를 dp 로 저장
                                    if (listState.firstVisibleItemIndex == 0) {
                                        // Store the title column height in dp rather than px, e.g.
                                        // 276 px at density 3.0 gives 92. It is updated only while
                                        // the first list item is visible, so measurements taken
                                        // after scrolling never replace the stored value.
                                        bannerHeight.value =
                                            coordinates.size.height / context.resources.displayMetrics.density
                                    }
                                }
                        ) {
                            // 타이틀
                            if (!h.manageTopBtn) {
                                // Without the top button, the title is plain text instead of HTML.
                                Text(
                                    text = h.summaryTitle,
                                    color = ColorPalette.COLOR_GRAY_1000,
                                    fontSize = dpToSp(18.dp),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = VXSPOQAFontFamily,
                                    modifier = Modifier.padding(start = 7.dp)
                                )
                            } else {
                                // With the top button, the title is rendered from HTML. The
                                // background is cleared to transparent so the banner background
                                // shows through.
                                WebView(
                                    state = rememberWebViewStateWithHTMLData(
                                        data = makeHtmlTitle(h.summaryTitle)
                                    ),
                                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                                    onCreated = { webView ->
                                        webView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                                    }
                                )
                            }

                            // 서브타이틀
                            WebView(
                                state = rememberWebViewStateWithHTMLData(
                                    data = makeHtmlTitle(h.summarySubtitle)
                                ),
                                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                                onCreated = { webView ->
                                    webView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                                }
                            )
                        }

                        // 이미지
                        Image(
                            painter = painterResource(
                                if (h.manageTopBtn) R.drawable.img_ryan_membership_manage
                                else R.drawable.ic_membership_manage
                            ),
                            contentDescription = h.summaryTitle,
                            modifier = Modifier
                                .padding(
                                    top = if (bannerHeight.value - defaultBannerHeight >= 0) {
                                        (bannerHeight.value - defaultBannerHeight).dp
                                    } else {
                                        // The image is pushed down only by the amount the banner
                                        // exceeds the default, e.g. a 110 dp banner gives 18 dp
                                        // and a 92 dp or smaller banner gives none.
                                        0.dp
                                    },
                                    end = if (h.manageTopBtn) 7.dp else 20.dp
                                )
                                .height(
                                    if (h.manageTopBtn) 122.dp else 50.dp
                                ),
                            contentScale = ContentScale.Fit,
                        )
                    }

                    // 상단 관리 버튼 + 서브텍스트
                    if (h.manageTopBtn) {
                        // The top padding equals the measured banner height, so the button block
                        // starts below the title area. It is also aligned to the bottom of the
                        // enclosing Box.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier
                                .padding(
                                    top = bannerHeight.value.dp,
                                    start = 7.dp,
                                    end = 20.dp
                                )
                                .align(Alignment.BottomCenter)
                        ) {
                            // A null label shows as an empty 44 dp button that is still clickable.
                            Text(
                                text = h.manageTopBtnText ?: "",
                                color = Color.White,
                                fontSize = dpToSp(14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(44.dp)
                                    .clip(RoundedCornerShape(6.dp))
                                    .background(ColorPalette.COLOR_KAKAOVX_PRIMARY)
                                    .wrapContentHeight()
                                    .composedClickable {
                                        // The event carries the current state values. Nullable
                                        // button text and lookup fields are sent as empty strings,
                                        // never null.
                                        i(
                                            Event2.ToSummaryDeductButtonClick(
                                                manageTopBtn = h.manageTopBtn,
                                                manageTopBtnText = h.manageTopBtnText ?: "",
                                                groupSvcCD = h.groupSVCCD,
                                                refundAgreeYN = h.refundAgreeYN,
                                                cancelObjType = h.cancelObjType,
                                                cancelAmt = h.cancelAmt,
                                                lookupCancelAmtComfirmYN = h.lookupCancelAmtComfirmYN ?: "",
                                                lookupCancelAmtPopCont = h.lookupCancelAmtPopCont ?: "",
                                            )
                                        )
                                    }
                            )

                            // A null sub text shows as an empty line that still keeps its 10 dp
                            // top padding.
                            Text(
                                text = h.manageTopBtnSubText ?: "",
                                color = ColorPalette.COLOR_GRAY_400,
                                fontSize = dpToSp(12.dp),
                                fontFamily = VXSPOQAFontFamily,
                                modifier = Modifier.padding(top = 10.dp)
                            )
                        }
                    }
                }
            }

            // 요약 리스트 영역 (배너 높이에 따라 상단 여백 조정)
            if (!h.manageTopBtn || (h.manageTopBtn && h.usedCount > 0)) {
                // Reached only when there is no top button or usedCount is above zero. This value
                // is the list's top padding, which pushes it below the banner it overlaps in the
                // same Box.
                val defaultHeight = if (h.manageTopBtn) {
                    if (bannerHeight.value - defaultBannerHeight >= 0) {
                        // With the top button, the list offset is 180 plus however far the banner
                        // exceeds the default, e.g. a 110 dp banner gives 198 dp.
                        val usedTicketHeight = 180 + (bannerHeight.value - defaultBannerHeight)
                        usedTicketHeight.dp
                    } else {
                        180.dp
                    }
                } else {
                    // Without the top button, the offset is the banner height but never less than
                    // 92, e.g. an 80 dp banner still gives 92 dp.
                    if (bannerHeight.value > defaultBannerHeight) {
                        bannerHeight.value.dp
                    } else {
                        defaultBannerHeight.dp
                    }
                }

                // Centered horizontally with 20 dp side insets. It is drawn over the banner area,
                // starting at defaultHeight.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(
                            top = defaultHeight,
                            start = 20.dp,
                            end = 20.dp
                        )
                        .fillMaxWidth()
                ) {
                    // 요약 항목 리스트
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(1.dp, ColorPalette.COLOR_GRAY_50, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                            .background(ColorPalette.COLOR_WHITE, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                            .padding(8.dp)
                    ) {
                        // Each item gets 8 dp of padding inside the bordered column. An empty list
                        // leaves only the border and inner padding.
                        h.summaryList.forEach { item ->
                            Box(contentAlignment = Alignment.TopStart, modifier = Modifier.padding(8.dp)) {
                                summaryItemView(item = item, onEvent = i)
                            }
                        }
                    }
                    // 총 금액
                    Row(
                        modifier = Modifier
                            .offset(y = (-1).dp)
                            .membershipBackground(shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp))
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Takes the remaining width so the amount sits at the end of the row.
                        Text(
                            text = h.summaryTotalLabel,
                            color = ColorPalette.COLOR_PRIMARY_1000,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                            modifier = Modifier
                                .weight(1f)
                        )
                        // The amount is passed as a string to getFormatDEC and "원" is appended to
                        // the result.
                        Text(
                            text = CommonUtil.getFormatDEC(h.summaryTotalAmount.toString()) + "원",
                            color = ColorPalette.COLOR_PRIMARY_1000,
                            fontSize = dpToSp(16.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                        )
                    }
                }
            }
        }
    }
}
