/*
 * Draws a full-width 60dp action bar that reports taps to a caller-supplied Consumer, with a
 * centered white label chosen by isModify.
 */
package app.nordalix.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import io.reactivex.rxjava3.functions.Consumer

@Composable
fun UINordaLixRegistBtn(isModify: Boolean, modifier: Modifier, consumer: Consumer<Boolean>) {
    // The caller's modifier is applied first, then the fixed width, height, background and click
    // handler; the click lambda always passes true, never false, so the value carries no state.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(COLOR_KAKAOVX_PRIMARY)
            .composedClickable { consumer.accept(true) },
        contentAlignment = Alignment.TopStart
    ) {
        // isModify true shows round_plan_regist_modify_btn and false shows round_plan_regist_btn;
        // align(Center) overrides the Box's TopStart alignment for this child.
        Text(
            if (isModify) stringResource(id = R.string.round_plan_regist_modify_btn) else stringResource(id = R.string.round_plan_regist_btn),
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = 16.dp.dpToSp(), fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )
    }
}


@Preview
@Composable
fun UINordaLixRegistBtnPreview() {
    // Previews the modify label with a consumer that ignores the value.
    UINordaLixRegistBtn(isModify = true, Modifier, consumer = {})
}
