/*
 * Compose building blocks for a participant list: a bordered tile that shows one user's avatar,
 * name, detail line and optional action chips, and a full-width outlined text button. Both draw
 * the same 6dp rounded shape with a 1dp COLOR_GRAY_50 border, so they match when stacked. The tile
 * holds no state: it reports every action through a callback, and the caller's has* flags decide
 * which chips appear. A preview renders three tile variants and the button, separated by dividers.
 */
package com.dramedex.tf1.telrerex.view.join.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_NEGATIVE
import app.theme.COLOR_NEGATIVE_BG
import app.theme.COLOR_PRIMARY_200
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.ResourceLocator
import com.telrerex.common.composeui.clickableSingle
import com.telrerex.common.composeui.painterCompat

/**
 * Renders one line of text as a full-width outlined button 38dp high, and routes onClick through
 * clickableSingle rather than a plain clickable.
 */
@Composable
fun UIJoinDetailUserButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, so any padding it carries sits outside the clip, border
    // and click area. clip comes before clickableSingle so the press feedback stays within the
    // rounded corners. wrapContentSize after fillMaxWidth and height centres the text inside the
    // 38dp box.
    Text(
        modifier = Modifier.then(modifier)
            .clip(RoundedCornerShape(6.dp))
            .clickableSingle { onClick.invoke() }
            .border(
                width = 1.dp,
                color = COLOR_GRAY_50,
                shape = RoundedCornerShape(6.dp)
            )
            .fillMaxWidth()
            .height(38.dp)
            .wrapContentSize(),
        text = text,
        color = COLOR_GRAY_1000,
        fontSize = 14.dp.dpToSp(),
        fontWeight = FontWeight.W500,
        fontFamily = VXSPOQAFontFamily,
    )
}

/**
 * Every parameter has a default, so a bare call shows the me badge (isMe defaults to true) and no
 * chips. Each chip appears only when its flag is true, and a tap calls that chip's own callback.
 */
@Composable
fun UIJoinDetailUserTile(
    modifier: Modifier = Modifier,
    isMe: Boolean = true,
    image: ResourceLocator = ResourceLocator(),
    name: String = "",
    detail: String = "",
    hasChat: Boolean = false,
    hasEdit: Boolean = false,
    hasDelete: Boolean = false,
    onChat: () -> Unit = {},
    onEdit: () -> Unit = {},
    onDelete: () -> Unit = {}
) {
    // The border is drawn before padding(16.dp), so the 16dp gap lies inside the outline. As with
    // the button, the caller's modifier lands outside both.
    Row(
        modifier = Modifier.then(modifier)
            .clip(RoundedCornerShape(6.dp))
            .border(
                width = 1.dp,
                color = COLOR_GRAY_50,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // scale(1.05f) enlarges only the drawing, so the avatar paints at about 42dp while it
        // still takes 40dp of layout.
        Image(
            painter = painterCompat(image),
            contentDescription = "",
            modifier = Modifier
                .scale(1.05f)
                .size(40.dp)
        )

        // weight(1f) gives the text column whatever width is left after the avatar and chips,
        // which keeps the chips pinned to the right edge.
        Column(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .weight(1f)
        ) {

            Row(
                modifier = Modifier.padding(bottom = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.padding(end = 4.dp),
                    text = name,
                    color = COLOR_PRIMARY_600,
                    fontSize = 12.dp.dpToSp(),
                    fontWeight = FontWeight.W500,
                    fontFamily = VXSPOQAFontFamily
                )

                // The badge follows the name in the same row and is vertically centred with it.
                if(isMe) {
                    Image(
                        painter = painterResource(R.drawable.ic_join_badge_me),
                        contentDescription = ""
                    )
                }
            }

            Text(
                text = detail,
                color = COLOR_GRAY_400,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.W500,
                fontFamily = VXSPOQAFontFamily
            )
        }

        // The chips always appear in the fixed order chat, edit, delete, whichever flags are set.
        // The start padding comes before the clip, so the 6dp gap between chips is not clickable,
        // while the inner 8dp by 4dp padding is part of the tinted, clickable area.
        if(hasChat) {
            Text(
                modifier = Modifier
                    .padding(start = 6.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .clickableSingle { onChat.invoke() }
                    .background(COLOR_PRIMARY_200)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                text = "1:1 대화",
                color = COLOR_PRIMARY_600,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.W500,
                fontFamily = VXSPOQAFontFamily
            )
        }

        if(hasEdit) {
            Text(
                modifier = Modifier
                    .padding(start = 6.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .clickableSingle { onEdit.invoke() }
                    .background(COLOR_GRAY_10)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                text = "수정",
                color = COLOR_GRAY_500,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.W500,
                fontFamily = VXSPOQAFontFamily
            )
        }

        // Delete uses the negative colour pair so it stands apart from the neutral edit chip.
        if(hasDelete) {
            Text(
                modifier = Modifier
                    .padding(start = 6.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .clickableSingle { onDelete.invoke() }
                    .background(COLOR_NEGATIVE_BG)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                text = "삭제",
                color = COLOR_NEGATIVE,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.W500,
                fontFamily = VXSPOQAFontFamily
            )
        }
    }
}

/**
 * Shows three flag combinations: edit and delete with the badge, edit alone, and chat with delete,
 * followed by the button.
 */
@Preview
@Composable
private fun Preview() {
    Column() {
        UIJoinDetailUserTile(
            modifier = Modifier.padding(20.dp),
            isMe = true,
            name = "김골프",
            detail = "남・30대・100타・30대・100타・30대・100타",
            hasChat = false,
            hasEdit = true,
            hasDelete = true
        )

        HorizontalDivider()

        UIJoinDetailUserTile(
            modifier = Modifier.padding(20.dp),
            isMe = false,
            name = "김골프",
            detail = "여・30대・100타・30대・100타・30대",
            hasChat = false,
            hasEdit = true,
            hasDelete = false
        )

        HorizontalDivider()

        UIJoinDetailUserTile(
            modifier = Modifier.padding(20.dp),
            isMe = false,
            name = "김골프",
            detail = "여・30대・100타・30대・100타・30대",
            hasChat = true,
            hasEdit = false,
            hasDelete = true
        )

        HorizontalDivider()

        // The trailing empty lambda fills onClick, so the previewed button does nothing when
        // tapped.
        UIJoinDetailUserButton(
            modifier = Modifier.padding(20.dp),
            text = "+ 동반자 초대"
        ) {

        }

    }
}
