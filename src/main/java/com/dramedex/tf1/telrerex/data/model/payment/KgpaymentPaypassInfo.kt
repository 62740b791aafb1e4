/*
 * Bundles the membership join flag string with a PayPassInfo; both default, so an instance can be
 * built with no arguments.
 */
package com.dramedex.tf1.telrerex.data.model.payment

data class KgpaymentPaypassInfo(
    val memberShipJoinYN: String = "",
    val payPassInfo: PayPassInfo = PayPassInfo()
)
