/*
 * Lays out one price deal inside a ConstraintLayout scope supplied by the caller, drawing its
 * content from a single PriceItem. A top row is constrained by UIExclusiveDealStartConstraint and
 * splits into a weighted info column (name, short address, optional "New" badge, date line) and a
 * price column sized to its content. When the payment option contains "S", that column also shows
 * the undiscounted price struck through, plus an info icon that passes the item to
 * UIExclusiveDealPriceInfoClick. A full-width box holding bookName is then constrained below the
 * top row through UIExclusiveDealBelowConstraint.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.resources.R
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_700
import app.theme.COLOR_GRAY_800
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.COLOR_PRIMARY_100
import app.theme.COLOR_PRIMARY_300
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.telrerex.common.composeui.ClickableInspectorLambda
import com.telrerex.common.composeui.ClickableModifierLambda
import com.dramedex.tf1.telrerex.data.model.main.PriceItem

/**
 * Keeps the layout scope and the item as properties, so Content reads them without taking any
 * arguments.
 */
class DealItemContent(val scope: ConstraintLayoutScope,
                      val changed: Int,
                      val onHelpersChanged: () -> Unit,
                      val item: PriceItem)
{
    /**
     * Must be called from composition, and only where the scope's ConstraintLayout is being
     * composed, because it creates refs and constraints on that scope.
     */
    @Composable
    fun Content() {
        // Clears the scope's earlier refs and constraints before createRefs, so each recomposition
        // starts from a fresh set.
        scope.reset()
        with(scope) {
            val (tvTitle, mtv, boxName) = createRefs()
            // Only this row and the book box below are given constraints, and the box is anchored
            // to the tvTitle ref.
            Row(modifier = Modifier.constrainAs(tvTitle, UIExclusiveDealStartConstraint)) {
                // The weight gives the info column whatever width the price column leaves, so long
                // names shrink here rather than pushing the price off screen.
                Column (modifier = Modifier.weight(1f)) {
                    Row (
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A weight with fill=false lets the name take only the width it needs, up
                        // to the remaining space, and ellipsize past that, so the address and
                        // badge after it stay visible.
                        Text(
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.weight(1f, false)  ,
                            text = item.golfInfoName,
                            fontSize = 16.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        Text(
                            text = item.addressShort,
                            color = COLOR_GRAY_500,
                            fontSize = 12.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                        )
                        // An exact, case-sensitive match: "new" shows the badge, while "NEW" or
                        // "New" do not.
                        if (item.badge == "new") {
                            Box(modifier = Modifier
                                .padding(start = 6.dp)
                                .clip(RoundedCornerShape(3.dp))
                                .background(COLOR_GRAY_700) ) {
                                Text(
                                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                                    text = "New",
                                    color = Color.White,
                                    fontSize = 12.dp.dpToSp(),
                                    fontFamily = VXSPOQAFontFamily,
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // The date and weekday are joined with a single space, e.g. dateText "05.12"
                    // and weekText "(Thu)" give "05.12 (Thu)". The remembered scroll state lets a
                    // long line scroll sideways.
                    Text(
                        modifier = Modifier.horizontalScroll(rememberScrollState()),
                        text = "${item.dateText} ${item.weekText}",
                        color = COLOR_GRAY_500,
                        fontSize = 14.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // Adds bottom space inside the info column, which sets how tall the top row is
                    // when the info side is the taller one.
                    Spacer(modifier = Modifier.height(11.dp))
                }
                // The End alignment right-aligns the discounted and original prices with each
                // other.
                Column (   // Price
                    horizontalAlignment = Alignment.End // Column 내에서 끝 정렬
                ) {
                    Text(
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        text = AppUtils.numberToWon2(item.greenFeeDC),
                        color = COLOR_GRAY_800,
                        fontSize = 16.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                    )
                    Spacer(modifier = Modifier.height(3.dp))

                    // The match ignores case, so "s", "S" or "AS" all show the original-price row.
                    // Any option without an S shows only the discounted price.
                    if (item.paymentOption.contains("S", true)) {
                        Row (  // 기존가격
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                text = AppUtils.numberToWon2(item.greenFeeNO),
                                color = COLOR_GRAY_400,
                                fontSize = 14.dp.dpToSp(),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                                textDecoration = TextDecoration.LineThrough,
                            )
                            Spacer(modifier = Modifier.width(3.dp))
                            // One lambda is shared by the click handling and, in debug builds, the
                            // inspector entry, so both refer to the same action.
                            val onInfoClick: () -> Unit = { UIExclusiveDealPriceInfoClick(item) }
                            Image(
                                painter = painterResource(id = R.drawable.icon_darkgray_info),
                                modifier = Modifier
                                    .size(16.dp)
                                    .composed(
                                        if (isDebugInspectorInfoEnabled) ClickableInspectorLambda(onInfoClick) else NoInspectorInfo,
                                        ClickableModifierLambda(onInfoClick)
                                    ),
                                contentDescription = ""
                            )
                        }
                    }
                }
            }
            // The remember is keyed on tvTitle, so the constraint object is rebuilt only when that
            // ref changes. The clip comes after constrainAs, so the 3dp corners apply to the
            // constrained box.
            Box(modifier = Modifier.fillMaxWidth().constrainAs(boxName, remember(tvTitle) { UIExclusiveDealBelowConstraint(tvTitle) }).clip(RoundedCornerShape(3.dp)) ) {
                // The modifiers run in order: the background fills first, the border draws over
                // its edge, and the padding then insets the text inside the border.
                Text(
                    modifier = Modifier
                        .background(COLOR_PRIMARY_100)
                        .border(1.dp, COLOR_PRIMARY_300, RoundedCornerShape(3.dp))
                        .padding(5.dp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    text = item.bookName,
                    color = COLOR_KAKAOVX_PRIMARY,
                    fontSize = 12.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                )
            }
        }
    }
}
