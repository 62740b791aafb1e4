/*
 * Draws a bottom-sheet panel with three background choices for sharing a scorecard: album, camera
 * and default. Each choice is a full-width row, and tapping it passes the matching
 * ShareBGSelectType's type string to onSelect. The composable holds no state, and that callback is
 * its only output.
 */
package app.scorecard.share

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.StringResources
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.clickable
import com.dramedex.tf1.telrerex.data.model.scorecard.ShareBGSelectType

/**
 * The caller's modifier starts the chain, so any size or placement it sets applies outside the
 * gray background, shadow and clip added here.
 */
@Composable
fun UIShareBottomBgSelect(modifier : Modifier, onSelect : ((String) -> Unit)? ) {
    // Modifier order matters here. The gray background is drawn before the 3dp top padding, so a
    // gray strip shows above the card. The shadow and clip then act only on the padded area,
    // rounding its top two corners by 20dp.
    Row(
        modifier = modifier
            .background(color = Color(0xfff2f4f6))
            .padding(top = 3.dp )
            .shadow(  elevation = 20.dp, shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp), clip=true )
            .clip( shape = RoundedCornerShape(
                topStart = 20.dp,
                topEnd = 20.dp,
            ))
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // fillMaxSize makes the white layer fill the clipped area, so its rounded top comes from
        // the parent's clip; the 10dp top padding sets the gap above the first option.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.White)
                .padding(top = 10.dp)
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The options stack top-down as album, camera, default, in the order of the Row blocks
            // below.
            Column(
                modifier = Modifier
                    .fillMaxWidth(),

                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().height(44.dp).clickable {
                        // The safe call means taps are ignored when onSelect is null; the callback
                        // receives the enum's type string, not the enum itself.
                        onSelect?.invoke(ShareBGSelectType.TYPE_ALBUM.type)
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    // The label is read through LocalContext on each recomposition, and the 20dp
                    // start padding lines all three labels up on the same left edge.
                    Text(
                        text = LocalContext.current.getString(StringResources.scorecard_share_bg_select_bottomsheet_album),
                        color = Color(0xff272833),
                        fontFamily = VXSPOQAFontFamily,
                        fontSize = dpToSp(16.dp),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(start = 20.dp),
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth().height(44.dp).clickable {
                        // Sends TYPE_CAMERA's type string in the same way as the album row.
                        onSelect?.invoke(ShareBGSelectType.TYPE_CAMERA.type)
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    Text(
                        text = LocalContext.current.getString(StringResources.scorecard_share_bg_select_bottomsheet_camera),
                        color = Color(0xff272833),
                        fontFamily = VXSPOQAFontFamily,
                        fontSize = dpToSp(16.dp),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(start = 20.dp),
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth().height(44.dp).clickable {
                        // This is the last option. With three 44dp rows, the options take 132dp
                        // below the 10dp top padding.
                        onSelect?.invoke(ShareBGSelectType.TYPE_DEFAULT.type)
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    Text(
                        text = LocalContext.current.getString(StringResources.scorecard_share_bg_select_bottomsheet_default),
                        color = Color(0xff272833),
                        fontFamily = VXSPOQAFontFamily,
                        fontSize = dpToSp(16.dp),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(start = 20.dp),
                    )
                }
            }
        }
    }
}
