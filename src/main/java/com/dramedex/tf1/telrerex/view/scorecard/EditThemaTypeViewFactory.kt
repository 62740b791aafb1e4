/*
 * Supplies the theme-editing view for a context. It reuses the instance cached in the share view
 * model when there is one, and otherwise builds and caches a new one.
 */
package com.dramedex.tf1.telrerex.view.scorecard

import android.content.Context
import android.view.ViewGroup
import app.scorecard.view.ShareEditThemaTypeView

class EditThemaTypeViewFactory(private val activity: ScoreCardShareActivity) :
    (Context) -> ShareEditThemaTypeView {
    override fun invoke(ctx: Context): ShareEditThemaTypeView {
        // A cached view is first detached from its old parent, because a view can belong to only
        // one parent at a time.
        val existing = activity.scShareVm.dataShareEditThemaTypeView.value as ShareEditThemaTypeView?
        existing?.parent?.let { parent ->
            (parent as? ViewGroup)?.removeView(existing)
        }
        return existing ?: ShareEditThemaTypeView(ctx, activity.scShareVm).apply {
            // The write to the cache is posted, so it happens after this call returns and not
            // during view creation.
            post { vm.dataShareEditThemaTypeView.value = this }
        }
    }
}
