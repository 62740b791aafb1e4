/*
 * Immutable holder of a date, time and course with stroke and age values, plus stroke-code and
 * category lists.
 */
package com.dramedex.tf1.telrerex.data.model.mybook

import java.util.ArrayList

/**
 * Every field defaults to null, so none is required.
 */
data class ReviewRegCheck(
        val golfInfoSeq: Int? = null,
        val bookDate: String? = null,
        val bookTime: String? = null,
        val courseName: String? = null,
        val strokeLow: String? = null,
        val strokeHigh: String? = null,
        val ageRange: Int? = null,
        val ageText: String? = null,
        val strokeCode: ArrayList<StrokeCodeData>? = null,
        val categoryList: ArrayList<CategoryData>? = null
)
