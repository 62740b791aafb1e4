/*
 * Multi-choice select box that makes sure the list carries a select-all row and runs the view
 * model in SELECT_ALL mode, so every user tick arrives on both checkedAllListener and
 * checkedListener. The first keeps the select-all row and the other rows in step. The second
 * rebroadcasts single-row changes over EventBus and re-evaluates the next button, which is enabled
 * while any row, the select-all row included, is checked.
 */
package com.dramedex.tf1.telrerex.view.common.selectbox

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.resources.ViewIds
import app.util.AppUtils
import org.greenrobot.eventbus.EventBus

abstract class MultiSelectBoxView : SelectBoxView {

    lateinit var titleTxt: TextView
    private var validated = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // True when at least one row of the adapter is checked
    private fun isAllChecked() : Boolean{
        val list = selectableVM.baseAdapter?.arrayList ?: return false

        return if (list.isEmpty()) {
            false
        } else {
            list.any { it.state().checked }
        }
    }

    fun isValidated(): Boolean {
        return validated
    }

    fun setValidated(validated: Boolean) {
        this.validated = validated
    }

    override fun isValidatedForNextButton(): Boolean {
        // Also stores the result, so isValidated reflects the last evaluation.
        return isAllChecked().also {
            validated = it
        }
    }

    override fun onViewCreated(toAttach: View) {
        titleTxt = toAttach.findViewById(ViewIds.type_title)
        selectableVM.state = SelectableVM.State.SELECT_ALL
        // Registered with observeForever, so it is not tied to this view's lifecycle. Example with
        // three rows all ticked: unticking one leaves neither all nor none ticked, so only the
        // select-all row is cleared. Ticking it again makes all three ticked, and selectAll(true)
        // re-ticks the select-all row.
        selectableVM.checkedAllListener.observeForever {
            val item = it?.item
            if (item is SelectAllItem){
                selectAll(item.state().checked)
            }else if (selectableVM.isAllDeSelect()){
                selectAll(false)
            }else if (selectableVM.isAllSelect()){
                selectAll(true)
            }else{
                selectableVM.uncheckSelectAllRow()
            }
        }
        selectableVM.checkedListener.observe(this, Observer {
            AppUtils.logcat_print("checked!!", it?.item)
            // Select-all toggles are skipped here because selectAll already posts the whole list.
            if (it?.item !is SelectAllItem){
                EventBus.getDefault().post(it)
            }
            selectableVM.notifyDataSetChanged()
            AppUtils.setEnableWithChild(nextButton, isValidatedForNextButton())
        })

        selectableVM.onListUpdated.observe(this, Observer {
            selectableVM.notifyDataSetChanged()
        })

    }

    fun postTitle(title : String){
        titleTxt.text = title
    }


    override fun setList(selectboxList: ArrayList<SelectBox>) {
        // When the row is missing it is appended to the end of the caller's own list, so the
        // passed list is changed.
        if (selectboxList.none { it is SelectAllItem }){
            selectboxList.add(SelectAllItem())
            selectableVM.postList(selectboxList)
        }else{
            selectableVM.postList(selectboxList)
        }
    }
}
