/*
 * Shows a course list in a bottom sheet and returns the chosen course as JSON in the activity
 * result. onCreate binds the view model, registers its close and confirm observers, sets up the
 * sheet behavior and schedules the sheet to expand, then decodes the CourseRequest from the
 * launching intent to set the title, list and current selection. The close event, the confirm
 * event and the back key all collapse the sheet, and the collapse callback is what finishes the
 * activity. When an OUT course is confirmed, a second course from the same list is also returned
 * for the caller.
 */
package com.dramedex.tf1.telrerex.view.scoreplus

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import app.databinding.CourseSelectBinding
import app.resources.R
import app.util.ActivityIntentBuilder
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.scoreplus.viewmodel.CourseSelectViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.dramedex.tf1.telrerex.data.model.scoreplus.CourseInOut
import com.dramedex.tf1.telrerex.data.model.scoreplus.CourseRequest
import com.dramedex.tf1.telrerex.data.model.scoreplus.ScorePlusCourse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CourseSelectBottomActivity : CourseSelectBottomActivityBase() {
    val TAG = "CourseSelectBottomActivity"
    lateinit var binding: CourseSelectBinding
    lateinit var courseVm: CourseSelectViewModel
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    lateinit var inOut: CourseInOut


    /**
     * Finds the course paired with the one just picked, using list position: picking index 0
     * yields index 1, and picking any later index yields index 0. For example, with list [A, B,
     * C], picking A returns B and picking C returns A. The returned item is changed in place to IN
     * and marked selected. It returns null for a one-item list, for a course whose seq is not in
     * the list, or when an exception is caught.
     */
    private fun findOtherCourse(course: ScorePlusCourse): ScorePlusCourse? {
        try {
            val courses = courseVm.vBindList.value ?: return null
            courses.forEachIndexed { i, item ->
                if (course.seq == item.seq) {
                    if (i == 0 && courses.size > 1) { // 1코스 선택때 2코스 얻기
                        return courses[i + 1].apply {
                            this.inOut = CourseInOut.IN
                            this.selected = true
                        }
                    }

                    if (i > 0) { // 2코스 선택때 1코스 얻기
                        return courses[0].apply {
                            this.inOut = CourseInOut.IN
                            this.selected = true
                        }
                    }
                }
            }
        } catch (ex: Exception) {

        }
        return null
    }


    private fun setupSheetHeight() {

        // The post runs only after layout, so the screen height set below is an interim value
        // until the measured root height replaces it.
        val rootView = window.decorView.findViewById<View>(R.id.rootView)
        rootView.post {
            updateSheetHeight(rootView)
        }

        val screenHeight = this.resources.displayMetrics.heightPixels
        binding.bottomSheetContentsWrapper.layoutParams.height = screenHeight
    }


    private fun updateSheetHeight(rootView: View) {
        binding.bottomSheetContentsWrapper.layoutParams.height = rootView.measuredHeight
    }


    private fun initBottomSheetBehavior() {
        // The sheet must be collapsed or hidden for this callback to run, and that is the only
        // path shown that calls onBottomSheetClosed.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetContentsWrapper).apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                        onBottomSheetClosed()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
        setupSheetHeight()
    }


    private fun requestExpandLayout() {
        // After a 200 ms wait on a background dispatcher, the sheet is expanded on the main
        // thread, because view state must be changed there.
        val delay = 200L
        CoroutineScope(Dispatchers.Default).launch {
            delay(delay)
            CoroutineScope(Dispatchers.Main).launch {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }


    /**
     * Does not finish directly: it collapses the sheet, and the state callback then finishes the
     * activity.
     */
    fun closeActivity() {
        CoroutineScope(Dispatchers.Main).launch {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }


    fun initLayout() {
        courseVm.vEventOnClose.observe(this) {
            closeActivity()
            if (inOut == CourseInOut.OUT) {
                LogHelper.getInstance().scorecard_course_first_close_tap()
            } else {
                LogHelper.getInstance().scorecard_course_second_close_tap()
            }
        }

        courseVm.vEventOnConfirm.observe(this) { selected -> val course = selected ?: return@observe
            // The course's own inOut is replaced by the half this screen was opened for, so both
            // the result and the auto-selection check use the requested half.
            course.inOut = inOut // override inOut

            val sendIntent = Intent()
            sendIntent.putExtra("courseSelected", Gson().toJson(course))

            // Only an OUT selection adds courseAutoSelected. An IN selection returns just
            // courseSelected.
            if (course.inOut == CourseInOut.OUT) {
                findOtherCourse(course)?.let { next ->
                    sendIntent.putExtra("courseAutoSelected", Gson().toJson(next))
                }
            }

            setResult(RESULT_OK, sendIntent)
            closeActivity()
            if (inOut == CourseInOut.OUT) {
                LogHelper.getInstance().scorecard_course_first_complete_tap(course.seq.toString())
            } else {
                LogHelper.getInstance().scorecard_course_second_complete_tap(course.seq.toString())
            }
        }
    }


    fun onBottomSheetClosed() {
        // A zero transition after finish removes the exit animation, so only the sheet's collapse
        // is seen.
        finish()
        overridePendingTransition(0, 0)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers and the sheet are set up before the request is parsed. The view model receives
        // its title and list last.
        performDataBinding()
        initData()
        initLayout()
        initBottomSheetBehavior()
        requestExpandLayout()

        val builder = ActivityIntentBuilder().recevier(CourseSelectBottomActivity::class.java)
        // The request arrives as a JSON string extra that ActivityIntentBuilder wrote and reads
        // back.
        val requestInfo = builder.gson.fromJson(
                builder.getExtraString(this.intent),
                CourseRequest::class.java
        )

        // 선택한 코스
        if (requestInfo.occupied != null) {
            courseVm.courseSelected = requestInfo.occupied!!
        }
        // 전반/후반 코스
        inOut = requestInfo.inout!!
        // 제목 얻기
        courseVm.setCourseTitle(inOut.title)
        // 목록
        courseVm.setCourseList(requestInfo.courseList)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed and sent through closeActivity, so it collapses the sheet instead of
        // finishing the activity at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    fun initData() {
    }


    override fun reconnect() {
    }


    fun performDataBinding() {
        binding.vm = courseVm
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }


    companion object {
        fun startActivity(from: BaseActivity, data: Any) {

            ActivityIntentBuilder()
                    .context(from)
                    .recevier(CourseSelectBottomActivity::class.java)
                    .with(data)
                    .startActivity()

            from.overridePendingTransition(0, 0)
        }

        fun startActivityForResult(from: BaseActivity, data: Any, launcher: ActivityResultLauncher<Intent>) {

            ActivityIntentBuilder()
                    .context(from)
                    .recevier(CourseSelectBottomActivity::class.java)
                    .with(data)
                    .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .launch(launcher)

            from.overridePendingTransition(0, 0)

        }
    }
}
