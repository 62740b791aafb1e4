/*
 * Pairs a nullable chosen TimeSet with a nullable TimeSet list, both mutable and defaulting to
 * null.
 */
package com.dramedex.tf1.telrerex.data.model.teetimesubcriptionapply

data class DialogResult(var timeSet: TimeSet? = null, var list: List<TimeSet>? = null)
