/*
 * Click handler that flips one area's selected flag. It reads the shared Boolean list through the
 * ref, passes the area at the same index to applyAreaFilter, inverts list[index], then runs onDone
 * if given.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.dramedex.tf1.telrerex.data.model.AreaInfo
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.telrerex.view.custom.base.BaseActivity

import java.util.ArrayList

import kotlin.jvm.internal.Ref.ObjectRef

class AreaFilterToggle(private val listRef: ObjectRef<SnapshotStateList<Boolean>>, private val index: Int, private val activity: BaseActivity,
                             private val condition: SearchCondition, private val areas: ArrayList<AreaInfo>,
                             private val onDone: (() -> Unit)?) : Function0<Unit> {
    // Read through the shared ref so a later reassignment is seen
    private val list: SnapshotStateList<Boolean> get() = listRef.element

    override fun invoke() {
        // index must be in range for both list and areas, or the indexing throws.
        if (!list[index]) {
            applyAreaFilter(activity, condition, areas[index])
            list[index] = true
        } else {
            applyAreaFilter(activity, condition, areas[index])
            list[index] = false
        }

        // Runs after the flag changes, so onDone sees the new selection.
        if (onDone != null) onDone.invoke()
    }
}
