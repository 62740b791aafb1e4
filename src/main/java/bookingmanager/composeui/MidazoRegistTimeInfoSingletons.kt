/*
 * Holds two composable pieces for a balloon tooltip: the tooltip's white text and a 20 dp question
 * icon. The text lambda takes no arguments. The icon lambda receives the BalloonWindow so its
 * click handler can show that balloon.
 */
package bookingmanager.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.skydoves.balloon.compose.BalloonWindow
import com.telrerex.common.composeui.composedClickable

object MidazoRegistTimeInfoSingletons {
  /**
   * White 12-size text for the balloon body. It says that a golf course marked private is shown to
   * customers under a regional membership label instead of its name. The newline splits the
   * message over two lines.
   */
  internal val privateGolfTooltipText: @Composable () -> Unit = {
      Text(
        text = "골프장 비공개로 체크할 경우,\n고객에게 골프장명 대신 'OO지역 회원제'로 노출됩니다.",
        color = Color.White,
        fontSize = 12.dp.dpToSp(),
        fontWeight = FontWeight.Medium,
        fontFamily = VXSPOQAFontFamily,
        textAlign = TextAlign.Start
      )
    }

  // Question icon that shows the balloon below itself when tapped.
  internal val questionIcon: @Composable (BalloonWindow) -> Unit = { balloonWindow ->
      Image(
        painter = painterResource(id = R.drawable.ic_question),
        contentDescription = null,
        modifier = Modifier.size(width = 20.dp, height = 20.dp).background(color = Color.Transparent)
          .composedClickable { balloonWindow.showAlignBottom() }
      )
    }
}
