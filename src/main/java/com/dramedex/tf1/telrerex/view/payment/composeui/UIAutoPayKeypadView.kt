/*
 * Draws a four-digit lock-number keypad for auto-pay and runs each key press through a small state
 * machine whose behaviour depends on the AutoPayDestination. UIAutoPayKeypadView keeps all state
 * as remembered Compose values: the digit list, the first and second entries, an error text and
 * two flags. It passes them to handleKeyInput, which edits the digit list and then calls
 * applyPinInput. applyPinInput rebuilds the entry from the digits and decides whether it is the
 * first or the second entry. It then either clears the dots after a 300 ms delay or asks the view
 * model to check or save the number. The model answers through callbacks whose result string
 * ("ok", "close" or a message) decides whether the entry is reset with an error or the screen is
 * closed through onBackClick.
 */
package com.dramedex.tf1.telrerex.view.payment.composeui

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.UIProgressDialog
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Preview with no view model, so handleKeyInput returns at once and the keys do nothing.
 */
@Preview
@Composable
fun UIAutoPayKeypadPreView() {
    UIAutoPayKeypadView(
        autoPayDestination = AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_ADD_VIEW,
        onBackClick = { }
    )
}

/**
 * Renders the title, hint, four dots and keypad; every key goes to handleKeyInput with the same
 * state holders, so that function and the coroutines it launches are where the state below
 * changes.
 */
