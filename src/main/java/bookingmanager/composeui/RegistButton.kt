/*
 * Draws a full-width, 60dp-high bar in the primary colour with a centred white register label, and
 * a tap sends true to the RxJava Consumer. The caller's modifier comes first, so width, height,
 * background and click are chained after whatever it already sets.
 */
package bookingmanager.composeui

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.StringResources
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import io.reactivex.functions.Consumer

@Composable
internal fun UIBMRegistBtn(modifier: Modifier, consumer: Consumer<Boolean>) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(COLOR_KAKAOVX_PRIMARY)
            .composedClickable { consumer.accept(true) },
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = stringResource(id = StringResources.booking_manager_regist_btn),
            modifier = Modifier.align(alignment = Alignment.Center),
            color = Color.White,
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
@Preview
internal fun UIBMRegistBtnPreview() {
    // The preview passes an empty consumer, so taps in the preview do nothing.
    UIBMRegistBtn(Modifier, Consumer<Boolean> {

    })
}
