/*
 * Appends each batch of Midazo teetimes to the SnapshotStateList held in a shared ObjectRef, so
 * Compose readers of that list see the new items.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dramedex.tf1.telrerex.data.model.Midazo
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef

internal class AddTeetimesCallback(
    private val listRef: ObjectRef<*>,
) : Lambda<Unit>(1),
    Function1<ArrayList<com.dramedex.tf1.telrerex.data.model.Midazo>, Unit> {
    /**
     * The element must already be a SnapshotStateList; otherwise the cast throws.
     */
    override fun invoke(teetimes: ArrayList<com.dramedex.tf1.telrerex.data.model.Midazo>) {
        (listRef.element as SnapshotStateList<Midazo>).addAll(teetimes)
    }
}
