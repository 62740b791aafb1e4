package com.dramedex.tf1.telrerex.common.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_900
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.KakaoFriend
import com.telrerex.common.composeui.UIFriendViewType2
import com.telrerex.view.custom.base.BaseActivity

/**
 * One joiner slot of a booking (book): the friend's photo with the name under it, "나" for the
 * user, or an empty slot. A tap on a friend goes to onClickKakaoFriend and a tap on an empty slot
 * to onClickImage with the position, unless the row is read-only; search and invite buttons
 * are not drawn (onClickSearch, onClickInvite false).
 */
@Composable
fun UIFriendViewType1(
    modifier: Modifier?,
    act: BaseActivity,
    book: Any?,
    user: KakaoFriend,
    friend: KakaoFriend?,
    onClickSearch: Boolean,
    onClickInvite: Boolean,
    position: Int,
    onClickImage: (Any) -> Unit,
    readOnly: Boolean,
    onClickKakaoFriend: (KakaoFriend) -> Unit,
) {
    Column(
        modifier = modifier ?: Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        UIFriendViewType2(friend = friend, size = 48.dp, idx = position) {
            if (!readOnly) {
                if (friend != null) onClickKakaoFriend(friend) else onClickImage(position)
            }
        }
        val name = if (friend != null && friend.userID == user.userID) "나" else friend?.nickName ?: ""
        Text(
            text = name,
            modifier = Modifier.padding(top = 4.dp),
            color = COLOR_GRAY_900,
            fontSize = dpToSp(12.dp),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
