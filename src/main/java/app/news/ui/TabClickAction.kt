/*
 * Handles a click on one news tab. It records the tab's index as selected, navigates to the
 * destination named by the tab's title, and then logs an analytics event chosen by the tab's
 * newsType.
 */
package app.news.ui

import androidx.navigation.NavHostController
import com.telrerex.common.composeui.navigateSingleTopTo
import com.dramedex.tf1.telrerex.data.model.NewsTab
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsViewModel

internal class TabClickAction(
    private val model: MyNewsViewModel,
    private val index: Int,
    private val navController: NavHostController,
    private val tab: NewsTab,
) : () -> Unit {
    override fun invoke() {
        model.selectedTab.value = index
        navController.navigateSingleTopTo(tab.newsTitle)

        // Types "M", "R" and "A" each log their own event, while "E" and any other type log
        // nothing.
        when (tab.newsType) {
            "E" -> {
                // The event tab logs nothing
            }

            "M" -> {
                LogHelper.getInstance().setLog(LogHelper.EventName.alarmpage_manager_tab_tap.name)
            }

            "R" -> {
                LogHelper.getInstance().setLog(LogHelper.EventName.alarmpage_golfReservation_tab_tap.name)
            }

            "A" -> {
                LogHelper.getInstance().setLog(LogHelper.EventName.alarmpage_acitivity_tab_tap.name)
            }
        }
    }
}
