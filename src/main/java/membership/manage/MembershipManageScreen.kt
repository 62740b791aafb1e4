package membership.manage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.telrerex.common.composeui.composedClickable
import kotlinx.coroutines.flow.distinctUntilChanged

object MembershipManageScreen {

    /**
     * Shows the notice banner image only when its imageUrl is non-null and non-empty, and hides it
     * once the list is scrolled.
     */
    @Composable
    fun BannerView(
        state: ManageState,
        onEvent:    (Event2) -> Unit,
        listState: LazyListState
    ) {
        // Held in a local var so the scroll collector below can set it to null.
        var banner = state.manageNoticeBanner

        // LazyListState 스크롤 수치 반영하고 16dp 임계점를 넘었는지 확인 후 배너를 닫음
        LaunchedEffect(listState) {
            val threshold = 16.dp
            // The effect is keyed on listState, so this collector restarts only when a different
            // list state object is passed in.
            snapshotFlow { // 상태를 읽는 순간 관찰 시작 (Observe the moment of reading the state)
                val idx = listState.firstVisibleItemIndex
                val off = listState.firstVisibleItemScrollOffset
                // Compares the pixel offset with threshold.value, the raw number 16. For example,
                // index 0 at offset 10 gives false, index 0 at offset 20 gives true, and index 1
                // at offset 0 gives true.
                idx > 0 || off > threshold.value
            }
                .distinctUntilChanged() // 동일 상태 중복 감지 않하게 (Prevent duplicate detection in the same state)
                .collect { isScrolled ->
                    if (isScrolled) {
                        // 스크롤 기준 충족, 배너 닫기 (Scroll standard met, close banner)
                        banner = null
                    }
                }
        }

        // 배너 이미지를 랜더
        if (!banner?.imageUrl.isNullOrEmpty()) {
            // 비동기 이미지 처리
            val imgRequest = ImageRequest.Builder(LocalContext.current)
                .data(banner?.imageUrl)
                .crossfade(true)
                .build()

            // Padding comes before clip, so the 8dp rounded corners apply to the inset image
            // rather than the full-width slot.
            AsyncImage(
                model = imgRequest,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(8.dp))
                    .composedClickable {
                        // 배너 상세 이벤트 발생 (Banner detail event occurred)
                        banner?.let {
                            // Reads banner at tap time, so no event is sent if it has been set to
                            // null by then.
                            onEvent(Event2.DetailBenefitAction(it))
                        }
                    },
                contentScale = ContentScale.FillWidth
            )
        }
    }

    /**
     * A benefit card showing an icon, a title and subtitle, and an arrow. Tapping anywhere on the
     * row sends DetailBenefitTapAction.
     */
    @Composable
    private fun BenefitItemView(
        benefit:    ManageState.Benefit2,
        onEvent: (Event2) -> Unit
    ) {
        // Keyed on onEvent and benefit, so the lambda is rebuilt only when either one changes and
        // stays the same instance across other recompositions.
        val clickAction = remember(onEvent, benefit) {
            // event action
            {
                // 뷰에서 이벤트 처리
                onEvent(
                    Event2.DetailBenefitTapAction(
                        benefit = benefit
                    )
                )
            }
        }

        // Card
        Row(
            modifier = Modifier
                .border(
                    1.dp,
                    ColorPalette.COLOR_GRAY_50,
                    RoundedCornerShape(8.dp)
                )
                .background(
                    color = ColorPalette.COLOR_GRAY_5,
                    RoundedCornerShape(8.dp)
                )
                .padding(16.dp)
                .composedClickable(
                    clickAction
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // icon
            Image(
                painter = rememberAsyncImagePainter(model = benefit.image),
                contentDescription = benefit.title,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(50.dp)
                    .align(Alignment.CenterVertically)
            )

            // texts
            Column(
                modifier = Modifier.weight(1f), // 텍스트가 공간을 채우도록 Weight 사용 (Use Weight so that text fills the space)
            ) {
                Text(
                    text = benefit.title,
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.W700,
                    fontFamily = VXSPOQAFontFamily
                )
                Text(
                    text = benefit.subtitle,
                    modifier = Modifier.padding(top = 6.dp),
                    color = ColorPalette.COLOR_GRAY_800,
                    fontSize = 13.dp.dpToSp(),
                    fontWeight = FontWeight.W500,
                    fontFamily = VXSPOQAFontFamily
                )
            }

            // arrow
            Image(
                colorFilter = ColorFilter.tint(ColorPalette.COLOR_GRAY_1000),
                painter = painterResource(id = app.resources.R.drawable.ic_arrow_right_gray_400),
                contentDescription = benefit.title,
                modifier = Modifier
                    .size(16.dp),
                contentScale = ContentScale.Inside
            )
        }
    }

}
