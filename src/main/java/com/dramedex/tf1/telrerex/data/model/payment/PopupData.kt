/*
 * Holds popup fields read from JSON through Gson, each JSON key mapped by name to a nullable,
 * mutable property.
 */
package com.dramedex.tf1.telrerex.data.model.payment

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so any key absent from the JSON leaves its property null.
 */
data class PopupData(
    @SerializedName("popupType") var popupType: String? = null,
    @SerializedName("orderNumber") var orderNumber: Int? = null,
    @SerializedName("actionType") var actionType: String? = null,
    @SerializedName("action") var action: String? = null,
    @SerializedName("buttonType") var buttonType: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("content") var content: String? = null
)
