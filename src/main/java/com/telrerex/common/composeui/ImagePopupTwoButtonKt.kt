/*
 * Shows a modal popup with an image above a row of two equal-width text buttons, and forwards each
 * tap to a caller-supplied callback. The image is loaded asynchronously through Coil, with a
 * progress spinner shown until it arrives. Dismiss requests from the dialog are ignored, so the
 * popup stays visible until the caller stops composing it. Back presses are routed to the caller
 * through a BackHandler.
 */
package com.telrerex.common.composeui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.resources.R
import app.theme.AppColors
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import coil.size.Size

/**
 * Null button texts render as empty labels, and a null imageUrl loads a bundled drawable instead
 * of a remote image.
 */
@Composable
fun UIImagePopupTwoButton(
    imageUrl: String? = null,
    button1Text: String? = null,
    button2Text: String? = null,
    onImageClick: () -> Unit,
    onBtn1Click: () -> Unit,
    onBtn2Click: () -> Unit,
    onBackClick: () -> Unit,
) {

    // The empty dismiss lambda discards dismiss requests such as outside taps. Turning off the
    // platform default width lets the Column's own width limits apply.
    Dialog(
        onDismissRequest = {  },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ){

        // Padding sits before widthIn, so the 20dp margins lie outside the 350dp limit, for a
        // total width of up to 390dp. The height limit of 410dp minus the 60dp button row leaves
        // 350dp, which matches the image's own height cap.
        Column(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .widthIn(max = 350.dp)
                .heightIn(max = 410.dp)
                .clip(RoundedCornerShape(3.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Size.ORIGINAL requests the image at its own pixel size instead of the view bounds.
            // FillWidth then scales it to the popup's width, and the 350dp height cap still
            // applies.
            SubcomposeAsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl ?: R.DrawableIds2.bg_main_searchbar)
                    .size(Size.ORIGINAL)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max=350.dp)
                    .composedClickable { onImageClick() },
                loading = {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(20.dp),
                        color = AppColors.COLOR_KAKAOVX_PRIMARY
                    )
                },
                contentScale = ContentScale.FillWidth
            )

            // Each Text takes weight 1f, so the two buttons split the row's width evenly.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // fillMaxHeight lets the background cover the full 60dp cell. The following
                // wrapContentHeight then centers the text vertically inside it.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(AppColors.COLOR_GRAY_900)
                        .wrapContentHeight()
                        .composedClickable { onBtn1Click() },
                    text = button1Text ?: "",
                    textAlign = TextAlign.Center,
                    color = Color.White,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                )

                // This button matches the first in layout and differs only in its background color
                // and callback.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(AppColors.COLOR_KAKAOVX_PRIMARY)
                        .wrapContentHeight()
                        .composedClickable { onBtn2Click() },
                    text = button2Text ?: "",
                    textAlign = TextAlign.Center,
                    color = Color.White,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                )
            }
        }
        // The BackHandler sits inside the Dialog content so that it is composed with the popup.
        BackHandler(onBack = { onBackClick() }) // 백버튼 제어
    }
}

/**
 * Preview-only entry point that renders the popup with no-op callbacks.
 */
@Preview
@Composable
fun UIImagePopupTwoButtonPreView(){

    // A non-null imageUrl is passed here, so the drawable fallback is not used in this preview.
    UIImagePopupTwoButton(
        onImageClick= {},
        onBtn1Click = {},
        onBtn2Click = {},
        onBackClick = {},
        imageUrl = "",
        button1Text = "닫기",
        button2Text = "확인",
        )

}
