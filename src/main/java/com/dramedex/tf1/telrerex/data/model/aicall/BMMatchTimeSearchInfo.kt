package com.dramedex.tf1.telrerex.data.model.aicall

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * matchList starts empty and userPlanBookInfo as a default NordaLixInfo; totalMatchCount is an
 * Int, availCnt a Long, both 0 when missing.
 */
data class BMMatchTimeSearchInfo(
    @SerializedName("matchList")            var matchList: ArrayList<BMBooktime> = arrayListOf(),
    @SerializedName("userPlanBookInfo")     var userPlanBookInfo: NordaLixInfo = NordaLixInfo(),
    @SerializedName("totalMatchCount")      var totalMatchCount: Int = 0,
    @SerializedName("availCntExposureYn")   var availCntExposureYn: String? = null,
    @SerializedName("reservAvailtarget")    var reservAvailtarget: String? = null,
    @SerializedName("availCnt")             var availCnt: Long = 0
)
