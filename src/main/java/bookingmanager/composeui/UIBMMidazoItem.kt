package bookingmanager.composeui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.dialog.sheet.ComposeBottomSheet
import com.dramedex.tf1.telrerex.data.model.aicall.BMBooktime
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMMidazoListViewModel
import com.telrerex.common.composeui.UIBMBookMidazoType
import com.telrerex.helper.LogHelper
import com.telrerex.view.bookingmanager.RequestResBottomSheetContent
import kotlin.jvm.internal.Ref

/**
 * One manager tee time of the search list. A tap loads the tee time's match info and opens the
 * request sheet (reserve, report, request manager) over the list screen.
 */
@Composable
fun UIBMMidazoItem(bookTime: BMBooktime, vm: BMMidazoListViewModel) {
    val activity = vm.act
    UIBMBookMidazoType(
        modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 10.dp),
        bmBookTime = bookTime
    ) { bmbook ->
        vm.requestUserPlanMatchtimeInfo(bmbook.seq) { info ->
            // The sheet's content gets the ref before the sheet exists; it is filled once shown.
            val dialogRef = Ref.ObjectRef<ComposeBottomSheet?>()
            val composeView = ComposeView(activity).apply {
                setContent { RequestResBottomSheetContent(activity, info, dialogRef).invoke() }
            }
            dialogRef.element = ComposeBottomSheet.Builder().setComposeView(composeView).build()
                .showDialog(activity.supportFragmentManager)
        }
        LogHelper.getInstance().setLog(
            LogHelper.EventName.manager_teelist_all_tap.name,
            "teeSeq", bookTime.seq.toString(),
            "ccSeq", bookTime.golfInfoSeq.toString(),
            "date", bookTime.bookDate,
            "exclusive", if (bookTime.bookType == "1") "Y" else "N",
            "baroReserv", if (bookTime.bookType == "2") "Y" else "N"
        )
    }
}
