package com.dramedex.tf1.telrerex.data.model

import com.dramedex.tf1.telrerex.view.normevel.NormevelActivity

/**
 * meterYard defaults to NormevelActivity.get_METER(), called again each time a Tee is constructed.
 */
data class Tee(var teeColor: String,
         var distance: Int,
         var holeNo: Int,
         var longitude: Double,
         var latitude: Double,
         var courseSeq: Int,
         var teeName: String,
         var meterYard: String = NormevelActivity._METER,
         var distToMe:Float)
