/*
 * Draws a white header with two stacked, tappable cards. Each card shows a label from a string
 * resource on the left and a 40dp icon on the right. The caller passes in one RxJava Consumer per
 * card, and tapping a card calls accept(true) on that card's consumer. The header keeps no state
 * and leaves whatever the tap triggers to the caller. The preview renders it with consumers that
 * do nothing.
 */
package bookingmanager.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import io.reactivex.rxjava3.functions.Consumer

/**
 * The empty lambdas become Consumer instances through SAM conversion, so taps in the preview have
 * no effect.
 */
@Preview
@Composable
fun UIBMGuideHeaderPreview() {
  UIBMGuideHeader(
    useClickConsumer = {

    },
    ruleClickConsumer = {

    }
  )
}

/**
 * Both consumers only ever receive true. The value carries nothing beyond the fact of the tap.
 */
@Composable
fun UIBMGuideHeader(
  useClickConsumer: Consumer<Boolean>,
  ruleClickConsumer: Consumer<Boolean>
) {
  // Padding is applied to the column, not the cards, so both cards sit 20dp in from each side with
  // no padding below the second one.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(Color.White)
      .padding(start = 20.dp, top = 30.dp, end = 20.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Clip comes before background, so the gray fill gets the 6dp rounded corners. The border
    // redraws that same shape on top, and the clickable area covers the whole 80dp card.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .height(80.dp)
        .clip(RoundedCornerShape(6.dp))
        .background(COLOR_GRAY_5)
        .border(width = 1.dp, color = COLOR_GRAY_50, shape = RoundedCornerShape(6.dp))
        .composedClickable(onClick = {
          useClickConsumer.accept(true)
        }),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // SpaceBetween pushes this label to the start and the icon to the end. TextAlign.Center only
      // centers lines within the text's own width, so a single-line label still sits at the left.
      Text(
        modifier = Modifier
          .padding(start = 20.dp),
        text = stringResource(R.string.booking_manager_guide_bookingmanager_use_title),
        color = COLOR_GRAY_1000,
        fontSize = dpToSp(16.dp),
        fontWeight = FontWeight.W500,
        fontFamily = VXSPOQAFontFamily,
        textAlign = TextAlign.Center
      )
      // With a null contentDescription, accessibility services treat the icon as decorative and
      // announce only the label.
      Image(
        painter = painterResource(id = R.drawable.ic_bm_guide),
        contentDescription = null,
        modifier = Modifier
          .padding(end = 20.dp)
          .size(40.dp),
        contentScale = ContentScale.Fit
      )
    }
    // The 10dp top padding comes before clip, background and clickable, so the gap between cards
    // stays outside the gray shape and is not clickable.
    Row(
      modifier = Modifier
        .padding(top = 10.dp)
        .fillMaxWidth()
        .height(80.dp)
        .clip(RoundedCornerShape(6.dp))
        .background(COLOR_GRAY_5)
        .border(width = 1.dp, color = COLOR_GRAY_50, shape = RoundedCornerShape(6.dp))
        .composedClickable(onClick = {
          ruleClickConsumer.accept(true)
        }),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        modifier = Modifier
          .padding(start = 20.dp),
        text = stringResource(R.string.booking_manager_guide_bookingmanager_rule_title),
        color = COLOR_GRAY_1000,
        fontSize = dpToSp(16.dp),
        fontWeight = FontWeight.W500,
        fontFamily = VXSPOQAFontFamily,
        textAlign = TextAlign.Center
      )
      Image(
        painter = painterResource(R.drawable.ic_bm_rule),
        contentDescription = null,
        modifier = Modifier
          .padding(end = 20.dp)
          .size(40.dp),
        contentScale = ContentScale.Fit
      )
    }
  }
}
