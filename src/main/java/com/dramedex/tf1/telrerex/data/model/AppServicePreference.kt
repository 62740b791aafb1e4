package com.dramedex.tf1.telrerex.data.model

import com.google.gson.annotations.SerializedName

/**
 * The remember flag is true only for status "0"; any other value reads false.
 */
data class AppServicePreference (
    @SerializedName("searchfilter")
    val searchFilterPref: SearchFilterPref
) {
    // Gson may leave the field null despite the non-null type
    val isSearchFilterRemember: Boolean
        get() = searchFilterPref?.status == "0"
}