@Composable
fun UIAutoPayKeypadView(
    autoPayDestination: AutoPayViewModel.AutoPayDestination,
    model: AutoPayViewModel? = null,
    onBackClick: (Boolean) -> Unit
) {

    // Digits of the entry being typed, at most four; the dot row is drawn from its size.
    val inputLockNum = remember { mutableStateListOf<String>()}
    // First complete entry: the new number in ADD and EDIT, or the number to verify in the other
    // modes; once it holds four characters, later digits go to inputLockNumVal2.
    val firstInput = remember { mutableStateOf("") }
    // Second entry, compared with firstInput to confirm a new number.
    val inputLockNumVal2 = remember { mutableStateOf("") }
    // Message shown in place of the prompt; empty means no error.
    val errorMsg = remember { mutableStateOf("") }
    // Used by EDIT: set true once the model accepts the current number, which switches the flow to
    // entering the new one.
    val currentLockNumOK = remember { mutableStateOf(false) }
    // False during the 300 ms after a mismatched confirmation, which is when the dots are drawn
    // red.
    val okcheck = remember { mutableStateOf(true) }
    // Runs the delayed resets, so the fourth dot is drawn before the digits are cleared.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "잠금번호 입력",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 110.dp),
            color = ColorPalette.COLOR_GRAY_1000,
            fontSize = dpToSp(23.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )

        // In ADD and EDIT the prompt follows progress: the confirm prompt once firstInput has four
        // digits, the new-number prompt after the current number passes, otherwise the initial
        // prompt; any error replaces it.
        val content = when (autoPayDestination) {
            // Each prompt ends with a newline and a space so it takes two lines, matching the
            // two-line mismatch message.
            AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_ADD_VIEW,
            AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_EDIT_VIEW -> {
                if (TextUtils.isEmpty(errorMsg.value)) {
                    if (!TextUtils.isEmpty(firstInput.value) && firstInput.value.length >= 4) {
                        "잠금번호를 다시 한 번 입력하세요.\n "
                    } else if (currentLockNumOK.value) {
                        "새로운 잠금번호를 입력하세요.\n "
                    } else {
                        "자동결제 잠금번호를 입력하세요.\n "
                    }
                } else {
                    errorMsg.value
                }
            }
            else -> {
                if (TextUtils.isEmpty(errorMsg.value)) {
                    "자동결제 잠금번호를 입력하세요.\n "
                } else {
                    // Errors in the other modes get the same blank second line as their prompt.
                    errorMsg.value + "\n "
                }
            }
        }

        Text(
            text = content,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 23.dp, top = 11.25.dp, end = 23.dp),
            color = when (autoPayDestination) {
                // While confirming a new number, a mismatching second entry turns the hint red
                AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_ADD_VIEW -> {
                    // Red while an error is set; otherwise red only when the second entry has four
                    // digits and differs from the first, e.g. first 1234 and second 1235.
                    if (TextUtils.isEmpty(errorMsg.value)) {
                        if (!TextUtils.isEmpty(firstInput.value) && firstInput.value.length >= 4) {
                            if (inputLockNumVal2.value.length < 4) ColorPalette.COLOR_GRAY_500
                            else if (firstInput.value == inputLockNumVal2.value) ColorPalette.COLOR_GRAY_500
                            else Color(0xFFEA5656)
                        } else {
                            ColorPalette.COLOR_GRAY_500
                        }
                    } else {
                        Color(0xFFEA5656)
                    }
                }
                else -> if (TextUtils.isEmpty(errorMsg.value)) ColorPalette.COLOR_GRAY_500 else Color(0xFFEA5656)
            },
            fontSize = dpToSp(16.1.dp),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 55.9.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // No digits gives four grey dots; four digits with an error while okcheck is false
            // gives four red dots; otherwise filled dots for the digits typed, then grey dots for
            // the rest.
            if (inputLockNum.isEmpty()) {
                repeat(4) {
                    Box(
                        modifier = Modifier
                            .size(18.4.dp)
                            .clip(CircleShape)
                            .background(ColorPalette.COLOR_GRAY_50)
                    )
                    if (it < 3) Spacer(modifier = Modifier.width(27.6.dp))
                }
            } else if (inputLockNum.size == 4 && errorMsg.value.isNotEmpty() && !okcheck.value) {
                inputLockNum.forEachIndexed { idx, _ ->
                    Box(
                        modifier = Modifier
                            .size(18.4.dp)
                            .clip(CircleShape)
                            .background(ColorPalette.COLOR_RED_EA5656)
                    )
                    if (idx < 3) Spacer(modifier = Modifier.width(27.6.dp))
                }
            } else {
                inputLockNum.forEachIndexed { idx, _ ->
                    Box(
                        modifier = Modifier
                            .size(18.4.dp)
                            .clip(CircleShape)
                            .background(ColorPalette.COLOR_PRIMARY_600)
                    )
                    if (idx < 3) Spacer(modifier = Modifier.width(27.6.dp))
                }
                repeat(4 - inputLockNum.size) { idx ->
                    Box(
                        modifier = Modifier
                            .size(18.4.dp)
                            .clip(CircleShape)
                            .background(ColorPalette.COLOR_GRAY_50)
                    )
                    // The limit keeps three gaps in all: with one digit typed, the filled dot adds
                    // one gap and the grey dots add gaps only after index 0 and 1.
                    if (idx < 3 - inputLockNum.size) Spacer(modifier = Modifier.width(27.6.dp))
                }
            }
        }
        // Takes the remaining height so the keypad sits at the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        val keyModifier = Modifier.weight(1f)
        Row(modifier = Modifier.fillMaxWidth()) {
            // Each key passes its own label; handleKeyInput treats any label other than the cancel
            // label and "Back" as a digit.
            UINumber("1", keyModifier) {
                handleKeyInput(model, autoPayDestination, onBackClick,
                    inputLockNum, firstInput, inputLockNumVal2,
                    scope, errorMsg, okcheck, currentLockNumOK, it)
            }
            UINumber("2", keyModifier) {
                handleKeyInput(model, autoPayDestination, onBackClick,
                    inputLockNum, firstInput, inputLockNumVal2,
                    scope, errorMsg, okcheck, currentLockNumOK, it)
            }
            UINumber("3", keyModifier) {
                handleKeyInput(model, autoPayDestination, onBackClick,
                    inputLockNum, firstInput, inputLockNumVal2,
                    scope, errorMsg, okcheck, currentLockNumOK, it)
            }
        }

        Row(modifier = Modifier.fillMaxWidth()) {
            UINumber("4", keyModifier) {
                handleKeyInput(model, autoPayDestination, onBackClick,
                    inputLockNum, firstInput, inputLockNumVal2,
                    scope, errorMsg, okcheck, currentLockNumOK, it)
            }
            UINumber("5", keyModifier) {
                handleKeyInput(model, autoPayDestination, onBackClick,
                    inputLockNum, firstInput, inputLockNumVal2,
                    scope, errorMsg, okcheck, currentLockNumOK, it)
            }
            UINumber("6", keyModifier) {
                handleKeyInput(model, autoPayDestination, onBackClick,
                    inputLockNum, firstInput, inputLockNumVal2,
                    scope, errorMsg, okcheck, currentLockNumOK, it)
            }
        }

        Row(modifier = Modifier.fillMaxWidth()) {
            UINumber("7", keyModifier) {
                handleKeyInput(model, autoPayDestination, onBackClick,
                    inputLockNum, firstInput, inputLockNumVal2,
                    scope, errorMsg, okcheck, currentLockNumOK, it)
            }
            UINumber("8", keyModifier) {
                handleKeyInput(model, autoPayDestination, onBackClick,
                    inputLockNum, firstInput, inputLockNumVal2,
                    scope, errorMsg, okcheck, currentLockNumOK, it)
            }
            UINumber("9", keyModifier) {
                handleKeyInput(model, autoPayDestination, onBackClick,
                    inputLockNum, firstInput, inputLockNumVal2,
                    scope, errorMsg, okcheck, currentLockNumOK, it)
            }
        }

        Row(modifier = Modifier.fillMaxWidth()) {
            // Sends its Korean cancel label, which handleKeyInput matches to close the screen.
            UINumber("취소", keyModifier) {
                handleKeyInput(model, autoPayDestination, onBackClick,
                    inputLockNum, firstInput, inputLockNumVal2,
                    scope, errorMsg, okcheck, currentLockNumOK, it)
            }
            UINumber("0", keyModifier) {
                handleKeyInput(model, autoPayDestination, onBackClick,
                    inputLockNum, firstInput, inputLockNumVal2,
                    scope, errorMsg, okcheck, currentLockNumOK, it)
            }
            // Sends "Back", which removes the last digit.
            UINumberBack(keyModifier) {
                handleKeyInput(model, autoPayDestination, onBackClick,
                    inputLockNum, firstInput, inputLockNumVal2,
                    scope, errorMsg, okcheck, currentLockNumOK, it)
            }
        }
        Spacer(modifier = Modifier.height(14.15.dp))
    }
    // Progress dialog driven by the model's progressBar; while it is true, handleKeyInput ignores
    // every key.
    model?.let { UIProgressDialog( it.progressBar.value) }
}

