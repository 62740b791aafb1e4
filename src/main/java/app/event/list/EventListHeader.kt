/*
 * Renders the event list header from the shared event gift state as HTML text. A bold title comes
 * first, then one row per header item, each pairing a bold item title with regular-weight content.
 * Reading the state's value ties recomposition to changes of that state.
 */
package app.event.list

import android.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import app.resources.R
import com.telrerex.common.composeui.UITextViewHtml
import com.dramedex.tf1.telrerex.data.model.event.EventGiftInfo
import com.dramedex.tf1.telrerex.data.model.event.HeaderItems

@Composable
fun UIEventListHeader(eventGiftInfo: MutableState<EventGiftInfo?> ) {
    val header:String = eventGiftInfo.value?.viewTexts?.header?.title ?: ""
    // Kept nullable, so when the header or its item list is absent, the safe-call forEach below
    // emits no rows.
    val headerItems:ArrayList<HeaderItems>? = eventGiftInfo.value?.viewTexts?.header?.headerItems

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 32.dp, end = 20.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header title shares the content's text color and size but uses the bold font.
        UITextViewHtml(modifier = Modifier, html = header, textSize = 16f, textColor = Color.parseColor("#ff535d67"),
            typeface = ResourcesCompat.getFont(LocalContext.current, R.font.kakao_bold))

        // Each item gets its own row, 20dp below the previous element; a null item still produces
        // a row with an empty title and empty content.
        headerItems?.forEach {
            Row(modifier = Modifier.padding(top = 20.dp), horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                UITextViewHtml(modifier = Modifier, html = it?.title ?: "", textSize = 16f, textColor = Color.parseColor("#ff2e333a"),
                    typeface = ResourcesCompat.getFont(LocalContext.current, R.font.kakao_bold))
                UITextViewHtml(modifier = Modifier.padding(start = 20.dp), html = it?.content ?: "", textSize = 16f, textColor = Color.parseColor("#ff535d67"),
                    typeface = ResourcesCompat.getFont(LocalContext.current, R.font.kakao_regular))
            }
        }
    }
}
