/*
 * Draws the decoration around a single-line cancel-reason text field: a rounded, bordered grey row
 * that holds the caller's inner text field, shows a placeholder from the cancel code while the
 * text is empty, and shows a live character counter. The text is the MutableState inside stateRef,
 * read on each composition, so a write to that state recomposes both the placeholder and the
 * counter.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.mybook.CancelCode
import kotlin.jvm.internal.Ref

internal class CancelReasonTextFieldContent(
  private val stateRef: Ref.ObjectRef<MutableState<String>>,
  private val code: CancelCode,
) {
  @OptIn(ExperimentalMaterialApi::class)
  @Composable
  operator fun invoke(innerTextField: @Composable () -> Unit) {
    val state = stateRef.element
    Row(
      modifier = (Modifier.fillMaxWidth().clip(shape = RoundedCornerShape(8.dp)
       ).`border`(1.dp, COLOR_GRAY_50, RoundedCornerShape(8.dp)
       ).`background`(COLOR_GRAY_5).padding(horizontal = 10.dp)),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Weight 1 gives the text area all the width left after the unweighted counter is measured,
      // so the counter is never squeezed.
      Box(modifier = Modifier.weight(weight = 1f), contentAlignment = Alignment.CenterStart) {
        // Start padding is left out because the row already pads 10dp on each side; the 13dp top
        // and bottom padding give the field its vertical spacing.
        TextFieldDefaults.TextFieldDecorationBox(
          value = state.value,
          innerTextField = innerTextField,
          enabled = true,
          singleLine = true,
          visualTransformation = (VisualTransformation.None),
          interactionSource = (MutableInteractionSource()),
          isError = false,
          contentPadding = (PaddingValues(top = 13.dp, end = 13.dp, bottom = 13.dp)))
        // Placeholder shown while the reason is still empty
        if (state.value.isEmpty()) {
          // A cancel code with no placeholder message shows an empty text instead of failing.
          val text = code.placeHolderMessage ?: ""
          // Drawn after the decoration box in the same Box, so it overlays the empty field at the
          // start edge.
          Text(
            text = text,
            modifier = (Modifier),
            color = COLOR_GRAY_300,
            fontSize = (14.dp.dpToSp()),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Start)
        }
      }
      // Character counter such as "5/20"
      val length = buildAnnotatedString {
        // Only the current length takes the primary colour; the "/20" part keeps the grey set on
        // the Text.
        withStyle(SpanStyle(color = COLOR_PRIMARY_600)) {
          append("${state.value.length}")
        }
        // The 20 matches the cap in ReasonTextLengthLimiter, so where that limiter writes the
        // state the counter stops at 20/20.
        append("/20")
      }
      Text(
        text = length,
        modifier = (Modifier),
        color = COLOR_GRAY_300,
        fontSize = (14.dp.dpToSp()),
        fontWeight = FontWeight.Medium,
        fontFamily = VXSPOQAFontFamily,
        textAlign = TextAlign.End,
        maxLines = 1)
    }
  }
}
