/*
 * Opens a toggle card's deep link, choosing the link from the shared toggle state, then logs
 * mainCard_tap; with a null activity nothing happens.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.data.model.main.Recommend
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity

internal class ToggleCardClickAction(
    private val activity: BaseActivity?,
    private val recommend: Recommend,
    private val toggleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        activity?.let {
            // Untoggled uses recommend.linkUrl and toggled uses toggleData.linkUrl; when toggled
            // with no toggleData, the link is an empty string.
            val link = if (!toggleState.value) {
                recommend.linkUrl ?: ""
            } else {
                recommend.toggleData?.linkUrl ?: ""
            }
            DeepLinkHelper.redirectDeeplink(
                baseActivity = it,
                link = link,
                intent = null
            )

            LogHelper.getInstance().setLog(
                LogHelper.EventName.mainCard_tap.name,
                "seq",
                recommend.mainMenuClickSeq,
                "category",
                recommend.title,
            )
        }
    }
}