/**
 * Keypad key: clickable text with indication set to null, so no press effect is drawn, which
 * reports its own label.
 */
@Composable
fun UINumber(num: String, modifier: Modifier = Modifier, click: (String) -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }

    Text(
        text = num,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 20.dp, bottom = 20.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                click(num)
            },
        color = ColorPalette.COLOR_GRAY_1000,
        fontSize = dpToSp(23.dp),
        fontWeight = FontWeight.Medium,
        fontFamily = VXSPOQAFontFamily,
        textAlign = TextAlign.Center
    )
}

/**
 * Back-arrow key that reports the fixed string "Back", matched in handleKeyInput.
 */
@Composable
fun UINumberBack(modifier: Modifier = Modifier, click: (String) -> Unit) {
    val imageResource = painterResource(id = R.drawable.ic_arrow_left)

    val interactionSource = remember { MutableInteractionSource() }

    Image(
        painter = imageResource,
        contentDescription = null,
        modifier = modifier
            .padding(top = 20.dp, bottom = 20.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                click("Back")
            }
    )
}

/**
 * Applies one key press to the digit list and reruns applyPinInput; cancel closes instead, with
 * onBackClick(true) only in REGIST and false otherwise.
 */
private fun handleKeyInput(
    model: AutoPayViewModel?,
    autoPayDestination: AutoPayViewModel.AutoPayDestination,
    onBackClick: (Boolean) -> Unit,
    inputLockNum: MutableList<String>,
    firstInput: MutableState<String>,
    inputLockNumVal2: MutableState<String>,
    scope: CoroutineScope,
    errorMsg: MutableState<String>,
    okcheck: MutableState<Boolean>,
    currentLockNumOK: MutableState<Boolean>,
    str: String
) {
    // With no model, as in the preview, or while a request shows progress, every press is ignored.
    if (model == null || model.progressBar.value) return
    when (str) {
        "취소" -> {
            if (autoPayDestination == AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_REGIST_VIEW) onBackClick(true)
            else onBackClick(false)
        }
        "Back" -> {
            if (inputLockNum.isNotEmpty()) {
                // Backspace on an empty list does nothing; otherwise the shorter list is rebuilt,
                // so the entry being typed shrinks too.
                inputLockNum.removeAt(inputLockNum.lastIndex)
                applyPinInput(inputLockNum, firstInput, inputLockNumVal2, autoPayDestination, scope, model, errorMsg, okcheck, currentLockNumOK, onBackClick)
            }
        }
        else -> {
            // A fifth digit is dropped, and the unchanged four digits aren't routed again.
            if (inputLockNum.size < 4) {
                inputLockNum.add(str)
                applyPinInput(inputLockNum, firstInput, inputLockNumVal2, autoPayDestination, scope, model, errorMsg, okcheck, currentLockNumOK, onBackClick)
            }
        }
    }
}

