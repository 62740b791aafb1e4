/*
 * Friend entry pairing user ID, nickname and uuid with nested grade info; only thumbnailImgUrl may
 * be null.
 */
package com.dramedex.tf1.telrerex.data.model.payment

data class Friend (
    var userID: Long = 0L,
    var nickName: String = "",
    var thumbnailImgUrl: String? = "",
    var uuid: String = "",
    var gradeInfo: GolfGradeInfo = GolfGradeInfo()
)
