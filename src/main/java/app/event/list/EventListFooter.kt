/*
 * Renders the event list footer from the footer title and content in the shared event gift state,
 * each as HTML in a web view on a white background. Reading the state's value means the footer
 * recomposes whenever that state is replaced.
 */
package app.event.list

import android.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.UIWebViewHtml
import com.dramedex.tf1.telrerex.data.model.event.EventGiftInfo

@Composable
fun UIEventListFooter(eventGiftInfo: MutableState<EventGiftInfo?>) {
    // Any null along the chain falls back to an empty string, so a missing footer still renders
    // two empty web views.
    val html:String = eventGiftInfo.value?.viewTexts?.footer?.title ?: ""
    val html2:String = eventGiftInfo.value?.viewTexts?.footer?.content ?: ""

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 40.dp, end = 20.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UIWebViewHtml(modifier = Modifier, html = html, backgroundColor = Color.parseColor("#ffffffff"))
        // The content sits 10dp below the title.
        UIWebViewHtml(modifier = Modifier.padding(top = 10.dp), html = html2,  backgroundColor = Color.parseColor("#ffffffff"))
    }
}
