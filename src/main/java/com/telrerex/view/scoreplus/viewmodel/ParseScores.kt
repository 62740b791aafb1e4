/*
 * Turns a rounds response into view-model state. Gson serializes the data to a string, and
 * JsonPath reads its "list" field as Scores. Each Score's status is mapped to RoundStatus. The
 * results then go to the empty flag, the rounding list, the optional total count and the
 * load-completed event.
 */
package com.telrerex.view.scoreplus.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.dramedex.tf1.telrerex.data.model.scorecard.RoundStatus
import com.dramedex.tf1.telrerex.data.model.scorecard.Score
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider

internal class ParseScores(private val resData: Any, private val viewModel: ScorePlusViewModel) {
    operator fun invoke() {
        val gson = Gson()
        val jsonString = gson.toJson(resData)
        val mapper = Configuration.defaultConfiguration().jsonProvider(GsonJsonProvider()).mappingProvider(GsonMappingProvider())
        val rawData = JsonPath.using(mapper).parse(jsonString).read<List<Score>>("$.list", ScoreListType()) as MutableList<Score>
        for (item in rawData) {
            item.roundStatusEnum = RoundStatus.invoke(item.roundStatus)
        }
        viewModel.vBindRoundingListVisibleEmpty.value = rawData.isEmpty()
        viewModel.rounding.value = rawData
        // resData must be a Gson JsonObject here, or this cast throws ClassCastException;
        // roundingTotalCnt changes only when totalCnt is present.
        val rawTotalCnt = resData as JsonObject
        if (rawTotalCnt.has("totalCnt")) {
            viewModel.roundingTotalCnt.value = rawTotalCnt["totalCnt"].asInt.toString()
        }
        viewModel.vRoundLoadCompleted.value = rawData
    }
}
