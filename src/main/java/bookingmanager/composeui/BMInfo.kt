/*
 * Renders the booking manager registration form: company name, nickname and phone contact, plus an
 * account deletion entry for non-company accounts. The single isCompany flag decides whether
 * company name and nickname are editable fields or read-only text. It also decides whether the
 * contact edit button, the operations mail link and the delete row appear. Edits are written
 * straight into the passed BMRegistInfo, which the caller keeps and reads later, so that object is
 * shared mutable state. Actions that need the caller are reported through RxJava Consumer
 * callbacks, and the contact value arrives from outside through a MutableLiveData observed as
 * Compose state.
 */
package bookingmanager.composeui

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import app.resources.R
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_700
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils.getPhoneNumberFormat
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BMRegistInfo
import io.reactivex.rxjava3.functions.Consumer

/**
 * Error messages come in as nullable strings and are shown only when non-empty, so the caller
 * clears a message by passing null or "". The only input check here is the company name length;
 * nickname and contact reach the caller unchecked. Because bmRegistInfo is mutated both in input
 * handlers and during composition itself, the caller should pass the same instance across
 * recompositions so edits are not lost.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UIBMInfo(
    bmRegistInfo: BMRegistInfo,
    isCompany: Boolean,
    companyMessage: String?,
    nicknameMessage: String?,
    nickNameConsumer: Consumer<String>,
    userContact: MutableLiveData<String>,
    userContactChangeConsumer: Consumer<Boolean>,
    deleteConsumer: Consumer<Boolean>
) {
    // Read here in composable scope because LocalContext cannot be read inside the click lambda;
    // the mail link handler later uses it to start an activity.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(start = 20.dp, top = 20.dp, end = 20.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.booking_manager_company_title),
            color = COLOR_GRAY_1000,
            fontSize = dpToSp(dp = 16.dp),
            fontWeight = FontWeight.W700,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )

        if (isCompany) {
            // rememberSaveable seeds the field from bizcompName only on first composition and
            // keeps it across configuration changes. Later outside changes to
            // bmRegistInfo.bizcompName do not reset what the field shows.
            val companyNameText = rememberSaveable { mutableStateOf<String?>(bmRegistInfo.bizcompName) }
            BasicTextField(
                value = companyNameText.value ?: "",
                onValueChange = {
                    // Company name input is capped at 20 characters
                    if (it.length <= 20) {
                        // Rejected edits are dropped whole. Pasting 25 characters over a
                        // 3-character name leaves the field at the 3-character value, since the
                        // 20-character check tests the entire new string. Accepted text is
                        // mirrored into bmRegistInfo so the caller sees it without any callback.
                        companyNameText.value = it
                        bmRegistInfo.bizcompName = companyNameText.value
                    }
                },
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(COLOR_GRAY_5)
                    .border(width = 1.dp, color = COLOR_GRAY_50, shape = RoundedCornerShape(8.dp)),
                textStyle = TextStyle(
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(dp = 14.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Left
                ),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Text),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Supplies only the content padding and single-line layout. No placeholder
                        // is passed, so the hint is drawn separately just below.
                        TextFieldDefaults.TextFieldDecorationBox(
                            value = companyNameText.value ?: "",
                            innerTextField = innerTextField,
                            enabled = true,
                            singleLine = true,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = MutableInteractionSource(),
                            contentPadding = PaddingValues(start = 14.dp, top = 15.dp, end = 14.dp, bottom = 15.dp)
                        )
                        // The hint uses the same start and vertical padding as the content
                        // padding, so it sits where typed text would begin. It disappears on the
                        // first typed character.
                        if ((companyNameText.value ?: "").isEmpty()) {
                            Text(
                                text = stringResource(R.string.booking_manager_companyname_hint),
                                modifier = Modifier
                                    .padding(start = 14.dp, top = 15.dp, bottom = 15.dp)
                                    .align(Alignment.CenterStart),
                                color = COLOR_GRAY_300,
                                fontSize = dpToSp(dp = 14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Left
                            )
                        }
                    }
                }
            )
        } else {
            // Read-only display of the stored name; null shows an empty box. wrapContentHeight
            // inside the fixed 48dp height centres the single line vertically.
            Text(
                text = bmRegistInfo.bizcompName ?: "",
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(COLOR_GRAY_50)
                    .wrapContentHeight()
                    .padding(start = 14.dp),
                color = Color(0xFFBFCAD6),
                fontSize = dpToSp(dp = 14.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Left
            )
        }

        // Shown for both account types, below whichever company name box was drawn.
        if (!companyMessage.isNullOrEmpty()) {
            Text(
                text = companyMessage,
                modifier = Modifier.padding(top = 10.dp),
                color = Color(0xFFEA5656),
                fontSize = dpToSp(dp = 12.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }

        // The helper text differs by account type; only non-company accounts also get the mail
        // link below it.
        if (isCompany) {
            Text(
                text = stringResource(R.string.booking_manager_company_msg),
                modifier = Modifier.padding(top = 10.dp),
                color = COLOR_GRAY_400,
                fontSize = dpToSp(dp = 12.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Left
            )
        } else {
            Text(
                text = stringResource(R.string.booking_manager_company_account_msg),
                modifier = Modifier.padding(top = 10.dp),
                color = COLOR_GRAY_400,
                fontSize = dpToSp(dp = 12.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Left
            )
            // Two differently styled spans are built into one AnnotatedString, so the label and
            // address render in a single Text and the whole line is one click target.
            val editBtn = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = COLOR_GRAY_400,
                        fontSize = dpToSp(dp = 12.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    )
                ) {
                    append("이메일 : ")
                }
                withStyle(
                    style = SpanStyle(
                        color = Color(0xFF2793FF),
                        fontSize = dpToSp(dp = 12.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    )
                ) {
                    append("ops@support.example")
                }
            }
            Text(
                text = editBtn,
                // Opens a mail client addressed to the operations contact
                modifier = Modifier.composedClickable {
                    // Any failure to start the activity is caught, for example when no installed
                    // app handles the intent, so the tap then does nothing instead of crashing.
                    try {
                        val email = Intent(Intent.ACTION_SEND)
                        email.type = "vnd.android.cursor.item/email"
                        // EXTRA_EMAIL takes a String array of recipients, so even one address is
                        // wrapped in arrayOf.
                        email.putExtra(Intent.EXTRA_EMAIL, arrayOf("ops@support.example"))
                        context.startActivity(email)
                    } catch (e: Throwable) {
                    }
                },
                textAlign = TextAlign.Left
            )
        }

        Text(
            text = stringResource(R.string.booking_manager_nickname_title),
            modifier = Modifier.padding(top = 30.dp),
            color = COLOR_GRAY_1000,
            fontSize = dpToSp(dp = 16.dp),
            fontWeight = FontWeight.W700,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )

        if (isCompany) {
            // Starts as "", but the next line runs on every recomposition and overwrites the state
            // with bmRegistInfo.nickName whenever that is non-null.
            val nickNameText = rememberSaveable { mutableStateOf<String?>("") }
            // This makes bmRegistInfo the effective source of what the field shows. Typed text
            // still survives recomposition because onValueChange writes the same value into both
            // the state and bmRegistInfo. A null nickName leaves the state untouched.
            bmRegistInfo.nickName?.let { nickNameText.value = it }
            Row(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Unlike the company name, the nickname has no length limit here.
                BasicTextField(
                    value = nickNameText.value ?: "",
                    onValueChange = {
                        nickNameText.value = it
                        bmRegistInfo.nickName = nickNameText.value
                    },
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(COLOR_GRAY_5)
                        .border(width = 1.dp, color = COLOR_GRAY_50, shape = RoundedCornerShape(8.dp)),
                    textStyle = TextStyle(
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 14.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Left
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Text),
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            TextFieldDefaults.TextFieldDecorationBox(
                                value = nickNameText.value ?: "",
                                innerTextField = innerTextField,
                                enabled = true,
                                singleLine = true,
                                visualTransformation = VisualTransformation.None,
                                interactionSource = MutableInteractionSource(),
                                contentPadding = PaddingValues(start = 14.dp, top = 15.dp, end = 14.dp, bottom = 15.dp)
                            )
                            if ((nickNameText.value ?: "").isEmpty()) {
                                Text(
                                    text = stringResource(R.string.booking_manager_nickname_hint),
                                    modifier = Modifier
                                        .padding(start = 14.dp, top = 15.dp, bottom = 15.dp)
                                        .align(Alignment.CenterStart),
                                    color = COLOR_GRAY_300,
                                    fontSize = dpToSp(dp = 14.dp),
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Left
                                )
                            }
                        }
                    }
                )
                // Fixed 90dp button beside the weighted field, which takes the remaining row
                // width.
                Text(
                    text = stringResource(R.string.user_certification_nickname_btn),
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(dp = 14.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .width(90.dp)
                        .height(48.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(COLOR_GRAY_50)
                        .padding(horizontal = 12.dp, vertical = 15.dp)
                        .composedClickable {
                            // Passes the current text, or "" when the state is null, to the
                            // caller. Any result comes back only as nicknameMessage on a later
                            // composition.
                            nickNameConsumer.accept(nickNameText.value ?: "")
                        }
                )
            }
            // This message is drawn only in the company branch, so for non-company accounts
            // nicknameMessage is ignored.
            if (!nicknameMessage.isNullOrEmpty()) {
                Text(
                    text = nicknameMessage,
                    modifier = Modifier.padding(top = 10.dp),
                    color = Color(0xFFEA5656),
                    fontSize = dpToSp(dp = 12.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        } else {
            // Same read-only style as the company name; null shows an empty box.
            Text(
                text = bmRegistInfo.nickName ?: "",
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(COLOR_GRAY_50)
                    .wrapContentHeight()
                    .padding(start = 14.dp),
                color = Color(0xFFBFCAD6),
                fontSize = dpToSp(dp = 14.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Left
            )
        }

        Text(
            text = stringResource(R.string.booking_manager_phone_title),
            modifier = Modifier.padding(top = 30.dp),
            color = COLOR_GRAY_1000,
            fontSize = dpToSp(dp = 16.dp),
            fontWeight = FontWeight.W700,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )

        // Keep the registration info in sync with the observed contact
        val userContactText = userContact.observeAsState()
        // Runs during composition, so it repeats each time the LiveData value changes or the
        // composable recomposes. Only a non-empty value is copied into bmRegistInfo.userContact. A
        // null or "" value leaves the previously stored contact, e.g. an earlier number stays if
        // the LiveData posts "".
        userContactText.value?.let {
            if (!userContactText.value.isNullOrEmpty()) {
                bmRegistInfo.userContact = userContactText.value
            }
        }

        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The box shows the observed LiveData value, not bmRegistInfo.userContact. A null
            // value gives empty text, while a non-null value shows whatever getPhoneNumberFormat
            // returns for it. The box is plain Text styled like the input fields, so the contact
            // cannot be typed here.
            val phoneFormat = userContactText.value?.let { getPhoneNumberFormat(it) }
            Text(
                text = phoneFormat ?: "",
                color = COLOR_GRAY_300,
                fontSize = dpToSp(dp = 14.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Left,
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(COLOR_GRAY_5)
                    .border(width = 1.dp, color = COLOR_GRAY_50, shape = RoundedCornerShape(8.dp))
                    .padding(start = 14.dp, top = 15.dp, end = 14.dp, bottom = 15.dp)
            )

            // Only non-company accounts get the change button. This composable shows a new contact
            // only when userContact itself changes.
            if (!isCompany) {
                Text(
                    text = stringResource(R.string.user_certification_phone_editbtn),
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(dp = 14.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .width(95.dp)
                        .height(48.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(COLOR_GRAY_50)
                        .padding(horizontal = 12.dp, vertical = 15.dp)
                        .composedClickable {
                            // The callback carries no data beyond the tap; the value sent is
                            // always true.
                            userContactChangeConsumer.accept(true)
                        }
                )
            }
        }

        // The deletion block exists only for non-company accounts.
        if (!isCompany) {
            Column(
                modifier = Modifier
                    .padding(top = 32.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .background(COLOR_GRAY_10),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.bookingmanager_account_regist_activity_delete_msg),
                    color = COLOR_GRAY_400,
                    fontSize = dpToSp(dp = 12.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Left,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                        .fillMaxWidth()
                )
                // The whole row, text and arrow, is one click target. A tap sends true to
                // deleteConsumer and does nothing else here.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 6.dp, bottom = 12.dp)
                        .composedClickable {
                            deleteConsumer.accept(true)
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.bookingmanager_account_regist_activity_delete_btn_msg),
                        color = COLOR_GRAY_700,
                        fontSize = dpToSp(dp = 12.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Left,
                        modifier = Modifier
                    )
                    // contentDescription is null, so accessibility services treat the arrow as
                    // decorative and read only the row text.
                    Image(
                        painter = painterResource(id = R.drawable.ic_bm_arrow_right),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        contentScale = ContentScale.Fit,
                    )
                }
            }
        }
    }
}

/**
 * Uses a fresh BMRegistInfo, non-company mode and an empty MutableLiveData. It therefore shows
 * read-only empty boxes, the mail link, an empty contact box and the delete row. The no-op lambdas
 * make every click do nothing.
 */
@Preview(showBackground = true)
@Composable
fun UIBMInfoPreview() {
    UIBMInfo(
        bmRegistInfo = BMRegistInfo(),
        isCompany = false,
        companyMessage = null,
        nicknameMessage = null,
        nickNameConsumer = {},
        userContact = MutableLiveData(),
        userContactChangeConsumer = {},
        deleteConsumer = {}
    )
}
