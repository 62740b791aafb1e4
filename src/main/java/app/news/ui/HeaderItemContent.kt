/*
 * Renders one row of a lazy news list from a list and an index. The row at index 0 is preceded by
 * a centered, rounded date label when its regDate is non-empty, and every row then draws NewsItem
 * for its entry. The class holds the list and activity so that LazyItemScope.invoke can be called
 * once per index by the list's item content.
 */
package app.news.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.COLOR_CHAT_DATE_BACKGROUND
import app.theme.VXKakaoFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.MyNews
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsActivity

private class HeaderItemContent(
    private val list: List<MyNews>,
    private val activity: MyNewsActivity,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val news = list[index]

        // Only the first row gets the header, so the date shown is the one from list[0]. For
        // example, index 0 with a non-empty regDate draws the label and then the item, and index 1
        // draws only the item. Index 0 with an empty regDate also draws only the item.
        if (index == 0 && news.regDate.length > 0) {
            Box(
                modifier =
                    Modifier.fillMaxWidth()
                        .padding(vertical = 15.dp),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier =
                        Modifier.clip(
                            RoundedCornerShape(20.dp),
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        modifier =
                            Modifier
                                .background(COLOR_CHAT_DATE_BACKGROUND)
                                .padding(horizontal = 10.dp, vertical = 5.dp),
                        text = AppUtils.getFormatDate5(news.regDate),
                        color = Color.White,
                        fontSize = 12.dp.dpToSp(),
                        fontFamily = VXKakaoFontFamily,
                    )
                }
            }
        }

        NewsItem(activity, news)
    }
}
