/*
 * Renders one row of a lazy list of cancel codes, taking the code at the given index from the list
 * it was built with. A row is selected when the view model's selectedBookCancelCode value equals
 * the item, and that one check sets both the border color and the radio button's checked mark.
 * Checking the button passes the new flag, with the model and item, to SelectedCancelCodeUpdater.
 * Under a selected code whose remark is "Y", a one-line text field edits the shared reason state.
 */
package com.telrerex.view.main.composeui.mybook

import kotlin.jvm.internal.Ref
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_200
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.UIRadioButtonType2
import com.dramedex.tf1.telrerex.data.model.mybook.CancelCode
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

/**
 * One instance serves every row, so all rows read and write the same reason state.
 */
class CancelCodeItemContent(
    private val list: List<CancelCode>,
    private val model: MyBookingFgViewModel,
    private val reason: MutableState<String>
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index : Int) {
        // An index outside list throws IndexOutOfBoundsException, so the caller's item count must
        // match list.size.
        val item = list[index]
        // The comparison uses equals, so which rows count as selected depends on how CancelCode
        // defines equality.
        val isSelected = model.selectedBookCancelCode.value == item

        // The content is clipped to the same 6dp rounded shape the border uses, so it stays inside
        // the drawn outline.
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = 8.dp)
                .clip(RoundedCornerShape(6.dp))
                .border(1.dp, if (isSelected) COLOR_GRAY_1000 else COLOR_GRAY_200, RoundedCornerShape(6.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The row's look does not change here directly; it follows from the model's selected
            // value when the row recomposes.
            UIRadioButtonType2(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 13.dp,
                        end = 13.dp,
                        top = 18.dp,
                        bottom = 18.dp
                    ),
                checked = isSelected,
                iconSize = 20.dp,
                text = item.name,
                textSize = 14.dp,
                textStartPadding = 6.dp,
                onCheckedChange = { SelectedCancelCodeUpdater(model, item).accept(it) },
            )

            // Codes with remark "Y" ask for a written reason once selected
            if (item.remark == "Y" && isSelected)
            {
                // The field shows only reason.value, so typed text appears only once
                // ReasonTextLengthLimiter writes it back; that limiter gets a new ObjectRef
                // wrapping the state on each recomposition. The decoration box is built the same
                // way around the same state and item.
                BasicTextField(
                    value = reason.value,
                    onValueChange = ReasonTextLengthLimiter(Ref.ObjectRef<MutableState<String>>().apply { element = reason }),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 10.dp,
                            end = 10.dp,
                            bottom = 10.dp
                        ),
                    textStyle = TextStyle(
                        color = COLOR_GRAY_1000,
                        fontSize = 16.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    singleLine = true,
                    maxLines = 1,
                    decorationBox = { innerTextField -> CancelReasonTextFieldContent(Ref.ObjectRef<MutableState<String>>().apply { element = reason }, item)(innerTextField) }
                )
            }
        }
    }
}
