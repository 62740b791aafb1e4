/*
 * Shows one of the user's own reviews, reading everything from state.vm.myReviewData and passing
 * user actions back only through onEventSent. The screen does not change state itself. The round
 * details, looked up from the review's golfInfoSeq, sit above the visitor review in a scrolling
 * column. A delete button stays fixed below that column.
 */
package app.review.compose

import app.review.compose.MyReviewScreen.MyReviewAction
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_600
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.common.composeui.UIRoundButton2
import com.telrerex.helper.StaticDataHelper

/**
 * 내 리뷰 상세보기
 */
@Composable
fun UIMyReviewDetail(
    state: MyReviewScreen.State,
    onEventSent: (event: MyReviewAction) -> Unit
) {
    // Because enabled is false, this handler does not catch the system back press, so only the app
    // bar's left click sends ClickDetailBack.
    BackHandler(enabled = false, onBack = {
        onEventSent(MyReviewAction.ClickDetailBack)
    })
    UIContent(
        type = TYPE_APPBAR.TYPE_TEXT,
        backgroundColor = Color.White,
        title = "리뷰 조회",
        onLeftClick = {
            onEventSent(MyReviewAction.ClickDetailBack)
        },
        content = {
            // 해당 라운드정보
            val roundInfo = StaticDataHelper.instance.selectGolfInfo(state.vm.myReviewData?.golfInfoSeq ?: 0)

            Column(
                Modifier
                    .padding(bottom = 30.dp)
                    .fillMaxSize()) {
                // 컨텐츠 생성
                Column(Modifier
                    .weight(1f)
                    .padding(bottom = 20.dp)
                    .verticalScroll(rememberScrollState())) {
                    // When myReviewData is null, the lookup uses golfInfoSeq 0 and the booking
                    // date passed along is null.
                    UIGolfRoundInfo(roundInfo, state.vm.myReviewData?.bookDate)


                    UIMyVisitorReview(state)
                }
                // The scroll column above has weight 1f, so it takes only the height this button
                // leaves, and the button stays visible while the content scrolls.
                UIRoundButton2(buttonText = "리뷰 삭제하기",
                    textColor = Color.White,
                    modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                    backgroundColor = COLOR_GRAY_600,
                    onClick = {
                        state.vm.myReviewData?.let { onEventSent(MyReviewAction.ClickReviewRemove(myReview = it)) }
                    }
                )
            }
        }
    )
}
