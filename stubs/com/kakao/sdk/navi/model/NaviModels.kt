// Stand-in for the Kakao SDK v2 navi models (com.kakao.sdk.navi.model).
package com.kakao.sdk.navi.model

enum class CoordType { KATEC, WGS84 }

data class Location(val name: String, val x: String, val y: String)

data class NaviOption(val coordType: CoordType? = null)
