/*
 * Shows a single summary row for the selected golf course (membership type, hole count and short
 * address), followed by a "more" link that opens a bottom sheet with the full details. The course
 * is looked up in StaticDataHelper using the seq from vm.act.mGolfInfo, and that lookup runs again
 * on every recomposition. clickMore builds the sheet's content in a ComposeView hosted by vm.act
 * and shows it through ComposeBottomSheet. The sheet reads the same looked-up GolfInfo for
 * address, IC, membership and tours, but reads vm.golfInfoView for the title log fields, buttons,
 * phone number, lot-number address and homepage. Both the close icon and the confirm button reach
 * the sheet through the dialog variable, which is assigned only after showDialog returns.
 */
package app.elritro.composeui

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.dialog.sheet.ComposeBottomSheet
import app.resources.R
import app.theme.ColorPalette
import app.theme.dpToSp
import app.theme.VXSPOQAFontFamily
import app.util.AppUtils
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.telrerex.MainApplication
import com.telrerex.common.composeui.TextType1
import com.telrerex.common.composeui.TextType2
import com.telrerex.common.composeui.TextType3
import com.telrerex.common.composeui.UIRoundButton
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.elritro.ElriTroActivity
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel

@Composable
fun UIElriTroTopGolfDetailInfo(vm: ElriTroViewModel) {
    // Stays null when act.mGolfInfo is null or the lookup returns null; the row then shows only
    // the more link, and the sheet skips every detail row.
    var golfInfo: GolfInfo? = null
    val golfInfoSeq = vm.act.mGolfInfo
    if(golfInfoSeq != null){
        golfInfo = StaticDataHelper.getInstance().selectGolfInfo(golfInfoSeq.seq)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth().padding(start = 20.dp, end = 20.dp, top = 0.dp, bottom = 18.dp)
            ,verticalAlignment = Alignment.CenterVertically
    ) {
        // Each of the three parts is optional and drawn independently. The pipe separator is drawn
        // before the hole count and before the address, but not before the membership type. So if
        // membershipType is null and holeCount is present, the row starts with a pipe.
        if (golfInfo != null) {
            golfInfo.membershipType?.let {
                Text(
                    text = it,
                    color = ColorPalette.COLOR_GRAY_500,
                    fontFamily = VXSPOQAFontFamily,
                    fontSize = dpToSp(14.dp),
                )
            }
            golfInfo.holeCount?.let {
                Image(painter = painterResource(id = R.drawable.ic_pipe),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 5.dp, end = 5.dp)
                )
                // The count is followed by the 홀 suffix, so a holeCount of 18 is rendered as
                // "18홀".
                Text(
                    text = "$it" + "홀",
                    color = ColorPalette.COLOR_GRAY_500,
                    fontFamily = VXSPOQAFontFamily,
                    fontSize = dpToSp(14.dp),
                )
            }
            golfInfo.addressShort?.let {
                Image(painter = painterResource(id = R.drawable.ic_pipe),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 5.dp, end = 5.dp)
                )
                // Formatting with "%s" just yields the string form of the short address.
                var formatedString = String.format("%s", it)
                Text(
                    text = formatedString,
                    color = ColorPalette.COLOR_GRAY_500,
                    fontFamily = VXSPOQAFontFamily,
                    fontSize = dpToSp(14.dp),
                )
            }
        }
        // This weighted spacer takes up the remaining width, which pushes the more text and its
        // icon to the end of the row.
        Spacer(Modifier.weight(1f))

        // The text and the icon share one handler, so both open the same sheet with the golfInfo
        // captured in this composition, even when it is null.
        Text(  text = "더보기",
            modifier = Modifier.composedClickable {
                clickMore(vm, golfInfo)
            },
            color = ColorPalette.COLOR_GRAY_500,
            fontFamily = VXSPOQAFontFamily,
            fontSize = dpToSp(14.dp),
        )
        Image(painter = painterResource(id = R.drawable.ic_add_btn_gray_300),
            contentDescription = null,
            modifier = Modifier.padding(start = 4.dp).composedClickable { clickMore(vm, golfInfo) }
        )
    }
}
/**
 * Logs a tap event and builds the sheet content. It then shows the sheet on vm.act's support
 * fragment manager. It is a plain function called from click handlers, so each tap creates a new
 * ComposeView and a new sheet.
 */
