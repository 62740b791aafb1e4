/*
 * Immutable title and message pair; both are required and non-null.
 */
package com.dramedex.tf1.telrerex.data.model.teetimesubcriptionapply

data class SubscriptionComplete(
    val title: String,
    val msg: String
)
