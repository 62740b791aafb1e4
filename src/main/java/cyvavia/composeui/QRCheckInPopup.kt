/*
 * Shows a modal QR check-in dialog with an optional title and message, a square QR image and a
 * countdown that starts at timeoutSec and drops by one each second. When the countdown reaches
 * zero, an overlay with a reset button covers the image and a timeout message replaces the
 * countdown. Tapping reset passes the image state to refreshConsumer, so the caller can write a
 * new bitmap into it, and then restarts the countdown. The close icon and the back button both
 * call close. Two remembered states drive the whole dialog: one for the remaining seconds and one
 * for the image.
 */
package cyvavia.composeui

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_RED_EA5656
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telrerex.common.composeui.clickable
import kotlinx.coroutines.delay

/**
 * qrImage and timeoutSec seed remembered state on first composition only, because remember has no
 * key. Passing a different qrImage later changes nothing, so new images must arrive through the
 * MutableState that refreshConsumer receives. timeoutSec is read again on each reset.
 */
@Composable
fun UIPopupQRCheckIn(
    title: String? = null,
    message: String? = null,
    qrImage: Bitmap? = null,
    timeoutSec: Int = 15,

    refreshConsumer: (qrImageMutable: MutableState<Bitmap?>) -> Unit,
    close: () -> Unit,
) {
    // The empty onDismissRequest means tapping outside the card does not close the dialog.
    // usePlatformDefaultWidth = false lets the card span the screen width minus its 30dp side
    // padding.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Card(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 30.dp, end = 30.dp)
            .background(color = Color.Transparent),
            shape = RoundedCornerShape(6.dp),
            border = BorderStroke(width = 0.dp, color = Color.Transparent),
            elevation = 0.dp) {

            // TopStart alignment lets the close icon pin itself to the top end while the body
            // column starts 42dp down and centres its content.
            Box(modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart) {


                //close btn
                Image(
                    painter = painterResource(id = R.drawable.ic_close_round_black),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            top = 20.dp,
                            end = 20.dp
                        )
                        .size(24.dp)
                        .align(Alignment.TopEnd)
                        .clickable(onClick = { close() })
                    , contentScale = ContentScale.Fit)


                //body
                Column(modifier = Modifier
                    .padding(top = 42.dp)
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally) {

                    // When title is null, no Text is emitted at all, rather than an empty one.
                    if(title != null) {
                        Text(
                            text = title,
                            color = COLOR_GRAY_1000,
                            fontSize = 22.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }

                    // A null message likewise emits nothing, so the 12dp top padding only appears
                    // alongside a message.
                    if(message != null) {
                        Text(
                            text = message,
                            modifier = Modifier
                                .padding(
                                    top = 12.dp
                                ),
                            color = COLOR_GRAY_1000,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }

                    // The remaining seconds are held here in the Column scope, so the image
                    // overlay, the countdown texts and the LaunchedEffect below all read and write
                    // the same state.
                    var restSec = remember { mutableStateOf(timeoutSec) }

                    // Full width plus aspectRatio(1f) makes the image area a square as wide as the
                    // card's content.
                    Box(modifier = Modifier
                        .padding(top = 30.dp)
                        .fillMaxWidth()
                        .aspectRatio(1f, matchHeightConstraintsFirst = false),
                        contentAlignment = Alignment.TopStart) {

                        // Holds the bitmap AsyncImage shows. refreshConsumer writes a new value
                        // here, which changes the request data and recomposes the image.
                        var qrImageMutable = remember { mutableStateOf(qrImage) }


                        //QRCode Image base
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(qrImageMutable.value)
                                .crossfade(true)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop)


                        //reset QRCode Image
                        if(restSec.value <= 0) {
                            // The refresh is requested first. Resetting restSec then hides this
                            // overlay, because the condition above becomes false, and changes the
                            // LaunchedEffect key so the countdown starts again.
                            var reset = {
                                refreshConsumer(qrImageMutable)
                                restSec.value = timeoutSec
                            }
                            // The overlay fills the whole square, so the reset button is the only
                            // control over the expired image.
                            Box(modifier = Modifier
                                .fillMaxSize()
                                .background(color = Color(0xE6FFFFFF)),
                                contentAlignment = Alignment.TopStart) {
                                Image(
                                    painter = painterResource(id = R.drawable.btn_qrcode_reset),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(72.dp)
                                        .align(Alignment.Center)
                                        .clickable(onClick = reset)
                                    , contentScale = ContentScale.Fit)
                            }
                        }
                    }


                    //countdown
                    if(restSec.value > 0) {
                        // This label and the number below show only while seconds remain.
                        Text(text = stringResource(id = R.string.cyvavia_qrcode_time_title),
                            modifier = Modifier.padding(top = 22.dp),
                            color = COLOR_GRAY_1000,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center)
                        // Renders the current restSec value, for example 15 right after opening
                        // with the default timeout.
                        Text(text = restSec.value.toString(),
                            modifier = Modifier.padding(top = 11.dp, bottom = 32.dp),
                            color = COLOR_RED_EA5656,//EA5656
                            fontSize = 24.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center)
                    }else{
                        // Once time runs out, this single message replaces both countdown texts.
                        // Its larger bottom padding keeps space under the square.
                        Text(text = stringResource(id = R.string.cyvavia_qrcode_time_out_msg),
                            modifier = Modifier.padding(top = 22.dp, bottom = 62.dp),
                            color = COLOR_GRAY_1000,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center)
                    }


                    //countdown logic
                    LaunchedEffect(restSec.value) {
                        // The effect is keyed on restSec.value, so each decrement cancels and
                        // relaunches it. Each run therefore waits one second and decrements once:
                        // with the key at 15, it sets 14 and restarts. The loop stops at 0 until
                        // reset sets timeoutSec again. If timeoutSec is zero or less, it never
                        // runs and the overlay appears at once.
                        while (restSec.value > 0) {
                            delay(1000)
                            // Writing the state recomposes both the countdown text and, at zero,
                            // the overlay.
                            restSec.value -= 1
                        }
                    }


                }
            }
        }

        // The back button routes to close, the same as the close icon.
        BackHandler(onBack = { close() })
    }
}


/**
 * The preview passes no qrImage and no-op callbacks, so it shows an empty square and counts down
 * from the default 15.
 */
@Preview
@Composable
fun UIPopupQRCheckInPreView() {
    UIPopupQRCheckIn(
        title = "QR체크인",
        message = "골프장에 배치된 테블릿에\nQR코드 촬영 시 락커번호가 발급됩니다",

        refreshConsumer = {

        },

        close = {

        },
    )
}
