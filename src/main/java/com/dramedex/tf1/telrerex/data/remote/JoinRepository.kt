package com.dramedex.tf1.telrerex.data.remote

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dramedex.tf1.telrerex.data.model.join.JoinInfoData
import com.dramedex.tf1.telrerex.data.model.join.JoinInfoFriendData
import com.dramedex.tf1.telrerex.data.model.join.JoinPayMethodData

// Original friends whose ids no longer appear in the current friend list
fun createDelFriends(info: JoinInfoData): JsonElement {
    // uuid and userID values share one pool, so either id of a friend can match either id of
    // another.
    var buddyArr = info.friends.map { it.uuid }.plus(info.friends.map { it.userID })
    // keep only non-empty ids other than "0"
    buddyArr = buddyArr.filter { runCatching { if(it.isNotEmpty()) it != "0" else false }.getOrDefault(false) }

    // A friend is deleted only when neither of its ids is in the pool; one matching id keeps the
    // friend.
    val friendsOrigin = info.friendsOrigin.filter { buddyArr.contains(it.uuid).not() && buddyArr.contains(it.userID).not()}

    val gsonBuilder = Gson()
    return gsonBuilder.toJsonTree(friendsOrigin)
}

// Current friends that already appear in the original friend list
fun createFriends(info: JoinInfoData): JsonElement {
    var buddyArr = (info.friendsOrigin.map { it.uuid }.plus(info.friendsOrigin.map { it.userID }))
    buddyArr = buddyArr.filter { runCatching { if(it.isNotEmpty()) it != "0" else false }.getOrDefault(false) }

    val friendsOrigin = info.friends.filter { buddyArr.contains(it.uuid) || buddyArr.contains(it.userID) }

    val gsonBuilder = Gson()
    return gsonBuilder.toJsonTree(friendsOrigin)
}

// Current friends that are not in the original friend list
fun createNewFriends(info: JoinInfoData): JsonElement {
    var buddyArr = (info.friendsOrigin.map { it.uuid }.plus(info.friendsOrigin.map { it.userID }))
    buddyArr = buddyArr.filter { runCatching { if(it.isNotEmpty()) it != "0" else false }.getOrDefault(false) }

    val friendsOrigin = info.friends.filter { buddyArr.contains(it.uuid).not() && buddyArr.contains(it.userID).not() }

    val gsonBuilder = Gson()
    return gsonBuilder.toJsonTree(friendsOrigin)
}

fun createPayInfo(pay : JoinPayMethodData): JsonElement {
    val json = JsonObject()

    // Set first, so a card field with this key would overwrite it, since JsonObject.add replaces
    // existing keys.
    json.addProperty("cardMethodType", pay.pgMethodType)

    var gsonBuilder : Gson? = Gson()

    // card fields are only merged in for non-money payments
    if(pay.isMoney)
    {
        gsonBuilder = null
    }

    gsonBuilder?.let {
        // With isMoney false, card must serialize to a JSON object, or asJsonObject throws.
        val jObj = it.toJsonTree(pay.card)

        jObj?.let {
            var jobjCard = jObj.asJsonObject
            jobjCard?.let {
                for (key in jobjCard.keySet()) {
                    val value = jobjCard.get(key)
                    json.add(key, value)
                }
            }

        }
    }


    return json
}

// Logs the calling "request..." method (if any) and the pretty-printed JSON
fun printLog(data: Any?) {
    // Takes the innermost frame whose name starts with "request"; if none is found, only "<--" is
    // logged.
    val current_function = Thread.currentThread().stackTrace.map { it.methodName }.find { it.startsWith("request") }
    current_function?.let {
        Log.d("JoinRepository", "--> $current_function")
    } ?: Log.d("JoinRepository", "<--")
    // data.toString() must be valid JSON text, or parsing throws.
    Log.d("JoinRepository", GsonBuilder().setPrettyPrinting().create().toJson(JsonParser().parse(data.toString())))
}
