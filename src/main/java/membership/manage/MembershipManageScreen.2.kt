package membership.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_800
import app.theme.COLOR_PRIMARY_100
import app.theme.COLOR_PRIMARY_300
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.CustomClickable
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlin.text.replace

// Composables of the membership manage screen.
object MembershipManageScreen {

    @Composable
    fun BenefitView(
        state: ManageState,
        onEvent: (Event) -> Unit,
    ) {
        Text(
            text = state.getBenefitTitle(),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(bottom = 8.dp),
            color = COLOR_GRAY_1000,
            fontSize = dpToSp(16.dp),
            fontWeight = FontWeight.W700,
            fontFamily = VXSPOQAFontFamily
        )
        // An empty list shows only the title. Each item gets 8dp top spacing.
        state.getBenefitList().forEach { benefit ->
            Box(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 8.dp)
            ) {
                BenefitItemView(benefit, onEvent)
            }
        }
    }

    @Composable
    private fun renderEventItem(
        eventItem: ManageState.EventItem,
        onEvent: (Event) -> Unit,
    ) {
        // The clip comes before the background so the fill follows the 8dp rounded corners of the
        // border. The height is fixed at 118dp whatever the text length.
        Box(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .fillMaxWidth()
                .height(118.dp)
                .border(1.dp, COLOR_PRIMARY_300, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .background(COLOR_PRIMARY_100),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .CustomClickable {
                        // A null image URL is sent as an empty string, so the event fires on every
                        // tap, even with an empty value.
                        onEvent(Event.DeepLink(eventItem.banner.imageUrl ?: String()))
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight lets the text column take the width left beside the image.
                Column(
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .weight(1.0f)
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null or empty name skips the title Text entirely. Literal "\r\n" escape
                    // pairs in the name become real line breaks, so "A\\r\\nB" shows as two lines.
                    eventItem.banner.name?.takeIf { it.isNotEmpty() }?.let {
                        Text(
                            text = it.replace("\\r\\n", "\r\n"),
                            color = COLOR_GRAY_800,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily
                        )
                    }
                    // A null description still renders an empty Text, keeping its 10dp top padding
                    // in the layout.
                    val bannerDescription = eventItem.banner.bannerDescription ?: String()
                    Text(
                        text = bannerDescription,
                        modifier = Modifier.padding(top = 10.dp),
                        color = COLOR_PRIMARY_600,
                        fontSize = dpToSp(13.dp),
                        fontFamily = VXSPOQAFontFamily
                    )
                }
                // The 14dp end padding sits inside the 78dp size, leaving a 64dp-wide image area.
                // With Fit, the image keeps its aspect ratio within that area.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(eventItem.banner.imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.size(78.dp)
                        .padding(end = 14.dp)
                    ,
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}
