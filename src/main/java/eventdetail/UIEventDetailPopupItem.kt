package eventdetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dramedex.tf1.telrerex.data.model.event.NotOpenInfo

/**
 * Rows of the "not open yet" popup: each gift's title with its day text and opening date. A null
 * list shows nothing.
 */
@Composable
fun UIEventDetailPopupItem(notOpenList: List<NotOpenInfo>?) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
        notOpenList?.forEach { item ->
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Text(
                    text = item.title ?: "",
                    modifier = Modifier.weight(1f),
                    color = Color(0xFF000000),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = listOfNotNull(item.dayText, item.openDtText).joinToString(" "),
                    color = Color(0xFF818C98),
                    fontSize = 13.sp
                )
            }
        }
    }
}
