/*
 * Draws one bottom-sheet row for a course or tee choice and turns a tap into a single selection
 * stored in the view model. bind sets the label and check mark, keeps the item in the row's tag
 * and installs a click handler. The handler rewrites selected across the view model's whole list,
 * copies the choice into mBottomScore and reassigns the list.
 */
package view.scorecard.adapter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.telrerex.base.BaseViewHolder
import com.dramedex.tf1.telrerex.data.model.scorecard.CourseList
import com.dramedex.tf1.telrerex.data.model.scorecard.TeeList
import com.dramedex.tf1.telrerex.data.model.scoreplus.CourseInOut
import com.dramedex.tf1.telrerex.view.scorecard.bottomsheetdialog.ScoreModifyBottomSheetListType
import com.telrerex.view.scorecard.viewmodel.ScoreCardModifyViewModel
import app.databinding.RowScScorecardModifyBottomsheetBinding

class ScoreCardViewHolder(
    val adapter: ScoreCardAdapter,
    private val scModifyVm: ScoreCardModifyViewModel,
    private val binding: RowScScorecardModifyBottomsheetBinding
) : BaseViewHolder<Any>(binding), LifecycleOwner {
    override fun bind(position: Int, item: Any) {
        if (item is CourseList) {
            // 5: generated binding variable id of the row label
            binding.setVariable(5, item.courseName)
            // Applies the label immediately rather than on the next frame, so a recycled row does
            // not briefly show its previous text.
            binding.executePendingBindings()

            if (item.selected) {
                binding.tvCheckbox?.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the check mark's space, so rows stay aligned
                // whether they are selected or not.
                binding.tvCheckbox?.visibility = View.INVISIBLE
            }

            // The click handler finds its item through this tag, so rebinding a recycled row also
            // retargets its tap.
            binding.clRow?.tag = item

            binding.clRow?.setOnClickListener(View.OnClickListener { view: View? ->
                onCourseClick(
                    this,
                    view!!
                )
            })
        } else if (item is TeeList) {
            binding.setVariable(5, item.teeName)
            binding.executePendingBindings()

            if (item.selected) {
                binding.tvCheckbox?.visibility = View.VISIBLE
            } else {
                binding.tvCheckbox?.visibility = View.INVISIBLE
            }

            binding.clRow?.tag = item

            binding.clRow?.setOnClickListener(View.OnClickListener { view: View? ->
                onTeeClick(
                    this,
                    view!!
                )
            })
        }
    }



    private fun onCourseClick(holder: ScoreCardViewHolder, view: View) {
        val item = view.tag as CourseList

        val list = holder.scModifyVm.dataOutCourseList?.value

        if (list != null) {
            for (courseList in list) {
                // Only the entry matching both name and seq stays true. For example, tapping B
                // (seq 2) in [A seq 1, B seq 2] clears A and selects B.
                courseList.selected =
                    (courseList.courseName == item.courseName) && (courseList.seq == item.seq)

                if (courseList.selected) {
                    // Writes into the first course whose lvl matches the sheet being shown. With
                    // OUT_COURSE_LIST, the first OUT-level course gets seq 2 and name B, and break
                    // leaves the rest untouched.
                    for (course in holder.scModifyVm.mBottomScore.courses) {
                        if (course.lvl == CourseInOut.OUT.value && holder.scModifyVm.mBottomSheetType == ScoreModifyBottomSheetListType.OUT_COURSE_LIST) {
                            course.courseSeq = courseList.seq
                            course.courseName = courseList.courseName
                            break
                        }

                        if (course.lvl == CourseInOut.IN.value && holder.scModifyVm.mBottomSheetType == ScoreModifyBottomSheetListType.IN_COURSE_LIST) {
                            course.courseSeq = courseList.seq
                            course.courseName = courseList.courseName
                            break
                        }
                    }
                }
            }
        }
        // Reassigns the mutated list, which is still the same object, so dataOutCourseList's
        // observers receive it again and redraw the check marks.
        holder.scModifyVm.dataOutCourseList.value = list
    }


    private fun onTeeClick(holder: ScoreCardViewHolder, view: View) {
        val item = view.tag as TeeList

        val list = holder.scModifyVm.dataOutTeeList?.value

        if (list != null) {
            for (teeList in list) {
                // Matches on teeName alone, so every entry sharing the tapped name is marked
                // selected, and mBottomScore.teeName takes that name.
                teeList.selected = (teeList.teeName == item.teeName)
                if (teeList.selected) {
                    holder.scModifyVm.mBottomScore.teeName = teeList.teeName
                }
            }
        }
        holder.scModifyVm.dataOutTeeList.value = list
    }
}
