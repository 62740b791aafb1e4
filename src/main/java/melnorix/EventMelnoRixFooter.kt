package melnorix

import android.graphics.Color
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.UIWebViewHtml

/**
 * The lucky-ball event's notes, an HTML text from the gift info, on white; nothing while it is
 * null or empty.
 */
@Composable
fun UIEventMelnoRixFooter(eventNote: String?) {
    if (eventNote.isNullOrEmpty()) return
    UIWebViewHtml(
        modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 40.dp, end = 20.dp, bottom = 40.dp),
        html = eventNote,
        backgroundColor = Color.parseColor("#ffffffff")
    )
}
