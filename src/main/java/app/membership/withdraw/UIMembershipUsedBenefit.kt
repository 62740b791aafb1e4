/*
 * Renders, for a membership withdrawal screen, a card listing the benefits a member has used,
 * followed by a footer with the member's nickname and the summed amount of those benefits. The
 * main composable reads all content from MembershipWithdrawInfo and takes only the hosting
 * activity from MembershipWithdrawState, which the click handlers need in order to open deep
 * links. Each UsedBenefit is drawn by one of three layouts, chosen by its string benefitViewType.
 * Each layout then chooses between a formatted amount and an underlined action label. The second
 * composable builds sample data by hand and passes it to the first.
 */
package app.membership.withdraw

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.DashedDivider
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.membership.MembershipWithdrawInfo
import com.dramedex.tf1.telrerex.data.model.membership.UsedBenefit
import membership.state.MembershipWithdrawState

/**
 * Emits nothing when info.usedCount is zero or below. The list itself is not checked, so a
 * positive count with an empty usedBenefitList still draws the title, an empty bordered box and a
 * footer reading 0원.
 */
@Composable
fun UIMembershipUsedBenefit(uiState:MembershipWithdrawState, info:MembershipWithdrawInfo)
{
    // Read once per composition and captured by every click lambda below; when it is null a click
    // does nothing, because each redirect is wrapped in act?.let.
    val act: BaseActivity? = uiState.act
    if (info.usedCount > 0)
    {
        // Outer white column holding the title, then the bordered item list, then the gradient
        // footer, with 56dp of space below the footer.
        Column(modifier = Modifier.background(Color.White).padding(start = 20.dp, end = 20.dp, bottom = 56.dp).fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)
        {
            Text(text = stringResource(app.resources.R.string.membership_withdraw_usedbenefit_title), color = ColorPalette.COLOR_GRAY_1000, fontSize = dpToSp(18.dp), fontWeight = FontWeight.Bold, fontFamily  = VXSPOQAFontFamily, textAlign = TextAlign.Start)
            // Only the top corners are rounded and the bottom padding is 0, so this box ends flush
            // against the footer row, whose bottom corners are rounded instead; together they read
            // as one card.
            Column(modifier = Modifier.padding(top = 24.dp).fillMaxWidth().border(width = 1.dp, color = ColorPalette.COLOR_GRAY_50, shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 0.dp)).padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)
            {
                // Items render in list order. buttonText falls back to a fixed default label only
                // when the server text is empty, so a text made only of spaces is shown as is.
                info.usedBenefitList.forEach {item->
                    val buttonText = if(item.benefitButtonTxt.isEmpty()) "이용하러가기" else item.benefitButtonTxt
                    // The type is matched as a string: "0" and "2" get their own layouts and every
                    // other value falls to the else layout.
                    when(item.benefitViewType)
                    {
                        //Type이 0
                        "0"->
                        {
                            // Type 0 draws two rows: the name with an amount or action label, then
                            // the second name with the use count.
                            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top)
                            {
                                //Key1 (Type=0)
                                Text(text = if(item.mstName != null) item.mstName!! else "", color = ColorPalette.COLOR_GRAY_500, fontSize = dpToSp(14.dp), fontFamily  = VXSPOQAFontFamily, textAlign = TextAlign.Start)
                                //Value1(Type = 0)
                                val clickable = Modifier.composedClickable {
                                    // Type 0 always navigates to linkUrl, whereas type 2 and the
                                    // else layout use the used/unused benefit links; a null
                                    // linkUrl is passed on as an empty string.
                                    act?.let {
                                        DeepLinkHelper.redirectDeeplink(it, item.linkUrl?:"")
                                    }
                                }
                                //금액이면, 금액표시
                                Row(modifier = clickable, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                                    // Any non-zero amount, negatives included, is shown as money,
                                    // e.g. 15000 becomes 15,000원 where the default locale groups
                                    // with commas, since String.format uses the default locale.
                                    // The wrapping Row carries the click in both branches, so the
                                    // amount also opens the link.
                                    if (item.benefitAmt != 0) {
                                        Text(
                                            text = String.format("%,d원", item.benefitAmt),
                                            color = ColorPalette.COLOR_GRAY_1000,
                                            fontSize = dpToSp(14.dp),
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = VXSPOQAFontFamily,
                                            textAlign = TextAlign.Start
                                        )
                                    } else {
                                        //아니면 버튼명 그대로
                                        //버튼이면, 이용하러 가기
                                        Text(
                                            text = buttonText,
                                            color = ColorPalette.COLOR_GRAY_300,
                                            fontSize = dpToSp(14.dp),
                                            fontFamily = VXSPOQAFontFamily,
                                            textAlign = TextAlign.Start,
                                            style = TextStyle(textDecoration = TextDecoration.Underline)
                                        )
                                    }
                                }
                            }
                            Spacer(modifier = Modifier.height(16.dp))
                            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top)
                            {
                                //Key2(Type=0)
                                Text(text = if(item.mstName2 != null) item.mstName2!! else "", color = ColorPalette.COLOR_GRAY_500, fontSize = dpToSp(14.dp), fontFamily  = VXSPOQAFontFamily, textAlign = TextAlign.Start)
                                // The use count is printed without grouping, e.g. 3 becomes 3회.
                                Text(text = String.format("%d회", item.benefitUseCnt), color = ColorPalette.COLOR_GRAY_1000, fontSize = dpToSp(14.dp), fontWeight = FontWeight.Bold, fontFamily  = VXSPOQAFontFamily, textAlign = TextAlign.Start)
                            }
                            // Drawn after every type 0 item, including the last one in the list.
                            DashedDivider(modifier = Modifier.padding(top = 16.dp, bottom = 16.dp).fillMaxWidth(), color = ColorPalette.COLOR_GRAY_100, thickness = 1.dp, dashLength = 4.dp, gapLength = 2.dp)
                        }
                        //Type이 2
                        "2"->
                        {
                            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top)
                            {
                                Text(if(item.mstName != null) item.mstName!! else "", color = ColorPalette.COLOR_GRAY_500, fontSize = dpToSp(14.dp), fontFamily  = VXSPOQAFontFamily, textAlign = TextAlign.Start)
                                //금액이면, 금액표시
                                val link = item.usedBenefitLink?.takeIf { it.isNotEmpty() }?:item.unUsedBenefitLink
                                // link prefers usedBenefitLink when it is non-empty and otherwise
                                // uses unUsedBenefitLink. Only a strictly positive amount is shown
                                // as money here, so zero and negative amounts both get the action
                                // label, unlike type 0 and the else layout, which test != 0.
                                if (item.benefitAmt > 0) {
                                    val clickable2 = Modifier.composedClickable {
                                        act?.let {
                                            DeepLinkHelper.redirectDeeplink(it, link ?: "")
                                        }
                                    }
                                    Row(modifier = clickable2, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                                        Text(
                                            text = String.format("%,d원", item.benefitAmt),
                                            color = ColorPalette.COLOR_GRAY_1000,
                                            fontSize = dpToSp(14.dp),
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = VXSPOQAFontFamily,
                                            textAlign = TextAlign.Start
                                        )
                                        // The arrow appears only when the link actually came from
                                        // usedBenefitLink; when it fell back to unUsedBenefitLink,
                                        // the amount stays clickable but shows no arrow.
                                        if (item.usedBenefitLink.isNullOrEmpty() == false) {
                                            Image(
                                                painter = painterResource(id = app.resources.R.drawable.ic_arrow_right_black),
                                                contentDescription = null,
                                                modifier = Modifier.size(16.dp),
                                                contentScale = ContentScale.Fit
                                            )
                                        }
                                    }
                                }
                                else
                                {
                                    //아니면 버튼명 그대로
                                    //버튼이면, 이용하러 가기
                                    val clickable2 = Modifier.composedClickable {
                                        act?.let {
                                            DeepLinkHelper.redirectDeeplink(it, link ?: "")
                                        }
                                    }
                                    // Same link as the amount branch, but the click is attached to
                                    // the label itself rather than to a wrapping Row.
                                    Text(text = buttonText, color = ColorPalette.COLOR_GRAY_300, fontSize = dpToSp(14.dp), fontFamily  = VXSPOQAFontFamily, textAlign = TextAlign.Start, style = TextStyle(textDecoration = TextDecoration.Underline), modifier = clickable2)
                                }
                            }
                            DashedDivider(modifier = Modifier.padding(top = 16.dp, bottom = 16.dp).fillMaxWidth(), color = ColorPalette.COLOR_GRAY_100, thickness = 1.dp, dashLength = 4.dp, gapLength = 2.dp)
                        }
                        else->
                        {
                            // Fallback layout: a single row whose own 16dp bottom padding takes
                            // the place of a dashed divider.
                            Row(modifier = Modifier.padding(bottom=16.dp).fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top)
                            {
                                Text(text = if(item.mstName != null) item.mstName!! else "", color = ColorPalette.COLOR_GRAY_500, fontSize = dpToSp(14.dp), fontFamily  = VXSPOQAFontFamily, textAlign = TextAlign.Start)
                                //금액이면, 금액표시
                                if (item.benefitAmt != 0)
                                {
                                    // This amount has no click handler; only the label branch
                                    // below navigates.
                                    Text(text = String.format("%,d원", item.benefitAmt), color = ColorPalette.COLOR_GRAY_1000, fontSize = dpToSp(14.dp), fontWeight = FontWeight.Bold, fontFamily  = VXSPOQAFontFamily, textAlign = TextAlign.Start)
                                }
                                else
                                {
                                    //아니면 버튼명 그대로
                                    //버튼이면, 이용하러 가기
                                    val clickable = Modifier.composedClickable {
                                        act?.let {
                                            // Goes straight to unUsedBenefitLink, without the
                                            // usedBenefitLink preference that type 2 applies.
                                            DeepLinkHelper.redirectDeeplink(it, item.unUsedBenefitLink?:"")
                                        }
                                    }
                                    Text(text = buttonText, modifier = clickable, color = ColorPalette.COLOR_GRAY_300, fontSize = dpToSp(14.dp), fontFamily  = VXSPOQAFontFamily, textAlign = TextAlign.Start, style = TextStyle(textDecoration = TextDecoration.Underline))
                                }
                            }
                        }
                    }
                }
            }
            // runCatching turns any exception thrown while reaching the user info or its nickname
            // into an empty string, so the footer text then begins directly with 님.
            val nick = runCatching<String> {  UserInfoManager.getInstance().userInfo.nickname}.getOrDefault("")
            // The clip is applied before the background and the background before the padding, so
            // the gradient fills the full 52dp with bottom-rounded corners that match the list box
            // above.
            Row(modifier = Modifier.fillMaxWidth().height(52.dp).clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 8.dp)).background( Brush.horizontalGradient(listOf(Color(0xFFE3FF94), Color(0xFFBDFFC9), Color(0xFFA9FFE5)))).padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically)
            {
                Text(text = "${nick}님이 받은 이번달 혜택", color = ColorPalette.COLOR_PRIMARY_1000, fontSize = dpToSp(14.dp), fontWeight = FontWeight.Bold, fontFamily  = VXSPOQAFontFamily, textAlign = TextAlign.Start)
                // Recomputed on every recomposition. It sums benefitAmt over all items regardless
                // of benefitViewType or sign, so type 2 amounts that were shown as labels still
                // count; e.g. amounts 2000, 0 and -500 give 1,500원.
                var totalUsedBenefitAmt = 0
                info.usedBenefitList.forEach {
                    totalUsedBenefitAmt += it.benefitAmt
                }
                Text(text = String.format("%,d원", totalUsedBenefitAmt), color = ColorPalette.COLOR_PRIMARY_1000, fontSize = dpToSp(14.dp), fontWeight = FontWeight.Bold, fontFamily  = VXSPOQAFontFamily, textAlign = TextAlign.Start)
            }
        }
    }
}

