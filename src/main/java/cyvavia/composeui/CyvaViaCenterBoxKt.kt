/*
 * Draws the central check-in card for a golf booking, switching between two bodies based on
 * checkInInfo.resLockerRegStatus. When it equals "E", a success panel shows a check icon, the
 * locker key with a room-type label, and the guide message. Otherwise a three-step Lottie sequence
 * runs, driven by a remembered state value and by checkInInfo.startLottieAnimation. During its
 * loading step it calls requestLocationConsumer once. The course name, booking date and time, and
 * the golf venue name always sit at the top, and taps on the card go to clickConsumer.
 */
package cyvavia.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.cyvavia.CheckInInfo
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaActivity.LOTTIE_ANIMATION
import io.reactivex.functions.Consumer
import app.util.AppUtils
import app.resources.R
import app.theme.COLOR_GRAY_626262
import app.theme.COLOR_PRIMARY_200
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

@Composable
fun UICyvaViaCenterBox(
    modifier: Modifier,
    checkInInfo : CheckInInfo,
    clickConsumer: Consumer<CheckInInfo?>,
    requestLocationConsumer: Consumer<CheckInInfo?>,
) {

    var lottieAnimation by remember { mutableIntStateOf(LOTTIE_ANIMATION.NO_TOUCH.ordinal) }
    var isPermissionRequested by remember { mutableStateOf(false) }

    if(checkInInfo.startLottieAnimation && lottieAnimation == LOTTIE_ANIMATION.NO_TOUCH.ordinal) {
        lottieAnimation = LOTTIE_ANIMATION.AFTER_TOUCH.ordinal
    } else if(!checkInInfo.startLottieAnimation && lottieAnimation == LOTTIE_ANIMATION.LOADING.ordinal) {
        lottieAnimation = LOTTIE_ANIMATION.NO_TOUCH.ordinal
        isPermissionRequested = false
    }

    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .composedClickable {
                // Once the locker is registered the box no longer reacts to clicks
                if (checkInInfo.resLockerRegStatus != "E") {
                    // Passes the checkInInfo captured at the latest composition, so the consumer
                    // sees the values this card was drawn with.
                    clickConsumer.accept(checkInInfo)
                }
            }
    ) {

        if(checkInInfo.resLockerRegStatus == "E") {

            val(
                checkRef,
                lockerRef,
                guideRef
             ) = createRefs()

            if (!checkInInfo.golfCheckInGuideMsg.isNullOrEmpty()) {
                Text(
                    modifier = Modifier.constrainAs(guideRef) {
                        bottom.linkTo(parent.bottom)
                        centerHorizontallyTo(parent)
                    } ,
                    text = checkInInfo.golfCheckInGuideMsg ?: "",
                    color = Color.Black,
                    fontSize = dpToSp(14.dp),
                    textAlign = TextAlign.Center,
                    fontFamily = VXSPOQAFontFamily
                )
            }

            // The success panel is stacked upward from the bottom edge: guide text at the bottom,
            // the locker row on top of it (or on the bottom edge when there is no guide), and the
            // check icon on top of the row.
            Row(
                modifier = Modifier.constrainAs(lockerRef) {
                    centerHorizontallyTo(parent)
                    if (checkInInfo.golfCheckInGuideMsg.isNullOrEmpty()) {
                        bottom.linkTo(parent.bottom)
                    } else {
                        bottom.linkTo(guideRef.top)
                    }
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The room-type label is nested inside this check, so a room type is never shown
                // without a locker key.
                if (!checkInInfo.lockerKey.isNullOrEmpty()) {
                    Text(
                        text = checkInInfo.lockerKey ?: "",
                        color = Color.Black,
                        fontSize = dpToSp(60.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                    )

                    // Only "1" and "2" map to labels. Any other non-empty value still produces an
                    // empty Text carrying 6dp of start padding.
                    if (!checkInInfo.lockerRoomType.isNullOrEmpty()) {
                        Text(
                            modifier = Modifier.padding(start = 6.dp),
                            text = when (checkInInfo.lockerRoomType) {
                                "1" -> "(남)"
                                "2" -> "(여)"
                                else -> ""
                            },
                            color = Color.Black,
                            fontSize = dpToSp(22.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }

            Image(
                painter = painterResource(id = R.drawable.ic_checkin_success),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(checkRef) {
                        centerHorizontallyTo(parent)
                        bottom.linkTo(lockerRef.top)
                    }
                    .padding(bottom = 12.dp)
                    .size(40.dp),
            )
        } else {
            val (
                noTouchRef,
                afterTouchRef,
                loadingRef
            ) = createRefs()

            when(lottieAnimation) {
                LOTTIE_ANIMATION.NO_TOUCH.ordinal -> {
                    // Idle state: a looping touch animation centred in the card, with the guide
                    // message under it. The message is rendered even when empty.
                    ConstraintLayout(
                        modifier = Modifier.constrainAs(noTouchRef) {
                            centerTo(parent)
                        }
                    ) {
                        val (animationRef, messageRef) = createRefs()
                        // The composition loads asynchronously and is null until ready. The
                        // animation draws nothing until then.
                        val composition by rememberLottieComposition(
                            LottieCompositionSpec.RawRes(R.raw.cyvavia_touch)
                        )

                        LottieAnimation(
                            composition = composition,
                            iterations = LottieConstants.IterateForever,
                            modifier = Modifier.constrainAs(animationRef) {
                                centerTo(parent)
                            }
                        )

                        Text(
                            modifier = Modifier.constrainAs(messageRef) {
                                top.linkTo(animationRef.bottom)
                                centerHorizontallyTo(parent)
                            },
                            text = checkInInfo.golfCheckInGuideMsg ?: "",
                            color = Color.Black,
                            fontSize = dpToSp(14.dp),
                            textAlign = TextAlign.Center,
                            fontFamily = VXSPOQAFontFamily
                        )
                    }
                }
                LOTTIE_ANIMATION.AFTER_TOUCH.ordinal -> {
                    ConstraintLayout(
                        modifier = Modifier.constrainAs(afterTouchRef) {
                            centerTo(parent)
                        }
                    ) {
                        val (animationRef) = createRefs()
                        val composition by rememberLottieComposition(
                            LottieCompositionSpec.RawRes(R.raw.cyvavia_aftertouch)
                        )
                        val progress by animateLottieCompositionAsState(composition)

                        LottieAnimation(
                            composition = composition,
                            progress = { progress },
                            modifier = Modifier.constrainAs(animationRef) {
                                centerTo(parent)
                            }
                        )

                        // Move on to the loading animation once the touch animation has finished
                        if (progress == 1f) {
                            lottieAnimation = LOTTIE_ANIMATION.LOADING.ordinal
                        }
                    }
                }
                else -> {
                    ConstraintLayout(
                        modifier = Modifier.constrainAs(loadingRef) {
                            centerTo(parent)
                        }
                    ) {
                        val (animationRef) = createRefs()
                        val composition by rememberLottieComposition(
                            LottieCompositionSpec.RawRes(R.raw.cyvavia_loading)
                        )
                        val progress by animateLottieCompositionAsState(
                            composition,
                            iterations = LottieConstants.IterateForever
                        )

                        LottieAnimation(
                            composition = composition,
                            progress = { progress },
                            modifier = Modifier.constrainAs(animationRef) {
                                centerTo(parent)
                            }
                        )

                        // The location is requested only once per loading phase
                        if (!isPermissionRequested) {
                            // The flag is set before the consumer is called, so recompositions
                            // triggered while the request is in progress do not call it again.
                            isPermissionRequested = true
                            // Called from within composition rather than from an event handler.
                            // Whatever the consumer does runs synchronously during this pass.
                            requestLocationConsumer.accept(checkInInfo)
                        }
                    }
                }
            }
        }

        // Created after either branch's references, so the top info column is laid out in both
        // states.
        val (infoRef) = createRefs()

        // The bottom padding comes after constrainAs, so it enlarges the column's own measured box
        // beneath its last line of text.
        Column(
            modifier = Modifier
                .constrainAs(infoRef) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                }
                .padding(bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            if (!checkInInfo.courseName.isNullOrEmpty()) {
                // Appends a fixed suffix to the course name. For example, the preview's "IN" is
                // shown with the suffix added after a space.
                Text(
                    text = checkInInfo.courseName + " 코스",
                    color = Color.Black,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }

            Row(
               horizontalArrangement = Arrangement.Start,
               verticalAlignment = Alignment.Top
            ) {
                // bookDate is declared outside the try so it can keep a value even if the time
                // formatting fails. If the date conversion throws, both stay empty. If only
                // getFormatTime throws, the date is kept and the time becomes "". Both Exception
                // and Error are caught, so a bad date or time string never breaks composition.
                var bookDate: String? = ""
                val bookTime: String? = try {
                    bookDate = AppUtils.stringToDateWithDayText(checkInInfo.bookDate)
                    AppUtils.getFormatTime(checkInInfo.bookTime)
                } catch (e: Exception) {
                    ""
                } catch (e: Error) {
                    ""
                }

                if (!bookDate.isNullOrEmpty()) {
                    Text(
                        text = bookDate,
                        color = Color.Black,
                        fontSize = dpToSp(16.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }

                // The leading space separates the time from the date drawn in the same Row. If the
                // date is missing, the time starts with that space.
                if (!bookTime.isNullOrEmpty()) {
                    Text(
                        text = " $bookTime",
                        color = Color.Black,
                        fontSize = dpToSp(16.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }

            // Unlike the other fields, this text is always composed. A null venue name leaves an
            // empty line that still takes up the 10dp top padding.
            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = checkInInfo.golfInfoFullName ?: "",
                color = COLOR_GRAY_626262,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Light,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}


/**
 * Builds a CheckInInfo with resLockerRegStatus "E", so only the success panel and the info column
 * are drawn. Both consumers are no-ops, so taps and location requests do nothing here.
 */
@Composable
fun UICyvaViaCenterBoxSuccessPreview() {

    var checkInInfo = CheckInInfo()
    checkInInfo.courseName  = "IN"
    checkInInfo.golfInfoFullName = "샘플 CC"
    checkInInfo.bookDate = "20230616"
    checkInInfo.bookTime  = "1324"
    checkInInfo.lockerKey  = "13"
    checkInInfo.lockerRoomType = "1"
    // The embedded newline makes the guide text wrap onto two centred lines under the locker row.
    checkInInfo.golfCheckInGuideMsg = "셀프체크인이 완료되었습니다.\n라운드 시작 후 결제가 진행됩니다."
    checkInInfo.resLockerRegStatus = "E"

    // The modifier clips to rounded corners before setting the background, so the background
    // colour is drawn within the 20dp rounded shape.
    UICyvaViaCenterBox(
        modifier = Modifier
            .padding(start = 32.dp, end = 32.dp, bottom = 51.dp)
            .clip(RoundedCornerShape(20.dp))
            .fillMaxSize()
            .background(COLOR_PRIMARY_200),
        checkInInfo = checkInInfo,
        clickConsumer = { },
        requestLocationConsumer = { }
    )
}
