/*
 * Suspend function that reads avgScore from the given JSON and, when present, publishes the
 * model's average text for the round's type to vBindSummary.
 */
package com.telrerex.view.scoreplus.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.scorecard.RecentRound
import kotlinx.coroutines.CoroutineScope

class AvgScoreCoroutine(val json: JsonObject, val model: ScorePlusViewModel, val round: RecentRound): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // If the key is absent, the summary keeps its previous value.
        if(json.has("avgScore")) {
            val avgScore = json["avgScore"].asInt
            model.vBindSummary.value = model.buildAverageText(round.typeName, avgScore.toString())
        }
    }

}
