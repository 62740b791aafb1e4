package com.telrerex.view.main.composeui.main

import androidx.compose.runtime.State
import com.dramedex.tf1.telrerex.data.model.AreaInfo
import kotlin.jvm.internal.Ref

/**
 * A tap on an area of the area sheet: the area leaves the sheet's selection when it was in it and
 * joins it otherwise. The sheet's selection is published, so the rows redraw; it is applied to the
 * list only by the apply button.
 */
internal class UIExclusiveDealAreaClick(
    private val selectedAreas: Ref.ObjectRef<ArrayList<AreaInfo>>,
    private val info: AreaInfo,
    private val selectionState: State<List<AreaInfo>?>
) : () -> Unit {
    override fun invoke() {
        val list = ArrayList(selectionState.value ?: selectedAreas.element)
        if (list.any { it.seq == info.seq }) list.removeAll { it.seq == info.seq } else list.add(info)
        selectedAreas.element = list
        UIExclusiveDeal.uiSelectedAreaLiveData.value = list
    }
}
