/*
 * Gson model for one benefit entry, holding its view type, code, lvl, use count, amount, display
 * texts and links. Each field reads the JSON key in its @SerializedName, including the capitalized
 * keys MstName and MstName2.
 */
package com.dramedex.tf1.telrerex.data.model.membership

import com.google.gson.annotations.SerializedName

/**
 * benefitUseCnt and benefitAmt default to 0 and benefitButtonTxt to an empty string. The other
 * fields stay null when the JSON omits them, so callers must null-check them.
 */
data class UsedBenefit(
    @SerializedName("benefitViewType")
    var benefitViewType: String? = null,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("lvl")
    var lvl: String? = null,

    @SerializedName("benefitUseCnt")
    var benefitUseCnt: Int = 0,

    @SerializedName("unusedTxt")
    var unusedTxt: String? = null,

    @SerializedName("linkUrl")
    var linkUrl: String? = null,

    @SerializedName("MstName")
    var mstName: String? = null,

    @SerializedName("MstName2")
    var mstName2: String? = null,

    @SerializedName("benefitAmt")
    var benefitAmt: Int = 0,

    @SerializedName("benefitButtonTxt")
    var benefitButtonTxt: String = "",

    @SerializedName("usedBenefitLink")
    var usedBenefitLink: String? = null,

    @SerializedName("unUsedBenefitLink")
    var unUsedBenefitLink: String? = null
)
