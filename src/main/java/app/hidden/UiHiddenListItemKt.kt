/*
 * Renders one row of the hidden-deal list with Compose: a clipped thumbnail on the left and the
 * course name, booking time, location, distance, rating, prices and badges on the right. When
 * isGolfInfoName is true, the thumbnail is blurred and a dark tint with the course name is drawn
 * over it. On entering composition, the row logs a show event, guarded by the view model's per-seq
 * record, and starts loadHiddenImage filling a remembered LiveData. Only the API 30-and-below
 * branch draws from that LiveData; newer versions load the same URL through AsyncImage. Tapping
 * the row logs a tap event, then either opens payment or raises the activity's deadline popup.
 */
package app.hidden

import android.graphics.Bitmap
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import androidx.lifecycle.MutableLiveData
import app.hidden.compose.LocalHiddenListActivity
import app.hidden.compose.LocalHiddenListResultViewModel
import app.resources.R
import app.theme.COLOR_GRAY_200
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_NEGATIVE
import app.theme.COLOR_PRIMARY_300
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telrerex.common.composeui.TextType3
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.hidden.Hidden
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.hidden.HiddenListActivity
import com.dramedex.tf1.telrerex.view.hidden.viewmodel.HiddenListResultViewModel
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import kotlinx.coroutines.launch

/**
 * Renders index 0 with a sample item whose isGolfInfoName is true, so it exercises the
 * name-overlay thumbnail path.
 */
@Composable
fun Preview() {
    UiHiddenListItem(0,Hidden(isGolfInfoName = true, golfInfoName = "샘플CC",
        bookTime = "1100", golfImageUrl = "", addressShort = "여주"))
}

@Preview(showBackground = true)
@Composable
fun PreviewNoti() {
    UiHiddenListNoti()
}

