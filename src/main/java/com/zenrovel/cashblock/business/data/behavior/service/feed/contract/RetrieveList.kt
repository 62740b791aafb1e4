/*
 * Requests a page of feed ads with a GET. It sends the device advertising ID, the placement, a
 * paging cursor, a fill count and optional user and device details as parameters. Every
 * empty-string value is dropped before the call, so unset optional fields are never sent. The
 * parsed list or the executor's failure reaches the callback as a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.feed.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.feed.response.ResFeedList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.user.entity.UserGender

internal class RetrieveList(
    private val behaviorContext: BehaviorContext
) {
    /**
     * Only deviceAdid, placementID and response have no default. targetFill defaults to 10 and
     * gender to UserGender.MALE.value, so gender is sent unless the caller passes "".
     */
    operator fun invoke(
        deviceAdid: String,
        targetFill: Int = 10,
        cursor: String = "",
        placementID: String,
        birthday: String = "",
        gender: String = UserGender.MALE.value,
        ifv: String = "",
        carrier: String = "",
        deviceName: String = "",
        latitude: String = "",
        longitude: String = "",
        userAgent: String = "",
        response: (BehaviorResult) -> Unit
    ) {
        // The filter compares each value with "", so the Int targetFill is always kept. For
        // example, with only deviceAdid and placementID set, the map sent holds deviceADID,
        // targetFill, placementID and gender. An empty deviceAdid or placementID is dropped too.
        val parameters = hashMapOf(
            "deviceADID" to deviceAdid,
            "targetFill" to targetFill,
            "cursor" to cursor,
            "placementID" to placementID,
            "birthday" to birthday,
            "gender" to gender,
            "ifv" to ifv,
            "carrier" to carrier,
            "device_name" to deviceName,
            "latitude" to latitude,
            "longitude" to longitude,
            "user_agent" to userAgent
        ).filter { it.value != "" }

        BehaviorExecutor(
            behaviorContext.context,
            behaviorContext.appId,
            BlockNetworkTokenType.BLOCK_BEARER,
            null,
            behaviorContext.behaviorVerifier,
            "advertising/feed/zenvitec",
            "1.1.0",
            BehaviorExecutor.Method.GET,
            null,
            parameters,
            ResFeedList::class.java,
            object : BehaviorExecutor.IResponse<ResFeedList> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResFeedList) {
                    // Only success.result is forwarded to the caller.
                    response(BehaviorResult.postSuccess(value = success.result))
                }
            }
        ).execute()
    }
}
