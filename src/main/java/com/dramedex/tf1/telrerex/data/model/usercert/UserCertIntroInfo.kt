/*
 * Wraps the certList array of CertInfo entries, which is empty when the key is absent.
 */
package com.dramedex.tf1.telrerex.data.model.usercert

import com.google.gson.annotations.SerializedName

data class UserCertIntroInfo(
    @SerializedName("certList")
    var certList: ArrayList<CertInfo> = arrayListOf()
)
