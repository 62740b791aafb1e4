/*
 * Renders a join-option picker: a titled column with a standalone "해당없음" radio button and a
 * horizontal row of four labelled radio buttons. The selection is a numeric string held in a
 * remembered state seeded from registNordaLixInfo.joinOption. "0" means the standalone button, and
 * "1" to "4" mean the row items by position. Each click writes the same code into both the state
 * and registNordaLixInfo, then calls clickConsumer with true.
 */
package app.nordalix.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.UIRadioButtonType2
import com.dramedex.tf1.telrerex.data.model.aicall.RegistNordaLixInfo
import io.reactivex.functions.Consumer

@Composable
fun UINordaLixJoin(
    registNordaLixInfo: RegistNordaLixInfo,
    clickConsumer: Consumer<Boolean>
) {

    // Labels are matched by position: the item at index i stores and checks the code i + 1, so
    // reordering or inserting labels changes what each stored code means.
    val items = arrayListOf<String>().apply {
        add("1인")
        add("2인")
        add("3인")
        add("부부")
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 20.dp, top = 30.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.StringResources.round_plan_join_title),
            color = COLOR_GRAY_1000,
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )

        Text(
            text = stringResource(id = R.StringResources.round_plan_join_msg),
            color = COLOR_GRAY_400,
            fontSize = 12.dp.dpToSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 5.dp)
        )

        // Remembered on first composition, so later outside changes to joinOption are not picked
        // up. Clicks keep the two copies in step by writing to both.
        val selectJoinValue = remember { mutableStateOf(registNordaLixInfo.joinOption)}

        UIRadioButtonType2(
            modifier = Modifier.padding(top = 22.dp),
            checked = "0" == selectJoinValue.value,
            iconSize = 20.dp,
            text = "해당없음",
            textSize = 14.dp,
            textColor = COLOR_GRAY_1000,
            textStartPadding = 6.dp,
            onAnnotationClick = { /* Nothing */ },
            onCheckedChange = { isSelected ->
                resetJoinOption(selectJoinValue, registNordaLixInfo, isSelected)
                clickConsumer.accept(true)
            }
        )

        LazyRow (
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
        ) {
            itemsIndexed(items) { index, item ->
                UIRadioButtonType2(
                    modifier = Modifier.padding(start = if (index == 0) 0.dp else 17.dp),
                    checked = (selectJoinValue.value != null && (index + 1) == selectJoinValue.value!!.toInt()),
                    iconSize = 20.dp,
                    text = item,
                    textSize = 14.dp,
                    textColor = COLOR_GRAY_1000,
                    textStartPadding = 6.dp
                ) { isSelected ->
                    selectJoinValue.value = (index + 1).toString()
                    // Mirrors the state into the shared info object, so the chosen code is still
                    // there after this composable leaves.
                    registNordaLixInfo.joinOption = (index + 1).toString()
                    clickConsumer.accept(true)
                }
            }
        }
    }
}

/**
 * Writing the state triggers recomposition, which unchecks every row button and checks the
 * standalone one.
 */
private fun resetJoinOption(
    selectJoinValue: MutableState<String>,
    registNordaLixInfo: RegistNordaLixInfo,
    isSelected: Boolean
) {
    selectJoinValue.value = "0"
    registNordaLixInfo.joinOption = "0"
}

@Preview
@Composable
fun UINordaLixJoinPreview() {
    // joinOption "4" maps to index 3, so the preview shows "부부" checked. The trailing lambda is
    // the consumer, and it ignores clicks.
    UINordaLixJoin(
        registNordaLixInfo = RegistNordaLixInfo(
            joinOption = "4"
        )
    ) {
        // Nothing
    }
}
