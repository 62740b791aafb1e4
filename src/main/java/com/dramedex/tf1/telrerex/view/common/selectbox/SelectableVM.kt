/*
 * View model for checkable rows. setOnCheckedListener wires a checkbox so that a user tick writes
 * into the item's state and goes through notifyChecked. That call posts it on the channel for the
 * current mode and always on checkedListener. Because postValue is used, observers get the holder
 * later on the main thread, and several posts before delivery leave only the last one.
 */
package com.dramedex.tf1.telrerex.view.common.selectbox

import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import com.dramedex.tf1.telrerex.data.model.StateHas
import com.dramedex.tf1.telrerex.domain.mvvm.ActionDataHolder
import com.dramedex.tf1.telrerex.domain.mvvm.RecyclerViewVM
import com.dramedex.tf1.telrerex.domain.mvvm.Repository

class SelectableVM(repo: Repository) : RecyclerViewVM<SelectBox>(repo) {
    val checkedAllListener = MutableLiveData<ActionDataHolder<*>>()
    val checkedMultiListener = MutableLiveData<ActionDataHolder<*>>()
    val checkedSingleListener = MutableLiveData<ActionDataHolder<*>>()
    val checkedListener = MutableLiveData<ActionDataHolder<*>>()

    var currentSelected : SelectBox? = null

    enum class State {
        SELECT_SINGLE,
        SELECT_MULTI,
        SELECT_ALL
    }

    var state = State.SELECT_SINGLE

    /**
     * Each call replaces the checkbox's previous listener, so rebinding a recycled row points it
     * at the new item.
     */
    fun <T : StateHas> setOnCheckedListener(checkbox: CompoundButton, item: T) {
        checkbox.setOnCheckedChangeListener { v: CompoundButton, isChecked: Boolean ->
            onCheckedChanged(item, this, v, isChecked)
        }
    }

    // Only reacts to changes made by the user, not programmatic ones
    private fun <T : StateHas> onCheckedChanged(item: T, vm: SelectableVM, v: CompoundButton, isChecked: Boolean) {
        if (!v.isPressed) {
            return
        }
        ActionDataHolder(v, item).also {
            holder: ActionDataHolder<T> ->
            val s = (holder.item as StateHas).state()
            // State is written before notifying, so observers read the new value.
            s.checked = isChecked
            vm.notifyChecked(holder)

        }
    }

    fun isAllDeSelect(): Boolean {
        val list = getList() ?: return false
        // Select-all rows are ignored. With no other rows, both this and isAllSelect return true,
        // and with no list at all, both return false.
        return list.filter { it !is SelectAllItem }.none {
            it.state().checked
        }
    }

    fun isAllSelect(): Boolean {
        val list = getList() ?: return false
        val filter = list.filter { it !is SelectAllItem }
        return filter.all {
            it.state().checked
        }
    }

    fun uncheckSelectAllRow(){
        getList()?.firstOrNull{ it is SelectAllItem}?.let{
            it.state().checked = false
            notifyDataSetChanged()
        }
    }
    fun notifyChecked(dataHolder: ActionDataHolder<*>) {
        if (state == State.SELECT_MULTI) {
            checkedMultiListener.postValue(dataHolder)

        } else if (state == State.SELECT_ALL) {
            checkedAllListener.postValue(dataHolder)

        } else if (state == State.SELECT_SINGLE) {
            checkedSingleListener.postValue(dataHolder)
        }
        checkedListener.postValue(dataHolder)
    }

    /**
     * Does not refresh the adapter; callers such as selectOnlyOne do that.
     */
    fun deselectAll() {
        getList()?.forEach {
            it.state().checked = false
        }
    }

    fun selectOnlyOne(selectItem: SelectBox) {
        deselectAll()

        getList()?.firstOrNull {
            it.equals(selectItem)
        }?.state()?.checked = true
        // Set to the argument even when no row in the list equals it.
        currentSelected = selectItem
        notifyDataSetChanged()
    }
}
