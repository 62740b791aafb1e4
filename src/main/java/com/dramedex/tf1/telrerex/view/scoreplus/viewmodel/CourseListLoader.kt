/*
 * Implements a suspend function over a CoroutineScope so it can be launched as a coroutine block.
 * The response payload must be a Gson JsonObject, or the cast fails. The only view-model state it
 * changes is courseList, which is written before the callback runs.
 */
package com.dramedex.tf1.telrerex.view.scoreplus.viewmodel

import io.reactivex.functions.Consumer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.TypeRef
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.scoreplus.ScorePlusCourse
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import kotlinx.coroutines.CoroutineScope
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel

// Maps the "list" array of the response onto the course list, then notifies the callback.
internal class CourseListLoader(private val response: Response, private val callback: Consumer<String>?, private val model: ScorePlusViewModel) : suspend (CoroutineScope) -> Unit? {
    override suspend operator fun invoke(scope: CoroutineScope): Unit? {
        if (response.data != null) {
            val jsonObject = response.data as JsonObject
            val listType = object : TypeRef<List<ScorePlusCourse>>() {}
            var courses: List<ScorePlusCourse>? = null
            // Courses are parsed only when "list" exists and has at least one element. Otherwise
            // courseList is overwritten with null, so an empty array never reaches the model.
            if (jsonObject.has("list") && jsonObject.getAsJsonArray("list").size() > 0) {
                // The payload is turned back into JSON text and parsed with Gson-backed providers,
                // so the TypeRef can map each element to ScorePlusCourse.
                val bodyMemberDocumentContext = JsonPath.using(Configuration.defaultConfiguration().jsonProvider(GsonJsonProvider()).mappingProvider(GsonMappingProvider()))
                        .parse(Gson().toJson(response.data))
                val path = "$.list"
                courses = bodyMemberDocumentContext.read(path, listType) as List<ScorePlusCourse>
            }
            model.courseList = courses
        }
        // Runs even when data is null, which leaves courseList unchanged. Yields null when no
        // callback was given.
        return callback?.accept("ok")
    }
}
