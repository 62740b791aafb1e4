/*
 * One term entry mapped from JSON through SerializedName. Most keys are snake_case, but termsUrl
 * keeps its camelCase key.
 */
package com.dramedex.tf1.telrerex.data.model.join

import com.google.gson.annotations.SerializedName

data class JoinPayTermData(
    @SerializedName("terms_type")
    val termsType: String = "",
    @SerializedName("termsUrl")
    val termsUrl: String = "",
    @SerializedName("terms_necessary")
    val termsNecessary: String = "",
    @SerializedName("terms_id")
    val termsId: String = "",
    @SerializedName("terms_name")
    val termsName: String = "",
)
