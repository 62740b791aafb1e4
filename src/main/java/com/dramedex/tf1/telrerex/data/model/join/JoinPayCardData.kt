/*
 * Immutable record of a payment card's details, with every property defaulting to an empty string.
 */
package com.dramedex.tf1.telrerex.data.model.join

data class JoinPayCardData(
    val cardCorpName: String = "",
    val cardImageFullSizeYN: String = "",
    val kardKey: String = "",
    val extCode: String = "",
    val bgColor: String = "",
    val cardName: String = "",
    val cardBin: String = "",
    val imageUrl: String = "",
    val cardCorpNameShowYN: String = "",
)
