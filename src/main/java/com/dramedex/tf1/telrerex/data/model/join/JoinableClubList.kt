/*
 * Wraps the list of joinable club rows as one data value.
 */
package com.dramedex.tf1.telrerex.data.model.join

data class JoinableClubList(
    val list: List<JoinableClubRow>
)
