/*
 * Draws a review summary header: a green star with the average score and, when the new-review flag
 * is set, a review count and a horizontally scrolling strip of photo-review cards, optionally
 * followed by a "more" tile. Every value is read through model?.golfInfoView with safe calls, so a
 * null model or a null golfInfoView leaves only the star icon on screen. Tapping a card or the
 * more tile calls clickPhotoReviewMore on the same view model. Only a card tap also logs an
 * analytics event with the name and sequence fields.
 */
package app.elritro.composeui

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.DrawableIds2
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import coil.compose.rememberAsyncImagePainter
import com.telrerex.common.composeui.clickable
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel

/**
 * The model defaults to null so the preview can call this with no arguments. The isReview flag is
 * read once, and both the count text and the photo strip depend on it, so they always show or hide
 * together.
 */
@Composable
fun UIElriTroTopReview(model: ElriTroViewModel? = null) {

    // A null model, a null golfInfoView or a null newReviewShow all resolve to false, which hides
    // the count and the whole photo strip.
    val isReview = model?.golfInfoView?.newReviewShow ?: false

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(bottom = 16.dp),
        content = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(start = 20.dp),
                content = {
                    Image(
                        painter = painterResource(id = DrawableIds2.ic_green_star),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp)
                    )
                    model?.golfInfoView?.avgStarScore?.let {
                        // The score is passed through toFloat before toString, so a whole-number
                        // score such as 4 is shown as "4.0". A null avgStarScore drops this Text,
                        // and the star icon stands alone.
                        Text(
                            text = it.toFloat().toString(),
                            color = ColorPalette.COLOR_GRAY_500,
                            fontSize = dpToSp(dp = 14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.padding(start = 2.dp)
                        )
                    }

                    if (isReview) {
                        // A null reviewCnt omits the count text entirely. A non-null value is
                        // truncated to Int before the bucketing below.
                        model?.golfInfoView?.reviewCnt?.let { it ->
                            it.toInt().let {
                                // The label already ends in a space and each branch starts with
                                // one, so two spaces separate label and number. For example, 12
                                // gives "리뷰  12", 150 gives "리뷰  99+" and 1200 gives "리뷰  999+".
                                val text =
                                    "리뷰 " +
                                            when {
                                                it < 99 -> {
                                                    " $it"; }
                                                // The range 99 until 999 covers 99 through 998, so a
                                                // count of exactly 99 already shows "99+", and only
                                                // 999 and above reach the else branch.
                                                it in 99 until 999 -> {
                                                    " 99+";  }
                                                else -> { " 999+"; }
                                            }


                                // This count text is smaller (12sp-equivalent) and lighter than
                                // the bold score, and it is padded 4dp from the score.
                                Text(
                                    text = text,
                                    color = ColorPalette.COLOR_GRAY_300,
                                    fontSize = dpToSp(dp = 12.dp),
                                    fontFamily = VXSPOQAFontFamily,
                                    modifier = Modifier.padding(start = 4.dp)
                                )
                            }
                        }
                    }
                }
            )
            if (isReview) {
                // A null photoReviews list produces no LazyRow at all. An empty list still builds
                // the row, which then holds only the more tile when that flag is true.
                model?.golfInfoView?.photoReviews?.let { list ->
                    LazyRow(
                        modifier = Modifier.padding(top = 9.dp),
                        content = {
                            itemsIndexed(list) { index, pic ->

                                if ( index == 0){
                                    // The 20dp spacer is emitted only inside the first item, so
                                    // the strip lines up with the header Row's 20dp start padding.
                                    // Because it belongs to that item, the spacer scrolls away
                                    // with the first card.
                                    Spacer(modifier = Modifier.padding(start = 20.dp))
                                }


                                // Each card is a fixed 220 by 68dp. The clip comes before border
                                // and background, so the fill stays inside the 6dp rounded
                                // corners. The 68dp square image fills the card's height, and the
                                // text column takes the remaining width.
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically,
                                    modifier = Modifier
                                        .width(220.dp)
                                        .height(68.dp)
                                        .clip(RoundedCornerShape(6.dp))
                                        .border(1.dp, ColorPalette.COLOR_GRAY_50, RoundedCornerShape(6.dp))
                                        .background(ColorPalette.COLOR_GRAY_5)
                                        .clickable {
                                            // Card taps use the same view model handler as the
                                            // trailing more tile. The card does not pass its index
                                            // or the pic, so every card triggers the same action.
                                            model?.clickPhotoReviewMore()
                                            // The name and sequence fields are converted with
                                            // toString on possibly null values, so a missing field
                                            // is logged as the text "null" rather than skipped.
                                            LogHelper.getInstance().setLog(
                                                LogHelper.EventName.ccdetail_ccInfo_photoReview_tap.name,
                                                "ccName",
                                                model?.golfInfoView?.fullName.toString(),
                                                "ccSeq",
                                                model?.golfInfoView?.golfInfoSeq.toString())
                                        },
                                    content = {
                                        Image(
                                            painter = rememberAsyncImagePainter(
                                                model = runCatching { pic?.imageUrl }.getOrDefault("")
                                            ),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .size(68.dp),
                                            contentScale = ContentScale.FillBounds
                                        )

                                        Column(
                                            verticalArrangement = Arrangement.Top,
                                            horizontalAlignment = Alignment.Start,
                                            modifier = Modifier.padding(start = 14.dp , end = 25.dp , top = 16.dp , bottom = 16.dp),
                                            content = {
                                                if (!TextUtils.isEmpty(pic?.comment)){
                                                    // The comment line appears only when the comment is
                                                    // non-empty, and it is cut to one line with an
                                                    // ellipsis. When it is absent, the rating row below
                                                    // loses its 4dp top padding and sits at the top of
                                                    // the column. The rating uses toInt, so a 4.5 star
                                                    // score is shown as "4", and a null score shows an
                                                    // empty string next to the star.
                                                    Text(
                                                        text = pic?.comment ?:"",
                                                        color = ColorPalette.COLOR_GRAY_700,
                                                        fontSize = dpToSp(dp = 13.dp),
                                                        fontFamily = VXSPOQAFontFamily,
                                                        overflow = TextOverflow.Ellipsis,
                                                        maxLines = 1
                                                    )
                                                }
                                                Row(horizontalArrangement = Arrangement.Start
                                                    , verticalAlignment = Alignment.Top
                                                    , modifier = Modifier.padding(top = if (TextUtils.isEmpty(pic?.comment)) 0.dp else 4.dp)
                                                    , content = {

                                                        Image(painter = painterResource(id = DrawableIds2.ic_green_star)
                                                            , contentDescription = null
                                                            , modifier = Modifier.size(14.dp))
                                                        Text(
                                                            text = pic?.starScore?.toInt()?.toString()?:"",
                                                            color = ColorPalette.COLOR_GRAY_500,
                                                            fontSize = dpToSp(dp = 13.dp),
                                                            fontFamily = VXSPOQAFontFamily,
                                                            fontWeight = FontWeight.Bold,
                                                            modifier = Modifier.padding(start = 2.dp)
                                                        )
                                                    })
                                            })
                                    }
                                )


                                // This 8dp gap follows every card, including the last, so the more
                                // tile starts 8dp after the final card.
                                Spacer(modifier = Modifier.width(8.dp))
                            }
                            if (model?.golfInfoView?.photoReviewBntShow == true){
                                // The more tile is added as a single extra item after all cards,
                                // and only when photoReviewBntShow is exactly true. A null flag
                                // counts as false.
                                item {
                                    // The Box has no fixed size, so the tile's size follows the
                                    // two-line text plus its 19dp padding rather than matching the
                                    // 68dp card height.
                                    Box(contentAlignment = Alignment.TopStart
                                        , modifier = Modifier
                                            .clip(RoundedCornerShape(6.dp))
                                            .border(1.dp, ColorPalette.COLOR_GRAY_50, RoundedCornerShape(6.dp))
                                            .background(ColorPalette.COLOR_GRAY_5)
                                            .clickable {
                                                model?.clickPhotoReviewMore()
                                            }){
                                        // trimIndent strips the shared indentation of the raw
                                        // string, leaving two lines that are centered within the
                                        // text's width.
                                        Text(modifier = Modifier.padding(19.dp)
                                            , text = """
                                        포토 리뷰
                                        더보기+""".trimIndent()
                                            , color = ColorPalette.COLOR_GRAY_500,
                                            fontSize = dpToSp(dp = 12.dp),
                                            fontFamily = VXSPOQAFontFamily,
                                            textAlign = TextAlign.Center
                                            , fontWeight = FontWeight.Bold)
                                    }
                                    // A 10dp trailing spacer sits in the same item after the tile,
                                    // giving the end of the strip its spacing.
                                    Spacer(modifier = Modifier.width(10.dp))
                                }
                            }
                        })
                }
            }
        })
}

/**
 * The preview passes no model, so it renders only the header star icon with no score, count or
 * photo strip.
 */
@Preview
@Composable
private fun ContentPreView() {
    UIElriTroTopReview()
}
