/*
 * Draws the main screen's floating bar as a Compose card, with its look chosen by the current
 * MainFloatingEvent and its label taken from the state's cyvaViaText. The event decides the
 * leading icon, the background colour, the text colour and the trailing arrow. CyvaViaOpenEvent
 * gets a dark bar with a looping Lottie animation, while the other events get a light bar with a
 * static icon or no icon. Any tap reports FloatingCloseEvent through onEventSent, whatever event
 * is showing. The preview stacks the three icon-bearing variants for visual checks.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.main

import com.telrerex.view.main.composeui.main.MainFloating.MainFloatingEvent
import com.telrerex.view.main.composeui.main.MainFloating.State as MainFloatingState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_PRIMARY_1000
import app.theme.COLOR_PRIMARY_300
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Stateless apart from the remembered Lottie objects, so the caller owns both event and state and
 * must pass a new event to change the look.
 */
@Composable
fun UIMainFloatingCyvaVia(
    event: MainFloatingEvent,
    state: MainFloatingState,
    onEventSent: (event: MainFloatingEvent) -> Unit
){

    // The composition loads asynchronously from the raw resource, so its value can still be empty
    // during the first compositions.
    val compositionLottie = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.main_cyvavia)
    )
    // Holds the playback progress separately from the composition, so the progress survives
    // recomposition and is not reset by each redraw of the bar.
    val progressLottie = rememberLottieAnimatable()
    // Loops frames 0..1200 of the animation indefinitely
    LaunchedEffect(
        key1 = compositionLottie.value
    ){
        // Keying the effect on the composition value restarts playback once loading finishes. With
        // IterateForever this call suspends until the effect is cancelled by a new key or by the
        // bar leaving composition.
        progressLottie.animate(
            composition = compositionLottie.value,
            iterations = LottieConstants.IterateForever,
            clipSpec = LottieClipSpec.Frame(
                min = 0,
                max = 1200
            ),
            initialProgress = 0f
        )
    }

    // Only the top corners are rounded, so the bar sits flush against whatever is below it.
    val floatingShape = RoundedCornerShape(
        topStart = 13.8.dp,
        topEnd = 13.8.dp,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    )

    // Same equality check as the text colour and arrow below, so these three always switch
    // together between the dark and light schemes.
    val floatingBackgroundColor = if(event == MainFloatingEvent.CyvaViaOpenEvent){
        COLOR_GRAY_1000
    }else{
        COLOR_PRIMARY_300
    }
    Card(
        modifier = Modifier.composedClickable {
            // The tap sends FloatingCloseEvent for every variant, including the locked and done
            // states.
            onEventSent(MainFloatingEvent.FloatingCloseEvent)
        },
        shape = floatingShape,
        backgroundColor = floatingBackgroundColor,
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Any event other than the three handled here draws no icon, but the spacer, text and
            // arrow are still drawn.
            when(event){
                is MainFloatingEvent.CyvaViaOpenEvent -> {
                    // The progress lambda is read only while drawing, so frame updates repaint the
                    // animation without recomposing the row.
                    LottieAnimation(
                        composition = compositionLottie.value,
                        progress = { progressLottie.progress }
                    )
                }
                is MainFloatingEvent.CyvaViaEvent -> {
                    Image(
                        painter = painterResource(id = R.drawable.ic_cyvavia_lock),
                        contentDescription = null,
                    )
                }
                is MainFloatingEvent.CyvaViaDoneEvent -> {
                    Image(
                        painter = painterResource(id = R.drawable.ic_cyvavia_complete),
                        contentDescription = null,
                    )
                }
                else -> {

                }
            }
            // Fixed 3dp gap before the text, present even when no icon is drawn.
            Spacer(modifier = Modifier.width(3.dp))
            Text(
                text = state.cyvaViaText,
                color = if(event == MainFloatingEvent.CyvaViaOpenEvent){
                    Color.White
                }else{
                    COLOR_PRIMARY_1000
                },
                fontSize = 13.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily
            )
            // The arrow resource follows the same open/other split as the background.
            Image(
                painter = painterResource(id = if(event == MainFloatingEvent.CyvaViaOpenEvent){
                    R.drawable.ic_arrow_right_cyvavia
                }else{
                    R.drawable.ic_arrow_right_primary_1000
                }),
                contentDescription = null,
            )
        }
    }
}

@Composable
@Preview
fun UIMainFloatingCyvaViaPreView1(){
    // Each variant gets a no-op callback, so taps do nothing in the preview, and a 20dp spacer
    // separates the bars.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        UIMainFloatingCyvaVia(
            event = MainFloatingEvent.CyvaViaOpenEvent,
            MainFloatingState("셀프 체크인 하러 가기"),
            onEventSent = {

            }
        )
        Spacer(modifier = Modifier.height(20.dp))
        UIMainFloatingCyvaVia(
            event = MainFloatingEvent.CyvaViaEvent,
            MainFloatingState("라커번호100 입니다"),
            onEventSent = {

            }
        )
        Spacer(modifier = Modifier.height(20.dp))
        UIMainFloatingCyvaVia(
            event = MainFloatingEvent.CyvaViaDoneEvent,
            MainFloatingState("셀프 체크인 완료되었습니다"),
            onEventSent = {

            }
        )
    }

}
