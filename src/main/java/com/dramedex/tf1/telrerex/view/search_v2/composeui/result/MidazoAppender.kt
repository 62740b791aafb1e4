package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dramedex.tf1.telrerex.data.model.Midazo
import kotlin.jvm.internal.Ref.ObjectRef

internal class MidazoAppender(
    private val listRef: ObjectRef<*>
) : Function1<ArrayList<Midazo>, Unit> {
    /**
     * Adds every midazo in order to the list held by the ref. An empty batch adds nothing.
     */
    override fun invoke(it: ArrayList<Midazo>) {
        (listRef.element as SnapshotStateList<Midazo>).addAll(it)
    }
}
