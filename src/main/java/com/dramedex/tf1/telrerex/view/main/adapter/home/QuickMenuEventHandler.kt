/*
 * Reacts to quick menu events by opening banners or deep links, drawing ad banners and logging
 * taps and impressions. A click with menuType 2 is treated as a banner: its fields are copied into
 * a new Banner, which is opened as a web page and logged under a baSeq-based name. Any other click
 * with a non-empty linkUrl goes through DeepLinkHelper, after a date may be appended to
 * detail-view links, and is then logged through LogHelper and Airbridge. The whole click path
 * needs adapter.act to be non-null; with a null act, a click does nothing.
 */
package com.dramedex.tf1.telrerex.view.main.adapter.home

import android.net.Uri
import android.text.TextUtils
import androidx.compose.ui.platform.ComposeView
import app.util.AppUtils
import co.ab180.airbridge.Airbridge
import com.dramedex.tf1.telrerex.helper.BannerHelper
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.view.main.composeui.main.UIMainQuickMenu
import com.dramedex.tf1.telrerex.data.model.Banner

class QuickMenuEventHandler(
    private val adapter: HomeAdapter,
    private val view: ComposeView
) : (UIMainQuickMenu.QuickMenuEvent) -> Unit {

    override fun invoke(event: UIMainQuickMenu.QuickMenuEvent) {
        when (event) {
            is UIMainQuickMenu.QuickMenuEvent.ClickQuickMenu -> {
                // runCatching swallows any failure on the click path, including from the date
                // lookup and the deep-link redirect, and its result is never read.
                runCatching {
                    adapter.act?.let { act ->
                        if (event.data.menuType == 2) {
                            try {
                                // Only baSeq, eventSeq, name and link are copied from the menu
                                // data; every other Banner field keeps what Banner() sets.
                                val banner = Banner()
                                banner.baSeq = event.data.baSeq
                                banner.eventSeq = event.data.eventSeq
                                banner.name = event.data.bannerName
                                banner.link = event.data.bannerLink
                                AppUtils.moveWebPage(act, banner)
                                LogHelper.getInstance().setLog(
                                    "rbb" + banner.baSeq + "_test1_tap",
                                    "bannerName",
                                    banner.name,
                                    "seq",
                                    banner.eventSeq.toString()
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            // TextUtils.isEmpty is true for both null and empty text, so such
                            // items cause no navigation and no log.
                            if (!TextUtils.isEmpty(event.data.linkUrl)) {
                                // Lower-casing only serves the match below, so "TYPE=DetailView"
                                // also counts; the original linkUrl is what gets parsed and
                                // redirected.
                                val value = event.data.linkUrl.lowercase()

                                if (value.contains("type=detailview")) {
                                    val uri = Uri.parse(event.data.linkUrl)
                                    // getQueryParameter returns null when the link has no date
                                    // parameter, and isNullOrEmpty treats that like an empty
                                    // value; a non-empty date is left untouched.
                                    val date = uri.getQueryParameter("date")
                                    if (date.isNullOrEmpty()) {
                                        // Without a date in the link, use the calendar's focused date
                                        runCatching {
                                            // Any link in the chain to mainFocusDate may be null,
                                            // and getOrDefault("") turns any exception from
                                            // dateToString into an empty string, so nothing is
                                            // appended.
                                            AppUtils.dateToString(
                                                act.mainFragment.mainGolfResFragment?.areaViewHolderBinding
                                                    ?.icVxweekcalendar
                                                    ?.vxWeekcalendarView
                                                    ?.mainFocusDate
                                            )
                                        }.getOrDefault("").also {
                                            if (it.isNotEmpty()) {
                                                // The date is joined with "&", so a link ending in
                                                // "type=detailview" becomes one ending in
                                                // "type=detailview&date=" followed by the formatted
                                                // focus date; the assignment changes event.data
                                                // itself.
                                                event.data.linkUrl = "${
                                                    event.data.linkUrl
                                                }&date=${it}"
                                            }
                                        }
                                    }
                                }

                                // This redirect uses the possibly extended link, because the
                                // assignment above replaced event.data.linkUrl.
                                DeepLinkHelper.redirectDeeplink(act, event.data.linkUrl)
                                LogHelper.getInstance().setLog(
                                    LogHelper.EventName.mainquickmenu_tap.span,
                                    "category",
                                    event.data.category,
                                    "position",
                                    event.itemPosition.toString()
                                )
                                // Airbridge gets the same category under a fixed event name and
                                // action, but not the item position.
                                Airbridge.trackEvent(
                                    "mainquickmenu_tap",
                                    "tap",
                                    event.data.category
                                )
                            }
                        }


                    }
                }
            }

            is UIMainQuickMenu.QuickMenuEvent.ShowAdQuickMenuItem -> {
                // Outside runCatching, so an exception from onDrawBanners propagates to the
                // caller.
                BannerHelper.onDrawBanners(
                    adapter.act,
                    view,
                    event.banner, 0
                )
            }

            is UIMainQuickMenu.QuickMenuEvent.ShowQuickMenuItem -> {
                // Impressions use the same category and position keys as the tap log, with the
                // position sent as a string.
                LogHelper.getInstance().setLog(
                    LogHelper.EventName.mainquickmenu_show.span,
                    "category",
                    event.category,
                    "position",
                    event.itemPosition.toString()
                )
            }
        }
    }
}
