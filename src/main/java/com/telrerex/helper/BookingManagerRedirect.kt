/*
 * Builds a deferred suspend action that reads a booking-manager home response and either opens the
 * request detail for the booking or refreshes the main screen.
 */
package com.telrerex.helper

import com.jayway.jsonpath.spi.json.GsonJsonProvider
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.telrerex.base.Response
import com.telrerex.view.bookingmanager.BMRequestDetailActivity
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.google.gson.Gson
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BMHomeInfo

/**
 * Nothing is parsed until the returned lambda runs. A null response.data then throws, and the "$"
 * path maps the whole JSON document to BMHomeInfo through Gson.
 */
fun bookingManagerRedirect(
        response: Response,
        activity: BaseActivity,
        bookingId: String
): suspend () -> Unit = {
    val result = JsonPath
            .using(
                    Configuration
                            .defaultConfiguration()
                            .jsonProvider(GsonJsonProvider())
                            .mappingProvider(GsonMappingProvider())
            )
            .parse(Gson().toJson(response.data!!))
            .read<BMHomeInfo>("$", BMHomeInfo::class.java)
    if (result.managerInfo.status == "0" || result.managerInfo.status == "4") {
        // Manager status "0" or "4" leads here; bookingId must be numeric or toLong throws.
        BMRequestDetailActivity.startActivity(
                activity = activity,
                mbtSeq = bookingId.toLong()
        )
    } else {
        // Any other status refreshes the main screen, or does nothing if no main instance is set.
        MainActivityKt.mainInstance?.onRefreshData()
    }
}
