/*
 * Asks the view model for join availability using the search condition's sigunguSeq, parses the
 * JSON response with Gson into a JoinAvailable and posts it to the view model's joinAvailable
 * holder; nothing happens when vm is null.
 */
package com.telrerex.view.join.composeui

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.join.JoinAvailable
import app.joinlist.JoinListState

class ChangeJoinNotReservationBottomCoroutine(
    private val joinListState: JoinListState
) {
    
    class JoinAvailableTypeToken : TypeToken<JoinAvailable>()
    
    suspend fun run() {
        joinListState.vm?.requestJoinAvailable(
            joinSeq = joinListState.searchCondition.sigunguSeq,
            consumer = { response ->
                joinListState.vm?.joinAvailable?.postValue(
                    Gson().fromJson<JoinAvailable>(response, JoinAvailableTypeToken().type)
                )
            }
        )
    }
}
