package navigation

/**
 * The tabs of the reservation-plus page, by the menu code (menuCd) that the server sends for each
 * in ReservPlusTabInfo.
 */
object ManagerTab {
    const val route = "AM"
}

object ExclusiveTab {
    const val route = "EB"
}

object OpenRunTab {
    const val route = "OT"
}
