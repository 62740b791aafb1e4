/*
 * Shows the join-option bottom sheet and, when the user confirms a set of option codes, rebuilds
 * the display label in selectedJoinName, reruns the search filtered by those codes and logs them.
 * The label is built step by step through MidazoListItemContent: each append reads the current
 * value with searchIndex and writes it back with writeSearchIndex. The options shown come from
 * activity.vm.bmJoinOptionList, and the sheet passed in is whatever joinBottomSheet.element holds
 * at composition.
 */
package com.telrerex.view.bookingmanager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dialog.sheet.ComposeBottomSheet
import app.nordalix.composeui.UIJoinBottomSheet
import com.telrerex.helper.LogHelper
import com.telrerex.helper.LogHelper.EventName
import kotlin.jvm.internal.Ref.ObjectRef

open class JoinOptionContent(
    private val joinBottomSheet: ObjectRef<ComposeBottomSheet?>,
    private val activity: BMMidazoListActivity,
    private val selectedJoinName: MutableState<String>,
) {

    @Composable
    fun invoke() {
        UIJoinBottomSheet(joinBottomSheet.element, activity.vm.bmJoinOptionList) { it ->
            var joinType = ""

            // Clears the label first, so the appends below start from empty instead of adding to
            // the previous selection's text.
            MidazoListItemContent.writeSearchIndex(selectedJoinName, "")

            // This names the same list as it; it is not a copy.
            val copySelectedJoinUserList = it

            // Sorting in place orders the label and log string by code regardless of tap order,
            // and the search below also receives the sorted list.
            copySelectedJoinUserList.sort()
            for (i in 0 until copySelectedJoinUserList.size) {
                // Codes 1 to 4 each add a Korean label and a log token; any other code adds
                // neither but still gets a separator. Example: a selection of [4, 1] sorts to [1,
                // 4], giving joinType "1P,CP" and the label "1인, 부부".
                when (copySelectedJoinUserList[i]) {
                    1 -> {
                        MidazoListItemContent.writeSearchIndex(
                            selectedJoinName,
                            MidazoListItemContent.searchIndex(selectedJoinName).plus("1인"),
                        )
                        joinType = joinType.plus("1P")
                    }

                    2 -> {
                        MidazoListItemContent.writeSearchIndex(
                            selectedJoinName,
                            MidazoListItemContent.searchIndex(selectedJoinName).plus("2인"),
                        )
                        joinType = joinType.plus("2P")
                    }

                    3 -> {
                        MidazoListItemContent.writeSearchIndex(
                            selectedJoinName,
                            MidazoListItemContent.searchIndex(selectedJoinName).plus("3인"),
                        )
                        joinType = joinType.plus("3P")
                    }

                    4 -> {
                        MidazoListItemContent.writeSearchIndex(
                            selectedJoinName,
                            MidazoListItemContent.searchIndex(selectedJoinName).plus("부부"),
                        )
                        joinType = joinType.plus("CP")
                    }
                }

                // Adds separators only between entries, never after the last one.
                if (i < copySelectedJoinUserList.size - 1) {
                    MidazoListItemContent.writeSearchIndex(
                        selectedJoinName,
                        MidazoListItemContent.searchIndex(selectedJoinName).plus(", "),
                    )
                    joinType = joinType.plus(",")
                }
            }

            activity.vm.requestUserManagertimeSearch(
                joinOption = copySelectedJoinUserList,
            )

            // Logs after the search call has been issued, so it records each confirmation whatever
            // the search result.
            LogHelper.getInstance().setLog(EventName.manager_joinlist_show.span, "joinType", joinType)
        }
    }
}
