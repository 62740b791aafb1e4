/*
 * Three fixed Compose UI blocks for a payment screen, each stored as a parameterless @Composable
 * lambda, so callers place them as content without passing any state. lambda1 draws a full-width
 * row with a two-line title and a trailing arrow icon. lambda2 and lambda3 draw a bold notice
 * heading followed by bulleted notice lines. All text uses VXSPOQAFontFamily with sizes given in
 * dp and passed through dpToSp, and no block reads or writes state.
 */
package com.dramedex.tf1.telrerex.view.payment.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_500
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * As a top-level val, one lambda instance is shared by every caller; it shows no click handling,
 * so a tap action would have to be attached where it is placed.
 */
internal val lambda1: @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 18.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This Column has no weight, so the Row measures it before the Spacer and gives it only
        // the width its longest text needs.
        Column(modifier = Modifier) {
            Text(
                text = "결제수단 등록하기",
                color = COLOR_GRAY_1000,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily
            )

            // The 9.2dp top gap separates the subtitle from the title, and the subtitle is smaller
            // (13 against 16) and lighter in colour.
            Text(
                text = "결제 수단을 등록해주세요",
                modifier = Modifier.padding(
                    top = 9.2.dp
                ),
                color = COLOR_GRAY_500,
                fontSize = 13.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )

        }

        // The weighted Spacer takes whatever width remains, pushing the arrow to the end edge. For
        // example, a 360dp row minus 32dp of side padding leaves 328dp; a 150dp text column and a
        // 24dp icon with 5dp padding use 179dp, so the Spacer gets 149dp.
        Spacer(
            modifier = Modifier.weight(weight = 1f, fill = true)
        )

        // With a null contentDescription, accessibility services treat the arrow as decorative and
        // read only the texts.
        Image(
            painter = painterResource(R.DrawableIds2.ic_arrow_right_black),
            contentDescription = null,
            modifier = Modifier.padding(start = 5.dp)
        )

    }
}

/**
 * fillMaxWidth plus the 33dp end padding makes the text area 49dp narrower than the parent.
 */
internal val lambda2: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 33.dp, bottom = 16.dp)
    ) {
        Text(
            text = "꼭 확인하세요!",
            color = COLOR_GRAY_400,
            fontSize = 12.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily
        )
        // The dot and the message are separate Texts in a Row, so wrapped lines of the message
        // start under the message rather than under the dot. Alignment.Top keeps the dot level
        // with the first line.
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(top = 10.dp)
        ) {
            Text(
                text = " · ",
                color = COLOR_GRAY_400,
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
            Text(
                text = "최초 1회 계좌 연결 후에는 서비스 이용 시, 부족한 금액이 자동으로 충전됩니다.",
                color = COLOR_GRAY_400,
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
        }
        // The first bullet sits 10dp below the heading, and later bullets sit 8dp apart.
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(top = 8.dp)
        ) {
            Text(
                text = " · ",
                color = COLOR_GRAY_400,
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
            Text(
                text = "카카오페이 머니 이용 관련 자세한 사항은 카카오페이에서 확인할 수 있습니다.",
                color = COLOR_GRAY_400,
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
        }
    }
}


/**
 * Same layout as lambda2, but with three bullets and no fillMaxWidth, so its width follows its
 * widest text within the parent's limit.
 */
internal val lambda3: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 33.dp, bottom = 16.dp)
    ) {
        Text(
            text = "꼭 확인하세요!",
            color = COLOR_GRAY_400,
            fontSize = 12.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily
        )
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(top = 10.dp)
        ) {
            Text(
                text = " · ",
                color = COLOR_GRAY_400,
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
            Text(
                text = "최초 1회 등록 후 서비스 이용 시 자동으로 결제됩니다.",
                color = COLOR_GRAY_400,
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
        }
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(top = 8.dp)
        ) {
            Text(
                text = " · ",
                color = COLOR_GRAY_400,
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
            Text(
                text = "카드사 정책에 따라 일부 카드는 등록불가합니다.자세한 사항은 카카오페이에서 확인할 수 있습니다.",
                color = COLOR_GRAY_400,
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
        }
        // The third bullet repeats the dot-plus-message pattern with 8dp spacing.
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(top = 8.dp)
        ) {
            Text(
                text = " · ",
                color = COLOR_GRAY_400,
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
            Text(
                text = "결제 취소는 6개월 이내에만 가능합니다.",
                color = COLOR_GRAY_400,
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
        }
    }
}
