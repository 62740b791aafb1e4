/*
 * Gives JsonPath the full generic type for parsing JSON as an ArrayList of Course.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.jayway.jsonpath.TypeRef
import com.dramedex.tf1.telrerex.data.model.elritro.Course

/**
 * The anonymous subclass keeps the type argument that erasure would drop.
 */
internal class CourseListTypeRef : TypeRef<ArrayList<Course>>() {

}
