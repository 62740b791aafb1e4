package app.personalization

import android.graphics.Color
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import app.resources.R
import coil.compose.rememberAsyncImagePainter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telrerex.common.composeui.UITextViewHtml
import com.telrerex.common.composeui.getColor
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.personalization.PersonalPhrase
import com.dramedex.tf1.telrerex.data.model.personalization.PersonalPhraseData
import com.telrerex.view.custom.base.BaseActivity
import java.util.function.Consumer

/**
 * Draws one tappable card for a personal phrase: a background drawable, an optional 28dp icon, the
 * phrase as HTML text and a trailing arrow. A tap on the row, on the text or on a link inside it
 * passes the same personalPhraseData to consumer, and runCatching swallows anything the consumer
 * throws.
 */
@Composable
public fun UIPersonalizationType1(
  activity: BaseActivity?,
  personalPhraseData: PersonalPhraseData,
  consumer: Consumer<PersonalPhraseData>,
): Unit {
  // Order matters here: the first padding insets the painted background from the card's
  // neighbours, and the padding after paint insets the content inside that background.
  Row(
    Modifier.padding(start = 14.dp, top = 16.dp, end = 11.dp).fillMaxWidth().heightIn(min = 87.dp)
      .paint(painterResource(R.drawable.bg_personalization), contentScale = ContentScale.FillBounds)
      .padding(top = 22.dp, end = 28.dp, bottom = 34.dp)
      .composedClickable {
        // The phrase is only handed on while an activity is attached
        runCatching { activity?.let { consumer.accept(personalPhraseData) } }
      },
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // TextUtils.isEmpty is true for null as well as "", so in either case no icon slot is drawn.
    if (!TextUtils.isEmpty(personalPhraseData.imageUrl)) {
      runCatching {
        when {
          // A .json image URL is a Lottie animation, anything else a plain image
          personalPhraseData.imageUrl.endsWith("json") -> {
            // The composition is delegated state that loads from the URL asynchronously, and the
            // animation recomposes once it arrives.
            val composition by rememberLottieComposition(LottieCompositionSpec.Url(personalPhraseData.imageUrl))
            // Int.MAX_VALUE iterations keeps the icon looping for as long as it stays on screen.
            LottieAnimation(composition, modifier = Modifier.padding(start = 20.dp).size(28.dp), iterations = Int.MAX_VALUE)
          }
          else -> {
            // Coil's painter fetches the URL asynchronously, so the 28dp slot stays fixed while
            // loading.
            Image(rememberAsyncImagePainter(personalPhraseData.imageUrl), contentDescription = null, modifier = Modifier.padding(start = 20.dp).size(28.dp))
          }
        }
      }
    }
    // Without an icon the text starts at 20dp, the icon's own start. With one it starts at 6dp
    // after the icon, which is 20 + 28 + 6 = 54dp in. weight(1f) gives the text the width left
    // over once the arrow is measured.
    UITextViewHtml(
      Modifier.padding(start = if (TextUtils.isEmpty(personalPhraseData.imageUrl)) 20.dp else 6.dp, end = 8.dp).fillMaxWidth()
        .background(getColor("#F9FFFC")).weight(1f)
        .composedClickable {
          runCatching { activity?.let { consumer.accept(personalPhraseData) } }
        },
      html = runCatching { personalPhraseData.phraseResult }.getOrDefault(""),
      textSize = 14f,
      textColor = Color.parseColor("#ff272833"),
      typeface = ResourcesCompat.getFont(LocalContext.current, R.font.spoqa_medium),
      onClick = { it: String ->
        runCatching { activity?.let { consumer.accept(personalPhraseData) } }
      })
    Image(painterResource(R.drawable.ic_arrow_right_gray_1000), contentDescription = null)
  }
}

/**
 * Renders the card with a fixed sample phrase and a null activity, so the tap handlers never call
 * the no-op consumer.
 */
@Composable
public fun UIPersonalizationType1PreView(): Unit {
  val list = PersonalPhrase().list
  val data = PersonalPhraseData()
  data.phraseResult = "\uc548\ub155\ud558\uc138\uc694? \ub77c\uc6b4\ub4dc \ud55c\ubc88 \ud574\ubcf4\uc2e4\ub798\uc608?"
  list.add(data)
  UIPersonalizationType1(null, data, Consumer { })
}