/**
 * Builds sample data by hand. usedCount is set to 1 because UIMembershipUsedBenefit draws nothing
 * otherwise.
 */
@Composable
fun UIMembershipUsedBenefitPreview()
{
    // Clicks navigate only if this default state supplies an activity.
    val uiState = MembershipWithdrawState()
    val uiInfo = MembershipWithdrawInfo()

    uiInfo.usedCount = 1
    // Inside apply, this refers to the new UsedBenefit, so each block fills one item and appends
    // it to the list. This type 0 item has empty button text, so it shows the default label unless
    // its default benefitAmt is non-zero.
    UsedBenefit().apply {
        benefitViewType = "0"
        benefitButtonTxt = ""
        mstName = "청약 당첨 수수료 0회 면제"
        mstName2 = "오픈런, 잔여티 청약 무제한 이용"
        uiInfo.usedBenefitList.add(this)
    }

    // With 2000, this type 2 item takes the positive-amount branch. Its arrow depends on the
    // default of usedBenefitLink, which is not set here, and the footer shows 2000 plus the first
    // item's default amount.
    UsedBenefit().apply {
        benefitViewType = "2"
        benefitAmt = 2000
        mstName = "자동매칭 이용로 1회 면제!"
        uiInfo.usedBenefitList.add(this)
    }

    // Both items render in insertion order: the type 0 layout first, then the type 2 layout.
    UIMembershipUsedBenefit(uiState, uiInfo)
}
