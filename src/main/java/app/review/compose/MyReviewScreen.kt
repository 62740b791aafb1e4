/*
 * Builds the review management screen: a white page with a text app bar whose back click sends
 * ClickBack, and the review list as its content. The review detail is composed after it while the
 * view model's flag is set. User input leaves the screen only as MyReviewAction values passed to
 * onEventSent.
 */
package app.review.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.view.review.MyReviewViewModel
import com.dramedex.tf1.telrerex.data.model.review.MyReView
import com.dramedex.tf1.telrerex.data.model.review.MyReviewListData

object MyReviewScreen {
    @Composable
    fun ContentView(
        state: State,
        onEventSent: (action: MyReviewAction) -> Unit
    ) {

        UIContent(
            type = TYPE_APPBAR.TYPE_TEXT,
            backgroundColor = Color.White,
            title = "리뷰 관리",
            onLeftClick = {
                onEventSent(MyReviewAction.ClickBack)
            },
            content = {
                UIMyReviewList(state, onEventSent)
            }
        )

        // The detail is emitted after UIContent and only while vm.showReviewDetail is true, so the
        // list stays composed beneath it.
        if (state.vm.showReviewDetail) {
            UIMyReviewDetail(state, onEventSent)
        }
    }

    data class State(
        var myReviewListData: MyReviewListData?,
        var vm : MyReviewViewModel,
    )

    /**
     * The remove and item actions carry the MyReView they concern, and the two back actions carry
     * no data.
     */
    sealed class MyReviewAction {
        data object ClickBack : MyReviewAction()
        data object ClickDetailBack : MyReviewAction()
        data class ClickReviewRemove(val myReview: MyReView) : MyReviewAction()
        data class ClickReviewItem(val myReview: MyReView) : MyReviewAction()
    }
}
