/*
 * Draws one recommendation chip on the search main screen and handles taps on it. A chip flagged
 * as cashback gets a blue border, a leading icon, blue text and a blue arrow. An event chip gets a
 * different arrow. Tapping an event or cashback chip hands its url to DeepLinkHelper. Tapping any
 * other chip turns query parameters of its url into a SearchCondition, opens the result screen,
 * stores the search in recent history and logs the title.
 */
package search.main.compose

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.search_v2.KeywordSearchData
import com.dramedex.tf1.telrerex.data.model.search_v2.Recom
import com.dramedex.tf1.telrerex.data.model.search_v2.SearchV2Home
import com.dramedex.tf1.telrerex.data.model.search_v2.eKeywordSearchDataType
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.SearchHelper
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity
import app.search.state.SearchMainState
import app.resources.DrawableIds2
import app.theme.COLOR_CASH_BLUE
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

@Composable
fun UISearchMainRecommendItem(uiState: SearchMainState, recom: Recom) {
    val title = recom.title
    // No content is emitted for a null or empty title, so such a recommendation takes no space in
    // its row.
    if (title.isNullOrEmpty()) {
        return
    }

    // Modifier order sets the layout: the first padding falls outside the border and leaves a 10dp
    // gap to the right and 8dp above. The second padding falls inside it. A 17dp corner radius on
    // a 34dp-tall box gives fully rounded ends. Non-cashback chips use a translucent black border.
    Box(Modifier
        .background(Color.White)
        .padding(end = 10.dp, top = 8.dp)
        .height(34.dp)
        .border(
            1.dp,
            if (recom.isCashbackType == true) COLOR_CASH_BLUE else Color(0x19000000),
            RoundedCornerShape(17.dp)
        )
        .padding(start = 14.dp, end = 14.dp)
        .composedClickable {
            // Taps are ignored while the state holds no activity.
            val act = uiState.act ?: return@composedClickable
            // Event and cashback items open their link directly; other items run a keyword search
            if (recom.isEventType == true || recom.isCashbackType == true) {
                // Only cashback taps are logged on this path; event taps redirect without a log
                // entry.
                if (recom.isCashbackType == true) {
                    LogHelper.getInstance().setLog(LogHelper.EventName.searchmain_list_recommend_cashbk_tap.name)
                }
                DeepLinkHelper.redirectDeeplink(act, recom.url ?: "")
            } else {
                // The keyword and qfSeq come from the item url's "url" and "qfSeq" query
                // parameters; a missing parameter yields null.
                val itemUrl = Uri.parse(recom.url)
                val url = itemUrl.getQueryParameter("url")
                val qfSeq = itemUrl.getQueryParameter("qfSeq")
                val condition = SearchCondition.createConditionWithKeyword(url, qfSeq)
                // The title's hashCode serves as the id, so equal titles get the same id.
                condition.keywordSearchData = KeywordSearchData(
                    recom.title,
                    eKeywordSearchDataType.RECOMMEND_KEYWORD,
                    recom.title.hashCode(),
                    ""
                )
                // The results screen is opened before the condition is saved to recent history and
                // the title is logged.
                VXSearchResultActivity.startActivity(act, condition)
                SearchHelper.getInstance().insertRecentSearchHistory(condition)
                LogHelper.getInstance().log_searchmain_list_recommend_tap(recom.title)
            }
        }, contentAlignment = Alignment.Center) {
        Row(Modifier, Arrangement.Start, Alignment.CenterVertically) {
            if (recom.isCashbackType == true) {
                Image(
                    painter = painterResource(DrawableIds2.ic_cashback),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 3.dp),
                    contentScale = ContentScale.Fit
                )
            }
            Text(
                text = recom.title,
                color = if (recom.isCashbackType == true) {
                    COLOR_CASH_BLUE
                } else {
                    COLOR_GRAY_1000
                },
                fontSize = dpToSp(13.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Start,
                maxLines = 1
            )
            // A trailing arrow appears only on cashback or event chips.
            if (recom.isCashbackType == true || recom.isEventType == true) {
                // Cashback chips take the blue arrow; event-only chips take path_2.
                val arr = if (recom.isCashbackType == true) DrawableIds2.ic_arrow_right_blue else DrawableIds2.path_2
                Image(
                    painter = painterResource(arr),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 6.dp),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

@Composable
fun UISearchMainRecommendItemPreview() {
    // The preview puts three recommendations into the state's data but renders only the separately
    // built plain one, so the list is reachable only through item.data.
    val item = SearchMainState()
    val recom = Recom("#골프대회", url = "")
    val home = SearchV2Home()
    val list = ArrayList<Recom>()
    list.add(Recom("환급할인 가능 골프장", "cashback", ""))
    list.add(Recom("#골프대회", url = ""))
    list.add(Recom("골프대회 홈페이지", "event", ""))
    home.recomList = list
    item.data = home
    UISearchMainRecommendItem(item, recom)
}
