/*
 * Renders a green-fee input that edits a RegistBookTimeInfo in place. The user types the amount in
 * thousands, and the composable writes the full amount to greenFeeDC. A radio button toggles
 * paymentMethod between "PP" and "OS". A remembered TextFieldValue holds the formatted thousands
 * text and is resynced from greenFeeDC on each composition whenever that fee is positive, which
 * keeps the model and the field in step. The MutableLiveData error string, with an asterisk by the
 * title, shows only while the field is empty, and below the field the stored amount is passed
 * through AppUtils.numberPlusHangul and displayed.
 */
package bookingmanager.composeui

import android.view.KeyEvent

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData

import app.resources.StringResources
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils

import com.telrerex.common.composeui.UIRadioButtonType3
import com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistBookTimeInfo

/**
 * Changes registBookTimeInfo directly from input callbacks instead of returning values, so the
 * caller reads greenFeeDC and paymentMethod from the same object afterwards; isGreenFeeError is
 * only read here, never written.
 */
@Composable
fun UIBMMidazoRegistGreenFeeInfo(registBookTimeInfo: RegistBookTimeInfo, isGreenFeeError: MutableLiveData<String>) {
    // Derives the thousands display from the stored fee, e.g. greenFeeDC 1,250,000 becomes
    // "1,250"; a fee of zero or less leaves it empty so the hint shows. Integer division drops any
    // remainder below 1000.
    var totalFeeDC = ""
    if(registBookTimeInfo.greenFeeDC > 0)
        totalFeeDC = String.format("%,d", registBookTimeInfo.greenFeeDC/1000)
    // remember keeps only the first composition's text, with the cursor at its end; later changes
    // to greenFeeDC reach the field through the resync in the input row.
    var totalFeeTFState = remember { mutableStateOf(TextFieldValue(totalFeeDC, TextRange(totalFeeDC.length))) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 20.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(modifier = Modifier.padding(top = 30.dp),
            verticalAlignment = Alignment.CenterVertically,){
            Text(

                text = stringResource(StringResources.bm_midazo_regist_price_title),
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(16.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )

            // Reads the LiveData value without subscribing, so the asterisk follows whatever value
            // is current when this part recomposes; it appears only when an error is set and the
            // field is empty.
            val totalFeeError = isGreenFeeError.value
            if(totalFeeError.isNullOrEmpty() == false && totalFeeTFState.value.text.isEmpty()){
                Text(
                    text = "*",
                    color = Color(0xFFEA5656),
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )
            }
        }
        Text(
            modifier = Modifier.padding(top = 5.dp),
            text = stringResource(StringResources.bm_midazo_regist_price_msg),
            color = COLOR_GRAY_400,
            fontSize = dpToSp(13.dp),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center,
        )
        Row(modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically){
            val focusManager = LocalFocusManager.current
            val keyboardController = LocalSoftwareKeyboardController.current
            // Runs on every composition, overwriting the field state from greenFeeDC whenever the
            // fee is positive and moving the cursor to the end. Because onValueChange writes
            // greenFeeDC in step with the text, typing "1250" stores 1,250,000 and the resync
            // yields the same "1,250". Clearing sets the fee to 0, so totalFeeDC is empty and the
            // empty field is left alone.
            if(totalFeeDC.isNotEmpty()){
                totalFeeTFState.value = TextFieldValue(totalFeeDC, TextRange(totalFeeDC.length))
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp),
                contentAlignment = Alignment.TopStart
            ) {
                //BasicTextField를 커스텀하기위해 필요한 interactionSource, decorationBox
                BasicTextField(
                    value = totalFeeTFState.value,
                    onValueChange = {
                        try{
                            // Strips grouping commas and newlines before parsing; newlines can
                            // arrive because singleLine is false, and removing them keeps the
                            // field to one value.
                            var str = it.text.replace(",", "").replace("\n","")

                            // Empty input clears the field and resets the stored fee to 0.
                            if(str.isEmpty() && str.isBlank()){
                                totalFeeTFState.value = TextFieldValue("", TextRange(0))
                                registBookTimeInfo.greenFeeDC = 0L
                            }else if(!str.isBlank() && str.toLong() <= 9999){
                                // Regrouping with %,d lets the user type plain digits and see
                                // "1,250"; the cursor is forced to the end since the inserted
                                // commas shift positions.
                                var strFormat = String.format("%,d", str.toLong())
                                totalFeeTFState.value = TextFieldValue(strFormat, TextRange(strFormat.length))
                                // The stored fee is in full units and the input in thousands, e.g.
                                // "35" stores 35,000.
                                registBookTimeInfo.greenFeeDC = (str.toLong() * 1000)
                            }
                        }catch(e:Exception){

                        }
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp))
                        .background(COLOR_GRAY_5)
                        .border(1.dp, COLOR_GRAY_50, RoundedCornerShape(8.dp))
                        .onKeyEvent { keyEvent ->
                            if (keyEvent.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
                                keyboardController?.hide()
                                focusManager.clearFocus()
                            }
                            false
                        },
                    enabled = true,
                    textStyle = TextStyle(
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        }
                    ),
                    singleLine = false,
                    decorationBox = @Composable { innerTextField ->
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The decoration box receives the text with ",000" appended and is set
                            // to single line; innerTextField is drawn inside it with the padding
                            // given here.
                            TextFieldDefaults.TextFieldDecorationBox(
                                value = totalFeeTFState.value.text + ",000",
                                innerTextField = innerTextField,
                                enabled = true,
                                singleLine = true,
                                visualTransformation = VisualTransformation.None,
                                interactionSource = MutableInteractionSource(),
                                isError = false,
                                contentPadding = PaddingValues(start = 14.dp, top = 15.dp, end = 0.dp, bottom = 15.dp)
                            )

                            // Hint drawn over the decoration while the field is empty.
                            if(totalFeeTFState.value.text.isEmpty()){
                                Text(
                                    modifier = Modifier
                                        .padding(start = 14.dp)
                                        .align(Alignment.CenterStart),
                                    text = stringResource(StringResources.bm_midazo_regist_greenfee_hint),
                                    color = COLOR_GRAY_300,
                                    fontSize = dpToSp(14.dp),
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Left,
                                )
                            }
                        }

                        // When the field has text, the value and a ",000" suffix are drawn as
                        // plain Text overlays with the same start and top padding as the
                        // decoration box, so the suffix follows the typed digits.
                        if(totalFeeTFState.value.text.isNotEmpty()){
                            Row(
                                modifier = Modifier.padding(start = 14.dp, top = 15.dp, end = 27.dp, bottom = 15.dp),
                                verticalAlignment = Alignment.CenterVertically){
                                Text(
                                    modifier = Modifier.wrapContentHeight(),
                                    text = totalFeeTFState.value.text,
                                    color = COLOR_GRAY_1000,
                                    fontSize = dpToSp(14.dp),
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Left,
                                )
                                // Typing "0" stores a fee of 0 but leaves "0" in the field, since
                                // the resync skips a zero fee; the suffix is dropped so it doesn't
                                // read as 0,000.
                                if(totalFeeTFState.value.text != "0"){
                                    Text(
                                        modifier = Modifier.wrapContentHeight(),
                                        text = ",000",
                                        color = COLOR_GRAY_1000,
                                        fontSize = dpToSp(14.dp),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily,
                                        textAlign = TextAlign.Left,
                                    )
                                }
                            }

                        }else{
                            // A second copy of the hint for the empty case, drawn outside the
                            // inner Box.
                            Text(
                                modifier = Modifier.wrapContentHeight().padding(start = 14.dp),
                                text = stringResource(StringResources.bm_midazo_regist_greenfee_hint),
                                color = COLOR_GRAY_300,
                                fontSize = dpToSp(14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Left,
                            )
                        }

                    },

                    )
                // The unit label is aligned to the right end of the Box, over the field,
                // independent of the typed text.
                Text(
                    modifier = Modifier
                        .padding(end = 14.dp)
                        .align(Alignment.CenterEnd),
                    text = "원",
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )
            }

            // Local state is reset from the model on each composition, so registBookTimeInfo stays
            // the source of truth; the state write in the callback only triggers a recomposition.
            var paymentMethod = remember { mutableStateOf(registBookTimeInfo.paymentMethod) }
            paymentMethod.value = registBookTimeInfo.paymentMethod
            var isPrepayPaymentChecked = paymentMethod.value == "PP"
            // Checked when paymentMethod is "PP"; each tap flips the model between "PP" and "OS",
            // so any other starting value becomes "PP" on the first tap.
            UIRadioButtonType3(
                modifier = Modifier
                    .padding(start = 14.dp, end = 43.dp)
                    .width(70.dp),
                checked = isPrepayPaymentChecked,
                iconSize = 18.dp,
                labelStartPadding = 14.dp,
                label = stringResource(StringResources.bm_midazo_regist_greenfee_prepay),
                onCheckedChange = {
                    if(paymentMethod.value == "PP"){
                        registBookTimeInfo.paymentMethod = "OS"
                    }else{
                        registBookTimeInfo.paymentMethod = "PP"
                    }
                    paymentMethod.value = registBookTimeInfo.paymentMethod
                })
        }

        // Shown only while the field has text; the full stored amount, e.g. "1250000", is passed
        // as a digit string to AppUtils.numberPlusHangul and its result displayed. For a typed "0"
        // the string passed is "0".
        if(totalFeeTFState.value.text.isNotEmpty()){
            val totalFeeDCValue = AppUtils.numberPlusHangul(registBookTimeInfo.greenFeeDC.toString())
            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = totalFeeDCValue,
                color = COLOR_GRAY_400,
                fontSize = dpToSp(12.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Left,
            )
        }
        // observeAsState subscribes to the error LiveData, so posting a new message recomposes
        // this composable; the message shows only when it is non-empty and the field is empty, so
        // typing any accepted value hides it.
        val totalFeeError = isGreenFeeError.observeAsState()
        if(totalFeeError.value?.isNotEmpty() == true && totalFeeTFState.value.text.isEmpty()){
            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = totalFeeError.value?:"",
                color = Color(0xFFEA5656),
                fontSize = dpToSp(12.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Left,
            )
        }
    }
}

@Preview(showBackground = true,)
@Composable
fun UIBMMidazoRegistGreenFeeInfoPreview() {
    // Starts the error LiveData with a message, so the preview renders the error text and asterisk
    // as long as the default model leaves the field empty.
    UIBMMidazoRegistGreenFeeInfo(RegistBookTimeInfo(), MutableLiveData("그린피 금액을 입력해 주세요."))
}
