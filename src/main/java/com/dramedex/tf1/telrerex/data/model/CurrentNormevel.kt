/*
 * Pairs a result string with a Current position, and both can be reassigned.
 */
package com.dramedex.tf1.telrerex.data.model

data class CurrentNormevel (
    var result: String,
    var current: Current
)
