package com.telrerex.common.composeui

/**
 * One row of the select sheets (UISelectBottomSheet2, DividedItemContent): its label (title, or
 * data1 with data2 for a station), whether it can be picked, the seats left of the whole for a
 * date, whether a station is the drop-off (arrrive), the rating mark and the selected flag.
 */
data class AlertDialogFragment(
    var title: String = "",
    var rating: Int = 0,
    var box: Int = 0,
    var isSelected: Boolean = false,
    var enable: Boolean = true,
    var data1: String = "",
    var data2: String = "",
    var remaining: Int = 0,
    var whole: Int = 0,
    var arrrive: Boolean = false,
)
