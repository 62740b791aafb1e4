/*
 * Holds one payment entry from a checkout response, read by Gson under the JSON keys in each
 * annotation. Every parameter has a default, so a key missing from the JSON keeps that default.
 */
package com.dramedex.tf1.telrerex.data.model.cyvavia

import com.google.gson.annotations.SerializedName

data class CheckOutPayInfo(
    @SerializedName("descType") var descType: String? = null,
    @SerializedName("desc") var desc: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("statusDP") var statusDP: String? = null,
    @SerializedName("subDescDP") var subDescDP: String? = null,
    @SerializedName("amountDP") var amountDP: String? = null,
    @SerializedName("linkUrl") var linkUrl: String? = null,
    @SerializedName("tooltipDescDP") var tooltipDescDP: String? = null,
    @SerializedName("displayType") var displayType: Int = -1,
    @SerializedName("paymentImageUrl") var paymentImageUrl: String? = null,
    @SerializedName("paymentBgColor") var paymentBgColor: String = "#00ffffff",
    @SerializedName("popupLinkUrl") var popupLinkUrl: String? = null,
    @SerializedName("popupTitle") var popupTitle: String? = null,
    @SerializedName("popupDesc") var popupDesc: String? = null,
) {
    /**
     * Returns true only when status is exactly "2" or "3". A null status, or any other string such
     * as " 2", gives false.
     */
    fun shouldRegisterPaymentMethod(): Boolean = status == "2" || status == "3"
}
