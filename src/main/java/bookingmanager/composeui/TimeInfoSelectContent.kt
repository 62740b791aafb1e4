/*
 * Shows the course selection sheet for a booking time row. The class reads a shared sheet
 * reference, so its pick and close callbacks dismiss whatever sheet that reference holds, and
 * picks are applied at cursor 0. The two functions build their lambdas with a fresh empty Ref, so
 * the lambdas' own dismiss does nothing and closing is left to onDismiss.
 */
package bookingmanager.composeui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.dialog.sheet.ComposeBottomSheet
import com.telrerex.common.composeui.UISelectBottomSheet
import com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistBookTimeInfo
import kotlin.jvm.internal.Ref

internal class TimeInfoSelectContent(
    private val list: ArrayList<String>,
    private val initial: Int,
    private val info: RegistBookTimeInfo,
    private val updateFn: (Int, Int, String) -> Unit,
    private val sheet: Ref.ObjectRef<ComposeBottomSheet?>
) {
    @Composable
    operator fun invoke() {
        // remember reads initial only on the first composition, so later changes to initial do not
        // reset the shown selection.
        val initialSelect = remember {
            mutableStateOf(initial)
        }

        UISelectBottomSheet(
            title = "코스 선택",
            state = initialSelect,
            list = list,
            onSelected = CourseSelectLambda(list, info, updateFn, sheet),
            onClosed = SheetDismissLambda(sheet)
        )
    }

}

/** The course picker of the first time row: a pick sets cursor 0, then onDismiss closes the sheet. */
@Composable
internal fun TimeInfoSelectContent(
    list: ArrayList<String>,
    initial: Int,
    info: RegistBookTimeInfo,
    updateFn: (Int, Int, String) -> Unit,
    onDismiss: () -> Unit
) {
    val initialSelect = remember { mutableStateOf(initial) }
    UISelectBottomSheet(
        title = "코스 선택",
        state = initialSelect,
        list = list,
        onSelected = { CourseSelectLambda(list, info, updateFn, Ref.ObjectRef())(it); onDismiss() },
        onClosed = { onDismiss() }
    )
}

/** The same picker for an added time row: a pick sets that row's cursor. */
@Composable
internal fun TimeInfoSelectContent(
    list: ArrayList<String>,
    initial: Int,
    info: RegistBookTimeInfo,
    cursor: Int,
    updateFn: (Int, Int, String) -> Unit,
    onDismiss: () -> Unit
) {
    val initialSelect = remember { mutableStateOf(initial) }
    UISelectBottomSheet(
        title = "코스 선택",
        state = initialSelect,
        list = list,
        onSelected = { InputCourseSelectLambda(list, info, cursor, updateFn, Ref.ObjectRef())(it); onDismiss() },
        onClosed = { onDismiss() }
    )
}
