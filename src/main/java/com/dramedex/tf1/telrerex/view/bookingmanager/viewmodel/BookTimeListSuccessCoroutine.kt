/*
 * Applies a successful book-time list Response to the view model. It clears the progress flag and
 * publishes the parsed BookTimeList to midaZoListPageLiveData. It then records the filter type,
 * stores the order type in one of two slots, and saves both slots to StaticDataHelper.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.telrerex.base.Response
import com.telrerex.helper.StaticDataHelper
import com.google.gson.Gson
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BookTimeList
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import kotlin.jvm.internal.Ref.ObjectRef

internal class BookTimeListSuccessCoroutine(
    private val model: BMMyMidazoListViewModel,
    private val responseRef: ObjectRef<Response>,
    private val filterType: Int,
    private val orderType: Int
) {
    fun execute() {
        model.isProgress.value = false
        // The data is serialized back to JSON with Gson and read from the root path into a
        // BookTimeList through a Gson-backed JsonPath configuration. The !! throws if data is
        // null.
        model.midaZoListPageLiveData.value = JsonPath.using(
            Configuration.defaultConfiguration().jsonProvider(
                GsonJsonProvider()
            ).mappingProvider(GsonMappingProvider())
        )
            .parse(Gson().toJson(responseRef.element.data!!))
            .read("$", BookTimeList::class.java)
        model.bmFilterType = (filterType)
        // Filter type 3 keeps its own order setting
        if ((filterType == 3)) {
            model.bmEndOrderType = (orderType)
        } else {
            model.bmOrderType = (orderType)
        }

        // Both slots are written every time, even though only one changed, so the stored pair
        // always matches the model.
        StaticDataHelper.getInstance().setBMOrderType(model.bmOrderType)
        StaticDataHelper.getInstance().setBMEndOrderType(model.bmEndOrderType)
    }
}
