/*
 * Draws one course as a radio button in a lazy grid. The button is checked when the shared
 * selectedIndex equals this item's index, and tapping it writes that index back. Each button is
 * sized to half the screen width less 40dp.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.UIRadioButtonType2
import com.dramedex.tf1.telrerex.data.model.openteesubscription.Course
import app.theme.COLOR_GRAY_1000

@Composable
fun LazyGridItemScope.CourseGridItem(
    courses: List<Course>,
    selectedIndex: MutableState<Int>,
    index: Int
) {
    // index must lie within courses, or the lookup throws.
    val course = courses[index]
    // The width is integer dp math, so for example a 360dp screen gives (360 - 40) / 2 = 160dp.
    UIRadioButtonType2(
        modifier = Modifier
            .fillMaxWidth()
            .width(((LocalConfiguration.current.screenWidthDp - 40) / 2).dp),
        checked = selectedIndex.value == index,
        iconSize = 20.dp,
        text = course.courseName,
        textSize = 14.dp,
        textColor = COLOR_GRAY_1000,
        textStartPadding = 10.dp,
        onCheckedChange = remember(selectedIndex, index) {
            // Keying remember on both values reuses one handler across recompositions until the
            // state or index changes.
            RadioClickHandler(selectedIndex, index)
        }
    )
}
