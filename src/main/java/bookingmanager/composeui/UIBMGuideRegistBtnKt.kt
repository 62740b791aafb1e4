/*
 * Draws a full-width, 60 dp tall button in the primary colour with a centred white label, and
 * reports each tap by calling onClick with true. A preview shows it with a handler that does
 * nothing.
 */
package bookingmanager.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
fun UIBMGuideRegistBtn(modifier: Modifier, onClick : Consumer<Boolean>){
    // The caller's modifier starts the chain, so its settings come before the width, height,
    // background and click handling added here.
    Box(
        modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(COLOR_KAKAOVX_PRIMARY)
                .composedClickable {
                    // The Boolean carries no information; it is always true, so callers can treat
                    // any call as a click.
                    onClick.accept(true)
                },
        contentAlignment = Alignment.TopStart){

        //부킹매니저 등록시작하기 버튼
        androidx.compose.material.Text(
            text = stringResource(id = StringResources.booking_manager_guide_bookingmanager_btn),
            modifier = Modifier
                    .align(Alignment.Center),
            color = Color.White,
            fontSize = dpToSp(16.dp),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The empty lambda is converted to the Consumer interface, so tapping in the preview does nothing.
 */
@Preview(showBackground = true)
@Composable
fun UIBMGuideRegistBtnPreview(){
    UIBMGuideRegistBtn(modifier = Modifier,
        onClick = {}
    )
}
