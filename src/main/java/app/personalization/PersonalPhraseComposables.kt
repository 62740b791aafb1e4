/*
 * Draws a tappable banner for the first entry of a PersonalPhrase: an optional icon, HTML text and
 * a right arrow. Tapping the row, the text area or a link in the text passes that same entry to
 * the consumer. When the entry's target URL contains "type=map", the banner switches to a dark
 * gray background with a white arrow. The preview function feeds it a sample with one entry.
 */
package app.personalization

import android.graphics.Color
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import app.theme.COLOR_GRAY_900
import app.theme.COLOR_PRIMARY_200
import app.resources.R
import coil.compose.rememberAsyncImagePainter
import com.telrerex.common.composeui.UITextViewHtml
import com.dramedex.tf1.telrerex.data.model.personalization.PersonalPhrase
import com.dramedex.tf1.telrerex.data.model.personalization.PersonalPhraseData
import java.util.function.Consumer

@Composable
fun UIPersonalizationType2(
    personalPhrase: PersonalPhrase,
    consumer: Consumer<PersonalPhraseData>
) {
    val default = PersonalPhraseData()
    // Falls back to an empty phrase when the list has no first entry
    val personalPhraseData = runCatching { personalPhrase.list[0] }.getOrDefault(default)
    // lowercase makes the match case-insensitive, so a URL containing "TYPE=Map" also selects the
    // dark map style.
    val shouldMap = personalPhraseData.targetUrlResult.lowercase().contains("type=map")
    Row(modifier = Modifier
        .fillMaxWidth()
        .background(if (shouldMap) COLOR_GRAY_900 else COLOR_PRIMARY_200)
        .padding(start = 20.dp, top = 24.dp, end = 24.dp, bottom = 24.dp)
        .clickable {
            consumer.accept(personalPhraseData)
        }, verticalAlignment = Alignment.CenterVertically) {
        // TextUtils.isEmpty treats null as empty too, so the icon is drawn only when an image URL
        // is present.
        if(!TextUtils.isEmpty(personalPhraseData.imageUrl)) {
            Image(painter = rememberAsyncImagePainter(model = personalPhraseData.imageUrl),
                modifier = Modifier.size(28.dp),
                contentDescription = null)
        }
        UITextViewHtml(
            modifier = Modifier
                .padding(start = if(TextUtils.isEmpty(personalPhraseData.imageUrl)) 0.dp else 6.dp, end = 8.dp)
                .fillMaxWidth()
                .background(if (shouldMap) COLOR_GRAY_900 else COLOR_PRIMARY_200)
                .weight(1f)
                .clickable {
                    consumer.accept(personalPhraseData)
                },
            html = runCatching { personalPhraseData.phraseResult }.getOrDefault(""),
            textSize = 13f,
            textColor = Color.parseColor("#ff272833"),
            typeface = ResourcesCompat.getFont(LocalContext.current, R.FontRes.spoqa_bold),
            onClick = { str ->
                consumer.accept(personalPhraseData)
            })
        // The arrow color follows the same map check as the background.
        Image(painter = painterResource(if (shouldMap) R.DrawableIds.ic_arrow_right_white else R.DrawableIds.ic_arrow_right_gray_1000), contentDescription = null)
    }
}

@Preview(showBackground = true)
@Composable
fun UIPersonalizationType2PreView() {
    val personalPhrase = PersonalPhrase()
    // Only phraseResult is set, so the other fields keep PersonalPhraseData's defaults.
    personalPhrase.list.add(PersonalPhraseData().apply {
        phraseResult = "안녕하세요? 라운드 한번 해보실래예?"
    })
    // A no-op consumer, since the preview has nothing to navigate to.
    UIPersonalizationType2(personalPhrase = personalPhrase, {})
}
