/*
 * An event of some EventType, with an optional hole and distance text.
 */
package com.dramedex.tf1.telrerex.data.model

data class NormevelEvent (val type: EventType
                        ,val hole: NormevelHole?
                        ,val distanceHole: String? = "")
