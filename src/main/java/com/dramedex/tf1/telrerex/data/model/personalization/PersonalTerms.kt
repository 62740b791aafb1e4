/*
 * Wraps one mutable Long, showDate, which defaults to 0L.
 */
package com.dramedex.tf1.telrerex.data.model.personalization

data class PersonalTerms (
    var showDate : Long = 0L
)
