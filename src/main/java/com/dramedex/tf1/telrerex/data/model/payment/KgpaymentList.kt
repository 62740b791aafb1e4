/*
 * Bundles payment entries as one combined list plus single, regular and checkout lists, each empty
 * by default.
 */
package com.dramedex.tf1.telrerex.data.model.payment

data class KgpaymentList(
    var screen: String? = "0",
    var year: Int = 0,
    val isMembershipUser: Boolean =false,
    val list:List<KgpaymentListData> = listOf<KgpaymentListData>(),
    val singlePaymentList:List<KgpaymentListData> = listOf<KgpaymentListData>(),
    val regularPaymentList:List<KgpaymentListData> = listOf<KgpaymentListData>(),
    val checkoutPaymentList:List<KgpaymentListData> = listOf<KgpaymentListData>()

)
