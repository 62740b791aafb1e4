/*
 * Gson model for an account reply, where account_id is non-null but gender and year_of_birth may
 * be missing or null.
 */
package com.zenvitec.buzzad.benefit.extauth.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GetAccountResponse (
    @SerializedName("account_id")
    val accountId: String,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("year_of_birth")
    val yearOfBirth: Int?
)
