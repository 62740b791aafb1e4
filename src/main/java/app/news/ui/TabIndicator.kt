/*
 * Draws the black underline of the news tab row beneath the tab whose index is held in
 * model.selectedTab, inset 15dp on each side.
 */
package app.news.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsViewModel

internal class TabIndicator(
    private val model: MyNewsViewModel,
) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        TabRowDefaults.Indicator(
            modifier =
                with(TabRowDefaults) {
                    // selectedTab.value must be a valid index into tabPositions, or this line
                    // throws IndexOutOfBoundsException. TabClickAction only stores the indices of
                    // tabs that are in the row.
                    Modifier.tabIndicatorOffset(tabPositions[model.selectedTab.value])
                }.padding(start = 15.dp, end = 15.dp),
            height = TabRowDefaults.IndicatorHeight * 1.5f,
            color = Color.Black,
        )
    }
}
