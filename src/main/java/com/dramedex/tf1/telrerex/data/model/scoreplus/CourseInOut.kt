/*
 * Tags a course OUT (value 1) or IN (value 2), with display titles.
 */
package com.dramedex.tf1.telrerex.data.model.scoreplus

enum class CourseInOut(val value: Int, val title: String) {
    OUT(1,"전반코스"),IN (2,"후반코스")
}
