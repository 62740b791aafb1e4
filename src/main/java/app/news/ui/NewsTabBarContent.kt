package app.news.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.dramedex.tf1.telrerex.data.model.NewsTab

@Composable
fun NewsTabBarContent(
    navController: NavHostController,
    selectedTab: NewsTab,
    onTabClick: (() -> Unit)?,
    tabState: List<NewsTab>?
) {

    // This cast requires an ArrayList; a null list or another list type throws
    // here.
    val tabList = tabState as ArrayList<NewsTab>

    tabAppBar(
        "알림", Color.White, tabList, navController, selectedTab, onTabClick)
}
