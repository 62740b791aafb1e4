/*
 * Draws a check-in header in Compose with the current user's round profile image, the user name
 * with a gender suffix, an editable name-tag line, an optional QR button and an optional locker
 * radio button. Data flows one way, from the CheckInInfo argument and UserInfoManager into the
 * layout. The icon and QR clicks leave through the two RxJava Consumers, and both always pass
 * true. The radio writes lockerUseYN back into the same CheckInInfo through updateLockerUse. A
 * resLockerRegStatus of "E" hides the name-tag icon, the QR button and the radio together.
 */
package cyvavia.composeui

import io.reactivex.functions.Consumer
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.R
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telrerex.common.composeui.UIRadioButton
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.cyvavia.CheckInInfo
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import coil.transform.CircleCropTransformation as CircleCrop
import id.PathTransformation

/**
 * checkInInfo is read during composition and also changed in place when the radio is toggled, so
 * the caller sees the new lockerUseYN on its own object.
 */
@Composable
fun UICyvaViaHeader(
    checkInInfo: CheckInInfo,
    nameTagModifyConsumer: Consumer<Boolean>,
    qrCodeConsumer: Consumer<Boolean>
) {

    val context = LocalContext.current
    Column(
        modifier = Modifier
            .padding(top = 20.dp, bottom = 15.dp, start = 32.dp, end = 32.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The stored profileUri is used when it is non-empty, otherwise thumbnailImgUrl; any
            // Throwable from UserInfoManager is caught here so the header still composes.
            val profileUri: String = try {
                val userInfo = UserInfoManager.getInstance().userInfo
                if (!userInfo.profileUri.isNullOrEmpty()) {
                    UserInfoManager.getInstance().userInfo.profileUri
                } else {
                    UserInfoManager.getInstance().userInfo.thumbnailImgUrl
                }
            } catch (e: Throwable) {
                // an empty url lets the request fall back to the error drawable
                ""
            }

            // Converts 52dp to whole pixels so the decoded bitmap matches the 52dp box below; at
            // density 3.0 this gives 156 px, and fractional results are truncated by toInt.
            val imageSize = with(LocalDensity.current) { 52.dp.toPx() }.toInt()

            // Coil applies the transformations in order, so the image is circle-cropped before
            // PathTransformation runs; crossfade animates the change from placeholder to image.
            val request = ImageRequest.Builder(context)
                .data(profileUri)
                .size(imageSize, imageSize)
                .transformations(
                    CircleCrop(),
                    PathTransformation(context, R.DrawableIds2.path)
                )
                .error(R.DrawableIds2.profile_default)
                .crossfade(true)
                .build()

            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier.size(52.dp),
                contentScale = ContentScale.Crop,
            )

            Column(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // A null gender or any code other than 1 or 2 falls to the else branch and shows
                // the bare name.
                val modifiedUserName = when (checkInInfo.gender?.toInt()) {
                    1 -> "${checkInInfo.userName}(남)"
                    2 -> "${checkInInfo.userName}(여)"
                    else -> "${checkInInfo.userName}"
                }

                Text(
                    text = modifiedUserName,
                    color = Color.White,
                    fontSize = dpToSp(20.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    Text(
                        text = stringResource(id = R.StringResources.cyvavia_backname_title),
                        modifier = Modifier.padding(top = 2.dp),
                        color = Color.White,
                        fontSize = dpToSp(14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )

                    // rememberSaveable keeps the tag across recomposition and configuration
                    // change. A non-empty incoming tag overwrites it each time, while a null or
                    // empty one leaves the last saved value on screen.
                    var nameTag by rememberSaveable { mutableStateOf(checkInInfo.nameTag) }
                    if (!checkInInfo.nameTag.isNullOrEmpty()) {
                        nameTag = checkInInfo.nameTag
                    }

                    // The text is the tag (empty when null) followed by an inline placeholder, and
                    // the placeholder is omitted when registration status is "E".
                    val annotatedString = buildAnnotatedString {
                        append(nameTag ?: "")
                        // the modify icon is hidden once the locker registration has ended
                        if (checkInInfo.resLockerRegStatus != "E") {
                            appendInlineContent(id = "imageId")
                        }
                    }

                    // This key must equal the literal id passed to appendInlineContent above. A
                    // placeholder whose id has no entry in inlineContent is not drawn, so the icon
                    // would vanish.
                    val imageId = "imageId"
                    val inlineContent = mapOf(
                        Pair(
                            imageId,
                            InlineTextContent(
                                Placeholder(
                                    width = 20.sp,
                                    height = 20.sp,
                                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                                )
                            ) {
                                // Clicking the edit icon only signals the caller through
                                // nameTagModifyConsumer; editing the tag happens outside this
                                // composable.
                                Image(
                                    painter = painterResource(id = R.DrawableIds2.ic_checkin_modify),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(start = 1.dp, end = 5.dp)
                                        .size(18.dp)
                                        .composedClickable { nameTagModifyConsumer.accept(true) }
                                )
                            }
                        )
                    )

                    // weight(1f) gives this text the width left after the title, so a long tag
                    // wraps instead of pushing the row wider.
                    Text(
                        text = annotatedString,
                        modifier = Modifier
                            .padding(start = 1.dp, top = 2.dp)
                            .weight(1f),
                        color = Color.White,
                        fontSize = dpToSp(14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Left,
                        inlineContent = inlineContent
                    )
                }
            }

            // The QR button is shown only when golfCheckInCode is not 2 and status is not "E"; for
            // example code 1 with status "A" shows it.
            if (checkInInfo.golfCheckInCode != 2 && checkInInfo.resLockerRegStatus != "E") {
                Image(
                    painter = painterResource(id = R.DrawableIds2.ic_cyvavia_qrcode_btn),
                    contentDescription = null,
                    modifier = Modifier
                        .size(70.dp)
                        .composedClickable { qrCodeConsumer.accept(true) }
                )
            }
        }

        // The radio appears only for golfLockerUseYN "Y" and status other than "E". Its state is
        // remembered without a key, so a later change to checkInInfo.lockerUseYN from elsewhere
        // does not reset it.
        if (checkInInfo.golfLockerUseYN == "Y" && checkInInfo.resLockerRegStatus != "E") {
            val selectRadioValue = remember { mutableStateOf(checkInInfo.lockerUseYN == "N") }
            UIRadioButton(
                modifier = Modifier.padding(top = 15.dp),
                checked = selectRadioValue.value,
                size = 20.dp,
                textSize = 14.dp,
                text = stringResource(id = R.StringResources.cyvavia_locker_no_use_msg),
                textColor = Color.White,
                padding = 6.dp,
                onCheckedChange = { updateLockerUse(checkInInfo, selectRadioValue, it) }
            )
        }
    }
}

/**
 * Traced through the code, a true argument stores "Y" and sets the state to false, and a false
 * argument stores "N" and sets it to true. The state is always derived from the stored field, so
 * the two stay in step.
 */
private fun updateLockerUse(
    checkInInfo: CheckInInfo,
    selectRadioValue: MutableState<Boolean>,
    b: Boolean?
) {
    checkInInfo.lockerUseYN = if (b!!) "Y" else "N"
    selectRadioValue.value = checkInInfo.lockerUseYN == "N"
}

/**
 * No-op QR handler, passed only by the preview.
 */
private fun ignoreQrCodeClick(b: Boolean) {
}

/**
 * No-op name-tag handler, passed only by the preview.
 */
private fun ignoreNameTagModify(b: Boolean) {
}

@Preview(showBackground = true)
@Composable
fun UICyvaViaHeaderPreview() {
    // These values make every optional part appear. Gender 1 adds a suffix, code 1 is not 2 so the
    // QR button shows, and locker flag "Y" with status "A" shows both the edit icon and the radio.
    val sampleCheckinInfo = CheckInInfo().apply {
        userName = "홍길동"
        gender = 1
        nameTag = "홍길동"
        golfCheckInCode = 1
        golfLockerUseYN = "Y"
        resLockerRegStatus = "A"
    }

    UICyvaViaHeader(
        checkInInfo = sampleCheckinInfo,
        nameTagModifyConsumer = { ignoreNameTagModify(it) },
        qrCodeConsumer = { ignoreQrCodeClick(it) }
    )
}
