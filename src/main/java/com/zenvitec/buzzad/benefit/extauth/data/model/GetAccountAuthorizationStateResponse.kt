/*
 * Gson model for an authorization-state reply: a success flag that defaults to false in Kotlin,
 * and an optional message.
 */
package com.zenvitec.buzzad.benefit.extauth.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GetAccountAuthorizationStateResponse(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("message")
    val message: String?
)
