/*
 * Bundles the Kakao map handles (map, label layer, info window, label options) with an activity, a
 * view model and the values of a selected golf course in one mutable object.
 */
package com.dramedex.tf1.telrerex.data.model.search_v2

import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.LatLng
import com.kakao.vectormap.label.LabelLayer
import com.kakao.vectormap.label.LabelOptions
import com.kakao.vectormap.mapwidget.InfoWindow
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.braderia.MapResult
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.braderia.BradeRiaViewModel

/**
 * Every property has a default, so an empty MapInfo() is valid; as a data class its equals and
 * copy cover all fields, and copy is shallow, so copies share one labelOptions list and the same
 * map objects.
 */
data class MapInfo (
    var act: BaseActivity?=null,
    var vm: BradeRiaViewModel?=null,
    var kakaoMap: KakaoMap?=null,
    var labelLayer: LabelLayer?=null,
    var infoWindow: InfoWindow?=null,
    var labelOptions: ArrayList<LabelOptions> = ArrayList<LabelOptions>(),
    var golfInfoSelected: GolfInfo?=null,
    var lastPosition: LatLng?=null,
    var position: LatLng?=null,
    var area: String?=null,
    var teamCount: String?=null,
    var starScore: String?=null,
    var greenFee: String?=null,
    var labelId: String?=null,
    var markerType: BradeRiaViewModel.MarkerType = BradeRiaViewModel.MarkerType.LEVEL_11,
    var golfInfoSeq: Int = 0,
    var golfInfoName: String? = "",
    var mapResult: MapResult? = null,
)
