/*
 * Shows a modal popup over a dimmed screen, using the ResInfo held in a MutableLiveData, and
 * reports how full the user's "lucky ball" is as the share of friends among the other visitors.
 * Below 100 percent it shows progress artwork, a message, an invite button and a "later" link. At
 * 100 percent or more it shows a completed image with a single confirm button. Every button clears
 * the LiveData to null and sends a PopupResult to the RxJava Consumer. Only the invite result
 * carries the data, and only the "later" link can log.
 */
package com.dramedex.tf1.telrerex.view.event.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import app.resources.R
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.COLOR_KAKAOVX_TEXT
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.event.PopupResult
import com.dramedex.tf1.telrerex.data.model.event.ResInfo
import com.telrerex.helper.LogHelper
import io.reactivex.functions.Consumer
import kotlin.math.floor

@Composable
fun UILuckyBallShowPopup(
    isShowPopup: MutableLiveData<ResInfo?>,
    logClose:Boolean,
    consumer: Consumer<PopupResult>
) {
    // A null value draws nothing, and the button handlers set it to null to close the popup.
    // Reading value is not a Compose state read, so changing isShowPopup does not by itself cause
    // this function to recompose.
    val data = isShowPopup.value ?: return
    // Full-screen backdrop with a translucent black colour (alpha byte 0x99) that centres the
    // white card inside it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x99000000)),
        contentAlignment = Alignment.Center
    ) {
        // White card with rounded corners and 22dp side margins. Both branches below lay out their
        // content inside it.
        Box(
            modifier = Modifier
                .padding(start = 22.dp, end = 22.dp)
                .fillMaxWidth()
                .clip(shape = RoundedCornerShape(10.dp))
                .background(Color.White),
            contentAlignment = Alignment.TopStart,
        ) {
            // share of friends among the other visitors, rounded down to a multiple of 10
            val max = data.realVisitorCnt - 1
            // Example: realVisitorCnt 8 and 3 friends gives max 7; 3/7 is about 0.4286, times 10
            // is 4.286, floored to 4, times 10 gives 40. If max is 0 and there are friends, the
            // quotient is infinite and toInt() saturates to Int.MAX_VALUE, so the completed branch
            // shows. If there are also no friends, 0/0 is NaN and toInt() gives 0.
            val percent = floor(data.friends.size.toDouble() / max * 10) * 10
            val newPercent = percent.toInt()
            // Values 0 to 90 take the progress branch. Any value of 100 or more, including counts
            // where friends reach or exceed max, takes the completed branch.
            if (newPercent < 100){
                // Close icon pinned to the card's top-right corner. It is drawn before the Column,
                // so the Column is drawn on top of it within this Box.
                Image(
                    painter = painterResource(R.drawable.ic_close_round_black),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 20.dp, top = 20.dp)
                        .composedClickable {
                            // The value is cleared before the consumer is notified, and a CLOSE
                            // result carries no payload.
                            isShowPopup.value = null
                            consumer.accept(PopupResult(PopupResultStatus.CLOSE, null))
                        }
                        .align(Alignment.TopEnd),
                    contentScale = ContentScale.Fit
                )
                // The progress content stacks vertically and is centred horizontally. Its top
                // padding and the image's own top padding together leave room for the close icon.
                Column(
                    modifier = Modifier
                        .padding(top = 23.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Uses the same 50 threshold as the headline. For example, 40 shows the 30
                    // artwork, and anything from 50 to 90 shows the 60 artwork.
                    Image(
                        painter = painterResource(if (newPercent < 50) R.drawable.iv_ryan_lucky_ball_30_1 else R.drawable.iv_ryan_lucky_ball_60_1),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 34.dp, end = 34.dp, top = 23.dp)
                            .fillMaxWidth(),
                        contentScale = ContentScale.Fit
                    )
                    // The headline puts the rounded newPercent into one of two Korean phrasings,
                    // chosen by the same under-50 test as the image.
                    Text(
                        text = if (newPercent < 50) "행운이 ${newPercent}% 찼어요" else "행운 ${newPercent}%! 거의 다 왔어요",
                        modifier = Modifier
                            .padding(top = 4.dp),
                        color = Color(0xFF000000),
                        fontSize = 22.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = app.theme.VXSPOQAFontFamily,
                        textAlign = TextAlign.Left
                    )
                    // Explanatory message from a string resource, centred under the headline.
                    Text(
                        text = stringResource(R.string.event_list_luckyball_popup_msg),
                        modifier = Modifier
                            .padding(top = 16.dp),
                        color = Color(0xFF818C98),
                        fontSize = 16.dp.dpToSp(),
                        fontFamily = app.theme.VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                    // Primary-coloured invite button, 52dp tall with rounded corners and 20dp side
                    // margins.
                    Box(
                        modifier = Modifier
                            .padding(start = 20.dp, end = 20.dp, top = 22.dp)
                            .fillMaxWidth()
                            .height(52.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(color = COLOR_KAKAOVX_PRIMARY)
                            .composedClickable {
                                // Unlike the close paths, the consumer is called first and gets
                                // the captured data. data is a local value, so clearing the
                                // LiveData afterwards does not affect what was sent.
                                consumer.accept(PopupResult(PopupResultStatus.INVITE_MEMBER, data))
                                isShowPopup.value = null
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        // Button label from a string resource, drawn in the theme text colour.
                        Text(
                            text = stringResource(R.string.event_list_luckyball_popup_btn_msg),
                            color = COLOR_KAKAOVX_TEXT,
                            fontSize = 16.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = app.theme.VXSPOQAFontFamily,
                            textAlign = TextAlign.Left
                        )
                    }
                    // The "later" text link closes the popup the same way as the icon, and may
                    // also log.
                    Text(
                        text = stringResource(R.string.event_list_luckyball_popup_btn_after_msg),
                        modifier = Modifier
                            .padding(top = 20.dp, bottom = 30.dp)
                            .composedClickable {
                                isShowPopup.value = null
                                consumer.accept(PopupResult(PopupResultStatus.CLOSE, null))
                                // Logging happens only when the caller passes logClose. The value
                                // logged is newPercent as a string, such as "40".
                                if(logClose){
                                    LogHelper.getInstance().luckyball_popup_close_btn_tap(newPercent.toString())
                                }
                            },
                        color = Color(0xFF5D5F66),
                        fontSize = 16.dp.dpToSp(),
                        fontFamily = app.theme.VXSPOQAFontFamily,
                        textAlign = TextAlign.Left
                    )
                }
            }else{
                // Completed branch. It has no close icon, so the confirm button is the only way to
                // dismiss the popup.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Completed-state artwork with 40dp side margins and no top padding, unlike
                    // the progress branch.
                    Image(
                        painter = painterResource(R.drawable.iv_popup_lucky_ball_100),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 40.dp, end = 40.dp)
                            .fillMaxWidth(),
                        contentScale = ContentScale.Fit
                    )
                    // Completed title from a string resource.
                    Text(
                        text = stringResource(R.string.event_list_luckyball_popup_luckyball_title),
                        modifier = Modifier
                            .padding(top = 7.dp),
                        color = Color(0xFF000000),
                        fontSize = 22.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = app.theme.VXSPOQAFontFamily,
                        textAlign = TextAlign.Left
                    )
                    // Completed message, centred under the title.
                    Text(
                        text = stringResource(R.string.event_list_luckyball_popup_luckyball_msg),
                        modifier = Modifier
                            .padding(top = 16.dp),
                        color = Color(0xFF818C98),
                        fontSize = 16.dp.dpToSp(),
                        fontFamily = app.theme.VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                    // Confirm button. Its uniform 20dp padding also leaves space below it at the
                    // bottom of the card.
                    Box(
                        modifier = Modifier
                            .padding(20.dp)
                            .fillMaxWidth()
                            .height(52.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(color = COLOR_KAKAOVX_PRIMARY)
                            .composedClickable {
                                // Dismissing from here sends CLOSE with no payload, the same as
                                // the other close paths, and never logs.
                                isShowPopup.value = null
                                consumer.accept(PopupResult(PopupResultStatus.CLOSE, null))
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        // Label from the shared popup_confirm string.
                        Text(
                            text = stringResource(R.string.popup_confirm),
                            color = COLOR_KAKAOVX_TEXT,
                            fontSize = 16.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = app.theme.VXSPOQAFontFamily,
                            textAlign = TextAlign.Left
                        )
                    }
                }
            }

        }
    }
}
