/*
 * Composes the summary section and a gray divider as one list item. summaryView gets the
 * MutableFloatState and the LazyListState that the refs hold when this item composes, so it uses
 * whatever was stored there by then.
 */
package membership.manage

import androidx.compose.runtime.MutableFloatState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import kotlin.jvm.internal.Ref
import membership.manage.MembershipManageScreen.Event2

internal class ManageSummaryItem(
    private val state: MembershipManageScreen.ManageState,
    private val onClick: (Event2) -> Unit,
    private val summaryData: Ref.ObjectRef<MutableFloatState>,
    private val listState: Ref.ObjectRef<LazyListState>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        MembershipManageScreen.summaryView(state, onClick, summaryData.element, listState.element)
        // Padding comes before background, so the 30dp above and the 30dp below stay uncolored and
        // only the 6dp band is gray; the spacer takes 30 + 6 + 30 = 66dp of height.
        Spacer(
            modifier = Modifier
                .padding(top = 30.dp, bottom = 30.dp)
                .background(color = ColorPalette.COLOR_GRAY_10)
                .fillMaxWidth()
                .height(6.dp)
        )
    }
}
