/*
 * Turns a search response into the view model's result list. It reads and publishes the total
 * count, adjusts the last-page index, maps the JSON list into Score objects, and then hands the
 * merged rows to applySortedRounds with the cached sort type. A response without a totalCnt field
 * changes nothing.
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

internal class ParseSearchResults(
    private val resData: Any,
    private val model: ScorePlusViewModel,
    private val append: Boolean
) {
    fun execute() {
        val data = resData as JsonObject

        when {
            data.has("totalCnt") -> {
                val totalCnt = data["totalCnt"].asInt

                model.searchResultTotalCnt.value = totalCnt.toString()

                model.vBindEndTotalCnt2.value = totalCnt

                when {
                    // A total that fits in one page forces a single last page.
                    totalCnt <= model.PAGE_SIZE -> {
                        model.endPage2 = 1
                    }
                }

                when {
                    (model.endPage2 > 1 && (model.endPage2 * model.PAGE_SIZE) - totalCnt >= model.PAGE_SIZE) -> {
                        // Steps the last page back by one when it lies a whole page or more beyond
                        // the total. For example, with PAGE_SIZE 20, endPage2 3 and totalCnt 35,
                        // 60 - 35 = 25 >= 20, so endPage2 becomes 2.
                        model.endPage2 -= 1
                    }
                }

                val typeRef = ScoreListTypeRef()

                // Writes the response back out as Gson text so that JsonPath can map the list
                // field into Score objects through the type reference.
                @Suppress("UNCHECKED_CAST")
                val dataList: MutableList<Score> = JsonPath.using(
                    Configuration.defaultConfiguration()
                        .jsonProvider(GsonJsonProvider())
                        .mappingProvider(GsonMappingProvider())
                ).parse(Gson().toJson(resData))
                    .read("$.list", typeRef) as List<*> as MutableList<Score>

                for (i in dataList) {
                    // Each parsed score gets its roundStatusEnum built from its raw roundStatus.
                    i.roundStatusEnum = RoundStatus(i.roundStatus)
                }

                val retList = ArrayList<Score>()

                when {
                    append -> {
                        when {
                            // When appending, earlier results stay ahead of the new rows;
                            // otherwise the list holds only this response.
                            model.searchResultRound.value != null -> {
                                @Suppress("UNCHECKED_CAST")
                                retList.addAll(model.searchResultRound.value as MutableList<Score>)
                            }
                        }
                    }
                }

                retList.addAll(dataList)

                model.vBindSearchListVisibleEmpty.value = retList.isEmpty()
                model.vBindSearchCountVisibleEmpty.value = !retList.isEmpty()

                model.applySortedRounds(
                    model.sortTypeCached2,
                    retList,
                    true
                )
            }
        }
    }
}
