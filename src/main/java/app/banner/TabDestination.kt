package app.banner

/**
 * All fields are var, so a tab can be renamed or reordered in place.
 */
data class TabDestination (
    var name: String, //탭이름
    var route: String, //경로
    var sort: Int //순서
)
