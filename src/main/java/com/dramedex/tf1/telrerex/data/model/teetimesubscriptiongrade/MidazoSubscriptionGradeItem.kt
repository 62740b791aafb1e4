/*
 * Holds one point record that Gson reads from JSON, with each property bound to the key named in
 * its SerializedName annotation.
 */
package com.dramedex.tf1.telrerex.data.model.teetimesubscriptiongrade

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor; keys missing
 * from the JSON leave the strings null and savePoint at 0.
 */
data class MidazoSubscriptionGradeItem(
    @SerializedName("saveDate") var saveDate: String? = null,
    @SerializedName("savePoint") var savePoint: Int = 0,
    @SerializedName("pointTypeName") var pointTypeName: String? = null,
    @SerializedName("pointGubun") var pointGubun: String? = null,
    @SerializedName("expireDate") var expireDate: String? = null,
    @SerializedName("pointType") var pointType: String? = null,

    @SerializedName("status") var status: String? = null


    )
