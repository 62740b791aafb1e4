/*
 * Renders the deposit notice as bullet rows of fixed text, each a ContentItem pairing the line
 * with its color; DepositPage shows it inside its grey banner.
 */
package app.join.deposit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.theme.ColorPalette

@Composable
internal fun DepositNoticeContent() {
    listOf<ContentItem>(
        "신청 완료 후 신청을 취소할 시 부과됩니다." to ColorPalette.COLOR_NEGATIVE,
        "납부된 보증금은 모집자에게 제공됩니다." to ColorPalette.COLOR_NEGATIVE,
        "신청자의 동반자의 신청 이행 보증금은 신청자가 결제하게 됩니다." to ColorPalette.COLOR_GRAY_400
    ).forEach { p ->
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The bullet and the text both use the pair's color, so each row has one tone.
            // Alignment.Top keeps the bullet at the top when long text wraps.
            Text(
                text = "・",
                color = p.second,
            )
            Text(
                text = p.first,
                color = p.second,
            )
        }
    }
}
