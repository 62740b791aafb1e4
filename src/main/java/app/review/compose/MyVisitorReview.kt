/*
 * Renders one review card from the screen state. It first copies fields of state.vm.myReviewData,
 * plus the masked nickname from state.myReviewListData, into a ReviewListData. It also splits the
 * comma-separated image URLs and tag names into lists, and the layout reads only from that copy. A
 * status of 1 adds a banner and dims everything below it. The card shows a scrolling line of
 * nickname, optional stroke and age details and star score, then the date, a tappable image strip,
 * the comment and a tag strip. The only local state is the remembered tag expansion flag; the copy
 * and lists are rebuilt on every recomposition.
 */
package app.review.compose

import android.text.TextUtils
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import coil.compose.rememberAsyncImagePainter
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.elritro.ReviewImageData
import com.dramedex.tf1.telrerex.data.model.elritro.ReviewListData
import com.dramedex.tf1.telrerex.data.model.elritro.ReviewTagData
import com.telrerex.view.common.SlideImageViewerActivity

@Composable
fun UIMyVisitorReview(state: MyReviewScreen.State) {
    // Every field comes from state.vm.myReviewData except nickName, which comes from
    // state.myReviewListData, so either source being null leaves its fields null. Images and tags
    // are filled in below once the comma-separated strings have been split.
    val db = ReviewListData().apply {
        photoYN = state.vm.myReviewData?.photoYN
        nickName = state.myReviewListData?.maskingNickName
        regDate = state.vm.myReviewData?.regDate
        userID = state.vm.myReviewData?.userID
        starScore = state.vm.myReviewData?.starScore
        golfInfoSeq = state.vm.myReviewData?.golfInfoSeq
        grSeq = state.vm.myReviewData?.grSeq
        comment = state.vm.myReviewData?.comment
        additionalYN = state.vm.myReviewData?.additionalYN
        ageRange = state.vm.myReviewData?.ageRange
        strokeRange = state.vm.myReviewData?.strokeRange
        strokeRangeName = state.vm.myReviewData?.strokeRangeName
    }

    val imageList = arrayListOf<ReviewImageData>()
    // A null or empty imageUrls leaves the list empty, but any other string gives at least one
    // entry, because split always returns one or more parts.
    state.vm.myReviewData?.imageUrls?.takeIf { it.isNotEmpty() }?.split(",")?.forEach {
        imageList.add(
            ReviewImageData(
                imageUrl = it
            )
        )
    }
    // The list is assigned even when empty, so db.images is never null by the time the layout
    // reads it.
    db.images = imageList

    val tagList = arrayListOf<ReviewTagData>()
    // Tags are split the same way as images, with parts kept as they are: "a,b,c" gives three tags
    // and a null or empty tagNames gives none.
    state.vm.myReviewData?.tagNames?.takeIf { it.isNotEmpty() }?.split(",")?.forEach {
        tagList.add(
            ReviewTagData(
                tagName = it
            )
        )
    }

    db.tags = tagList
    // A blocked review (status 1) is shown dimmed
    val alpha =  when(state.vm.myReviewData?.status) {
        1 -> 0.3f
        else ->1.0f
    }
    // The outer column holds the undimmed blocked banner first and the dimmed review body second,
    // so the banner keeps full opacity.
    Column(
        modifier = Modifier
        .padding(top = 30.dp)
            .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {

        // For other statuses this row has no children and adds no bottom padding, so it takes no
        // height. A blocked review gets 21dp of space under the banner.
        Row(
            modifier = Modifier
                .padding(
                    start = 20.dp, top = 0.dp, end = 0.dp,
                    bottom = when (state.vm.myReviewData?.status) {
                        1 -> 21.dp
                        else -> 0.dp
                    }
                ),
              verticalAlignment = Alignment.CenterVertically
        ) {
            // Only status 1 produces content; any other value, including null, renders nothing
            // here.
            when(state.vm.myReviewData?.status){
                1->{
                    Image(
                        painter = painterResource(id =R.drawable.ic_alert_gray),
                        contentDescription = null
                    )
                    Text(
                        text = "차단된 게시물입니다.",
                        modifier = Modifier
                            .padding(
                                start =  when(state.vm.myReviewData?.status)  {
                                    // Inside this branch the status is already 1, so the start
                                    // padding always resolves to 2.5dp.
                                    1->2.5.dp
                                    else-> 0.dp
                                }
                            ),
                        color = COLOR_GRAY_500,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }


        // The alpha computed above applies to every element in this column: the info line, date,
        // images, comment and tags.
        Column(
            modifier = Modifier
                .alpha(alpha),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The info line scrolls sideways instead of wrapping, so a long set of nickname,
            // stroke, age and score values stays on one row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 20.dp,
                        top = 0.dp,
                        end = 20.dp,
                        bottom = 0.dp
                    )
                    .horizontalScroll(rememberScrollState()),
                  verticalAlignment = Alignment.CenterVertically
            ) {
                // The nickname is capped at 50dp and ellipsized to one line; a null name shows as
                // an empty string.
                Text(
                    text = db.nickName ?: "",
                    modifier = Modifier
                        .widthIn(max = 50.dp)
                        .alignByBaseline()
                        .padding(end = 8.dp),
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )


                // The stroke and age details appear only when additionalYN is exactly "Y"; any
                // other value, including null, hides both.
                if(db.additionalYN == "Y") {
                    // TextUtils.isEmpty is true for both null and "", so the label and value
                    // appear together or not at all.
                    if(!TextUtils.isEmpty(db.strokeRangeName)) {
                        Text(
                            text = "타수 ",
                            modifier = Modifier.alignByBaseline(),
                            color = COLOR_GRAY_300,
                            fontSize = dpToSp(13.dp),
                            fontFamily = VXSPOQAFontFamily
                        )

                        Text(
                            text = db.strokeRangeName.toString(),
                            modifier = Modifier.alignByBaseline(),
                            color = COLOR_GRAY_500,
                            fontSize = dpToSp(13.dp),
                            fontFamily = VXSPOQAFontFamily
                        )
                    }

                    // An age range of zero or below is hidden. For example, ageRange 30 shows
                    // "30대".
                    if(db.ageRange != null && (db.ageRange ?: 0) > 0) {


                        // The age label only appears when the stroke text is also shown, so an age
                        // on its own is shown without the label.
                        if(!TextUtils.isEmpty(db.strokeRangeName)) {
                            Text(
                                text = " 나이 ",
                                modifier = Modifier.alignByBaseline(),
                                color = COLOR_GRAY_300,
                                fontSize = dpToSp(13.dp),
                                fontFamily = VXSPOQAFontFamily
                            )
                        }


                        // The extra 8dp start padding depends on strokeRange, whereas the stroke
                        // text above is governed by strokeRangeName.
                        Text(
                            text = db.ageRange.toString()+"대",
                            modifier = Modifier.padding(
                                start = if (db.strokeRange == null) 8.dp else 0.dp

                            ).alignByBaseline(),
                            color = COLOR_GRAY_500,
                            fontSize = dpToSp(13.dp),
                            fontFamily = VXSPOQAFontFamily
                        )
                    }
                }

                // The star icon and score are drawn whatever the additionalYN value, after any
                // stroke and age details.
                Image(
                    modifier = Modifier
                        .padding(start = 6.dp, top = 2.dp)
                        .size(14.dp)
                        .alignByBaseline(),
                    painter = painterResource(id = R.drawable.ic_star),

                    contentDescription = null
                )
                Text(
                    text = db.starScore.toString(),
                    modifier = Modifier
                        .padding(start = 2.dp, top = 2.dp)
                        .alignByBaseline(),
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(13.dp),
                    fontFamily = VXSPOQAFontFamily
                )

            }

            // The date line is omitted when regDate is null; otherwise AppUtils.dateToString4
            // formats it.
            db.regDate?.let { regDate ->
                Text(
                    text = AppUtils.dateToString4(regDate),
                    modifier = Modifier
                        .padding(start = 20.dp, top = 9.dp),
                    color = COLOR_GRAY_300,
                    fontSize = dpToSp(13.dp),
                    fontFamily = VXSPOQAFontFamily
                )
            }

            // When there are no images, the strip keeps zero top padding so it adds no gap above
            // the comment.
            db.images?.let { images ->
                LazyRow(
                    modifier = Modifier
                        .padding(top = if (images.isEmpty()) 0.dp else 14.dp)
                ) {
                    itemsIndexed(images) { index, image ->
                        if (index == 0) {
                            // The 20dp inset is a leading item inside the lazy row, so it scrolls
                            // away with the images while the first image starts aligned with the
                            // text above.
                            Spacer(modifier = Modifier.width(20.dp))
                        }
                        Image(
                            painter = rememberAsyncImagePainter(image.imageUrl),
                            contentDescription = null,
                            modifier = Modifier
                                .size(207.dp, 121.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .composedClickable {
                                    // Every entry was built from a split part, so the tapped index
                                    // points to the same image in this URL list.
                                    val imageUrls = arrayListOf<String>()
                                    images.forEach { item ->
                                        item.imageUrl?.let { imageUrls.add(it) }
                                    }
                                    // The viewer receives the full URL list and the tapped
                                    // position, so it opens on the chosen image and can slide to
                                    // the others.
                                    SlideImageViewerActivity.startActivity(state.vm.act, index, imageUrls)
                                },
                            contentScale = ContentScale.FillWidth
                        )
                        // Every image, including the last, is followed by an 8dp gap.
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }
            }

            // A null or empty comment is skipped entirely, and the tag strip below then uses a
            // larger top padding.
            if (!TextUtils.isEmpty(db.comment)) {
                Text(
                    text = db.comment ?: "",
                    modifier = Modifier
                        .padding(start = 20.dp, top = 13.dp, end = 20.dp),
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(13.dp),
                    fontFamily = VXSPOQAFontFamily
                )
            }

            // The flag lives only while this composable stays in the composition. It starts
            // collapsed, and only the counter chip changes it.
            var isTagExpanded by remember { mutableStateOf(false) }

            // The tag strip sits 14dp below the previous content when there is no comment, or 10dp
            // below the comment.
            db.tags?.let { tags ->
                LazyRow(
                    modifier = Modifier
                        .padding(top = if (TextUtils.isEmpty(db.comment)) 14.dp else 10.dp)
                ) {
                    // The index counts over all tags, including any with a null name, and that
                    // same index drives the collapsed limit.
                    itemsIndexed(tags) { index, tag ->
                        val tagName = tag.tagName
                        if (tagName != null) {
                            if (index == 0) {
                                Spacer(modifier = Modifier.width(20.dp))
                            }
                            // While collapsed, only indices 0 to 2 render: two tag chips and then
                            // the counter in the third slot. For example, with 5 tags you see
                            // tag0, tag1 and "+3"; with exactly 2 tags no counter appears.
                            if (isTagExpanded || index <= 2) {
                                // Until expanded, the third slot shows how many tags remain and expands on tap
                                if (!isTagExpanded && index == 2) {
                                    // The counter only shows while collapsed, so tapping it always
                                    // expands the strip and no chip collapses it again.
                                    Card(
                                        modifier = Modifier.composedClickable { isTagExpanded = !isTagExpanded },
                                        shape = RoundedCornerShape(4.dp),
                                        backgroundColor = COLOR_GRAY_50,
                                        border = BorderStroke(0.dp, Color.Transparent),
                                        elevation = 0.dp
                                    ) {
                                        // The count is the number of tags from this slot onward.
                                        // For 5 tags at index 2 that is 5 - 2 = 3, counting the
                                        // third tag itself as hidden.
                                        Text(
                                            text = "+" + (tags.size - index),
                                            modifier = Modifier.padding(6.dp),
                                            color = COLOR_GRAY_600,
                                            fontSize = dpToSp(11.dp),
                                            fontFamily = VXSPOQAFontFamily
                                        )
                                    }
                                } else {
                                    Card(
                                        shape = RoundedCornerShape(4.dp),
                                        backgroundColor = COLOR_GRAY_50,
                                        border = BorderStroke(0.dp, Color.Transparent),
                                        elevation = 0.dp
                                    ) {
                                        Text(
                                            text = tagName,
                                            modifier = Modifier.padding(6.dp),
                                            color = COLOR_GRAY_600,
                                            fontSize = dpToSp(11.dp),
                                            fontFamily = VXSPOQAFontFamily
                                        )
                                    }
                                    // The 5dp gap follows each named tag chip but not the counter
                                    // chip, which is always the last visible item in the collapsed
                                    // strip.
                                    Spacer(modifier = Modifier.width(5.dp))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
