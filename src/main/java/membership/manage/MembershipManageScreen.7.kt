package membership.manage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import app.resources.DrawableIds2
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils

import com.telrerex.common.composeui.DashedDivider
import com.telrerex.common.composeui.clickable

object MembershipManageScreen {

    /**
     * Draws one row of the membership summary for the given item. Clicks are reported only through
     * onAction, carrying the item's category.
     */
    @Composable
    private fun SummaryItemView(
        item: ManageSummaryState.SummaryItem?,
        onAction: (ManageSummaryAction) -> Unit
    ) {
        // The item is nullable. Null and any subtype not listed fall to the else branch and emit
        // nothing.
        when (item) {

            is ManageSummaryState.SummaryItem.PriceItem2 -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the label take all width left over, which pushes the value
                    // to the row's end.
                    Text(
                        text = item.label,
                        modifier = Modifier.weight(1f),
                        color = ColorPalette.GRAY_500,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.W500,
                        fontFamily = VXSPOQAFontFamily,
                    )


                    // Zero is the signal that nothing has been used yet. Instead of the amount,
                    // the item's action text is shown as an underlined link. Only that link, and
                    // never a non-zero amount, is clickable here.
                    if(item.amount != 0) {
                        Text(
                            text = AppUtils.getFormatDEC(item.amount.toString()) + "원",
                            color = ColorPalette.GRAY_1000,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.W700,
                            fontFamily = VXSPOQAFontFamily,
                        )
                    }else{
                        Text(
                            text = item.action,
                            modifier = Modifier
                                .clickable {
                                    onAction.invoke(ManageSummaryAction.OnClickUsingBenefit(item.category))
                                },
                            color = ColorPalette.GRAY_300,
                            fontSize = dpToSp(13.dp),
                            fontWeight = FontWeight.W500,
                            fontFamily = VXSPOQAFontFamily,
                            style = TextStyle(
                                textDecoration = TextDecoration.Underline
                            )
                        )
                    }


                }
            }

            is ManageSummaryState.SummaryItem.PriceActionItem -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = item.label,
                        modifier = Modifier.weight(1f),
                        color = ColorPalette.GRAY_500,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.W500,
                        fontFamily = VXSPOQAFontFamily,
                    )

                    // Unlike PriceItem2, this whole inner row (value plus arrow) is clickable
                    // whether or not the amount is zero. It also sends OnClickUsingBenefitCategory
                    // rather than OnClickUsingBenefit, so the two item kinds lead to different
                    // actions.
                    Row(
                        modifier = Modifier
                            .clickable {
                                onAction.invoke(ManageSummaryAction.OnClickUsingBenefitCategory(item.category))
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        if(item.amount != 0) {
                            Text(
                                text = AppUtils.getFormatDEC(item.amount.toString()) + "원",
                                color = ColorPalette.GRAY_1000,
                                fontSize = dpToSp(14.dp),
                                fontWeight = FontWeight.W700,
                                fontFamily = VXSPOQAFontFamily,
                            )
                        }else{
                            Text(
                                text = item.action,
                                color = ColorPalette.GRAY_1000,
                                fontSize = dpToSp(14.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily,
                            )
                        }

                        // The arrow has no content description. It sits inside the clickable row,
                        // which handles the tap.
                        Image(
                            painter = painterResource(id = DrawableIds2.ic_arrow_right_black),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            contentScale = ContentScale.Fit
                        )


                    }
                }
            }

            is ManageSummaryState.SummaryItem.CountItem -> {
                // Aligned to Top rather than centered, so if the label wraps, the count stays
                // level with its first line.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = item.label,
                        modifier = Modifier.weight(1f),
                        color = ColorPalette.GRAY_500,
                        fontSize = dpToSp(13.dp),
                        fontWeight = FontWeight.W500,
                        fontFamily = VXSPOQAFontFamily,
                    )

                    // The count always shows, including zero, unlike the amounts above.
                    Text(
                        text = AppUtils.getFormatDEC(item.count.toString()) + "회",
                        color = ColorPalette.GRAY_1000,
                        fontSize = dpToSp(13.dp),
                        fontWeight = FontWeight.W500,
                        fontFamily = VXSPOQAFontFamily,
                    )
                }
            }

            // DividerItem is matched as a single value, not by type, and needs no data.
            ManageSummaryState.SummaryItem.DividerItem -> {
                DashedDivider(
                    modifier = Modifier.fillMaxWidth(),
                    color = ColorPalette.GRAY_100,
                    thickness = 1.dp,
                    dashLength = 4.dp,
                    gapLength = 2.dp
                )
            }

            else -> { /* other items (and null) render nothing */
            }
        }
    }
}
