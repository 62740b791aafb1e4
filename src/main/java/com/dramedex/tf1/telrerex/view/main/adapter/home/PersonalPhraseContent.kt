/*
 * Shows one personalized phrase in the home header when personalization is set to show and the
 * payment banner is hidden, so the two never appear together. The phrase is the first one flagged
 * for priority display, or else the first in the list, and its view type picks one of two layouts.
 * A tap on either layout opens the phrase's target link, sets the main activity's refresh flag
 * from that link, and logs the tap.
 */
package com.dramedex.tf1.telrerex.view.main.adapter.home

import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.dramedex.tf1.telrerex.data.model.personalization.PersonalPhrase
import com.dramedex.tf1.telrerex.data.model.personalization.PersonalPhraseData
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import app.personalization.UIPersonalizationType1
import app.personalization.UIPersonalizationType3

class PersonalPhraseContent(
    private val adapter: HomeAdapter,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        if (adapter.vm.mainHeaderPersonalizationData.value == "show" && (adapter.vm.mainHeaderPaymentBannerShow.value as Boolean).not()) {
            // Any failure here, such as an empty list or a value of another type, yields a default
            // PersonalPhraseData instead of throwing.
            val data = runCatching {
                (adapter.vm.personalPhrase.value as PersonalPhrase).list[0] as PersonalPhraseData
            }.getOrNull() ?: PersonalPhraseData()

            // Phrases flagged for priority display take precedence over the first phrase
            val tempList = (adapter.vm.personalPhrase.value as PersonalPhrase)
                .list.filter { it.priorityDisplay == "1" }

            val displayData = if (tempList.isNotEmpty()) tempList[0] else data

            // Only view type E uses the third layout; any other value, null included, uses the
            // first.
            if (displayData.viewType == "E") {
                UIPersonalizationType3(
                    adapter.act,
                    displayData,
                    {
                        // The redirect and the flag update share one runCatching, so a failure
                        // while parsing or redirecting skips the flag but still reaches the log
                        // call.
                        runCatching {
                            val uri = Uri.parse(it.targetUrlResult)
                            val psnalRefresh = uri.getQueryParameter("psnalRefresh")
                            DeepLinkHelper.redirectDeeplink(adapter.act as BaseActivity, it.targetUrlResult)
                            // For a link ending in ?psnalRefresh=Y the flag becomes true; a
                            // missing parameter gives null and sets it false.
                            MainActivityKt.mainInstance?.psnalRefreshYn = psnalRefresh == "Y"
                        }

                        LogHelper.instance.setLog(
                            LogHelper.EventName.psnal_mainArea_tap.name,
                            "seq",
                            it.ppSeq.toString(),
                            "text",
                            it.phraseResult
                        )
                    }
                )
            } else {
                UIPersonalizationType1(
                    adapter.act,
                    displayData,
                    {
                        runCatching {
                            val uri = Uri.parse(it.targetUrlResult)
                            val psnalRefresh = uri.getQueryParameter("psnalRefresh")
                            DeepLinkHelper.redirectDeeplink(adapter.act as BaseActivity, it.targetUrlResult)
                            MainActivityKt.mainInstance?.psnalRefreshYn = psnalRefresh == "Y"
                        }

                        LogHelper.instance.setLog(
                            LogHelper.EventName.psnal_mainArea_tap.name,
                            "seq",
                            it.ppSeq.toString(),
                            "text",
                            it.phraseResult
                        )
                    }
                )
            }
        }
    }

}
