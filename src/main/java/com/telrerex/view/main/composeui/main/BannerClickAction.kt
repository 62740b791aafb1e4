/*
 * Turns a tapped recommendation into a Banner, opens it as a web page through the activity, then
 * logs the tap under an event chosen by the ad view type. It is a no-argument function object, so
 * an instance can be passed wherever a click callback of type () -> Unit is expected. With a null
 * activity a tap does nothing, and any exception is swallowed.
 */
package com.telrerex.view.main.composeui.main

import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.main.Recommend
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import app.util.AppUtils

internal class BannerClickAction(
    private val activity: BaseActivity?,
    private val recommend: Recommend,
) : () -> Unit {
    override fun invoke() {
        try {
            activity?.let {
                val rb = Banner()
                rb.imageUrl = recommend.imageUrl
                rb.name = recommend.name
                rb.link = recommend.link
                rb.bannerAdPrice = recommend.bannerAdPrice
                rb.bannerAdPriceOver = recommend.bannerAdPriceOver
                rb.bannerTitle = recommend.bannerTitle
                rb.bannerSubTitle = recommend.bannerSubTitle
                rb.target = recommend.target

                // Numeric fields are converted only when present; a null leaves the Banner's own
                // default value in place.
                recommend.baSeq?.let {
                    rb.baSeq = it.toInt()
                }

                recommend.bannerContentsType?.let {
                    rb.bannerContentsType = it.toInt()
                }

                recommend.eventSeq?.let {
                    rb.eventSeq = it.toInt()
                }

                recommend.regDate?.let {
                    rb.regDate = it.toLong()
                }

                recommend.noshow?.let {
                    rb.noshow = it.toInt()
                }

                // Navigation comes before logging, so if moveWebPage throws, the catch below skips
                // the log as well.
                AppUtils.moveWebPage(it, rb)

                // AD2 banners log bb31_tap; every other value, including null, logs bb30_tap.
                if (recommend.adViewType == "AD2") {
                    LogHelper.getInstance().setLog(
                        LogHelper.EventName.bb31_tap.name,
                        "bannerName",
                        rb.name,
                        "seq",
                        rb.eventSeq.toString(),
                    )
                } else {
                    LogHelper.getInstance().setLog(
                        LogHelper.EventName.bb30_tap.name,
                        "bannerName",
                        rb.name,
                        "seq",
                        rb.eventSeq.toString(),
                    )
                }
            }
        } catch (e: Exception) {
            // ignore
        }
    }
}
