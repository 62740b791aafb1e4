/*
 * Shows the notice inside a NordaLixManageInfo in a full-width column with 16dp padding:
 * notiInfo.title appears as small bold gray text, and notiInfo.content appears below it as HTML
 * rendered by UIWebViewHtml.
 */
package app.nordalix.composeui

import android.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_400
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.UIWebViewHtml
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixManageInfo

@Composable
fun NotiInfoContent(info: NordaLixManageInfo) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            info.notiInfo.title,
            color = COLOR_GRAY_400,
            fontSize = 12.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily
        )

        // The background uses android.graphics.Color.parseColor, which returns an ARGB Int rather
        // than a Compose Color; a malformed color string would throw IllegalArgumentException.
        UIWebViewHtml(
            modifier = Modifier.padding(top = 10.dp),
            html = info.notiInfo.content,
            backgroundColor = Color.parseColor("#ffF0F2F5")
        )
    }
}
