/*
 * A suspend block that reads tooltipBanner from a shared JSON holder. When the key is present and
 * not JSON null, the banner is published as the booking fragment's eventBanner value; otherwise
 * that value is left unchanged.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.Banner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class TooltipBannerCoroutine(
    private val ref: Ref.ObjectRef<JsonObject>,
    private val model: MyBookingFgViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The holder is read when the block runs, so it sees the object stored there at that
        // moment.
        val jsonObj = ref.element
        if (jsonObj.has("tooltipBanner") && !jsonObj["tooltipBanner"].isJsonNull) {
            val gsonObj = Gson()
            val banner = gsonObj.fromJson<Any>(
                jsonObj["tooltipBanner"],
                BannerTypeToken().type
            ) as Banner
            model.act?.mybookingFragment?.vm?.eventBanner?.value = banner
        }
    }
}
