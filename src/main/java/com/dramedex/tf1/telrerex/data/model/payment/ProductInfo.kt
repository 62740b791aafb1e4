/*
 * Holds immutable product values; text fields default to empty strings and productAmount to zero.
 */
package com.dramedex.tf1.telrerex.data.model.payment

data class ProductInfo (
    val productAmount : Long = 0,
    val productCode : String = "",
    val productName : String = "",
    val productGuideText : String = "",
    val productFreeYN : String = "",
)
