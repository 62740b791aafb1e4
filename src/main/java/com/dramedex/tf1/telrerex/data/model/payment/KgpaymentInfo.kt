/*
 * Bundles payment, reservation and product details with three terms URLs and a term list; every
 * field has a default, so an empty instance needs no arguments.
 */
package com.dramedex.tf1.telrerex.data.model.payment

import com.dramedex.tf1.telrerex.data.model.Term

data class KgpaymentInfo(
    val paymentInfo:KgpaymentInfoPayInfo = KgpaymentInfoPayInfo(),
    val resInfo: KgpaymentInfoResInfo = KgpaymentInfoResInfo(),
    val productInfo: ProductInfo = ProductInfo(),
    var cancelTermsUrl: String = "",
    var personalInfoGatherTermsUrl: String = "",
    var userOfferagreeTermsUrl: String = "",
    val terms: List<Term> = mutableListOf<Term>()
)
