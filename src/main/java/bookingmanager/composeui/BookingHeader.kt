/*
 * Draws a centered profile header on a white background. It shows a circular avatar loaded
 * asynchronously from a URL, the nickname under it, and then one row holding the member number, a
 * thin vertical bar and a gender label. Colors and the font family come from the shared theme, and
 * each text size is turned from dp into sp through dpToSp. The preview composable passes fixed
 * sample values so the header can be viewed without live data.
 */
package bookingmanager.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.resources.R

/**
 * Holds no state of its own, so what it draws depends only on these four arguments; gender is an
 * integer code read only by the when below.
 */
@Composable
fun UIBMHeader(
    profileImageUrl: String?,
    nickName: String,
    memberNumber: Long,
    gender: Int
) {
    Column(
        modifier = Modifier
            .background(color = Color.White)
            .padding(top = 40.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Clipping comes before sizing, so the circle is cut from the 96dp square;
        // contentDescription is null, so accessibility services get no label for the avatar.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(
                data = profileImageUrl
            ).apply(block = fun ImageRequest.Builder.() {
                crossfade(true)
                // If the request fails, this drawable is shown inside the same circle instead of
                // leaving it blank.
                error(R.drawable.ic_bm_join_empty) // 이미지 오류
            }).build(),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .size(96.dp),
            contentScale = ContentScale.Fit
        )

        Text(
            text = nickName, modifier = Modifier
                .padding(
                    top = 20.dp,
                ), color = ColorPalette.COLOR_GRAY_1000, fontSize = dpToSp(dp = 16.dp),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center,
        )
        // The row wraps its contents, so the parent's CenterHorizontally alignment centers the
        // whole line rather than each label.
        Row(
            modifier = Modifier
                .padding(
                    top = 6.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Long is interpolated with no digit grouping, so 130230230 is shown as "회원번호 :
            // 130230230".
            Text(
                "회원번호 : $memberNumber", modifier = Modifier, color = ColorPalette.COLOR_GRAY_400,
                fontSize = dpToSp(dp = 14.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )
            // Padding comes first, so the 6dp gap to the left stays outside the gray 1dp by 12dp
            // bar.
            Divider(
                modifier = Modifier
                    .padding(start = 6.dp)
                    .width(1.dp)
                    .height(12.dp)
                    .background(color = ColorPalette.COLOR_GRAY_400)
                    .alpha(0.4f)
            )
            // Code 1 gives the male label and 2 the female label; 0, negative or any other value
            // falls to the "no preference" label.
            Text(
                when (gender) {
                    1 -> "남성"
                    2 -> "여성"
                    else -> "성별무관"
                }, modifier = Modifier
                    .padding(
                        start = 6.dp,
                    ), color = ColorPalette.COLOR_GRAY_400,
                fontSize = dpToSp(dp = 14.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )
        }

    }
}

@Preview
@Composable
fun UIBMHeaderPreview() {
    // With gender 1, the preview renders the male label.
    UIBMHeader(
        profileImageUrl = "https://images.example/profile/img_110x110.jpg",
        nickName = "홍길동",
        memberNumber = 130230230L,
        gender = 1
    )
}
