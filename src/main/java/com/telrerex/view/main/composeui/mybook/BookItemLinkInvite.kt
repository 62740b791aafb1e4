/*
 * Shows an invite-by-link button when a booking still has open companion slots, the friend-cancel
 * deadline from BookingRules has not passed, and an invite link exists. Tapping it shares
 * inviteLinkUrl as plain text through a system chooser. A delegating owner sees an alert first and
 * shares only from its callback. Other users share at once and a booker or companion event is
 * logged.
 */
package com.telrerex.view.main.composeui.mybook

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.reservation.api.BookingRules
import app.resources.DrawableIds2
import app.resources.StringResources
import app.theme.ColorPalette
import app.theme.dpToSp
import app.theme.VXSPOQAFontFamily
import app.dialog.sheet.ComposeBottomSheet
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity

@Composable
fun UIBookItemLinkInvite(act: BaseActivity, item: MyBookResult, fragment: ComposeBottomSheet?){
    // Friends whose owner is "Y" or "D" are counted here and then subtracted, so the remainder is
    // the number of other companions already on the booking.
    var count = item.friends.count { it.owner == "Y" || it.owner == "D" }
    // The button shows only if the remaining companions are fewer than realVisitorCnt minus one.
    // For example, with realVisitorCnt 4 and friends [Y, N, N], count is 1, the remainder 2 is
    // below 3, and the button shows. With realVisitorCnt 1 the limit is 0, so it never shows. The
    // last clause hides the button for a delegating owner whose friends list has more than one
    // entry.
    if(!(BookingRules.isFriendCancelDTAfter(item)) && (item.friends.size - count) < (item.realVisitorCnt - 1) && !item.inviteLinkUrl.isNullOrEmpty() && !(item.resOwnerDelegateYN == "Y" && item.owner == "Y" && item.friends.size > 1)){
        Box(modifier = Modifier
                .fillMaxWidth()
                .height(42.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(ColorPalette.COLOR_GRAY_10)
                .border(1.dp, ColorPalette.COLOR_GRAY_10, RoundedCornerShape(6.dp))
                .composedClickable(onClick = {
                    try {
                        // The tap is logged before branching, so both paths record it even if
                        // sharing later throws.
                        LogHelper.getInstance().setLog(LogHelper.EventName.inviteplayers_bylink_btn_tap.name)
                        // Because the outer condition already hides the button for a delegating
                        // owner with more than one friend, this branch is reached only when that
                        // list has at most one entry.
                        if(item.resOwnerDelegateYN == "Y" && item.owner =="Y") {
                            var str = act.getString(StringResources.mandate_share_btn_alert_msg)
                            // Sharing happens only inside the alert's consumer, so nothing is sent
                            // unless that callback runs. This path logs no booker or companion
                            // event. The view argument is null when no fragment is given.
                            act.showAlert(str, "", fragment?.view, consumer = { _ ->
                                var sendIntent = Intent().apply {
                                    action = Intent.ACTION_SEND
                                    // Only the link text is sent, with a "text/plain" type, so any
                                    // app accepting plain text can appear in the chooser.
                                    putExtra(Intent.EXTRA_TEXT, item.inviteLinkUrl)
                                    type = "text/plain"
                                }
                                var shareIntent = Intent.createChooser(sendIntent, "share")
                                act.startActivity(shareIntent)
                            })
                        }else {
                            var sendIntent = Intent().apply {
                                action = Intent.ACTION_SEND
                                putExtra(Intent.EXTRA_TEXT, item.inviteLinkUrl)
                                type = "text/plain"
                            }
                            // Wrapping the intent in createChooser shows the app picker on every
                            // tap instead of reusing a default app.
                            var shareIntent = Intent.createChooser(sendIntent, "share")
                            act.startActivity(shareIntent)

                            // Only owner "Y" counts as booker. Any other value, including "D" or
                            // null, is logged as companion.
                            if("Y" == item.owner){
                                LogHelper.getInstance().mybookhistory_invitation_link_tap(
                                        "booker")
                            }else{
                                LogHelper.getInstance().mybookhistory_invitation_link_tap(
                                        "companion")
                            }
                        }
                    } catch (e: Exception) {

                    }
                }),
            contentAlignment = Alignment.Center) {
            // The icon, the two guide text parts and the arrow sit in one row, centred as a group
            // inside the box.
            Row(verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Image(
                    painter = painterResource(DrawableIds2.ic_mybook_invite),
                    contentDescription = null,
                    modifier = Modifier
                        .width(33.dp)
                        .height(32.dp),
                )
                Text(
                    text = stringResource(StringResources.friend_invite_guide_link_text1),
                    modifier = Modifier
                        .padding(start = (4).dp),
                    color = ColorPalette.COLOR_GRAY_600,
                    fontSize = dpToSp(dp = (14).dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )
                // The second guide part uses the same size as the first but a darker colour to set
                // it apart.
                Text(
                    text = stringResource(StringResources.friend_invite_guide_link_text2),
                    modifier = Modifier
                        .padding(start = (4).dp),
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = dpToSp(dp = (14).dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )
                Image(
                    painter = painterResource(DrawableIds2.ic_arrow_right_black),
                    contentDescription = null,
                    modifier = Modifier
                        .width(16.dp)
                        .height(16.dp),
                )
            }
        }
        // The gap below is inside the condition, so a hidden button leaves no empty space.
        Spacer(modifier = Modifier.height((12.dp)))
    }
}
