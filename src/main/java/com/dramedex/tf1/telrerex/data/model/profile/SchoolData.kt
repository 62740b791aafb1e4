/*
 * Holds one school record that Gson maps to and from JSON, binding each mutable field to its key
 * by SerializedName; a missing key leaves the field null.
 */
package com.dramedex.tf1.telrerex.data.model.profile

import com.google.gson.annotations.SerializedName

data class SchoolData(
    @SerializedName("address") var address: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("orderNum") var orderNum: String? = null,
    @SerializedName("schoolName") var schoolName: String? = null,
    @SerializedName("region") var region: String? = null,
    @SerializedName("seq") var seq: String? = null
)
