/*
 * Holds the state for a course picker list. initView installs a ScorePlusCourseAdapter that is
 * handed this view model, and initDataRV then pushes every non-null list from vBindList into that
 * adapter. Tapping a row records courseSelected, enables confirm and notifies the list again.
 * Confirm marks the chosen course and emits it on vEventOnConfirm, while either close button only
 * signals vEventOnClose. The screen owner supplies the data through setCourseList and
 * setCourseTitle.
 */
package com.telrerex.view.scoreplus.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.notifyChanged
import app.resources.R
import app.binding.DataRecyclerInitializer
import app.binding.ViewInitializer
import com.telrerex.base.StableViewModel
import com.telrerex.helper.ItemSpacingDecoration
import com.dramedex.tf1.telrerex.data.model.scoreplus.ScorePlusCourse
import com.dramedex.tf1.telrerex.data.remote.ScorePlusRepository
import golf.adapter.ScorePlusCourseAdapter

class CourseSelectViewModel(val repository: ScorePlusRepository) : StableViewModel() {

    /**
     * Stays null until a row is tapped. While it is null, confirm does nothing and isSelected is
     * false for every item.
     */
    var courseSelected: ScorePlusCourse? =null


    /**
     * Starts as null, and initDataRV's observer skips null, so the adapter keeps its items until
     * setCourseList runs.
     */
    val vBindList : MutableLiveData<List<ScorePlusCourse>?> = MutableLiveData(null)
    val vBindCourseTitle : MutableLiveData<String> = MutableLiveData()
    val vBindConfirmEnable : MutableLiveData<Boolean> = MutableLiveData()

    val vEventOnClose : MutableLiveData<Unit> = MutableLiveData()
    val vEventOnConfirm : MutableLiveData<ScorePlusCourse?> = MutableLiveData()
    val vEventOnError : MutableLiveData<Unit> = MutableLiveData()


    /** binding */

    fun getTime(date: String?) : String {

        // Reads the first two characters as an hour. For example, "0930" gives
        // Integer.valueOf("09") = 9, followed by the fixed suffix. Input shorter than two
        // characters or with non-digit characters throws.
        if (date != null) {
            date.substring(0,2)?.let {
                return ("${Integer.valueOf(it)}시대 ")
            }
        }

        return ""

    }

    /**
     * Rows match by seq, not by identity, so a different instance with the same seq also counts as
     * selected.
     */
    fun isSelected(item: ScorePlusCourse): Boolean {
        courseSelected?.let {
            return item.seq == it.seq
        }

        return false
    }

    fun onClick(view: View) {
        when (view.id) {
            R.ViewIds.iv_close_button -> notifyChanged(vEventOnClose)
            R.ViewIds.txt_confirm -> {
                courseSelected?.let {
                    // A course whose seq is 0 is emitted with selected = false.
                    it.selected = it.seq != 0
                    vEventOnConfirm.value = courseSelected
                }
            }

            R.ViewIds.tv_close_btn -> {
                notifyChanged(vEventOnClose)
            }

        }
    }

    /**
     * courseSelected is assigned before the list is notified, so observers that run on that
     * notification already see the new choice.
     */
    fun onClickItem(item: ScorePlusCourse) {
        vBindConfirmEnable.value = true
        courseSelected = item
        notifyChanged(vBindList)
    }

    /**
     * The observer casts the adapter to ScorePlusCourseAdapter, so initView must already have run
     * on the same RecyclerView. observeForever is not tied to a lifecycle and stays registered
     * until it is removed.
     */
    val initDataRV = DataRecyclerInitializer {

            bindRV ->
        vBindList.observeForever(CourseFunctionObserver{
            if (it != null) (bindRV.adapter as ScorePlusCourseAdapter).updateItems(it) })

    }

    /**
     * The adapter gets this view model, which gives it access to onClickItem, isSelected and
     * getTime.
     */
    val initView = ViewInitializer { view ->
        with(view as RecyclerView) {
            adapter = ScorePlusCourseAdapter(this@CourseSelectViewModel)
            val manager =  LinearLayoutManager(context)
            layoutManager = manager
            addItemDecoration(ItemSpacingDecoration(0,0))
        }
    }

    fun setCourseList(list: List<ScorePlusCourse>) {
        vBindList.value = list
    }

    fun setCourseTitle(title : String) {
        vBindCourseTitle.value = title
    }
}
