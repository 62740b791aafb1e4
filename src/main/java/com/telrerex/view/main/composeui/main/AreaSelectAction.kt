/*
 * A click handler that adds or removes one area in a shared selection list, then publishes that
 * list to the UI live data.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.runtime.State
import com.dramedex.tf1.telrerex.data.model.AreaInfo
import kotlin.jvm.internal.Ref.ObjectRef

// Toggles an area in the selection, keeping at least one area selected
class AreaSelectAction(
    private val selectedRef: ObjectRef<ArrayList<AreaInfo>>,
    private val info: AreaInfo,
    private val areaState: State<*>) : () -> Unit {

    override fun invoke() {
        val itemList = UIExclusiveDeal.readItemListState(areaState) as ArrayList<AreaInfo>
        val selectedList = selectedRef.element
        // Membership is decided by matching seq against the list read from the area state, not by
        // object identity.
        if(!itemList.any { it.seq == info.seq })
            selectedList.add(info)
        else {
            if(selectedList.size > 1)
                selectedList.remove(info)
        }
        UIExclusiveDeal.uiSelectedAreaLiveData.value = selectedRef.element
    }
}
