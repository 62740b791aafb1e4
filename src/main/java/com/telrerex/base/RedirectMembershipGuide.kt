/*
 * As a no-argument function, this opens the held validation result's guide URL through
 * DeepLinkHelper, then dismisses the sheet.
 */
package com.telrerex.base

import androidx.compose.ui.platform.ComposeView
import app.dialog.sheet.ComposeBottomSheet
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailBookInfoValidation
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import kotlin.jvm.internal.Ref
import com.dramedex.tf1.telrerex.base.CommonViewModel

/** Opens the membership guide link, then dismisses the held bottom sheet. */
internal class RedirectMembershipGuide(
    private val viewModel: CommonViewModel,
    private val holder: Ref.ObjectRef<GolfDetailBookInfoValidation?>,
    private val view: ComposeView,
    private val sheet: Ref.ObjectRef<ComposeBottomSheet?>,
) : () -> Unit {
    override fun invoke() {
        DeepLinkHelper.redirectDeeplink(
            viewModel.bact,
            holder.element?.memberShipInfo?.guideUrl ?: "",
        )
        sheet.element?.dismiss()
        // Clearing the reference makes a second invoke skip dismiss.
        sheet.element = null
    }
}
