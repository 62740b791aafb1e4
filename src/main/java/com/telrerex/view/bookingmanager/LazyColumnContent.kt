/*
 * Builds the lazy list for a booking-time screen: one header item, then one row per BMBooktime in
 * the current state list. Tapping a row asks the activity's view model for match-time info, then
 * shows a bottom sheet and logs a tap event. While rows compose, flags on the activity record
 * whether rows at or past scrollCheckIndex appeared during user scrolling, and a show event is
 * logged when that happens.
 */
package com.telrerex.view.bookingmanager

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.UIBMBookMidazoType
import com.dramedex.tf1.telrerex.data.model.aicall.BMBooktime
import com.telrerex.helper.LogHelper
import app.dialog.sheet.ComposeBottomSheet
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class LazyColumnContent(
    private val state: State<List<BMBooktime>>,
    private val activity: BMMidazoListActivity) : Lambda<Unit>(1),
    Function1<LazyListScope, Unit> {

    override fun invoke(v: LazyListScope) {
        v.item {
            with(MidazoListItemContent(state, activity)) { invoke() }
        }

        // The item count and every row read this one snapshot, so an index never runs past the
        // list it was counted from.
        val matchList = state.value

        v.items(matchList.size, null, { index ->
            // Content type lookup reads the item but assigns no type.
            matchList[index]
            null
        }, { index ->
            val bookTime = matchList[index]
            // Only the first row gets 21dp top padding, which sets it apart from the header item.
            UIBMBookMidazoType(
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        top = if (index == 0) 21.dp else 0.dp,
                        end = 20.dp,
                        bottom = 10.dp
                    ),

                bmBookTime = bookTime, { bmbook ->
                    activity.vm.requestUserPlanMatchtimeInfo(bmbook.seq) {
                        // The sheet's content is built before the sheet exists, so it gets this
                        // holder, which is filled only once showDialog returns.
                        val dialogRef = Ref.ObjectRef<ComposeBottomSheet?>()
                        val composeView = ComposeView(activity).apply {
                            setContent {
                                RequestResBottomSheetContent(activity, it, dialogRef).invoke()
                            }
                        }
                        val composeBottomSheet =
                            ComposeBottomSheet
                                .Builder()
                                .setComposeView(composeView)
                                .build()
                        dialogRef.element = composeBottomSheet.showDialog(activity.supportFragmentManager)
                    }

                    LogHelper.getInstance().setLog(
                        LogHelper.EventName.manager_teelist_all_tap.name,
                        "teeSeq", bookTime.seq.toString(),
                        "ccSeq", bookTime.golfInfoSeq.toString(),
                        "date", bookTime.bookDate,
                        "exclusive", if (bookTime.bookType == "1") "Y" else "N",
                        "baroReserv", if (bookTime.bookType == "2") "Y" else "N"
                    )
                    // After a tap the show event stays off until isUserScrollItem is set true
                    // again.
                    activity.isUserScrollItem = false
                }
            )

            // With scrollCheckIndex 5, composing row 4 clears isShowItem. Composing row 5 or later
            // while the user scrolls sets it and logs once, until row 4 composes again.
            if (index == activity.scrollCheckIndex - 1) {
                activity.isShowItem = false
            } else if (index >= activity.scrollCheckIndex) {
                if (!activity.isShowItem && activity.isUserScrollItem) {
                    activity.isShowItem = true
                    LogHelper.getInstance().setLog(LogHelper.EventName.manager_teelist_all_show.name)
                }
            }
        })
    }


}
