/*
 * Draws the header of the golf-course list inside a ConstraintLayout scope. A bold title is pinned
 * to the top-start corner, and a tappable sort toggle is pinned to the top-end corner on the same
 * top line. Tapping the toggle flips the shared sortEnabled state and logs the new order. The
 * toggle's label reads that state, so it recomposes to show the current order.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.LogHelper
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

internal class SortFilterRow(
    private val layoutScope: ConstraintLayoutScope,
    private val onChanged: () -> Unit,
    private val sortEnabled: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Clears the references handed out by earlier runs of this scope, so createRefs starts
        // from the first id again. Without this, each recomposition would add fresh references.
        layoutScope.reset()
        // Exactly two references are created: one for the title and one for the toggle row.
        val (refTitle, refRow) = layoutScope.createRefs()
        val filterTitleModifier = with(layoutScope) {
            Modifier.constrainAs(refTitle) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        }
        Text(
            text = "오픈런 청약 가능 골프장",
            modifier = filterTitleModifier,
            fontSize = dpToSp(18.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily,
        )
        // The whole row, icon and label together, is the click target.
        val filterRowModifier =
            with(layoutScope) {
                Modifier.constrainAs(refRow) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
            }.composedClickable(
                remember<() -> Unit>(sortEnabled) {
                    {
                        // The flip happens before logging, so the log records the new order.
                        // Example: false becomes true on a tap, and "near(가까운순)" is logged.
                        sortEnabled.value = sortEnabled.value.not()
                        LogHelper.getInstance().apply {
                            setLog(LogHelper.EventName.openrun_cclist_filter_tap.name, "filterType", if (sortEnabled.value) "near(가까운순)" else "name(가나다순)")
                        }
                    }
                },
            )

        Row(
            modifier = filterRowModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.icon_sort_top),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                contentScale = ContentScale.FillBounds,
            )

            Spacer(Modifier.width(5.dp))
            // true shows the nearest-first label and false shows the alphabetical label. This
            // matches the filterType logged after each tap.
            Text(
                text = if (sortEnabled.value) "가까운순" else "가나다순",
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily,
            )
        }
    }
}
