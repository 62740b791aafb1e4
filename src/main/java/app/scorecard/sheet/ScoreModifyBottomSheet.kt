/*
 * Shows a bottom sheet, fully expanded and not draggable, that lets the user pick an OUT course,
 * an IN course or a tee box for the score held in the view model's mBottomScore. Callers set the
 * mode with initData before showing. onCreateView then binds the view model, and initLayout titles
 * the sheet from vm.mBottomSheetType and wires the handlers. Selection flags live in the view
 * model's dataOutCourseList and dataOutTeeList, and setCourseSelected and setTeeBoxSelected sync
 * them from mBottomScore. OK writes the picked course into mBottomScore.courses and hands
 * mBottomScore to the listener, close restores the flags from mBottomScore, and an outside tap
 * only dismisses.
 */
package app.scorecard.sheet

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ScoreCardModifyBottomSheetBinding
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dramedex.tf1.telrerex.data.model.scorecard.CourseItem
import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import com.dramedex.tf1.telrerex.data.model.scoreplus.CourseInOut
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.scorecard.bottomsheetdialog.ScoreModifyBottomSheetListType
import com.telrerex.view.scorecard.viewmodel.ScoreCardModifyViewModel
import db.BottomSheetClickListener

/**
 * The view model is shared with the caller, so selection flags and changes to mBottomScore made
 * here stay visible to it after the sheet is dismissed.
 */
