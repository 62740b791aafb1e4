/*
 * Shows a full-width modal popup with a close icon, a 100dp image that may be animated, a two-part
 * bold headline and one wide button. The caller decides when the popup is shown: it stays on
 * screen while this composable is in composition, and the only ways out are the onClose and
 * onClick callbacks, which the caller must use to stop composing it. Inside the card, a single
 * centred column stacks the parts from top to bottom. A preview function at the end renders it
 * with sample text.
 */
package com.telrerex.common.composeui

import android.os.Build
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_900
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.Size

/**
 * Every text parameter is nullable and shows as empty when null, so leaving out title, highlight
 * or description blanks that slot without shifting the layout. The image falls back to a bundled
 * raw resource when imageUrl is null.
 */
@Composable
fun UIImagePopupOneButton(
    imageUrl: String? = null,
    title: String? = null,
    highlight: String? = null,
    description: String? = null,
    onClick: () -> Unit,
    onClose: () -> Unit
) {
    // The empty onDismissRequest means a back press or an outside tap does nothing, so the popup
    // closes only through the caller's reaction to onClose or onClick.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        // Turning off the platform default width lets fillMaxWidth span the whole window, and the
        // 30dp side padding then sets the visible margins.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 30.dp, end = 30.dp)
                .background(Color.Transparent)
            ,
            shape = RoundedCornerShape(6.dp),
            border = BorderStroke(0.dp, Color.Transparent),
            elevation = 0.dp
        ) {
            // The close row fills the width with Arrangement.End, which pins the icon to the
            // top-right while the rest of the column stays centred.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {

                //닫기 버튼
                Row(
                    modifier = Modifier
                        .padding(top = 15.dp, end = 15.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top) {
                    // Tapping this icon only calls onClose; hiding the popup is left to the
                    // caller.
                    Image(
                        painter = painterResource(R.drawable.ic_close_round_black),
                        contentDescription = null,
                        modifier = Modifier
                            .size(27.6.dp)
                            .clickable { onClose() },
                        contentScale = ContentScale.Fit
                    )
                }

                // A loader with extra decoders is built here so that GIF data, including the raw
                // fallback, can animate instead of showing a single frame.
                val imageLoader = ImageLoader.Builder(LocalContext.current)
                    .components {
                        // ImageDecoderDecoder relies on the platform ImageDecoder, which exists
                        // from API 28 (P) onward; older devices use Coil's GifDecoder instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            add(ImageDecoderDecoder.Factory())
                        } else {
                            add(GifDecoder.Factory())
                        }
                    }
                    .build()

                // Size.ORIGINAL makes Coil decode at the source's full pixel size rather than the
                // 100dp box, and ContentScale.Fit then scales the result down to fit.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(imageUrl ?: R.raw.iv_cashback_popup)
                            .size(Size.ORIGINAL)
                            .build(),
                        imageLoader = imageLoader
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 4.6.dp)
                        .size(100.dp),
                    contentScale = ContentScale.Fit
                )


                // The title and highlight sit side by side in one row, so together they read as a
                // single headline in two colours.
                Row (
                    modifier = Modifier.padding(top = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ){

                    // The title uses the primary colour constant, which sets it apart from the
                    // gray highlight that follows.
                    Text(
                        text = title ?: "",
                        color = COLOR_KAKAOVX_PRIMARY,
                        fontSize = dpToSp(18.dp),
                        fontFamily = VXSPOQAFontFamily,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Left
                    )

                    // A leading space is added only when highlight is present, so the title "100"
                    // with the highlight "done" reads as "100 done".
                    Text(
                        text = if (highlight == null) "" else " $highlight",
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(18.dp),
                        fontFamily = VXSPOQAFontFamily,
                        fontWeight = FontWeight.Bold,
                        textAlign =  TextAlign.Left
                    )

                }
                // This fixed 32dp gap separates the headline from the button, whatever the length
                // of the text.
                Spacer(modifier = Modifier.height(32.dp))

                // Clipping comes before background and clickable, so both the fill and the touch
                // ripple keep the 8dp rounded corners.
                Box (
                    modifier = Modifier
                        .padding(start = 20.dp, end= 20.dp, bottom = 24.dp )
                        .fillMaxWidth()
                        .height(48.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(COLOR_GRAY_900)
                        .clickable { onClick() }
                    , contentAlignment = Alignment.TopStart
                ) {
                    // The description is the button's label and is centred in the 48dp box,
                    // overriding the box's TopStart content alignment.
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = description ?: "",
                        color = Color.White,
                        fontSize = dpToSp(14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        fontWeight = FontWeight.Medium,
                    )
                }

            }

        }
    }
}
/**
 * With no imageUrl given, the preview shows the bundled raw image, and the click callbacks do
 * nothing.
 */
@Composable
@Preview(showBackground = true)
fun UIImagePopupOneButtonPreView() {

    UIImagePopupOneButton(
        title = "100캐시",
        highlight = " 적립 완료!",
        description = "캐시 더 모으러 가기",
        onClick = {},
        onClose = {}
    )

}
