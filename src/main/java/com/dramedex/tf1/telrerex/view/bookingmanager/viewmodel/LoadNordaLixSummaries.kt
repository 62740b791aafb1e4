package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.telrerex.base.Response
import com.google.gson.Gson
import com.dramedex.tf1.telrerex.data.model.bookingmanager.NordaLixSummary
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.TypeRef
import kotlin.jvm.internal.Ref
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider

internal suspend fun BMMyMidazoListViewModel.loadNordaLixSummaries(responseRef: Ref.ObjectRef<Response>) {
    // The spinner is cleared before parsing, so it is already hidden if null response data throws
    // below.
    isProgress.value = false
    // The anonymous subclass keeps the ArrayList<NordaLixSummary> type argument available at
    // runtime for mapping.
    val roundlistType = object : TypeRef<ArrayList<NordaLixSummary>>() {}

    val nordaLixSummaryListPageFlow = nordaLixSummaryListPageFlow

    // Reads the "list" array out of the response data as round plan summaries
    val nordaLixSummaryArray = JsonPath.using(
        Configuration.defaultConfiguration()
            .jsonProvider(GsonJsonProvider())
            .mappingProvider(GsonMappingProvider())
    ).parse(Gson().toJson(responseRef.element.data!!))
        .read("$.list", roundlistType) as List<*> as ArrayList<NordaLixSummary>
    // This replaces the whole list rather than appending to it.
    nordaLixSummaryListPageFlow.value = nordaLixSummaryArray
}
