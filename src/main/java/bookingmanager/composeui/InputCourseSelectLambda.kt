/*
 * Applies a course-sheet pick to the captured row cursor index through updateCourse, with index1
 * as the picked list position, then dismisses the referenced sheet if one is set.
 */
package bookingmanager.composeui

import com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistBookTimeInfo
import app.dialog.sheet.ComposeBottomSheet
import kotlin.jvm.internal.Ref

internal class InputCourseSelectLambda(
    private val list: ArrayList<String>,
    private val info: RegistBookTimeInfo,
    private val index: Int,
    private val updateFn: (Int, Int, String) -> Unit,
    private val sheet: Ref.ObjectRef<ComposeBottomSheet?>
) : Function1<Int, Unit> {

    override fun invoke(index1: Int) {
        // Choosing the last entry, or any entry equal to it, passes null instead of a course.
        if (list[index1] == list.last()) {
            updateCourse(info.bookTimeCourseList, null, index, updateFn)
        } else {
            updateCourse(info.bookTimeCourseList, info.courseList[index1], index, updateFn)
        }
        sheet.element?.dismiss()
    }
}
