/*
 * Mutable point holding level, hole number, latitude/longitude, course sequence and type string.
 */
package com.dramedex.tf1.telrerex.data.model

data class Loc (var lvl:Int, var holeNo:Int,var latitude:Double, var longitude:Double, var courseSeq:Int, var type:String)
