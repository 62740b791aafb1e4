/*
 * Copies fields from a booking-list JSON response into the view model and the shared
 * StaticDataHelper instance. Each optional key is checked with has() before it is read. The lock
 * flags are inverted, so a value of 1 becomes false. After the banners are read, it calls
 * checkDeepLinkReservation and updateSelfAuthInfo, then parses the list array into autoCheckInUI.
 * Any exception is printed and swallowed, so fields set before the failing step keep their new
 * values and later fields keep their old ones.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.mybook.CashBackInfo
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.telrerex.helper.StaticDataHelper

suspend fun updateUi(model: MyBookingFgViewModel,json: JsonObject): Unit {
    val resultJson = json
            try {

                if (resultJson.has("isLockSetting")) {
                    // Example: isLockSetting 1 gives false, while 0 or 2 gives true.
                    model.lockSetting = resultJson.get("isLockSetting").asInt != 1
                }

                if (resultJson.has("userInfo")) {
                    val userInfo = resultJson.get("userInfo") as JsonObject

                    if (userInfo.has("userLockCheckInSetting")) {
                        model.userLockCheckInSetting = userInfo.get("userLockCheckInSetting").asInt != 1
                    } else {
                        // A userInfo without the flag resets it to false; with no userInfo at all,
                        // the previous value stays.
                        model.userLockCheckInSetting = false
                    }

                    model.userInfo = userInfo
                }
                if (resultJson.has("profileNoUserImgList")) {

                    val imageList = ArrayList<String>()
                    val noUserImgList = resultJson.get("profileNoUserImgList").asJsonArray
                    for (o in noUserImgList) {
                        // Entries that are not objects or that lack imageUrl are skipped, so the
                        // list can be shorter than the array, or empty.
                        if (o is JsonObject) {
                            if (o.has("imageUrl")) {
                                imageList.add(o.get("imageUrl").asString)
                            }
                        }
                    }
                    StaticDataHelper.getInstance().profileNoUserImgList = imageList
                }

                if (resultJson.has("cancelAbleCnt")) {
                    model.cancelAbleCnt = resultJson.get("cancelAbleCnt").asInt
                    // This flag marks whether the count came from this response; without the key,
                    // the old count stays but is flagged disabled.
                    model.cancelAbleCntEnabled = true
                } else
                    model.cancelAbleCntEnabled = false


                if (resultJson.has("tooltipBanner")) {//EVENT 배너
                    // A JSON null leaves the previous banner in place; the same holds for
                    // cashBackInfo below.
                    if (!resultJson.get("tooltipBanner").isJsonNull) {
                        val eventBanner: Banner =
                            Gson().fromJson(
                                resultJson.get("tooltipBanner"),
                                object : TypeToken<Banner?>() {}.getType()
                            )

                        model.eventBanner.value = eventBanner

                    }

                }


                if (resultJson.has("cashBackInfo")) {//캐시백 배너
                    if (!resultJson.get("cashBackInfo").isJsonNull) {
                        val cashBackInfo: CashBackInfo =
                            Gson().fromJson(
                                resultJson.get("cashBackInfo"),
                                object : TypeToken<CashBackInfo?>() {}.getType()
                            )
                        model.cashBackInfo.value = cashBackInfo
                    }
                }

                model.checkDeepLinkReservation()
                model.updateSelfAuthInfo(resultJson)

                // This runs after the two model calls above, so an exception here does not undo
                // them.
                val autoCheckInUI: ArrayList<MyBookResult> =
                    Gson().fromJson<ArrayList<MyBookResult>>(resultJson.get("list"), object :
                        TypeToken<ArrayList<MyBookResult?>?>() {}.getType())
                model.autoCheckInUI = autoCheckInUI


            } catch (e: Exception) {
                e.printStackTrace()
            }
        

}
