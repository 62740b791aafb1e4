/*
 * Renders the recommendation section from the MPrefer held in a shared Ref.ObjectRef, reading
 * element on each composition; while element is null, the composable returns early and shows
 * nothing.
 */
package com.dramedex.tf1.telrerex.view.main.adapter.home

import androidx.compose.runtime.Composable
import com.dramedex.tf1.telrerex.data.model.main.MPrefer
import com.telrerex.view.main.composeui.main.RecommendUI
import kotlin.jvm.internal.Ref

class RecommendContent(
    val adapter: HomeAdapter,
    val mPrefer: Ref.ObjectRef<MPrefer?>
) {

    @Composable
    operator fun invoke() {
        RecommendUI.contentView(
            adapter.act,
            mPrefer.element ?: return,
            adapter.vm.dataShowLocationTooltip
        )
    }
}
