/*
 * Mutable record pairing a user ID with review, join and out-report codes and text, all defaulting
 * to null.
 */
package com.dramedex.tf1.telrerex.data.model

data class JoinReview(var userID:Long? = null ,
                      var memberReviewCode :Int? = null,
                      var nextJoinCode:Int? = null,
                      var outReportCode:Int? = null,
                      var outReportText:String? = null)
