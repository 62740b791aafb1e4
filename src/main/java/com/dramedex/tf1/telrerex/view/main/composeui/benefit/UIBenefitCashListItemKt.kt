/*
 * Draws one row of a benefit list: an icon, title texts and a status label, with a divider or
 * bottom spacer after it. Tapping the row opens the item's deep link through the activity held in
 * the UI state and logs the tap. The preview builds a sample state and item with very long texts
 * to check how the row lays out.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.benefit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.DrawableIds
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import uistate.BenefitUiState
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.benefit.BenefitInfo
import com.dramedex.tf1.telrerex.data.model.benefit.BoosterBenefitInfo
import com.dramedex.tf1.telrerex.data.model.benefit.CashInfo
import com.dramedex.tf1.telrerex.data.model.benefit.KgBenefitInfo
import com.dramedex.tf1.telrerex.data.model.benefit.KgBenefitItem
import com.dramedex.tf1.telrerex.data.model.benefit.MemberShipDataInfo
import com.dramedex.tf1.telrerex.data.model.benefit.UserMemberShipInfo

/**
 * Renders one KgBenefitItem; isLast chooses between a divider and a trailing spacer. From uiState
 * it reads only act, for navigation.
 */
@Composable
fun UIBenefitCashListItem(
    uiState: BenefitUiState,
    item: KgBenefitItem,
    isLast: Boolean
){
    Column(modifier = Modifier
        .background(Color.White)  // 배경색 설정
        .fillMaxWidth(),  // 너비를 최대화
        verticalArrangement = Arrangement.Top,  // 세로축 배치 설정
        horizontalAlignment = Alignment.Start  // 가로축 배치 설정
    ){
        // The whole row is the tap target. The status label inside it has no click handler of its
        // own, so a tap on the label also triggers this handler.
        Row(modifier = Modifier
            .fillMaxWidth()
            .composedClickable {
                // If act is null, the redirect is skipped silently. A null benefitUrl is passed on
                // as an empty string rather than skipping the call.
                uiState.act?.let { act ->
                    DeepLinkHelper.redirectDeeplink(act, item.benefitUrl ?:"")
                }
                // Logging runs outside the let block, so a tap is logged even when no redirect
                // happens.
                LogHelper.getInstance().setLog(LogHelper.EventName.benefit_mission_tap.name, "benefitName", item.benefitName)
            },
            verticalAlignment = Alignment.CenterVertically,  // 세로축 중앙 정렬
            horizontalArrangement = Arrangement.SpaceBetween
        ){
            // weight(1f) gives this inner row whatever width the fixed 52dp status label leaves.
            // Long titles therefore wrap here instead of pushing the label off screen.
            Row(modifier = Modifier
                .weight(1f)
                .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ){
                // The icon is loaded asynchronously into a fixed 60dp box, so the row height does
                // not jump when the image arrives.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(item.benefitIconUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.size(60.dp),
                    contentScale = ContentScale.Fit
                )
                Column(modifier = Modifier
                    .padding(start = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ){
                    // The membership badge appears only when benefitIconType is exactly "2". Any
                    // other value, including null, hides it, and the title then sits at the top of
                    // the column.
                    if(item.benefitIconType == "2"){
                        Image(
                            painter = painterResource(id = DrawableIds.icon_membership_only),
                            contentDescription = null,
                            modifier = Modifier
                                .size(width = 81.dp, height = 20.dp),
                            contentScale = ContentScale.Fit
                        )
                    }
                    // A null name or subtitle renders as empty text, so the spacing stays the
                    // same.
                    Text(text = item.benefitName ?:"",
                        modifier = Modifier
                            .padding(top = 6.dp),
                        color = ColorPalette.COLOR_GRAY_400,
                        fontSize = 12.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Left
                    )
                    Text(text = item.benefitSubtitle ?:"",
                        modifier = Modifier
                            .padding(top = 4.dp),
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Left
                    )
                }

            }

            // All three values use the same test. useStatus 0 gives the completed look (grey text
            // on a light grey background). Any other value, such as 1 in the preview, gives the
            // active look (white text on the primary color).
            val statusText = if(item.useStatus == 0)  "완료" else "받기"
            val fontColor = if(item.useStatus == 0)  ColorPalette.COLOR_GRAY_400 else Color.White
            val backgroundColor = if(item.useStatus == 0)  ColorPalette.COLOR_GRAY_50 else ColorPalette.COLOR_KAKAOVX_PRIMARY
            // Modifier order matters here. The first padding adds a 5dp gap outside the pill, clip
            // comes before background so the color gets the rounded corners, and the last padding
            // adds 6dp inside the colored area.
            Text(text = statusText,
                modifier = Modifier
                    .padding(start = 5.dp)
                    .width(52.dp)
                    .wrapContentHeight(Alignment.CenterVertically)
                    .clip(RoundedCornerShape(6.dp))
                    .background(backgroundColor)
                    .padding(vertical = 6.dp),
                color = fontColor,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }
        // Items other than the last are separated by a 1dp line with 20dp above and below it. The
        // last item gets a 25dp spacer instead, so the list does not end with a line.
        if(!isLast){
            Divider(color = ColorPalette.COLOR_GRAY_50,
                thickness = 1.dp,
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 20.dp)
                    .fillMaxWidth(),
                startIndent = 0.dp)
        }else{
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(25.dp)
            )
        }


    }
}



/**
 * Preview only; rendered in the IDE with a white background.
 */
@Preview(showBackground = true)
@Composable
fun UIBenefitCashListItemPreview() {
    // The sample benefitInfo has a membership, cash totals and a two-item list, but the composable
    // being previewed never reads benefitInfo.
    val uiState = BenefitUiState()
    val benefitInfo = BenefitInfo()
    val benefitItems = arrayListOf<KgBenefitItem>()
    benefitItems.add(KgBenefitItem(benefitIconType = "2", benefitName = "혜택탭 클릭하고", benefitSubtitle = "100캐시 받기>", useStatus = 1))
    benefitItems.add(KgBenefitItem(benefitName = "환급가능 골프장 라운드하고", benefitSubtitle = "1000캐시 받기>", useStatus = 0))
    benefitInfo.userMemberShipInfo = UserMemberShipInfo(
        joinYN = "Y",
        memberShipDataInfo = MemberShipDataInfo(userName = "홍길동")
    )
    benefitInfo.cashInfo = CashInfo(totalCash = 2000, curMonthSaveCash = 1000)
    benefitInfo.boosterBenefitInfo = BoosterBenefitInfo()
    benefitInfo.kgBenefitInfo = KgBenefitInfo(list = benefitItems)
    uiState.benefitInfo = benefitInfo
    // The padded title and subtitle test wrapping inside the weighted column. useStatus = 1 shows
    // the active label, and isLast = false draws the divider.
    UIBenefitCashListItem(uiState = uiState, item = KgBenefitItem(benefitIconType = "2", benefitName = "혜택탭 클릭하고ddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddd", benefitSubtitle = "100캐시 받기>dddddddddddddddddddddddddddddddddddddddddddd", useStatus = 1), isLast = false)
}
