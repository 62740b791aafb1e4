/*
 * Holds the Gson-parsed main subscription payload: a floating-show flag string plus banner and
 * apply-golf lists, each empty when its key is absent.
 */
package com.dramedex.tf1.telrerex.data.model.openteesubscription

import com.google.gson.annotations.SerializedName
import com.dramedex.tf1.telrerex.data.model.Banner

data class BrileMexSubScriptionMain(

    @SerializedName("brilemexFloatingShowYN")
    var brilemexFloatingShowYN: String = "",

    @SerializedName("banner")
    var bannerList: ArrayList<Banner> = arrayListOf(),

    @SerializedName("applyGolfList")
    var applyGolfList: ArrayList<ApplyGolfList> = arrayListOf()

    )