/**
 * Rebuilds the entry from the digits, stores it, then acts by destination. ADD example: 1,2,3,4
 * sets firstInput to "1234" and the dots clear after 300 ms; 5,6,7,8 sets inputLockNumVal2 to
 * "5678", a mismatch, so the error shows and the second entry is cleared; typing 1234 again
 * matches and saves.
 */
private fun applyPinInput(
    n: MutableList<String>,
    firstInput: MutableState<String>,
    inputLockNumVal2: MutableState<String>,
    autoPayDestination: AutoPayViewModel.AutoPayDestination,
    scope: CoroutineScope,
    model: AutoPayViewModel?,
    errorMsg: MutableState<String>,
    okcheck: MutableState<Boolean>,
    currentLockNumOK: MutableState<Boolean>,
    onBackClick: (Boolean) -> Unit
) {
    // Joins the digits, e.g. [1, 2, 3] gives "123".
    var ans = ""
    for (k in n) {
        ans += k
    }
    // firstInput takes the rebuilt string until it is four long, so backspace during the first
    // entry shortens it; after that each rebuild goes to the second entry.
    if (firstInput.value.length < 4) firstInput.value = ans
    else inputLockNumVal2.value = ans

    when (autoPayDestination) {
        AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_ADD_VIEW -> {
            // First entry complete: clear the dots after 300 ms so the fourth dot is seen before
            // the confirm entry starts.
            if (n.size == 4 && inputLockNumVal2.value.length < 4) {
                scope.launch {
                    delay(300)
                    n.clear()
                }
            }
            // Both entries filled and equal: save the number with flag "Y"; the callback closes
            // through onRegistConfirmed.
            if (!TextUtils.isEmpty(firstInput.value) && !TextUtils.isEmpty(inputLockNumVal2.value) && firstInput.value == inputLockNumVal2.value) {
                model?.requestKgpaymentAppovePaypassEdit(firstInput.value, "Y") {
                    onRegistConfirmed(onBackClick, it)
                }
            } else if (firstInput.value.length == 4 && inputLockNumVal2.value.length == 4 && firstInput.value != inputLockNumVal2.value) {
                // Four-digit mismatch: set the error and drop okcheck so all four dots turn red;
                // after 300 ms the second entry and the dots are cleared and okcheck is restored,
                // while errorMsg is kept.
                errorMsg.value = "앞에 입력한 비밀번호와 다릅니다.\n다시 한 번 입력해주세요."
                okcheck.value = false
                scope.launch {
                    delay(300)
                    inputLockNumVal2.value = ""
                    n.clear()
                    okcheck.value = true
                }
            }
        }
        AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_EDIT_VIEW -> {
            // EDIT clears the dots for the next entry only after the current number has passed;
            // before that, the four dots stay until the check result arrives.
            if (n.size == 4 && inputLockNumVal2.value.length < 4 && currentLockNumOK.value) {
                scope.launch {
                    delay(300)
                    n.clear()
                }
            }
            // Phase one: with four digits and the current number not yet accepted, ask the model
            // to check it; launchPinResultHandler handles the answer.
            if (n.size == 4 && firstInput.value.length == 4 && !currentLockNumOK.value) {
                model?.requestkgpaymentAppovePaypassChecker(firstInput.value) {
                    launchPinResultHandler(scope, errorMsg, firstInput, n, currentLockNumOK, onBackClick, it)
                }
            } else if (firstInput.value.length == 4 && inputLockNumVal2.value.length == 4 && firstInput.value != inputLockNumVal2.value && currentLockNumOK.value) {
                // Same mismatch reset as ADD, used only in the new-number phase.
                errorMsg.value = "앞에 입력한 비밀번호와 다릅니다.\n다시 한 번 입력해주세요."
                okcheck.value = false
                scope.launch {
                    delay(300)
                    inputLockNumVal2.value = ""
                    n.clear()
                    okcheck.value = true
                }
            } else if (!TextUtils.isEmpty(firstInput.value) && !TextUtils.isEmpty(inputLockNumVal2.value) && firstInput.value == inputLockNumVal2.value && currentLockNumOK.value) {
                // New number typed twice alike: save it with "Y"; onEditConfirmed then closes the
                // screen.
                model?.requestKgpaymentAppovePaypassEdit(firstInput.value, "Y") {
                    onEditConfirmed(onBackClick, it)
                }
            }
        }
        AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_REMOVE_VIEW -> {
            if (firstInput.value.length < 4) firstInput.value = ans
            // Once four digits are in, check them; handleEditPinResult removes the lock by saving
            // with flag "N" if the check passes.
            if (!TextUtils.isEmpty(firstInput.value) && n.size == 4 && model != null) {
                model.requestkgpaymentAppovePaypassChecker(firstInput.value) {
                    handleEditPinResult(model, firstInput, onBackClick, n, errorMsg, it)
                }
            }
        }
        else -> {
            if (firstInput.value.length < 4) firstInput.value = ans
            // REGIST and any other destination: check the four digits and let
            // handleRegistPinResult decide.
            if (!TextUtils.isEmpty(firstInput.value) && n.size == 4) {
                model?.requestkgpaymentAppovePaypassChecker(firstInput.value) {
                    handleRegistPinResult(autoPayDestination, model, firstInput, onBackClick, n, errorMsg, it)
                }
            }
        }
    }
}

