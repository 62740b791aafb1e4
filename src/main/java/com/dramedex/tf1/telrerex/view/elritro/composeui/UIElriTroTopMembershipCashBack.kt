/*
 * Shows a left-aligned row of up to two badges taken from an ElriTroViewModel: a membership-time
 * badge when the model's flag is true, and a clickable cashback badge when the model's golf info
 * has an active "CB" button. Tapping the cashback badge passes that button to midazoLink. With a
 * null model, both badges are hidden and only the padded empty row is drawn.
 */
package com.dramedex.tf1.telrerex.view.elritro.composeui

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable
import com.telrerex.common.composeui.getColor
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel

// 모임타임/환급할인 표시
@Composable
fun UIElriTroTopMembershipCashBack(model: ElriTroViewModel? = null) {
    // Takes the first button whose code is "CB" and whose use flag is "Y"; later matches are
    // ignored. A null anywhere in the chain gives null, which hides the badge.
    val cashBackButton = model?.golfInfoView?.buttons?.firstOrNull {
        it.buttonCd == "CB" && it.buttonUseYn == "Y"
    }
    Row(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Comparing to true makes a null model count as false, so the badge is skipped.
        if(model?.isShowMembershipTimeBadge == true){
            // The end padding of 8dp keeps this badge apart from the cashback badge when both are
            // shown.
            Row(modifier = Modifier.padding(end = 8.dp),
                verticalAlignment = Alignment.CenterVertically) {
                androidx.compose.foundation.Image(
                    painter = painterResource(id = R.drawable.ic_membership_manage_primary),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    contentScale = ContentScale.Fit
                )
                Text(
                    text = stringResource(id = R.string.membershiptime_title),
                    modifier = Modifier.padding(start = 2.dp),
                    color = COLOR_PRIMARY_600,
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start
                )
            }
        }

        // The null check also smart-casts the local val, so the click lambda can pass it as
        // non-null.
        if (cashBackButton != null ) {
            Row(
                modifier = Modifier.composedClickable {
                    // A non-null cashBackButton means model was non-null, so this safe call always
                    // reaches midazoLink.
                    model?.midazoLink(cashBackButton)
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 환금할인 가능
                Image(
                    painter = painterResource(id = R.drawable.ic_cashback),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    contentScale = ContentScale.FillWidth
                )
                // Unlike the membership label, this text is limited to one line and cut off with
                // an ellipsis if it is too long.
                Text(
                    text = "환급할인 가능",
                    modifier = Modifier.padding(start = 2.dp),
                    color = getColor("#0057D9"),
                    fontSize = dpToSp(14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}


/**
 * Both previews render with a null model and share one preview body.
 */
@Preview(name = "Light Mode", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview("Dark Mode",showBackground = true, wallpaper = Wallpapers.YELLOW_DOMINATED_EXAMPLE,showSystemUi = false, device = Devices.PIXEL_4 , group = "category", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ContentPreView() {
    // With null, both conditions are false, so the preview shows only the empty padded row.
    UIElriTroTopMembershipCashBack(null) // 모임타임, 환금할인 표시
}
