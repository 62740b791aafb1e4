/*
 * Applies a course-sheet pick at cursor 0 through updateCourse, then dismisses the sheet held in
 * the shared reference, if there is one.
 */
package bookingmanager.composeui

import com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistBookTimeInfo
import app.dialog.sheet.ComposeBottomSheet
import kotlin.jvm.internal.Ref

internal class CourseSelectLambda(
    private val list: ArrayList<String>,
    private val info: RegistBookTimeInfo,
    private val updateFn: (Int, Int, String) -> Unit,
    private val sheet: Ref.ObjectRef<ComposeBottomSheet?>
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        // Compared by value, so an entry equal to the last one passes null; any other entry
        // indexes courseList, which must line up with list.
        if (list[index] == list.last()) {
            updateCourse(info.bookTimeCourseList, null, 0, updateFn)
        } else {
            updateCourse(info.bookTimeCourseList, info.courseList[index], 0, updateFn)
        }
        sheet.element?.dismiss()
    }
}
