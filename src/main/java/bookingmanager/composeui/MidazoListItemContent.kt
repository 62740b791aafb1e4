/*
 * Renders one lazy-list row: the index selects a BookTimeInfo, which goes with mode to
 * UIBMMidazoListItem along with seven consumers. Each consumer is bound to that row's item, so
 * every callback reports the acted-on item without the row UI passing it back.
 */
package bookingmanager.composeui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BookTimeInfo
import io.reactivex.functions.Consumer

class MidazoListItemContent(
    private val items: List<BookTimeInfo>,
    private val mode: Int,
    private val onRequestDetail: Consumer<BookTimeInfo>,
    private val onHide: Consumer<BookTimeInfo>,
    private val onReRegist: Consumer<BookTimeInfo>,
    private val onCancel: Consumer<BookTimeInfo>,
    private val activity: BaseActivity,
    private val onItemForward: Consumer<BookTimeInfo>,
    private val onItemRelay: Consumer<BookTimeInfo>
) {
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    // items[index] throws when the index is out of range, so the list's item count must match
    // items.size.
    val info = items[index]
    UIBMMidazoListItem(info, mode,
        RequestDetailConsumer(onRequestDetail, info),
        HideConsumer(onHide, info),
        ReRegistConsumer(onReRegist, info),
        CancelConsumer(onCancel, info),
        BookTimeModifyConsumer(activity, info),
        ItemForwardConsumer(Consumer<BookTimeInfo> { onItemForward.accept(info) }),
        ItemRelayConsumer(Consumer<BookTimeInfo> { onItemRelay.accept(info) })
    )
  }
}
