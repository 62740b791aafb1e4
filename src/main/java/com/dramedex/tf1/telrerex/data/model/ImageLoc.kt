/*
 * One latitude/longitude point with an index, as held in Hole.greenImageLocArr.
 */
package com.dramedex.tf1.telrerex.data.model

data class ImageLoc (
    var latitude: Double,
    var longitude: Double,
    var index: Int
    )
