/*
 * Holds one personalized phrase entry as mutable properties: two phrase texts with result
 * variants, a notice, images, a title, link and page targets, and attached events.
 */
package com.dramedex.tf1.telrerex.data.model.personalization

/**
 * Every property has a default (empty string, 0L, a new TargetPageObj or an empty list), so it can
 * be built without arguments.
 */
data class PersonalPhraseData (
    var viewType : String = "",
    var expandState: String = "",
    var ppSeq : Long = 0L,              // 퍼스널 개인화 sequence
    var phrase : String = "",
    var phrase2: String = "",
    var notice: String = "",
    var phraseResult : String = "",
    var phrase2Result : String = "",
    var priorityDisplay: String = "",   // 상단 표시 여부 Y/N
    var imageUrl : String = "",
    var expandImgUrl: String = "",
    var title : String = "",
    var targetUrl : String = "",
    var targetUrlResult: String = "",
    var targetPage : String = "",
    var targetPageObj: TargetPageObj = TargetPageObj(),
    var events : List<PersonalEvent> = listOf()
)
