/*
 * Holds one button's settings as Gson reads them from JSON, each property bound by @SerializedName
 * to the key of the same name.
 */
package com.dramedex.tf1.telrerex.data.model.elritro

import com.google.gson.annotations.SerializedName

/**
 * Every property is mutable and stays null when its key is absent.
 */
data class GolfInfoTypeBtn (
    @SerializedName("buttonCd")
    var buttonCd : String? = null,
    @SerializedName("buttonUseYn")
    var buttonUseYn : String? = null,
    @SerializedName("buttonName")
    var buttonName : String? = null,
    @SerializedName("buttonType")
    var buttonType : String? = null,
    @SerializedName("buttonLink")
    var buttonLink : String? = null,
    @SerializedName("buttonImageUrl")
    var buttonImageUrl : String?= null
)
