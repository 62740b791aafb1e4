package com.telrerex.common.composeui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * @param isPositive : true(positive button : 프라이머리 색상), false(negative button : gray 50)
 * @param buttonText : 버튼에 표시될 텍스트
 * @param textColor : 버튼 내 text 색상
 * @param fontSize : 버튼 내 text 사이즈
 * @param modifier : Card 에 적용될 Modifier
 * @param textModifier : 버튼 내 text 에 적용될 Modifier
 * @param onClick : 버튼을 클릭 시 동작할 action
 */
@Composable
fun UIRoundButton(
    isPositive: Boolean,
    buttonText: String,
	textColor: Color = ColorPalette.COLOR_GRAY_1000,
	fontSize: TextUnit = 16.dp.dpToSp(),
    modifier: Modifier = Modifier
        .fillMaxWidth(),
    textModifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(top = 16.dp, bottom = 16.dp),
	onClick: () -> Unit
) {
	// The choice only affects the card background. Text color stays textColor either way, so a
	// caller wanting contrast on the primary color must pass it.
	val buttonColor = if (isPositive) ColorPalette.COLOR_KAKAOVX_PRIMARY
	else ColorPalette.COLOR_GRAY_50
	// Passing a custom modifier replaces the fillMaxWidth default. clickable is chained after it,
	// so the tap area matches whatever size the caller gives the card. onClick is handed on itself,
	// as UIRoundButton2 does: a lambda around it was remembered with the first onClick (without
	// strong skipping), so a tap ran a stale action.
	Card(
		modifier = modifier
			.clickable(onClick),
		shape = RoundedCornerShape(6.dp),
		backgroundColor = buttonColor,
		elevation = 0.dp
	) {
		// The button's height comes from textModifier's 16dp vertical padding. Overriding
		// textModifier without padding shrinks the button to the text height.
		Text(
			buttonText,
			modifier = textModifier,
			color = textColor,
			fontSize = fontSize,
			fontWeight = FontWeight.Medium,
			fontFamily = VXSPOQAFontFamily,
			textAlign = TextAlign.Center
		)
	}
}

/** 배경 색상을 직접 지정할 수 있는 라운드 버튼 */
@Composable
fun UIRoundButton2(
	buttonText: String,
	textColor: Color = ColorPalette.COLOR_GRAY_1000,
	fontSize: TextUnit = 16.dp.dpToSp(),
	modifier: Modifier = Modifier.fillMaxWidth(),
	textModifier: Modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 16.dp),
	backgroundColor: Color = ColorPalette.COLOR_KAKAOVX_PRIMARY,
	onClick: () -> Unit
) {
	// Same look as UIRoundButton, but the background is given directly. The default matches the
	// positive button.
	Card(
		modifier = modifier.clickable { onClick() },
		shape = RoundedCornerShape(6.dp),
		backgroundColor = backgroundColor,
		elevation = 0.dp
	) {
		Text(
			buttonText,
			modifier = textModifier,
			color = textColor,
			fontSize = fontSize,
			fontWeight = FontWeight.Medium,
			fontFamily = VXSPOQAFontFamily,
			textAlign = TextAlign.Center
		)
	}
}

@Preview(showBackground = true)
@Composable
fun UIRoundButtonNegativePreView() {
	UIRoundButton(isPositive = false, buttonText = "취소하기", onClick = EmptyClickAction)
}

@Preview(showBackground = true)
@Composable
fun UIRoundButtonPositivePreView() {
	UIRoundButton(isPositive = true, buttonText = "쿠폰 적용하기", onClick = EmptyPositiveClickAction)
}
