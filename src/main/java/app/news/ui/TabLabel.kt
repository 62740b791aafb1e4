/*
 * Draws one tab's title in bold and centered, with a color that shows whether this tab's index
 * matches model.selectedTab.
 */
package app.news.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.NewsTab
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsViewModel

internal class TabLabel(
    private val tab: NewsTab,
    private val model: MyNewsViewModel,
    private val index: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = tab.newsTitle,
            color =
                if (model.selectedTab.value == index) {
                    COLOR_GRAY_1000
                } else {
                    COLOR_GRAY_300
                },
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}
