/*
 * Mutable record for one course hole: par, handicap, hole and green images, green image points,
 * spots, tees, locations and UI flags.
 */
package com.dramedex.tf1.telrerex.data.model

/**
 * similarity and distanceToFirstLvl default to their type's maximum value, so any computed value
 * compares smaller.
 */
data class Hole (
    var courseName: String,
    var parCnt: Int,
    var holeImgUrl: String,
    var imageLoc: String,
    var courseSeq: Long,
    var holeNo: Int,
    var HDCP: Int,
    var spots: ArrayList<Spot>,
    var tees: ArrayList<Tee>,
    var locs: ArrayList<Loc>,
    var greenImageUrl: String,
    var greenImageLoc: String,
    var greenImageLocArr: Array<ImageLoc>,
    var similarity: Double = Double.MAX_VALUE,
    var distanceToFirstLvl: Float = Float.MAX_VALUE,
    var uiFirstCourse: Boolean,
    var uiholeNow: Boolean,
    var isInRound: Boolean = true){

}
