/*
 * Opens a configured page by id. navigate fetches the config on the IO scheduler, takes the first
 * page with a matching id and handles it on the main thread. navigateToPage then shows a campaign,
 * opens a deep link or logs an unknown target. A missing page, a missing handler app or a fetch
 * error is logged, not thrown.
 */
package com.zenvitec.booster.internal.feature.page.presentation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.page.domain.Page
import com.zenvitec.lib.BuzzLog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class PageNavigator(private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig) {

    private fun navigateToPage(activity: Activity, page: Page) {
        when (page.destination) {
            is Page.Destination.Campaign -> {
                // Showing the campaign is handed to the BuzzBooster singleton, using the same
                // activity.
                BuzzBooster.getInstance()
                    .showCampaign(activity, page.destination.campaignId)
            }
            is Page.Destination.DeepLink -> {
                try {
                    // Any app that handles the URL may receive it; if none does, startActivity
                    // throws ActivityNotFoundException, which is caught below.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(page.destination.url)))
                } catch (e: ActivityNotFoundException) {
                    BuzzLog.e(TAG, "Cannot found the activity for the deep link: ${page.destination.url}")
                }
            }
            Page.Destination.Unknown -> {
                BuzzLog.e(TAG, "Failed to navigate to page: ${page.id}")
            }
        }
    }

    /**
     * Returns at once: navigation happens later on the main thread when the config arrives, and
     * the activity is held until then.
     */
    fun navigate(activity: Activity, pageId: String) {
        fetchBuzzBoosterConfig()
            .map { config: BuzzBoosterConfig -> config.pages.find { page: Page -> page.id == pageId } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ page: Page? ->
                if (page != null) {
                    navigateToPage(activity, page)
                } else {
                    BuzzLog.e(
                        TAG,
                        "Cannot find the page: $pageId"
                    )
                }
            }) { throwable: Throwable ->
                BuzzLog.e(
                    TAG,
                    "Failed to navigate to page: $pageId",
                    throwable
                )
            }
    }

    companion object {
        private const val TAG = "PageNavigator"
    }
}
