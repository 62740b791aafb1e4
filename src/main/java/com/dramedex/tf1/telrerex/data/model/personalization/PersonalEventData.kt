/*
 * Groups a mutable allEvents list of strings with a read-only list of PersonalData entries.
 */
package com.dramedex.tf1.telrerex.data.model.personalization

data class PersonalEventData(
    val allEvents : ArrayList<String> = arrayListOf(),
    val list: List<PersonalData> = emptyList(),
)
