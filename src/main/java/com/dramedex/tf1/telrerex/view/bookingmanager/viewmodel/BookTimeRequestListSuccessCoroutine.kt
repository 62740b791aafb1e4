/*
 * Applies a successful request-list Response. It clears the progress flag, then publishes the data
 * as a BookTimeList to resRequestListPageLiveData.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.telrerex.base.Response
import com.google.gson.Gson
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BookTimeList
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import kotlin.jvm.internal.Ref.ObjectRef

internal class BookTimeRequestListSuccessCoroutine(
    private val model: BMMyMidazoListViewModel,
    private val responseRef: ObjectRef<Response>
) {
    fun execute() {
        model.isProgress.value = false
        // The data is converted to JSON by Gson and read back at the root path through Gson-based
        // JsonPath providers. The !! throws when data is null.
        model.resRequestListPageLiveData.value = JsonPath.using(
            Configuration.defaultConfiguration().jsonProvider(
                GsonJsonProvider()
            ).mappingProvider(GsonMappingProvider())
        )
            .parse(Gson().toJson(responseRef.element.data!!))
            .read("$", BookTimeList::class.java)
    }
}
