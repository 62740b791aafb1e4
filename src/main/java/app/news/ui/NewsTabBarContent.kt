package app.news.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.dramedex.tf1.telrerex.data.model.NewsTab
import kotlin.jvm.internal.Ref.ObjectRef

@Composable
fun NewsTabBarContent(
    navController: NavHostController,
    selectedTab: ObjectRef<NewsTab>,
    onTabClick: () -> Unit,
    tabState: MutableState<List<NewsTab>?>
) {

    // This cast requires the state to hold an ArrayList; a null value or another list type throws
    // here.
    val tabList = tabState.value as ArrayList<NewsTab>

    tabAppBar(
        "알림", Color.White, tabList, navController, selectedTab.element, onTabClick)
}
