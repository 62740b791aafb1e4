/*
 * Holds one personalization entry; as a data class, equality, hashing and copy() are built from
 * all of its constructor fields.
 */
package com.dramedex.tf1.telrerex.data.model.personalization

/**
 * Every field has a default, so an instance can be built with no arguments, and the var fields can
 * be reassigned after creation.
 */
data class PersonalData(
    var viewType : String = "",
    var expandState : String = "",
    val ppSeq: Long = 0,
    val phrase: String = "",
    var phraseResult : String = "",
    var phrase2 : String = "",
    var phrase2Result : String = "",
    var notice : String = "",
    var priorityDisplay : String = "",
    val imageUrl: String = "",
    val title: String = "",
    val targetUrl: String = "",
    val targetPage: String = "",
    val events: List<PersonalEvent> = emptyList(),
    val firebaseEvents: List<String> = emptyList(),
    val targetPageObj : TargetPageObj = TargetPageObj(),
)
