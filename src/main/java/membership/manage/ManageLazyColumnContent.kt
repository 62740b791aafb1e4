/*
 * Fills a LazyListScope with seven items, each a section holder or a 6dp gray divider. All of them
 * share one state and one click handler. The summary, banner and event list holders get the Ref
 * wrappers themselves rather than their contents, and they read element only when the item
 * composes.
 */
package membership.manage

import androidx.compose.runtime.MutableFloatState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import kotlin.jvm.internal.Ref
import membership.manage.MembershipManageScreen.Event2

/**
 * LazyColumn 의 항목 구성.
 */
internal class ManageLazyColumnContent(
    private val state: MembershipManageScreen.ManageState,
    private val onClick: (Event2) -> Unit,
    private val summaryData: Ref.ObjectRef<MutableFloatState>,
    private val listState: Ref.ObjectRef<LazyListState>,
) : Function1<LazyListScope, Unit> {
    /**
     * Items are added in a fixed order. 0 is summary, 1 benefits, 2 banner, 3 divider, 4 event
     * list, 5 divider and 6 payment. EventListVisibilityCollector checks index 4, so adding or moving
     * items changes what it measures.
     */
    override operator fun invoke(scope: LazyListScope) {
            scope.item {
                // Inside run the holder is the receiver, and the item lambda supplies the
                // LazyItemScope that the holder's extension invoke needs.
                ManageSummaryItem(state, onClick, summaryData, listState).run { invoke() }
            }

            scope.item {
                ManageSectionBItem(state, onClick).run { invoke() }
            }

            scope.item {
                ManageSectionCItem(state, onClick, listState).run { invoke() }
            }

            scope.item {
                // Plain full-width Spacer whose gray background separates the banner from the
                // event list.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(6.dp)
                        .background(color = ColorPalette.COLOR_GRAY_10)
                )
            }

            scope.item {
                ManageSectionDItem(state, onClick, listState).run { invoke() }
            }

            scope.item {
                // Same divider, placed between the event list and the payment section.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(6.dp)
                        .background(color = ColorPalette.COLOR_GRAY_10)
                )
            }

            scope.item {
                // Payment section is the last item, so any item added after it moves the end of
                // the list.
                ManageSpacerItem(state, onClick).run { invoke() }
            }
    }
}
