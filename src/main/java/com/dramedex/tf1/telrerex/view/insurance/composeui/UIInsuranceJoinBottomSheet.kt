/*
 * Renders an insurance-join bottom sheet as a single Compose function: a title row with a close
 * icon, then a scrolling list of optional description text and image, a terms block and an action
 * button. Data comes from a MutableStateFlow of InsuranceBottomInfo that the sheet both reads and
 * writes back to. The local checked flag changes only through the terms block's allAcceptConsumer
 * callback. The button either marks every term as checked, by publishing a modified copy to the
 * flow, or, once checked is true, calls onJoin. A preview function builds sample data to show the
 * layout.
 */
package com.dramedex.tf1.telrerex.view.insurance.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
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
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrerex.common.composeui.UITerms
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.Term
import com.dramedex.tf1.telrerex.data.model.insurance.InsuranceBottomInfo
import com.telrerex.view.insurance.InsuranceJoinBottomActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.resources.R
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * The caller owns itemStateBottomInfo and may read the updated terms from it after the sheet
 * writes back. onJoin and onClose are nullable, and a null callback makes its tap do nothing.
 */
@Composable
fun UIInsuranceJoinBottomSheet(
    act: InsuranceJoinBottomActivity,
    itemStateBottomInfo: MutableStateFlow<InsuranceBottomInfo>,
    callType: String = "",
    onJoin: (() -> Unit)?,
    onClose: (() -> Unit)?,
) {
    // Each new value in the flow recomposes the sheet, including the copy that the button
    // publishes.
    val bottomInfo by itemStateBottomInfo.collectAsState()
    // Starts false on every entry into composition and is not saved across it, so the button first
    // shows eventBtnName.
    var checked by remember { mutableStateOf(false) }

    // clip comes before background so the white fill follows the 16dp top corners instead of
    // drawing square ones.
    Column(
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp
                )
            )
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = 30.dp,
                    end = 20.dp,
                    bottom = 25.dp
                )
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.Start
        ){
            //title
            Row (verticalAlignment = Alignment.Top){
                // With a null title no text is drawn, and the close icon sits alone at the row's
                // start. With a title, weight(1f) takes the free width and pushes the icon to the
                // right edge.
                bottomInfo.title?.let {
                    Text(
                        text = it,
                        modifier = Modifier.weight(1f),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        fontSize = 20.dp.dpToSp()
                    )
                }

                // contentDescription is null, so accessibility services get no label for the close
                // control.
                Image(
                    painter = painterResource(R.drawable.ic_close_round_black),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(5.dp)
                        .composedClickable { onClose?.invoke() },
                    contentScale = ContentScale.Fit
                )
            }

            Spacer(modifier = Modifier.height(30.dp))
            // Remembered here so the button handler can scroll the same list it is attached to.
            val listState: LazyListState = rememberLazyListState()

            // Scrolling suspends, so the click handler needs this composition-bound scope to
            // launch it; the scope is cancelled when the sheet leaves composition.
            val scope = rememberCoroutineScope()

            LazyColumn (
                modifier = Modifier
                    .fillMaxSize(),
                state = listState
            ) {

                // Each optional block is added as an item only when its data is present, so item
                // indices shift with the data. With descTitle, image and desc all present, the
                // terms are item 3 and the button item 4; with none, they are items 0 and 1.
                bottomInfo.descTitle?.let { desc ->
                    item {
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = desc,
                            fontSize = 16.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                            color = COLOR_GRAY_500)
                        // Both Text and Spacer sit in one item and scroll together.
                        Spacer(modifier = Modifier.height(15.dp))
                    }
                }
                // Both null and "" skip the image item, so no request is built for an empty URL.
                if(!bottomInfo.descImgUrl.isNullOrEmpty()) {
                    item {
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(bottomInfo.descImgUrl)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(
                                    top = 16.dp,
                                    bottom = 12.dp
                                )
                                .fillMaxWidth(),
                            contentScale = ContentScale.FillWidth
                        )
                    }
                }
                // The null-or-empty check already ran, but the property is read again inside the
                // item lambda, so the elvis keeps the Text argument non-null.
                if(!bottomInfo.desc.isNullOrEmpty()) {
                    item {
                        Text(
                            text = bottomInfo.desc ?: "",
                            modifier = Modifier.fillMaxWidth(),
                            color = COLOR_GRAY_400,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                        )

                        Spacer(modifier = Modifier.height(30.dp))
                    }
                }
                item {
                    // The sheet's checked state rests entirely on this component reporting through
                    // allAcceptConsumer; the button never sets checked itself. callType is
                    // forwarded as termsType, which is "" when the caller omits it.
                    UITerms(
                        modifier = Modifier,
                        activity = act,
                        golfName = "",
                        terms = bottomInfo.terms,
                        allAcceptConsumer = { checked = it },
                        termsType = callType
                    )
                }

                item{
                    Button(
                        onClick = {
                            if(!checked) {
                                // Serialising to JSON and parsing back yields a separate object
                                // with its own terms list. Setting the flags on the instance
                                // already held by the flow would leave the same reference in
                                // place, and StateFlow does not emit a value equal to the current
                                // one, so nothing would recompose.
                                val t = Gson().fromJson(
                                    Gson().toJson(itemStateBottomInfo.value),
                                    object : TypeToken<InsuranceBottomInfo>() {}.type
                                ) as InsuranceBottomInfo
                                // Marks every term as accepted. If terms is empty, nothing changes
                                // apart from the new instance.
                                t.terms.forEach { terms ->
                                    terms.checked = true
                                }
                                // Publishing the copy recomposes the sheet and hands UITerms the
                                // checked terms. The button flips to its active label only after
                                // UITerms reports acceptance back.
                                itemStateBottomInfo.value = t
                                scope.launch{
                                    // Scrolls toward the end of the list, where the terms and
                                    // button sit.
                                    listState.scrollToItem(5)
                                }
                            }else{
                                // Reached only when checked is true, so joining needs a second tap
                                // after the terms have been accepted.
                                onJoin?.invoke()
                            }

                        },
                        modifier = Modifier
                            .padding(
                                start = 0.dp,
                                end = 0.dp,
                                top = 32.dp,
                                bottom = 0.dp
                            )
                            .clip(RoundedCornerShape(8.dp))
                            .fillMaxWidth()
                            .height(52.dp),
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp
                        ),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = COLOR_KAKAOVX_PRIMARY,
                            contentColor = Color.White
                        )
                    ) {
                        // A null eventActiveBtnName after acceptance, as in the preview, would
                        // reach Text as the label.
                        Text(
                            text = if(!checked)
                                bottomInfo.eventBtnName
                            else
                                bottomInfo.eventActiveBtnName,
                            fontSize = 16.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Start,
                        )
                    }
                }

            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun UIInsuranceJoinBottomSheetPreview() {

    // run returns this on its last line, so the configured object becomes the flow's initial
    // value.
    val itemStateBottomInfo = InsuranceBottomInfo().run {
        this.title = "멤버십 전용 보장 받기 전\n몇 가지 동의가 필요해요."
        this.descTitle = "샘플인슈어런스 - 라운드 당일 보장 상품 내용"
        this.desc = "*예약취소 및 변경시 홀인원보험 가입도 자동 취소됩니다."
        // The four sample terms carry only 0, null and a label, so whatever checked default Term
        // has applies until the button sets them.
        this.terms = arrayListOf<Term>().apply {
            add(Term(0, null, "[필수] 개인정보 수집 및 이용동의"))
            add(Term(0, null, "[필수] 개인정보 제3자 제공 동의(데모파트너스)"))
            add(Term(0, null, "[필수] 개인정보 제3자 제공 동의(샘플인슈어런스)"))
            add(Term(0, null, "[필수] 단체보험 규약 동의"))
        }
        // Only the inactive label is set; eventActiveBtnName keeps its default.
        this.eventBtnName = "동의하고 보장받기"
        this
    }

    // The activity is built with its constructor rather than obtained from a running context, and
    // callType falls back to "".
    UIInsuranceJoinBottomSheet(
        act = InsuranceJoinBottomActivity(),
        itemStateBottomInfo = MutableStateFlow(itemStateBottomInfo),
        onJoin = {},
        onClose = {}
    )
}
