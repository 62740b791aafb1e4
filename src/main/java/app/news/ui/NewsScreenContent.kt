/*
 * Builds the news screen: with tabs, a NavHost gets one route per tab title, each showing that
 * tab's news type; without tabs, it shows all news or an empty placeholder.
 */
package app.news.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsActivity
import com.dramedex.tf1.telrerex.data.model.MyNews
import com.dramedex.tf1.telrerex.data.model.NewsTab

@Composable
fun NewsScreenContent(
    innerPadding: PaddingValues,
    navController: NavHostController,
    activity: MyNewsActivity,
    tabState: List<NewsTab>?,
    newsState: List<MyNews>?
) {
    val tabList = tabState

    if(tabList != null && tabList.isNotEmpty()) {
        // The first tab's title is the start route, and every tab title is also used as a route
        // name.
        NavHost(navController, startDestination = tabList[0].newsTitle) {
            // tabState is the same list as tabList, so the non-null check above already covers it.
            tabState?.forEach { item ->
                composable(item.newsTitle) {
                    val newsList = newsState

                    // Type "R" lists items in their given order, while "M", "E" and "A" list them
                    // reversed as alarms; any other type renders nothing.
                    when(item.newsType) {
                        "R" -> {
                            newsList?.filter { new ->
                                new.newsType == item.newsType
                            }?.let { news -> MyNewsList(activity, news.ifEmpty { emptyList() }) }
                        }
                        "M", "E", "A" -> {
                            // For example, items a, b, c of type "M" show as c, b, a.
                            newsList?.filter { new ->
                                new.newsType == item.newsType
                            }?.reversed()?.let { news -> ActivityAlarmList(activity, news.ifEmpty { emptyList() }) }
                        }
                    }
                }
            }
        }
    } else {
        val newsList = newsState
        if (newsList != null && newsList.isNotEmpty()) {
            // Without tabs, all news is shown unfiltered; the cast throws unless the list is an
            // ArrayList.
            MyNewsList(activity, newsList as ArrayList<MyNews>)
        } else NothingCover()
    }
}
