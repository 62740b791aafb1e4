/*
 * Pairs a ppSeq and a pfeSeq with one firebaseEvent string, and each field has a default.
 */
package com.dramedex.tf1.telrerex.data.model.personalization

data class PersonalEvent (
    val ppSeq: Long = 0,
    val pfeSeq: Long = 0,
    val firebaseEvent: String = ""
)
