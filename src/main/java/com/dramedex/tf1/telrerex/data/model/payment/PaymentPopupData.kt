/*
 * Groups a popup title, its entries, and an optional payment request.
 */
package com.dramedex.tf1.telrerex.data.model.payment

 data class PaymentPopupData(
    var title : String? = null
    , var popupData    : ArrayList<PopupData> = ArrayList()
    , var paymentRequestData : PaymentRequest? = null
)
