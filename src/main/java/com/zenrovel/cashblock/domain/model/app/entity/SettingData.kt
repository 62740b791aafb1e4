package com.zenrovel.cashblock.domain.model.app.entity

import org.json.JSONObject

/** The block settings the server gives, kept as sent, with the time they were last changed. */
data class SettingData(
    val updateDateTime: Long = 0L,
    val data: JSONObject = JSONObject(),
)
