/*
 * Renders a white settings block for choosing a green fee range: a bold title, a grey hint line,
 * then five radio buttons that wrap in a flow row. The current choice lives in remembered Compose
 * state, seeded once from registNordaLixInfo.greenFeeBit. Each button's click writes its own value
 * (1, 2, 4, 8 or 0) both to that state, which redraws the check marks, and to the shared info
 * object, then calls clickConsumer with true. The preview passes a no-op consumer.
 */
package app.nordalix.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.google.accompanist.flowlayout.FlowRow
import com.telrerex.common.composeui.UIRadioButtonType2
import com.dramedex.tf1.telrerex.data.model.aicall.RegistNordaLixInfo
import io.reactivex.functions.Consumer

/*
그린피 선택
 */
@Composable
fun UINordaLixGreenFee(
    registNordaLixInfo: RegistNordaLixInfo,
    clickConsumer: Consumer<Boolean>
) {
    // The list is rebuilt on every recomposition and is read by fixed index below: labels 0 to 3
    // map to values 1, 2, 4 and 8, and label 4, the no-preference option, maps to 0.
    val greenfeeList: ArrayList<String> = ArrayList()
    greenfeeList.add("~9만원")
    greenfeeList.add("9~15만원")
    greenfeeList.add("15~20만원")
    greenfeeList.add("20만원~")
    greenfeeList.add("무관")

    // There is only side and top padding, so whatever follows this block sets the bottom spacing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                start = 20.dp,
                top = 30.dp,
                end = 20.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Text(
            text = stringResource(R.StringResources.round_plan_greenfee_title),
            color = ColorPalette.COLOR_GRAY_1000,
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )

        // The hint sits 5dp below the title and uses a smaller, lighter style.
        Text(
            text = stringResource(R.StringResources.round_plan_greenfee_msg),
            modifier = Modifier.padding(
                top = 5.dp
            ),
            color = ColorPalette.COLOR_GRAY_400,
            fontSize = 12.dp.dpToSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )


        // remember has no key here, so greenFeeBit is read only on first composition; a later
        // change to that field from outside this composable does not move the check mark, but
        // clicks here update both together.
        val selectGreenFeeValue = remember { mutableStateOf(registNordaLixInfo.greenFeeBit) }
        // Buttons stay on one line while they fit and wrap to a new row otherwise, with 17dp
        // between buttons and 12dp between rows.
        FlowRow(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            mainAxisSpacing = 17.dp,
            crossAxisSpacing = 12.dp
        ) {
            // Each button checks with == against a single value, so exactly one is checked when
            // greenFeeBit holds 0, 1, 2, 4 or 8; any other value, such as 3, leaves all five
            // unchecked.
            UIRadioButtonType2(
                modifier = Modifier,
                checked = selectGreenFeeValue.value == 1,
                iconSize = 20.dp,
                text = greenfeeList[0],
                textSize = 14.dp,
                textColor = ColorPalette.COLOR_GRAY_1000,
                textStartPadding = 6.dp,
                onCheckedChange = {
                    selectGreenFeeValue.value = 1
                    registNordaLixInfo.greenFeeBit = 1
                    clickConsumer.accept(true)
                }
            )
            // Same pattern as above: the second label writes and checks against 2.
            UIRadioButtonType2(
                modifier = Modifier,
                checked = selectGreenFeeValue.value == 2,
                iconSize = 20.dp,
                text = greenfeeList[1],
                textSize = 14.dp,
                textColor = ColorPalette.COLOR_GRAY_1000,
                textStartPadding = 6.dp,
                onCheckedChange = {
                    selectGreenFeeValue.value = 2
                    registNordaLixInfo.greenFeeBit = 2
                    clickConsumer.accept(true)
                }
            )
            // The third label uses 4, which the preview passes in, so the preview shows this
            // button selected.
            UIRadioButtonType2(
                modifier = Modifier,
                checked = selectGreenFeeValue.value == 4,
                iconSize = 20.dp,
                text = greenfeeList[2],
                textSize = 14.dp,
                textColor = ColorPalette.COLOR_GRAY_1000,
                textStartPadding = 6.dp,
                onCheckedChange = {
                    selectGreenFeeValue.value = 4
                    registNordaLixInfo.greenFeeBit = 4
                    clickConsumer.accept(true)
                }
            )
            // The fourth label, the open-ended upper range, uses 8.
            UIRadioButtonType2(
                modifier = Modifier,
                checked = selectGreenFeeValue.value == 8,
                iconSize = 20.dp,
                text = greenfeeList[3],
                textSize = 14.dp,
                textColor = ColorPalette.COLOR_GRAY_1000,
                textStartPadding = 6.dp,
                onCheckedChange = {
                    selectGreenFeeValue.value = 8
                    registNordaLixInfo.greenFeeBit = 8
                    clickConsumer.accept(true)
                }
            )
            // Value 0 is the no-preference choice; clicking it clears greenFeeBit to 0 rather than
            // leaving the previous value.
            UIRadioButtonType2(
                modifier = Modifier,
                checked = selectGreenFeeValue.value == 0,
                iconSize = 20.dp,
                text = greenfeeList[4],
                textSize = 14.dp,
                textColor = ColorPalette.COLOR_GRAY_1000,
                textStartPadding = 6.dp,
                onCheckedChange = {
                    selectGreenFeeValue.value = 0
                    registNordaLixInfo.greenFeeBit = 0
                    clickConsumer.accept(true)
                }
            )
        }
    }
}

/**
 * The preview builds a RegistNordaLixInfo with 4, so the third option appears checked.
 */
@Composable
@Preview
fun UINordaLixGreenFeePreview() {
    UINordaLixGreenFee(
        registNordaLixInfo = RegistNordaLixInfo(4),
        clickConsumer = ::onGreenFeeClick
    )
}

/**
 * Accepts the click signal in the preview and does nothing with it; a click there still updates
 * the local state and the info object.
 */
private fun onGreenFeeClick(isSelect: Boolean) {

}
