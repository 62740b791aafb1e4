/*
 * Read-only Long counts paired with their maximums, each defaulting to zero.
 */
package com.dramedex.tf1.telrerex.data.model.payment

data class ApplyTeeInfo (
        val maxBrileMexCount : Long = 0L,
        val maxReBrileMexCount : Long = 0L,
        val brileMexCount : Long = 0L,
        val reBrileMexCount : Long = 0L
)
