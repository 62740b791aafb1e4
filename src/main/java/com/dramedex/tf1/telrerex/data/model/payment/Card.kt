/*
 * Immutable payment card record whose ten fields all default to an empty string, so it can be
 * built from partial data.
 */
package com.dramedex.tf1.telrerex.data.model.payment

data class Card(
    val cardName: String = "",
    val cardCorpName: String = "",
    val bgColor: String = "",
    val imageUrl: String = "",
    val extCode: String = "",
    val kardKey: String = "",
    val cardBin: String = "",
    val cardMethodType: String = "",
    val cardImageFullSizeYN: String = "",
    val cardCorpNameShowYN: String = ""
)
