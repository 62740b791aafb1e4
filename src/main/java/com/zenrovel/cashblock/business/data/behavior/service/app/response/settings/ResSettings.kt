/*
 * Turns a settings response body into SettingData, keeping the whole JSON object together with its
 * updateDateTime value.
 */
package com.zenrovel.cashblock.business.data.behavior.service.app.response.settings

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.app.entity.SettingData
import com.zenrovel.cashblock.domain.support.extension.toLongValue

import org.json.JSONException
import org.json.JSONObject

internal class ResSettings : BehaviorFactory() {
    /**
     * Holds an empty SettingData until mapper runs, and only mapper can replace it.
     */
    var result: SettingData = SettingData()
        private set

    @Throws(JSONException::class)
    override fun mapper(responseValue: String) {
        // A body that isn't a JSON object throws JSONException here, so result keeps its previous
        // value.
        val data = JSONObject(responseValue)
        result = SettingData(
            updateDateTime = data.toLongValue("updateDateTime", 0L), data = data
        )
    }
}