/**
 * The index is used only as a logging field. The row needs CompositionLocal providers for the
 * activity and the view model, because the casts below throw ClassCastException if they supply
 * other types.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun UiHiddenListItem(index: Int,item: Hidden)
{
    val activity = LocalHiddenListActivity.current as HiddenListActivity
    val viewModel: HiddenListResultViewModel = LocalHiddenListResultViewModel.current as HiddenListResultViewModel
    val scope = rememberCoroutineScope()
    // remember keeps one LiveData per row across recompositions, so a bitmap set by
    // loadHiddenImage is not lost. observeAsState turns each new value into a recomposition, and
    // it reads null until the load finishes.
    var image = remember { MutableLiveData<Bitmap?>() }
    val blurImage = image.observeAsState()

    // With a constant key, the effect runs once each time the row enters composition, and again if
    // the row leaves and comes back. That is why the show log is guarded by the view model rather
    // than by this effect alone.
    LaunchedEffect(key1 = true) {
        // Items are keyed by seq, so two rows sharing a seq produce only one show log for the life
        // of the view model.
        if (!viewModel.getIsShowListItem(item.seq)){
            LogHelper.getInstance().setLog(
                LogHelper.EventName.hiddenpage_list_show.name,
                "pushNo", activity.mPushSeq,
                "ccSeq", item.golfInfoSeq.toString(),
                "midazoSeq", item.seq.toString(),
                "sellingPrice",item.greenFeeDC.toString(),
                "hiddenPrice",item.hiddenGreenFee.toString(),
                "rate", item.sale.toString(),
                "index",index.toString()
            )
            viewModel.isShowListItem[item.seq] = true
        }
        // The load runs in the row's remembered scope, so it is cancelled when the row leaves
        // composition. It is started on every API level, even though only the legacy branch reads
        // the result.
        scope.launch {
            loadHiddenImage(activity,item,image)
        }
    }

    Row(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(vertical = 7.dp)
            .composedClickable {
                // Logs the same fields as the show event, under the tap event name, before
                // deciding where the tap goes.
                LogHelper.getInstance().setLog(
                    LogHelper.EventName.hiddenpage_list_tap.name,
                    "pushNo", activity.mPushSeq,
                    "ccSeq", item.golfInfoSeq.toString(),
                    "midazoSeq", item.seq.toString(),
                    "sellingPrice",item.greenFeeDC.toString(),
                    "hiddenPrice",item.hiddenGreenFee.toString(),
                    "rate", item.sale.toString(),
                    "index",index.toString()
                )
                // A deadline of 0 or below never opens payment; instead, setting
                // isShowDeadLinePopup lets the activity show its popup.
                if (activity.deadLine.value > 0)
                    PaymentActivity.startActivity(activity,item.seq.toLong(),true,"")
                else
                    activity.isShowDeadLinePopup.value = true
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 85×105 dp box clips both the image and the overlay drawn on top of it to the
        // same rounded corners.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .width(85.dp)
                .height(105.dp),
            contentAlignment =
            Alignment.TopStart
        ) {
            // API 30 이하: RenderScript로 직접 블러 처리
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                // A remembered one-slot array records the last bitmap handed to the blur. Writing
                // into it does not trigger recomposition, unlike a state holder.
                val blurredImage = remember { arrayOfNulls<Bitmap>(1) }
                if (item.isGolfInfoName) {
                    // legacyBlurImage changes the bitmap's pixels in place and returns the same
                    // instance, so the bitmap drawn below is already blurred. Each loaded bitmap
                    // is blurred only once.
                    val loadedImage = blurImage.value
                    // The comparison is by identity, not by content. A newly loaded bitmap is a
                    // different object and gets blurred, while recompositions that see the stored
                    // instance skip it, so blurs never stack.
                    if (loadedImage != null && loadedImage !== blurredImage[0]) {
                        // ScriptIntrinsicBlur accepts radii above 0 up to 25, so this is the
                        // strongest blur it allows.
                        blurredImage[0] = loadedImage.legacyBlurImage(25f)
                    }
                }
                // The blur runs earlier in the same composition pass, so the first frame that
                // shows the bitmap is already blurred. While the bitmap is still null, nothing is
                // drawn here and only the tint box below appears.
                blurImage.value?.asImageBitmap()
                    ?.let { Image(bitmap = it, contentDescription = null, modifier = Modifier.clip(RoundedCornerShape(8.dp)).fillMaxSize(),contentScale = ContentScale.Crop) }
            } else {
                // Compose's blur modifier only takes effect from API 31, which is why older
                // versions blur the pixels themselves above. This request is separate from
                // loadHiddenImage and falls back to img_b if loading fails.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(item.golfImageUrl)
                        .error(R.drawable.img_b)
                        .crossfade(true)
                        .build(),
                    contentDescription = null, modifier = if(!item.isGolfInfoName){
                        Modifier
                            .clip(RoundedCornerShape(8.dp)).fillMaxSize()
                    }else{
                        // Only rows with isGolfInfoName get the blur; other rows show the image
                        // sharp.
                        Modifier
                            .clip(RoundedCornerShape(8.dp)).fillMaxSize() .blur(1.dp)
                    },contentScale = ContentScale.Crop
                )
            }
            // Rows with isGolfInfoName get a darker tint carrying the name, while other rows get a
            // faint empty tint.
            if (item.isGolfInfoName){
                Box(
                    modifier = Modifier.fillMaxSize().background(Color("#66000000".toColorInt())),
                    contentAlignment =
                    Alignment.TopStart
                ) {
                    // Each space becomes a line break, so a name like "Sample Country Club" stacks
                    // as three centred lines in the narrow thumbnail.
                    TextType3(
                        text = item.golfInfoName.replace(" ","\n"),
                        fontSize = 14.dp.dpToSp(),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(5.dp)
                            .align(Alignment.Center)
                    )
                }
            }else{
                Box(
                    modifier = Modifier.fillMaxSize().background(Color("#0C000000".toColorInt())),
                    contentAlignment =
                    Alignment.TopStart
                ) {
                }
            }
        }
        Column(
            modifier = Modifier
                .padding(start = 10.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // BoxWithConstraints exposes the column's maximum width. The name is capped at that
            // width minus 50 dp and ellipsized, which keeps room for the booking time after it.
            // For example, a 200 dp column allows at most 150 dp of name.
            BoxWithConstraints(propagateMinConstraints = false) {
                val constraints = this
                val boxWidth = constraints.maxWidth
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(25.dp)
                        .padding(vertical = 3.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        item.golfInfoName,
                        modifier = Modifier.widthIn(min = 0.dp, max = boxWidth.minus(50.dp)),
                        fontSize = 16.dp.dpToSp(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        overflow = TextOverflow.Ellipsis
                    )
                    // bookTime is passed as stored, for example "1100" in the preview, and
                    // AppUtils decides the displayed form.
                    val time = AppUtils.getFormatTime(item.bookTime)
                    TextType3(time,16.dp.dpToSp(),COLOR_PRIMARY_600, modifier =  Modifier.padding(start = 6.dp))
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 3.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextType3(item.addressShort, 15.dp.dpToSp(), COLOR_GRAY_500, weight = FontWeight.Medium, modifier = Modifier.padding(end = 3.dp))
                TextType3("•", 15.dp.dpToSp(), COLOR_GRAY_500, weight = FontWeight.Medium, modifier = Modifier.padding(end = 3.dp))
                // The %d format needs an integral argument, and integer division truncates, so
                // 12800 / 1000 shows "12 km" and any value below 1000 shows "0 km". String.format
                // uses the default locale.
                TextType3(
                    String.format(
                        "%d km",
                        item.totalDistance / 1000
                    ), 15.dp.dpToSp(), COLOR_GRAY_500, weight = FontWeight.Medium, modifier = Modifier.padding(end = 3.dp))
                TextType3("•", 15.dp.dpToSp(), COLOR_GRAY_500, weight = FontWeight.Medium, modifier = Modifier.padding(end = 3.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_green_star),
                    contentDescription = null,
                    modifier = Modifier,
                    contentScale = ContentScale.Fit
                )
                TextType3(
                    item.avgStarScore.toString(), 15.dp.dpToSp(), COLOR_GRAY_500, weight = FontWeight.Medium, modifier = Modifier.padding(end = 3.dp))
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 3.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The discount rate comes first, then greenFeeDC struck through in light gray,
                // then hiddenGreenFee in a larger size as the deal price, both comma-grouped by
                // AppUtils.
                TextType3(item.sale.toString() + "%", 14.dp.dpToSp(), COLOR_NEGATIVE, modifier =  Modifier.padding(end = 3.dp))
                TextType3(
                    AppUtils.numberWithComma(item.greenFeeDC),
                    14.dp.dpToSp(),
                    COLOR_GRAY_200,
                    TextDecoration.LineThrough,
                    FontWeight.Medium,
                    modifier = Modifier.padding(end = 3.dp)
                )
                TextType3(AppUtils.numberWithComma(item.hiddenGreenFee), 18.dp.dpToSp(), modifier = Modifier.padding(end = 3.dp))
            }
            // FlowRow wraps badges onto further lines once they no longer fit the column width.
            // Each color string is parsed by toColorInt, which throws IllegalArgumentException for
            // an unparsable value.
            FlowRow(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalArrangement = Arrangement.Top
            ) {
                for (feature in item.badgeList) {
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(3.dp))
                            .background(Color(feature.backGroundColor.toColorInt()))
                            .padding(2.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // An empty icon string means the badge shows text only.
                        if (feature.icon.isNotEmpty()) {
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(feature.icon)
                                    .crossfade(true)
                                    .build(),
                                contentDescription = null, modifier = Modifier
                                    .size(12.dp)
                                , contentScale = ContentScale.Fit
                            )

                        }
                        TextType3(
                            feature.content,
                            12.dp.dpToSp(),
                            Color(feature.contentColor.toColorInt()),
                            modifier = Modifier
                                .clip(RoundedCornerShape(3.dp))
                                .background(Color(feature.backGroundColor.toColorInt()))
                                .padding(4.dp)
                        )
                    }
                    // The spacer is emitted after each badge, so every badge, including the last,
                    // is followed by 3 dp of gap.
                    Spacer(Modifier.width(3.dp))
                }
            }
        }
    }
}

@Composable
private fun Bitmap.legacyBlurImage(radius: Float): Bitmap {
    val renderScript = RenderScript.create(LocalContext.current)
    val input = Allocation.createFromBitmap(renderScript, this)
    val output = Allocation.createTyped(renderScript, input.type)
    val script = ScriptIntrinsicBlur.create(renderScript, input.element)
    script.setRadius(radius)
    script.setInput(input)
    script.forEach(output)
    // Writing back into the receiver is what makes the bitmap observed through the LiveData, and
    // drawn by the caller, already blurred.
    output.copyTo(this)
    renderScript.destroy()
    return this
}

/**
 * A static 100 dp banner: a rounded tinted row holding an icon, a title, a message, and a button
 * whose click does nothing.
 */
