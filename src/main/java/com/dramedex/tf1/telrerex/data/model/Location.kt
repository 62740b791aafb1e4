package com.dramedex.tf1.telrerex.data.model

/**
 * Immutable latitude/longitude pair whose equality and hashing come from the data class.
 */
data class Location(val lat:Double, val lng:Double)