/**
 * Handles a REMOVE check result: "ok" saves with "N" and closes through onRemoveConfirmed, "close"
 * closes with false, and any other string resets the entry and is shown as the error so the user
 * can retype.
 */
private fun handleEditPinResult(model: AutoPayViewModel, firstInput: MutableState<String>, onBackClick: (Boolean) -> Unit, inputLockNum: MutableList<String>, errorMsg: MutableState<String>, it: String) {
    if (it == "ok") {
        model.requestKgpaymentAppovePaypassEdit(firstInput.value, "N") { b1: Boolean ->
            onRemoveConfirmed(onBackClick, b1)
        }
    } else {
        if("close".equals(it)){
            onBackClick(false)
        }else{
            firstInput.value = ""
            inputLockNum.clear()
            errorMsg.value = it
        }
    }
}

/**
 * Closes with true; the save result flag is not read.
 */
private fun onEditConfirmed(onBackClick: (Boolean) -> Unit, it: Boolean) {
    onBackClick(true)
}

/**
 * For REGIST, "ok" stores the number through setPayPass and payPassLiveData and closes with false;
 * for other destinations "ok" does nothing. "close" closes with true, and any other string resets
 * the entry and becomes the error text.
 */
private fun handleRegistPinResult(autoPayDestination: AutoPayViewModel.AutoPayDestination, model: AutoPayViewModel?, firstInput: MutableState<String>, onBackClick: (Boolean) -> Unit, inputLockNum: MutableList<String>, errorMsg: MutableState<String>, str: String) {
    if (str == "ok") {
        if (autoPayDestination == AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_REGIST_VIEW) {
            model?.setPayPass(firstInput.value)
            model?.payPassLiveData?.value = firstInput.value
            onBackClick(false)
        }
    } else {
        if("close".equals(str)){
            onBackClick(true)
        }else{
            firstInput.value = ""
            inputLockNum.clear()
            errorMsg.value = str
        }
    }
}

/**
 * Closes with true whatever the save result is.
 */
private fun onRegistConfirmed(onBackClick: (Boolean) -> Unit, it: Boolean) {
    onBackClick(true)
}

/**
 * Handles the EDIT check after 300 ms so the fourth dot shows first. "ok" clears the entry and the
 * error and sets currentLockNumOK, so the next four digits fill firstInput as the new number;
 * "close" closes with false; anything else resets the entry and shows the string as the error.
 */
private fun launchPinResultHandler(scope: CoroutineScope, errorMsg: MutableState<String>, firstInput: MutableState<String>, inputLockNum: MutableList<String>, currentLockNumOK: MutableState<Boolean>, onBackClick: (Boolean) -> Unit, it: String) {
    scope.launch {
        delay(300)
        if (it == "ok") {
            errorMsg.value = ""
            firstInput.value = ""
            inputLockNum.clear()
            currentLockNumOK.value = true
        } else {
            if("close".equals(it)){
                onBackClick(false)
            }else{
                firstInput.value = ""
                inputLockNum.clear()
                errorMsg.value = it
            }
        }
    }
}

/**
 * Closes with true once the removal save reports back, without reading its flag.
 */
private fun onRemoveConfirmed(onBackClick: (Boolean) -> Unit, it: Boolean) {
    onBackClick(true)
}