class ScoreModifyBottomSheet(
    val act: BaseActivity,
    val vm: ScoreCardModifyViewModel,
    val bottomSheetClickListener: BottomSheetClickListener
) : BottomSheetDialogFragment() {

    /**
     * Null until onCreateView inflates the layout, and every use is null-safe, so initLayout or
     * performDataBinding called earlier do nothing.
     */
    var binding: ScoreCardModifyBottomSheetBinding? = null

    init {
        // Set in init, before the dialog is created, so the style is in place when the dialog is
        // built.
        setStyle(STYLE_NORMAL, StyleIds.ScoreCardBottomSheetDialog)
    }

    /**
     * Dismisses when a finger lifts outside clBottomsheet's visible bounds, compared against the
     * raw touch position. If binding is null the rect stays empty, so any ACTION_UP dismisses.
     */
    private fun onTouchOutside(v: View, event: MotionEvent): Boolean =
        run {
            val rect = Rect()
            binding?.clBottomsheet?.getGlobalVisibleRect(rect)
            if (event.action == MotionEvent.ACTION_UP &&
                !rect.contains(event.rawX.toInt(), event.rawY.toInt())
            ) {
                dismiss()
            }
            true  // consume touch event to prevent to pass to lower component
        }

    /**
     * Dismisses, then reruns the selection sync from mBottomScore for the current mode. Picks made
     * in the list but not confirmed with OK are reverted before the next showing.
     */
    private fun onCloseClicked(v: View) {
        dismiss()

        if (vm.mBottomSheetType === ScoreModifyBottomSheetListType.OUT_COURSE_LIST) {
            setCourseSelected(vm.mBottomSheetType, vm.mBottomScore)

            // Add Log
            LogHelper.getInstance().scorecard_modify_course_first_close_tap()

        } else if (vm.mBottomSheetType === ScoreModifyBottomSheetListType.IN_COURSE_LIST) {
            setCourseSelected(vm.mBottomSheetType, vm.mBottomScore)
            // Add Log
            LogHelper.getInstance().scorecard_modify_course_second_close_tap()
        } else if (vm.mBottomSheetType === ScoreModifyBottomSheetListType.TEEBOX_LIST) {
            setTeeBoxSelected(vm.mBottomScore)
            // Add Log
            LogHelper.getInstance().scorecard_modify_teebox_close_tap()
        }
    }

    /**
     * Commits the course pick in OUT or IN mode, then always passes mBottomScore to the listener.
     * In tee box mode, mBottomScore is passed on with no change made here.
     */
    private fun onOkClicked(v: View) {
        dismiss()

        if (vm.mBottomSheetType === ScoreModifyBottomSheetListType.OUT_COURSE_LIST
            || vm.mBottomSheetType === ScoreModifyBottomSheetListType.IN_COURSE_LIST
        ) {
            // Both OUT and IN modes read dataOutCourseList. If several items are flagged, the loop
            // keeps the last one. If none is flagged, tempCourseSeq stays null and the courses are
            // left untouched.
            var tempCourseSeq: CourseItem? = null
            val list = vm.dataOutCourseList.value
            if (list != null) {
                for (item in list) {
                    if (item.selected) {
                        tempCourseSeq = CourseItem(
                            item.courseName,
                            item.seq,
                            lvl = if (vm.mBottomSheetType === ScoreModifyBottomSheetListType.OUT_COURSE_LIST)
                                CourseInOut.OUT.value
                            else
                                CourseInOut.IN.value
                        )
                    }
                }
            }
            // Every entry at that level is removed, and the picked course is appended once.
            if (tempCourseSeq != null) {
                // An explicit iterator lets entries be removed during traversal. Example: courses
                // [OUT A, IN B] with pick C in OUT mode become [IN B, OUT C].
                val courses = vm.mBottomScore.courses.iterator()
                while (courses.hasNext()) {
                    val item = courses.next()
                    if (item.lvl == CourseInOut.OUT.value &&
                        vm.mBottomSheetType === ScoreModifyBottomSheetListType.OUT_COURSE_LIST
                    ) {
                        courses.remove()
                    } else if (item.lvl == CourseInOut.IN.value &&
                        vm.mBottomSheetType === ScoreModifyBottomSheetListType.IN_COURSE_LIST
                    ) {
                        courses.remove()
                    }
                }
                vm.mBottomScore.courses.add(tempCourseSeq!!)
            }
        }

        // The listener receives the same Score object the view model holds, after the dialog has
        // already been dismissed.
        bottomSheetClickListener.onButtonClicked(vm.mBottomScore)
    }

    /**
     * Reaches the BottomSheetBehavior through the layout params of root's parent, the sheet
     * container inside the CoordinatorLayout. If any step yields null, the final cast to a
     * non-null type throws, the exception is swallowed, and the sheet stays draggable.
     */
    private fun expandAndLockSheet(root: View) {
        try {
            val bottomSheet = (root.parent as? View)
                ?.layoutParams
                ?.let { it as? CoordinatorLayout.LayoutParams }
                ?.behavior as BottomSheetBehavior<*>

            // Prevent user drag
            bottomSheet.isDraggable = false
            // Fully expand
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
        }
    }

    /**
     * Must run before show. It stores the mode that initLayout reads, and it flags the list item
     * that matches mBottomScore. Exceptions are swallowed.
     */
    fun initData(type: ScoreModifyBottomSheetListType) {
        try {
            vm.mBottomSheetType = type

            if (type === ScoreModifyBottomSheetListType.OUT_COURSE_LIST ||
                type === ScoreModifyBottomSheetListType.IN_COURSE_LIST
            ) {
                setCourseSelected(type, vm.mBottomScore)
            } else if (vm.mBottomSheetType === ScoreModifyBottomSheetListType.TEEBOX_LIST) {
                setTeeBoxSelected(vm.mBottomScore)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sets the title for the current mode, or keeps the layout's own text if no mode matches, then
     * wires the touch and button handlers. It runs from onCreateView, so mBottomSheetType must
     * already be set.
     */
    fun initLayout() {
        try {
            var layout: TextView?
            if (vm.mBottomSheetType === ScoreModifyBottomSheetListType.OUT_COURSE_LIST) {
                layout = binding?.tvTitle
                layout?.setText(
                    getString(
                        StringResources.scorecard_round_modify_bottomsheet_outcourse
                    )
                )
            } else if (vm.mBottomSheetType === ScoreModifyBottomSheetListType.IN_COURSE_LIST) {
                layout = binding?.tvTitle
                layout?.setText(
                    getString(
                        StringResources.scorecard_round_modify_bottomsheet_incourse,
                    )
                )
            } else if (vm.mBottomSheetType === ScoreModifyBottomSheetListType.TEEBOX_LIST) {
                layout = binding?.tvTitle
                layout?.setText(
                    getString(
                        StringResources.scorecard_round_modify_bottomsheet_teebox
                    )
                )
            }

            // A parent's touch listener only sees events its children do not consume, so taps on
            // the sheet's own controls reach those controls first.
            binding?.clAll?.setOnTouchListener { v, event ->
                onTouchOutside(
                    v,
                    event
                )
            }

            binding?.tvClose?.setOnClickListener { v -> onCloseClicked(v) }
            binding?.tvOkbtn?.setOnClickListener { v -> onOkClicked(v) }
        } catch (e: Exception) {
        }
    }

    /**
     * Inflates with attachToRoot false because the dialog attaches the view itself. Binding and
     * layout setup finish before the view is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.layout_scorecard_modify_bottom_sheet,
            container,
            false
        )
        // Runs before initLayout, and executing pending bindings makes the bound values appear on
        // the first draw.
        performDataBinding()
        initLayout()

        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        try {
            // Forces the material sheet container to wrap its content and replaces its background
            // with the app drawable.
            dialog?.run {
                val bottomSheet =
                    findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                val layoutParams = bottomSheet?.layoutParams

                layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT

                bottomSheet?.setBackgroundResource(DrawableIds.bg_scorecard_insert_bottomsheet)
            }
            // Posted so the behavior change runs after the newly shown dialog's pending layout
            // pass.
            view?.apply {
                post {
                    expandAndLockSheet(this)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Gives layout expressions access to the shared view model through the binding's vm variable.
     */
    fun performDataBinding() {
        binding?.vm = vm
        binding?.executePendingBindings()
    }

    /**
     * Sets each course item's selected flag by comparing its name with the score's courses at the
     * level matching type. Example: the score has OUT A and IN B, so in OUT mode items A, B and C
     * become true, false and false. With no course at that level, the flags stay as they were.
     * With several, the last course compared decides. The list is changed in place and then
     * written back to dataOutCourseList.
     */
    fun setCourseSelected(type: ScoreModifyBottomSheetListType, score: Score) {
        try {
            vm.dataOutCourseList.value.apply {
                this?.forEach {
                    if (type === ScoreModifyBottomSheetListType.OUT_COURSE_LIST) {
                        score.courses.forEach { course ->
                            if (course.lvl == CourseInOut.OUT.value) {
                                it.selected = it.courseName == course.courseName
                            }
                        }

                    } else if (type === ScoreModifyBottomSheetListType.IN_COURSE_LIST) {
                        score.courses.forEach { course ->
                            if (course.lvl == CourseInOut.IN.value) {
                                it.selected = it.courseName == course.courseName
                            }
                        }
                    }
                }
            }.also { vm.dataOutCourseList.value = it }
        } catch (e: Exception) {
        }
    }

    /**
     * Flags only the tee whose name equals score.teeName and copies that name into
     * vm.mBottomScore.teeName. With no match, every flag is cleared and teeName is left alone. The
     * changed list is written back to dataOutTeeList.
     */
    fun setTeeBoxSelected(score: Score) {
        try {
            vm.dataOutTeeList.value.apply {
                this?.forEach {
                    it.selected = it.teeName == score.teeName
                    if (it.selected) {
                        vm.mBottomScore.teeName = it.teeName
                    }
                }
            }.also { vm.dataOutTeeList.value = it }
        } catch (e: Exception) {
        }
    }
}
