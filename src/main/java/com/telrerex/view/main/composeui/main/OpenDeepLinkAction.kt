/*
 * On a card tap with a non-null activity, opens the recommendation's linkUrl through
 * DeepLinkHelper, using an empty string when it is null and passing no intent, then logs
 * mainCard_tap with the card's click seq and title.
 */
package com.telrerex.view.main.composeui.main

import com.dramedex.tf1.telrerex.data.model.main.Recommend
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity

internal class OpenDeepLinkAction(
    private val activity: BaseActivity?,
    private val recommend: Recommend,
): () -> Unit {
    override fun invoke() {
        activity?.let {
            DeepLinkHelper.redirectDeeplink(
                baseActivity = it,
                link = recommend.linkUrl ?: "",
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
