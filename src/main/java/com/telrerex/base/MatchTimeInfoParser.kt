/*
 * Turns the held response's data into a BMMatchTimeInfo by serialising it with Gson and reading it
 * back through JsonPath with Gson providers, then hands it to the consumer.
 */
package com.telrerex.base

import io.reactivex.functions.Consumer
import com.google.gson.Gson
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider
import translation.TranslateHelper
import kotlin.jvm.internal.Ref

/** Converts the response data into a [BMMatchTimeInfo] and passes it to the consumer. */
internal class MatchTimeInfoParser(
    private val holder: Ref.ObjectRef<Response>,
    private val consumer: Consumer<BMMatchTimeInfo>,
) {
    operator fun invoke() {
        val parse = TranslateHelper
        // Reads the holder when invoke runs, not at construction; null data throws
        // NullPointerException before the consumer is called.
        val objData = holder.element.data!!
        val document =
            JsonPath.using(
                    Configuration.defaultConfiguration()
                        .jsonProvider(GsonJsonProvider())
                        .mappingProvider(GsonMappingProvider())
                )
                .parse(Gson().toJson(objData))
        // The root path reads the whole document as one object.
        val result = document.read(
            "$",
            BMMatchTimeInfo::class.java
        )
        consumer.accept(result)
    }
}
