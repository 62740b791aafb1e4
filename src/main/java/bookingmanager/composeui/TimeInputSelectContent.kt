/*
 * Shows the course selection sheet for an added time row and keeps the selection, which starts at
 * initial, across recompositions. A pick is applied at the captured row index. Both a pick and a
 * close dismiss the sheet in the shared reference, which must be filled for dismissal to happen.
 */
package bookingmanager.composeui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.dialog.sheet.ComposeBottomSheet
import com.telrerex.common.composeui.UISelectBottomSheet
import com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistBookTimeInfo
import kotlin.jvm.internal.Ref

internal class TimeInputSelectContent(
    private val list: ArrayList<String>,
    private val initial: Int,
    private val info: RegistBookTimeInfo,
    private val index: Int,
    private val updateFn: (Int, Int, String) -> Unit,
    private val sheet: Ref.ObjectRef<ComposeBottomSheet?>
    ) {
    @Composable
    operator fun invoke() {
        val initialSelect = remember {
            mutableStateOf(initial)
        }

        UISelectBottomSheet(
            title = "코스 선택",
            state = initialSelect,
            list = list,
            onSelected = InputCourseSelectLambda(list, info, index, updateFn, sheet),
            onClosed = InputSheetDismissLambda(sheet)
        )
    }
}
