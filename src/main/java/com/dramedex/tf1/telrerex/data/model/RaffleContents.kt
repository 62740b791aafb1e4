/*
 * Holds a raffle section's title and banner list, mapped from JSON "title" and "list" keys by
 * Gson.
 */
package com.dramedex.tf1.telrerex.data.model

import com.google.gson.annotations.SerializedName

/**
 * Both fields are null when their keys are absent.
 */
data class RaffleContents (
        @SerializedName("list") var list:List<RaffleBanner>? = null,
        @SerializedName("title") var title:String? = null
)
