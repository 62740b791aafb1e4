/*
 * Bottom-sheet card for choosing the year of the membership payment list. A NumberPicker inside an
 * AndroidView offers the current year and the five before it. Scrolling writes only pendingYear.
 * Pressing the confirm button copies that value into selectedYear, asks the view model for that
 * year's list and dismisses the sheet. The close icon dismisses the sheet without committing
 * anything. The sheet is reached through an ObjectRef, so the card can dismiss the sheet that
 * holds it even if the reference is filled in after the card is built.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import android.view.LayoutInflater
import android.widget.NumberPicker
import app.resources.DrawableIds2
import app.resources.LayoutIds
import app.resources.ViewIds
import app.theme.dpToSp
import app.util.AppUtils
import app.dialog.sheet.ComposeBottomSheet
import com.telrerex.common.composeui.ClickableInspectorLambda
import com.telrerex.common.composeui.ClickableModifierLambda
import com.telrerex.common.composeui.TextType1
import com.telrerex.common.composeui.UIRoundButton
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import kotlin.jvm.internal.Ref.ObjectRef

internal class MembershipCard(
    private val selectedYear: MutableState<Int>,
    private val pendingYear: MutableState<Int>,
    private val sheet: ObjectRef<ComposeBottomSheet>,
    private val model: AutoPayViewModel
) {
    @Composable
    operator fun invoke() {
        Card(
            backgroundColor = Color.White,
            shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
            elevation = 0.dp
        ) {
            // If sheet.element is still null, closing does nothing.
            val onClose: () -> Unit = {
                sheet.element?.dismiss()
            }
            // Inspector info is attached only while debug inspection is enabled; otherwise
            // NoInspectorInfo is used.
            val clickModifier = Modifier.composed(
                if (isDebugInspectorInfoEnabled) ClickableInspectorLambda(onClose) else NoInspectorInfo,
                ClickableModifierLambda(onClose)
            )

            Column(
                modifier = Modifier.fillMaxWidth().padding(
                    start = 20.dp,
                    top = 30.dp,
                    end = 20.dp,
                    bottom = 30.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    TextType1(
                        text = "년도선택",
                        fontSize = dpToSp(18.dp)
                    )
                    // The weighted spacer takes up the free width, which pushes the close icon to
                    // the far end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(DrawableIds2.ic_close_round_black),
                        contentDescription = null,
                        modifier = clickModifier
                    )
                }

                // The factory runs only when the view is created, and no update block is given.
                // Later recompositions therefore do not reset the picker, which keeps its own
                // scroll position.
                AndroidView(
                    modifier = Modifier.width(160.dp).align(Alignment.CenterHorizontally),
                    factory = { ctx ->
                        LayoutInflater.from(ctx)
                            .inflate(LayoutIds.layout_year_picker, null)
                            .findViewById<NumberPicker>(ViewIds.year_picker)
                            .apply {
                                // Stops the picker's inner text field from taking focus, so the
                                // year is picked by scrolling rather than typed.
                                descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
                                // If getCurrentYear returns Y, the range is Y-5 through Y, which
                                // gives six choices.
                                minValue = AppUtils.getCurrentYear() - 5
                                maxValue = AppUtils.getCurrentYear()
                                // The picker starts at the committed year, not at pendingYear.
                                value    = selectedYear.value
                                // Scrolling changes only the pending value; nothing is requested
                                // until the confirm button is pressed.
                                setOnValueChangedListener { _, _, newValue ->
                                    pendingYear.value = newValue
                                }
                            }
                    }
                )

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(30.dp)
                        .background(Color.White)
                )

                // Steps run in order: commit, then request, then dismiss, so the request uses the
                // confirmed year. If the picker was never moved, the confirm button commits
                // whatever pendingYear already held. That matches selectedYear only if the caller
                // set both to the same value.
                UIRoundButton(
                    isPositive = true,
                    buttonText = "확인",
                    textColor = Color.White,
                    onClick = {
                        selectedYear.value = pendingYear.value
                        model.requestKgpaymentListMembership(selectedYear.value)
                        sheet.element?.dismiss()
                    }
                )
            }
        }
    }
}
