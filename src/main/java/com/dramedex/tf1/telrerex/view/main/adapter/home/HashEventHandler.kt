/*
 * Turns UIMainHash events from the main hash section into navigation, banner drawing and analytics
 * logging. Each click branch opens a screen through adapter.act and records both a LogHelper event
 * and an AdjustEventHelper event. All of this runs inside a try block whose exceptions are only
 * printed, so a failed navigation or log never reaches the Compose caller. ShowAdHashItem draws
 * its banner into the ComposeView given at construction, and any other event type is ignored.
 */
package com.dramedex.tf1.telrerex.view.main.adapter.home

import androidx.compose.ui.platform.ComposeView
import app.util.AppUtils
import com.telrerex.helper.AdjustEventHelper
import com.dramedex.tf1.telrerex.helper.BannerHelper
import com.telrerex.helper.LogHelper
import com.telrerex.view.elritro.ElriTroActivity
import com.telrerex.view.main.composeui.main.UIMainHash
import com.dramedex.tf1.telrerex.data.model.tag.Tag
import com.dramedex.tf1.telrerex.view.tags.TagPopularActivity

class HashEventHandler(
    private val adapter: HomeAdapter,
    private val view: ComposeView
) : (UIMainHash.HashEvent) -> Unit {

    override fun invoke(event: UIMainHash.HashEvent) {
        when (event) {
            is UIMainHash.HashEvent.ClickAllView -> {
                try {
                    // Builds an empty Tag and fills it from the clicked hash with marge, so
                    // TagPopularActivity receives a Tag rather than the Hash; the event's date is
                    // passed as a string from AppUtils.dateToString.
                    val tag = Tag()
                    tag.marge(event.hash)
                    TagPopularActivity.startActivity(adapter.act, tag, AppUtils.dateToString(event.date))
                    LogHelper.getInstance().setLog(LogHelper.EventName.main_prepayment_viewall_tap.name)
                    AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_prepayment_sale_tap.value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is UIMainHash.HashEvent.ClickAdHashItem -> {
                try {
                    AppUtils.moveWebPage(adapter.act, event.hashItem.link, event.hashItem.bannerTitle, event.hashItem.target)
                    // The event name is built per item by joining "rbb", the item's baSeq and
                    // "_test1_tap", so baSeq 12 gives "rbb12_test1_tap"; name and eventSeq follow
                    // as key-value pairs.
                    LogHelper.getInstance().setLog(
                        "rbb" + event.hashItem.baSeq + "_test1_tap",
                        "bannerName", event.hashItem.name,
                        "seq", event.hashItem.eventSeq.toString()
                    )
                    AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_prepayment_sale_tap.value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is UIMainHash.HashEvent.ShowAdHashItem -> {
                // Unlike the click branches, this call sits outside any try block, so an exception
                // from onDrawBanners propagates to the caller.
                BannerHelper.onDrawBanners(adapter.act, view, event.banner, 0)
            }
            is UIMainHash.HashEvent.ClickGfHashItem -> {
                try {
                    // Here logging runs before navigation, so the tap is recorded even if
                    // ElriTroActivity.startActivity then throws.
                    LogHelper.getInstance().setLog(
                        LogHelper.EventName.main_prepayment_list_tap.name,
                        "ccName", event.ccName,
                        "tagName", event.tagName
                    )
                    AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_prepayment_sale_tap.value)
                    ElriTroActivity.startActivity(adapter.act, event.seq, AppUtils.dateToString(event.date))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {}
        }
    }
}
