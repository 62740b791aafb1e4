/*
 * Turns a successful match-time response into a BMMatchTimeInfo and passes it to the callback,
 * after clearing the progress flag.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.Gson
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
import io.reactivex.functions.Consumer
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider

internal fun MainResPlusViewModel.parseMatchtimeInfo(
    response: Response,
    callback: Consumer<BMMatchTimeInfo>
) {
    isProgress.value = false
    // response.data is serialized back to JSON with Gson; JsonPath then reads the root "$" and
    // maps it through Gson, so field mapping follows Gson's rules. A null data throws at !!.
    val information = JsonPath.using(
        Configuration.defaultConfiguration()
            .jsonProvider(GsonJsonProvider())
            .mappingProvider(GsonMappingProvider())
    ).parse(Gson().toJson(response.data!!))
        .read("$", BMMatchTimeInfo::class.java)
    callback.accept(information)
}