fun clickMore(vm: ElriTroViewModel, golfInfo: GolfInfo?){
    // The values come from Kotlin's nullable toString, so a missing golfInfoView or field is
    // logged as the string "null" rather than causing a throw.
    LogHelper.getInstance().setLog(
        LogHelper.EventName.ccdetail_ccInfo_more_tap.name,
        "ccName",
        vm.golfInfoView?.fullName.toString(),
        "ccSeq", vm.golfInfoView?.golfInfoSeq.toString()
    )

    // Declared before setContent so the close and confirm lambdas can capture it. Because of the
    // safe calls, those lambdas do nothing until the assignment further down completes.
    var dialog: ComposeBottomSheet? = null
    val mViewBottomSheet = ComposeView(vm.act)
    mViewBottomSheet.setContent {
        Card(shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
            elevation = 0.dp ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = 30.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, top = 0.dp, bottom = 0.dp)
                    ,horizontalArrangement = Arrangement.Start
                ){
                    // The title is copied from the activity's toolbar TextView, so the sheet shows
                    // whatever that view holds when this composes.
                    TextType1(text = vm.act.binding.includeToolbarTop.tvGolfTitle.getText().toString())
                    Spacer(Modifier.weight(1f))
                    // The remembered interaction source, combined with indication = null, makes
                    // the close icon clickable without a ripple.
                    val interactionSource = remember { MutableInteractionSource() }
                    Image(
                        painter = painterResource(id = R.drawable.ic_close_round_black),
                        contentDescription = null, // decorative element
                        modifier = Modifier.clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { dialog?.dismiss() })
                    )
                }
                // Nothing is drawn here, not even the spacer, when golfInfoView or its buttons
                // list is null. If the list exists but no entry has buttonUseYn "Y", a 30dp spacer
                // keeps the gap instead.
                vm.golfInfoView?.buttons?.let { buttons ->
                    if (buttons.any { it.buttonUseYn == "Y" }) {
                        // index of the first shown button, the only one that gets a leading spacer
                        val firstShownIndex = buttons.indexOfFirst { it.buttonUseYn == "Y" && it.buttonCd != "CB" }
                        LazyRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = 20.dp, top = 30.dp, bottom = 30.dp)
                        ) {
                            // itemsIndexed walks the whole list, so index matches the positions
                            // used by indexOfFirst. Skipped entries become empty items.
                            itemsIndexed(buttons) { index, item ->
                                if (item.buttonUseYn == "Y" && item.buttonCd != "CB") {
                                    if(index == firstShownIndex){
                                        Spacer(modifier = Modifier.width(20.dp))
                                    }

                                    // Coil loads the image at its original size. The Image below
                                    // then fixes its height at 26dp and crops the image to fit.
                                    val painter = rememberAsyncImagePainter(
                                        ImageRequest.Builder(LocalContext.current)
                                            .data(data = item.buttonImageUrl)
                                            .size(Size.ORIGINAL) // Set the target size to load the image at.
                                            .build()
                                    )
                                    Image(
                                        painter = painter,
                                        contentDescription = null, // decorative element
                                        modifier = Modifier.height(26.dp)
                                            .composedClickable { vm.midazoLink(item) },
                                        contentScale = ContentScale.Crop
                                    )
                                    // The 8dp gap follows every shown button, including the last
                                    // one, and the row's end padding is added after it.
                                    Spacer(modifier = Modifier.width(8.dp))
                                }
                            }
                        }
                    } else { Spacer(modifier = Modifier.height(30.dp)) }
                }
                // The phone and homepage rows are only reached when the static GolfInfo exists,
                // even though their values come from golfInfoView.
                if (golfInfo!=null) {
                    if (!TextUtils.isEmpty(vm.golfInfoView?.phoneNum)) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp)
                            ,verticalAlignment = Alignment.CenterVertically
                            ,horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            TextType2(text = "전화번호")
                            TextType3(text = vm.golfInfoView?.phoneNum ?: "" ,
                                color = ColorPalette.COLOR_RENEWAL_POSITIVE_BLUE, textDecoration = TextDecoration.Underline
                                ,modifier = Modifier.composedClickable {
                                    try {
                                        // Hyphens are stripped before building the tel: URI, so
                                        // "031-123-4567" becomes "tel:0311234567". ACTION_DIAL
                                        // opens the dialer without placing the call, and any
                                        // exception thrown while starting it is swallowed.
                                        val phoneNum = vm.golfInfoView?.phoneNum?.replace("-", "")?.trim()
                                        vm.act.startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:$phoneNum")))
                                    }
                                    catch (ex: java.lang.Exception){ }
                                }
                            )
                        }
                    }
                    if (!TextUtils.isEmpty(golfInfo.address)) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(
                                start = 20.dp,
                                top = if (!TextUtils.isEmpty(vm.golfInfoView?.phoneNum)) 12.dp else 0.dp,
                                end = 20.dp
                            )
                            ,horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            TextType2(text = "주소")
                            // The fixed 100dp spacer keeps a minimum gap between the label and the
                            // end-aligned address column.
                            Spacer(modifier = Modifier.width(100.dp))
                            Column(
                                horizontalAlignment = Alignment.End
                            ) {
                                TextType3(
                                    text = golfInfo.address,
                                    textAlign = TextAlign.End
                                )
                                vm.golfInfoView?.addressGibun?.let {
                                    TextType3(
                                        text = it,
                                        textAlign = TextAlign.End
                                    )
                                }
                                TextType3(text = "지도보기", modifier = Modifier.padding(top = 4.dp).composedClickable {
                                    // The launch intent is used only to test whether the map app
                                    // package is installed. A non-null result selects the app URI;
                                    // a null result falls back to the web URL.
                                    val intent =  vm.act.getPackageManager().getLaunchIntentForPackage("net.daum.android.map")
                                    if (intent != null) {
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        // The URI passes latitude and longitude joined by a comma,
                                        // and setPackage sends the intent straight to that app.
                                        intent.data = Uri.parse(
                                            String.format("kakaomap://look?p=" + golfInfo.latitude.toString() + "," + golfInfo.longitude.toString())
                                        )
                                        intent.setPackage("net.daum.android.map")
                                        vm.act.startActivity(intent)
                                    } else {
                                        val url = String.format(
                                            "https://map.kakao.com/link/map/%s,%s,%s"
                                            , vm.golfInfoView?.fullName
                                            , golfInfo.latitude
                                            , golfInfo.longitude)
                                        AppUtils.logcat_print("kakao map: ", url)
                                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                        vm.act.startActivity(intent)
                                    }
                                    // This log runs after either branch has started its activity.
                                    LogHelper.getInstance().ccdetail_map_tap(vm.act.courseName) // ccdetail_map
                                },
                                    color = ColorPalette.COLOR_RENEWAL_POSITIVE_BLUE, textDecoration = TextDecoration.Underline
                                )
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(golfInfo.icInfo)) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, top = 12.dp)
                            ,verticalAlignment = Alignment.CenterVertically
                            ,horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            TextType2(text = "인근IC")
                            TextType3(text = golfInfo.icInfo)
                        }
                    }
                    // Unlike the other detail rows, the homepage row is drawn whenever golfInfo is
                    // non-null, whatever golfInfoView.homepage holds.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, top = 12.dp)
                        ,verticalAlignment = Alignment.CenterVertically
                        ,horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        TextType2(text = "홈페이지")
                        TextType3(
                            text = "홈페이지로 이동",
                            color = ColorPalette.COLOR_RENEWAL_POSITIVE_BLUE, textDecoration = TextDecoration.Underline
                            ,modifier = Modifier.composedClickable {
                                try {
                                    KakaoWebActivity.startActivity(vm.act, vm.golfInfoView?.homepage, "")
                                    // The web page is opened before the cast to ElriTroActivity.
                                    // If the cast fails, the catch skips only this log call.
                                    MainApplication.getMainApplication().logHelper.logElriTroHomepageLinkTab( (AppUtils.getActivity(vm.act) as ElriTroActivity).courseName )
                                }catch (ex: java.lang.Exception){}
                            }
                        )
                    }
                    if (!TextUtils.isEmpty(golfInfo.membershipType)) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, top = 12.dp)
                            ,verticalAlignment = Alignment.CenterVertically
                            ,horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            TextType2(text = "구분")
                            TextType3(text = golfInfo.membershipType)
                        }
                    }
                    // Tour descriptions are joined with a newline between entries, so three tours
                    // become "a\nb\nc" and a single tour has no newline.
                    if (golfInfo.tours != null && golfInfo.tours.isNotEmpty() ) {
                        val stringBuffer = StringBuffer("")
                        golfInfo.tours.forEachIndexed { index, tourInfo ->
                            stringBuffer.append(tourInfo.getTourDesc())
                            if (golfInfo.tours.size > 1) {
                                if (index < golfInfo.tours.lastIndex) {
                                    stringBuffer.append("\n")
                                }
                            }
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, top = 12.dp)
                            ,verticalAlignment = Alignment.CenterVertically
                            ,horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            TextType2(text = "대회")
                            Spacer(modifier = Modifier.width(100.dp))
                            TextType3(
                                text = "" + stringBuffer,
                                textAlign = TextAlign.End
                            )
                        }
                    }
                }
                // Confirm dismisses the sheet exactly as the close icon does, through the same
                // captured dialog.
                UIRoundButton(
                    isPositive = true,
                    buttonText = "확인",
                    textColor = Color.White,
                    onClick = { dialog?.dismiss() },
                    modifier = Modifier.padding(top = 24.dp, start = 20.dp, end = 20.dp)
                )
                Spacer(modifier = Modifier.height(30.dp))
            }//column1
        }//card1
    }
    // The Boolean callback passed to setComposeView goes to handleSheetResult. The value returned
    // by showDialog is what the close and confirm lambdas later dismiss.
    dialog = ComposeBottomSheet.Builder()
        .setComposeView(mViewBottomSheet, { b -> handleSheetResult(b) })
        .build()
        .showDialog(vm.act.getSupportFragmentManager())
}
/**
 * Receives the sheet's Boolean callback and does nothing with it.
 */
private fun handleSheetResult(b: Boolean) {
}
