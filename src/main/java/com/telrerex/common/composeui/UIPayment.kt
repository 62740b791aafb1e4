/*
 * Shared Compose pieces for a payment-style screen: two dividers that differ only in spacing,
 * thickness and gray shade, and three text styles that wrap Material Text with VXSPOQAFontFamily
 * and preset sizes, colors and weights. Screens place them in Rows and Columns, typically a
 * TextType2 label opposite a TextType3 value pushed apart by SpaceBetween, as the preview at the
 * end shows. None of them hold state, so each one renders only from its arguments.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * Padding is applied before height, so the 6dp bar sits inside 30dp above and below, taking 66dp
 * of vertical space in all.
 */
@Composable
fun BigDividerView(){
    Divider(modifier = Modifier.padding(top = 30.dp, bottom = 30.dp).fillMaxWidth().height(6.dp),
        color = AppColors.COLOR_GRAY_10)
}

/**
 * Same layout as BigDividerView but lighter: 16 + 1 + 16 gives 33dp of height, with a 1dp line.
 */
@Composable
fun SmallDividerView(){
    Divider(modifier = Modifier.padding(top = 16.dp, bottom = 16.dp).fillMaxWidth().height(1.dp),
            color = AppColors.COLOR_GRAY_100)
}

/**
 * Heading text whose weight is fixed at Bold with no parameter to change it. The defaults of
 * Int.MAX_VALUE lines and Clip mean nothing is cut off unless a caller lowers maxLines.
 */
@Composable
fun TextType1(text: String, fontSize: TextUnit = dpToSp(18.dp),
              color: Color = AppColors.COLOR_GRAY_1000,
              textAlign: TextAlign? = null,
              maxLines: Int = Int.MAX_VALUE,
              overflow: TextOverflow = TextOverflow.Clip,
              onTextLayout: ((TextLayoutResult) -> Unit)? = null,
              modifier: Modifier = Modifier
){
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        overflow = overflow,
        maxLines = maxLines,
        fontFamily = VXSPOQAFontFamily,
        textAlign = textAlign,
        onTextLayout = onTextLayout
    )
}

/**
 * Label text whose weight can be changed. It has no maxLines or overflow parameters, so Text's own
 * defaults apply.
 */
@Composable
fun TextType2(text: String,
              fontSize: TextUnit = dpToSp(14.dp),
              color: Color = AppColors.COLOR_GRAY_500,
              weight: FontWeight = FontWeight.Medium,
              textAlign: TextAlign? = null,
              onTextLayout: ((TextLayoutResult) -> Unit)? = null,
              modifier: Modifier = Modifier
){
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = weight,
        fontFamily = VXSPOQAFontFamily,
        textAlign = textAlign,
        onTextLayout = onTextLayout
    )
}

/**
 * Value text and the only style that takes a textDecoration, as the underlined link-like text in
 * the preview uses.
 */
@Composable
fun TextType3(text: String,
              fontSize: TextUnit = dpToSp(14.dp),
              color: Color = AppColors.COLOR_GRAY_1000,
              textDecoration: TextDecoration = TextDecoration.None,
              weight: FontWeight = FontWeight.Bold,
              textAlign: TextAlign? = null,
              onTextLayout: ((TextLayoutResult) -> Unit)? = null,
              modifier: Modifier = Modifier,
              maxLines: Int = Int.MAX_VALUE,
              overflow: TextOverflow = TextOverflow.Clip
){
    // The style argument is a new TextStyle rather than LocalTextStyle.current, so ambient
    // text-style settings are not inherited here, unlike in TextType1 and TextType2. The explicit
    // color, size, weight and font arguments still take precedence over it.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = weight,
        fontFamily = VXSPOQAFontFamily,
        textAlign = textAlign,
        onTextLayout = onTextLayout,
        overflow = overflow,
        maxLines = maxLines,
        style = TextStyle(textDecoration = textDecoration)
    )
}


/**
 * Renders sample rows on a white background so the spacing between the styles and dividers can be
 * checked in the IDE preview.
 */
@Composable
@Preview
fun UiPaymentPreView(){
    Column(modifier = Modifier.fillMaxWidth().background(Color.White),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        TextType1("예시컨트리클럽")
        Row(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            TextType2("라운드일시")
            TextType3("2018.10.10 (토) 07:45")
        }
        BigDividerView()

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            TextType1("본인정보")
            TextType3("연락처변경", color = AppColors.COLOR_GRAY_500, textDecoration = TextDecoration.Underline)
        }
        SmallDividerView()
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            TextType2("조건")
            TextType3("그린피")
        }

        // The 10dp top padding separates this row from the previous one, because no divider sits
        // between them.
        Row(modifier = Modifier.fillMaxWidth().padding(top = 10.dp), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            TextType2("취소가능기한")
            TextType3("2018.10.10 (토) 07:45", color = AppColors.COLOR_KAKAOVX_PRIMARY)
        }
    }

}
