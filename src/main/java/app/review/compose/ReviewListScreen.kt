/*
 * Renders the user's review list from state.myReviewListData as a padded white LazyColumn of
 * UIMyReviewItem rows, or UIMyReviewEmpty otherwise. Each row passes onEventSent on unchanged.
 */
package app.review.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.SmallDividerView

// -----------------------------------------------------------------------------
// UI.
// -----------------------------------------------------------------------------
@Composable
fun UIMyReviewList(
    state: MyReviewScreen.State,
    onEventSent: (event: MyReviewScreen.MyReviewAction) -> Unit
) {
    // Null data, a null list and an empty list all go to the else branch.
    if (state.myReviewListData?.list.isNullOrEmpty()
            .not()
    ) {
        LazyColumn(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, top = 20.dp)
                .fillMaxSize()
                .background(Color.White)
        ) {

            // The list is known to be non-empty here, and the empty fallback only satisfies the
            // nullable type.
            val list = state.myReviewListData?.list ?: arrayListOf()
            itemsIndexed(
                items = list,
                itemContent = { index, item ->
                    UIMyReviewItem(
                        review = item,
                        onEventSent = onEventSent
                    )

                    // 구분선.
                    if (list.size - 1 > index) {
                        // Every row but the last gets a divider: with 3 items, indices 0 and 1 get
                        // one and index 2 does not.
                        SmallDividerView()
                    }
                }
            )
        }
    } else {
        UIMyReviewEmpty()
    }
}
