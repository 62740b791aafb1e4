/*
 * Renders one golf round as a rounded gray card: a circular course photo loaded over the network,
 * then a column with the course name and a line holding the short address, a divider icon and the
 * formatted date. Every field is read through safe calls, so a null course info still lays out the
 * card with empty text. A photo that fails to load is replaced by a bundled drawable.
 */
package app.review.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dramedex.tf1.telrerex.data.model.GolfInfo

@Composable
fun UIGolfRoundInfo(
  golfInfo: GolfInfo?, date: String?
) {
  val context = LocalContext.current

  // The first padding comes before clip, border and background, so it acts as an outer margin: the
  // card starts 20dp in from each side and 24dp below whatever is above it. The last padding comes
  // after the background, so it spaces the content inside the card.
  Row(
    modifier = Modifier
      .padding(start = 20.dp,
        top = 24.dp,
        end = 20.dp)
      .fillMaxWidth()
      .clip(RoundedCornerShape(6.dp))
      .border(1.dp, ColorPalette.COLOR_GRAY_50, RoundedCornerShape(6.dp))
      .background(ColorPalette.COLOR_GRAY_5)
      .padding(start = 12.dp, top = 18.dp, end = 12.dp, bottom = 18.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Coil loads golfInfo?.imgB with the composition's context. The image is clipped to a circle,
    // and FillBounds stretches it to exactly 46 by 46 dp without keeping its aspect ratio.
    AsyncImage(
      model = ImageRequest.Builder(context)
        .data(golfInfo?.imgB) //사진주소
        .error(R.drawable.img_b) //에러 난 경우 띄울 이미지()
        .crossfade(true) // 이미지 처음 로드 될 때only 애니메이션이 적용
        .build(),
      contentDescription = null,
      modifier = Modifier
        .clip(CircleShape)
        .width(46.dp).height(46.dp),
      contentScale = ContentScale.FillBounds
    )

    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // A missing course name becomes an empty string, and a long name is cut to one line with an
      // ellipsis.
      val title = golfInfo?.golfInfoName ?: ""
      Text(text = title,
        modifier = Modifier.padding(start = 10.dp),
        color = ColorPalette.COLOR_GRAY_1000,
        fontSize = dpToSp(13.dp),
        fontWeight = FontWeight.Bold,
        fontFamily = VXSPOQAFontFamily,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1)

      Row(modifier = Modifier.padding(start = 10.dp, top = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        Text(text = golfInfo?.addressShort ?: "",
          color = ColorPalette.COLOR_GRAY_500,
          fontSize = dpToSp(13.dp),
          fontWeight = FontWeight.Medium,
          fontFamily = VXSPOQAFontFamily)

        Image(painter = painterResource(id = R.drawable.ic_booking_manager_divider),
          contentDescription = null,
          modifier = Modifier.padding(start = 6.dp, end = 6.dp))

        // A null date is passed on as an empty string, so the formatter always receives a non-null
        // value.
        Text(text = AppUtils.getFormatDate3_3(date ?: ""),
          color = ColorPalette.COLOR_GRAY_500,
          fontSize = dpToSp(13.dp),
          fontWeight = FontWeight.Medium,
          fontFamily = VXSPOQAFontFamily)
      }
    }



  }
}
