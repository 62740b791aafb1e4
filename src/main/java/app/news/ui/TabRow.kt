/*
 * Builds the news tab row by emitting one Tab per NewsTab, in list order. Each Tab gets a
 * TabClickAction for clicks and a TabLabel for its text. The shared model's selectedTab links
 * them: a click stores the index, and the selection, the label color and the indicator all read it
 * back.
 */
package app.news.ui

import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.theme.COLOR_GRAY_10
import com.dramedex.tf1.telrerex.data.model.NewsTab
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsViewModel

internal class TabRow(
    private val tabs: ArrayList<NewsTab>,
    private val model: MyNewsViewModel,
    private val navController: NavHostController,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The withIndex position is the value stored in selectedTab and compared against it, so
        // reordering the tabs changes which tab a stored index selects.
        for ((tabIndex, tab) in tabs.withIndex()) {
            Tab(
                selected = model.selectedTab.value == tabIndex,
                onClick =
                    TabClickAction(
                        model = model,
                        index = tabIndex,
                        navController = navController,
                        tab = tab,
                    ),
                text = {
                    TabLabel(
                        tab = tab,
                        model = model,
                        index = tabIndex,
                    ).invoke() },
                selectedContentColor = COLOR_GRAY_10,
                unselectedContentColor = COLOR_GRAY_10,
            )
        }
    }
}
