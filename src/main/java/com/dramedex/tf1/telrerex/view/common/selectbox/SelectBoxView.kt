/*
 * Base for select-box views: each constructor calls initView, which gives the view its own
 * SelectableVM, inflates the subclass layout from viewId(), binds its RecyclerView to adapter()
 * and finds the next button. The button's enabled state is set from isValidatedForNextButton()
 * before onViewCreated hands the inflated view to the subclass. The checking helpers change row
 * state directly, refresh adapter() and may post the whole list over EventBus.
 */
package com.dramedex.tf1.telrerex.view.common.selectbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.util.AppUtils
import com.dramedex.tf1.telrerex.domain.mvvm.BaseAdapter
import com.dramedex.tf1.telrerex.domain.mvvm.LifecycleFrameLayout
import com.dramedex.tf1.telrerex.domain.mvvm.Repository
import org.greenrobot.eventbus.EventBus

abstract class SelectBoxView : LifecycleFrameLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()

    }

    lateinit var selectableVM : SelectableVM
    lateinit var nextButton : ViewGroup
    lateinit var nextButtonName : TextView

    fun checkItem(item : SelectBox, broadcast : Boolean){
        // Matches by equality or by equal id(). The !! on the list and on the result throw if no
        // list is posted or no row matches. Other rows keep their checked state.
        val selected = selectableVM.getList()!!.firstOrNull { item == it || item.id() == it.id() }

        AppUtils.logcat_print("Finded~~~ ", selectableVM.getList())
        selected!!.state().checked = true
        selectableVM.currentSelected = selected

        adapter().notifyDataSetChanged()

        if (broadcast) {
            EventBus.getDefault().post(selectableVM.getList())
        }
    }

    fun checkItemForSearchResult(item : SelectBox, broadcast : Boolean){
        // Matches on id() alone, unlike checkItem.
        val selected = selectableVM.getList()!!.firstOrNull { item.id() == it.id() }

        AppUtils.logcat_print("Finded~~~ ", selectableVM.getList())
        selected!!.state().checked = true
        selectableVM.currentSelected = selected

        adapter().notifyDataSetChanged()
        
        if (broadcast) {
            EventBus.getDefault().post(selectableVM.getList())
        }
    }

    /**
     * Runs inside the base constructor, so subclass overrides called from here run before the
     * subclass's own property initializers have run.
     */
    override fun initView() {
        selectableVM = SelectableVM(Repository())
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(viewId(), this, false)
        addView(view)
        selectableVM.initRecyclerView(view.findViewById<RecyclerView>(ViewIds.recyclerView), adapter(), LinearLayoutManager(context))

        nextButton = view.findViewById(ViewIds.next_btn)
        nextButtonName = view.findViewById(ViewIds.next_btn_txt)

        AppUtils.setEnableWithChild(nextButton, isValidatedForNextButton())

        onViewCreated(view)
    }

    abstract fun onViewCreated(toAttach: View)

    abstract fun isValidatedForNextButton() : Boolean

    abstract fun viewId() : Int

    abstract fun adapter(): BaseAdapter<SelectBox>

    fun nameNextButton(str : String){
        nextButtonName.text = str
    }

    fun selectAll(isChecked: Boolean){
        // Includes any select-all row, and the list is posted on every call.
        selectableVM.getList()?.forEach {
            it.state().checked = isChecked
        }
        adapter().notifyDataSetChanged()

        EventBus.getDefault().post(selectableVM.getList())
    }

    /**
     * Open so subclasses can adjust the list before it reaches the view model.
     */
    open fun setList(selectboxList: ArrayList<SelectBox>) {
        selectableVM.postList(selectboxList)
    }


}