@Composable
fun UiHiddenListNoti()
{
    val modifier : Modifier
    modifier = Modifier
        .fillMaxWidth()
        .height(100.dp)
        .background(Color.White)
        .padding(10.dp)
    Box(
        modifier = modifier, contentAlignment =
        Alignment.TopStart
    ) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .clip(RoundedCornerShape(8.dp))
            .background(COLOR_PRIMARY_300).padding(10.dp)
            ,horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // weight(1f, false) lets the text column use the space the button leaves without being
            // stretched to fill it, so a long message wraps instead of pushing the button out of
            // the row.
            Column(
                modifier = Modifier
                    .weight(1f,false)
                    .padding(end = 5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    Image(painter = painterResource(id = R.drawable.ic_low_price), contentDescription =null , modifier = Modifier, contentScale = ContentScale.Fit)
                    TextType3("맞춤형 특가 소식 받기")
                }
                Spacer(Modifier.height(5.dp))
                TextType3("메세지메세지메세지메세지메세지메세지메세지메세지메세지메세지메세지메세지메세지", modifier = Modifier)
            }
            Button(
                onClick = {  },
                modifier = Modifier.clip(
                    RoundedCornerShape(8.dp)).height(35.dp).background(Color.White),
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = COLOR_PRIMARY_600, contentColor = Color.White)
                , content = {
                    TextType3("받기")
                })

        }
    }

}
