/*
 * Closes the sort popup, sorts the hidden entries held by bannerList using the sort option the
 * activity has selected, and writes the result into the view model's current state. The state is
 * then set to a fresh empty HiddenState and back to the same instance, so observers receive the
 * re-sorted list as a new value.
 */
package app.hidden

import androidx.compose.runtime.State
import com.dramedex.tf1.telrerex.data.model.hidden.Hidden
import com.dramedex.tf1.telrerex.data.model.hidden.HiddenState
import com.dramedex.tf1.telrerex.view.hidden.HiddenListActivity
import com.dramedex.tf1.telrerex.view.hidden.viewmodel.HiddenListResultViewModel

internal class SortHiddenListAction(
    val context: HiddenListActivity,
    val viewModel: HiddenListResultViewModel,
    val bannerList: State<HiddenState?>,
) : Function0<Unit> {
    override fun invoke() {
        context.isShowSortPopup.value = false

        val newHiddenState = bannerList.value
        val sortedHidden: List<Hidden>? = newHiddenState?.hidden?.sortedWith { o1, o2 ->
            when (context.selectedSortBy.value) {
                // Distance ascending; entries with equal totalDistance are ordered by bookTime, so
                // 3 and 3 fall back to booking time while 2 sorts before 5.
                HiddenListResultViewModel.ORDER_BY.DISTANCE.value -> {
                    if (o1.totalDistance == o2.totalDistance) {
                        o1.bookTime.compareTo(o2.bookTime)
                    } else {
                        o1.totalDistance.compareTo(o2.totalDistance)
                    }
                }
                // Price ascending by hiddenGreenFee, with the same bookTime tiebreak as distance.
                HiddenListResultViewModel.ORDER_BY.PRICE.value -> {
                    if (o1.hiddenGreenFee == o2.hiddenGreenFee) {
                        o1.bookTime.compareTo(o2.bookTime)
                    } else {
                        o1.hiddenGreenFee.compareTo(o2.hiddenGreenFee)
                    }
                }
                else -> {
                    // Any other selection treats every pair as equal, and because sortedWith is
                    // stable the original order is kept.
                    0
                }
            }
        }

        val currentState = viewModel.hiddenState.value
        currentState?.let {
            // Requires bannerList to hold a state with a non-null hidden list whenever the view
            // model has a current state, since the non-null assertion throws otherwise.
            it.hidden = sortedHidden!!
        }

        // Emit an empty state first so the same instance is delivered again as a change
        val newState = HiddenState()
        viewModel.hiddenState.value = newState
        viewModel.hiddenState.value = currentState
    }
}
