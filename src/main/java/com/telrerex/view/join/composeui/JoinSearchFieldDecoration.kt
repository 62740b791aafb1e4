package com.telrerex.view.join.composeui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_300
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * 검색 입력 필드의 decorationBox. [TextFieldDefaults.TextFieldDecorationBox]로 필드를 그리고, 입력이 비어 있으면
 * 플레이스홀더를 표시합니다.
 *
 * @param searchCondition [getResultButtonText]를 통해 필드 텍스트로 반영되는 검색 조건.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class JoinSearchFieldDecoration(
  private val searchCondition: MutableState<String>,
) : @Composable (@Composable () -> Unit) -> Unit {

  @Composable
  override fun invoke(innerTextField: @Composable () -> Unit) {
    // A Box is used so the hint Text below can be drawn over the decoration box at CenterStart, in
    // the same area as the input.
    Box(modifier = Modifier.fillMaxWidth()) {
      // The built-in placeholder is null because the hint is drawn separately. PaddingValues with
      // only top and bottom leaves start and end padding at zero.
      TextFieldDefaults.TextFieldDecorationBox(
        value = getResultButtonText(searchCondition),
        innerTextField = innerTextField,
        enabled = true,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = MutableInteractionSource(),
        isError = false,
        label = null,

        placeholder = null,
        leadingIcon = null,
        trailingIcon = null,
        contentPadding = PaddingValues(
          top = 13.dp,
          bottom = 13.dp,
        ),
      )
      val searchText = getResultButtonText(searchCondition)

      // The hint shows only for an empty string. A single space already hides it.
      if (searchText.isNullOrEmpty()) {
        Text(
          text = "골프장 명을 입력해 주세요",
          modifier = Modifier.wrapContentHeight().align(Alignment.CenterStart),
          color = COLOR_GRAY_300,
          fontSize = dpToSp(14.dp),
          fontWeight = FontWeight.Medium,
          fontFamily = VXSPOQAFontFamily,
          textAlign = TextAlign.Left,
        )
      }
    }
  }
}
