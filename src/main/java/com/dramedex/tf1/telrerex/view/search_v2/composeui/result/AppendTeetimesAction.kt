/*
 * Appends the given tee times, in order, to the end of the SnapshotStateList held in listRef; the
 * cast fails if the ref holds anything else at call time.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import com.dramedex.tf1.telrerex.data.model.Midazo
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class AppendTeetimesAction(private val listRef: ObjectRef<out Any?>) :
    Lambda<Unit>(1), Function1<ArrayList<Midazo>, Unit> {
    override fun invoke(teetimes: ArrayList<Midazo>) {
        val list = listRef.element as SnapshotStateList<Midazo>
        list.addAll(teetimes)
    }
}
