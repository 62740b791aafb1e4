/*
 * Jetpack Compose building blocks for join listing cards: three card layouts that render a
 * JoinInfo or JoinAvailableInfo, a trailing "see all" card, an overlapping member avatar stack,
 * two tag chip styles and a measuring helper. The cards share one pattern: a UITag2 badge and a
 * UIJoinItemMember stack on top, text rows in the middle, and a horizontally scrolling row of
 * UITag chips at the bottom. A tap is routed through the activity held by the passed viewModel or
 * uiState, which opens a viewer, editor or list screen; when that activity is null the tap does
 * nothing. Nothing is shared between calls; every value comes from the arguments or from static
 * helpers. The preview functions build sample data so the layouts render in the IDE.
 */
package com.dramedex.tf1.telrerex.view.join.composeui

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telrerex.common.composeui.TextType1
import com.telrerex.common.composeui.TextType2
import com.telrerex.common.composeui.TextType3
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.join.JoinAvailableInfo
import com.dramedex.tf1.telrerex.data.model.join.JoinInfo
import com.dramedex.tf1.telrerex.data.model.join.JoinSearchCondition
import com.dramedex.tf1.telrerex.data.model.join.User
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel
import com.telrerex.view.join.JoinEditorActivity
import com.telrerex.view.join.JoinListActivity
import com.telrerex.view.join.JoinViewerActivity
import app.joinlist.JoinListState
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_NEGATIVE
import app.theme.COLOR_PRIMARY_600
import app.theme.COLOR_WHITE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils

/**
 * Measures viewToMeasure with no size limits and passes its natural width and height, in Dp, to
 * content; content is then measured within the parent's constraints, and the whole layout takes
 * content's size and places it at the top-left corner.
 */
@Composable
fun MeasureUnconstrainedViewWidth(
    viewToMeasure: @Composable () -> Unit,
    content: @Composable (Dp,Dp) -> Unit,
) {
    SubcomposeLayout { constraints ->
        // Subcompose and measure the viewToMeasure with unbounded constraints
        val contentWrapWidth = subcompose("viewToMeasureWidth", viewToMeasure)[0].measure(Constraints()).width.toDp()
        val contentWrapHeight = subcompose("viewToMeasureHeight", viewToMeasure)[0].measure(Constraints()).height.toDp()
        // Subcompose and measure the content with the parent's constraints
        val placeable: Placeable = subcompose("content") {
            // content follows the same rule: it must emit at least one child, and only the first
            // one is measured and placed.
            content(contentWrapWidth,contentWrapHeight)
        }[0].measure(constraints)

        // The layout is sized from content alone; the measured viewToMeasure is never placed, so
        // it only supplies numbers and draws nothing.
        layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }


}

/**
 * Stacks one 32dp avatar per user, each shifted 25dp further right, then fills the remaining slots
 * up to count with placeholder icons. For example, 2 users and count 4 give avatars at 0 and 25dp
 * and icons at 50 and 75dp, for a total width of 107dp.
 */
@Composable
fun UIJoinItemMember(list : ArrayList<User>, count : Int = 4){
    // The 25dp step is smaller than the 32dp icon, so neighbouring slots overlap by 7dp; because a
    // Box stacks its children, each later slot is drawn over the previous one.
    val spad = 25.dp
    // The image request is decoded at 52dp converted to pixels with the current density (104 px at
    // density 2.0), larger than the 32dp it is shown at.
    val imgsize = with(LocalDensity.current) {52.dp.toPx() }.toInt()
    Box(contentAlignment = Alignment.TopStart){
        list.forEachIndexed {i, user ->
            val thumbnail = user.thumbnail
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Spacer(Modifier.width(spad * i))
                // A user with a null or empty thumbnail draws nothing in its slot, but the next
                // user's offset still depends only on its index, so the gap stays.
                if(!thumbnail.isNullOrEmpty()){
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(thumbnail)
                            .size(imgsize)
                            .placeholder(R.DrawableIds2.ic_join_member_add)
                            .error(R.DrawableIds2.ic_join_member_add)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }

        // Placeholders start at the first index after the users. If the list holds count users or
        // more, the range is empty and no placeholder is drawn, while every user is still drawn.
        for (i in list.size until count) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Spacer(Modifier.width(spad * i))
                Image(
                    modifier = Modifier.size(32.dp),
                    painter = painterResource(id = R.DrawableIds2.ic_join_member_add),
                    contentDescription = null
                )
            }
        }

    }
}



/**
 * Fixed 280 by 140dp card for one join entry, showing the badge, member slots, date and time, and
 * the discounted green fee string, with the tag row below.
 */
@Composable
fun UIJoinListItem(viewModel: ElriTroViewModel?, info : JoinInfo){

    // The tap opens the viewer screen for info.resSeq only when both viewModel and its act are
    // non-null; in the preview, viewModel is null and tapping does nothing.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier
        .width(280.dp)
        .height(140.dp)
        .background(COLOR_GRAY_5)
        .clip(RoundedCornerShape(5.dp))
        .border(1.dp, COLOR_GRAY_100, shape = RoundedCornerShape(5.dp))
        .padding(15.dp)
        .composedClickable {
            // 부킹 상세화면 활성
            viewModel?.act?.let { act ->
                JoinViewerActivity.startActivity(act, info.resSeq.toString())
            }
        }

    ) {
        Row (
            Modifier
                .fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Column(verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // The weighted Box takes all width left over after the member stack, so the
                    // badge sits at the start and the avatars at the end of the row.
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        // Badge text is chosen in order: joinStatus 3 gives the fixed closed label
                        // first, then restDay 0 gives "D-Day", and any other value gives "D-" plus
                        // the number, for example restDay 2 gives "D-2". badgeColor must be a
                        // string that android.graphics.Color.parseColor accepts, otherwise it
                        // throws IllegalArgumentException.
                        UITag2(
                            if (info.joinStatus==3) "모집완료" else if(info.restDay==0) "D-Day" else "D-" + info.restDay,
                            Color(android.graphics.Color.parseColor(info.badgeColor))
                        )
                    }
                    // Slot count is joinCount plus leftCount, for example 3 joined and 1 left give
                    // 4 slots; users missing from userList are shown as placeholder icons.
                    UIJoinItemMember(info.userList, info.joinCount + info.leftCount)
                }

                Spacer(modifier = Modifier.height(1.dp))
                Row (horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                    TextType1(
                        text = AppUtils.getFormatDateMMDDHourMinute3(info.date),
                        fontSize = 16.dp.dpToSp(),
                        modifier = Modifier.padding(end = 5.dp)
                    )
                    // A 1dp-wide, 14dp-tall gray spacer works as a vertical divider between the
                    // date and the time.
                    Spacer(modifier = Modifier
                        .width(1.dp)
                        .height(14.dp)
                        .background(COLOR_GRAY_400))
                    // bookTime is passed together with the input pattern HHmm and the output
                    // pattern HH:mm.
                    TextType1(
                        text =  AppUtils.stringDateForamtToFormat("HHmm","HH:mm",info.bookTime),
                        fontSize = 16.dp.dpToSp(),
                        modifier = Modifier.padding(start = 5.dp)
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                TextType1(
                    text =  info.getGreenFeeDCStr(),
                    fontSize = 16.dp.dpToSp()
                )
                Spacer(modifier = Modifier.height(10.dp))

            }

        }


        // the tag row is shown whether or not there are tags
        if(info.joinTag.isNotEmpty() || true){
            // CenterEnd aligns the gradient spacer to the right edge of the row. Because it is
            // declared after the LazyRow, it draws over the chips, fading them from transparent to
            // white where they run off the end.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                LazyRow(modifier = Modifier.fillMaxWidth(),
                    content = {
                        items(info.joinTag) { tag ->
                            UITag(tag)
                        }
                    }
                )

                Spacer(modifier = Modifier
                    .width(25.dp)
                    .height(22.dp)
                    .background(
                        shape = RectangleShape,
                        brush = Brush.horizontalGradient(listOf(Color.Transparent, COLOR_WHITE))
                    )
                )
            }

        }
    }
}

/**
 * Full-width white variant of the join card that also shows the course name, the short address
 * with the distance, the green fee, the book time and the number of empty seats.
 */
@Composable
fun UIJoinListItem2(uiState : JoinListState,info : JoinInfo){
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier
        .fillMaxWidth()
        .background(COLOR_WHITE)
        .clip(RoundedCornerShape(5.dp))
        .border(1.dp, COLOR_GRAY_50, shape = RoundedCornerShape(5.dp))
        .padding(16.dp)
        .composedClickable {
            // 부킹 상세화면 활성
            uiState.act?.apply {
                // The log event is written before the viewer starts; both steps run only when
                // uiState.act is non-null, and this inside apply refers to that act.
                LogHelper.getInstance().setLog("join_list_midaZoTap", "resSeq", info.resSeq.toString())
                JoinViewerActivity.startActivity(this, info.resSeq.toString())
            }
        }

    ) {
        Row (
            Modifier
                .fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The weighted Column fills the row so the badge Box inside it can push the member
            // stack to the right edge.
            Column(verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start, modifier = Modifier.weight(1f)) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        UITag2(
                            if (info.joinStatus==3) "모집완료" else if(info.restDay==0) "D-Day" else "D-" + info.restDay,
                            Color(android.graphics.Color.parseColor(info.badgeColor))
                        )
                    }
                    UIJoinItemMember(info.userList, info.joinCount + info.leftCount)
                }
                Spacer(modifier = Modifier.height(1.dp))
                TextType1(
                    text = info.golfInfoName,
                    fontSize = 16.dp.dpToSp(),
                    modifier = Modifier.padding(end = 5.dp)
                )
                Spacer(modifier = Modifier.height(4.dp))


            }
        }

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
            // This inner Row takes the leftover width, so the green fee text is pushed to the
            // right end of the line.
            Row (modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                TextType2(text = info.addressShort, modifier = Modifier)
                Text(
                    modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                    text = "•",
                    color = COLOR_GRAY_500,
                    fontSize = 12.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
                // totalDistance is divided by 1000 before the km suffix is appended.
                TextType2(text = "${info.totalDistance/1000}km", modifier = Modifier)
            }
            TextType1(
                text =  info.getGreenFeeDCStr(),
                fontSize = 16.dp.dpToSp()
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Row (horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
            TextType3(
                text =  AppUtils.stringDateForamtToFormat("HHmm","HH:mm",info.bookTime),
                modifier = Modifier.padding(end = 5.dp)
            )
            Spacer(modifier = Modifier
                .width(1.dp)
                .height(14.dp)
                .background(COLOR_GRAY_400))

            // Two spans with the same font and size differ only in colour: the fixed label in
            // gray-1000, followed directly, with no space, by leftCount in primary-600, so
            // leftCount 2 renders the label then 2.
            Text(
                modifier = Modifier.padding(start = 5.dp),
                text = buildAnnotatedString {
                    withStyle(style = SpanStyle(
                        color = COLOR_GRAY_1000,
                        fontFamily = VXSPOQAFontFamily,
                        fontSize = 14.dp.dpToSp(),
                    )) {
                        append("빈자리")
                    }
                    withStyle(style = SpanStyle(
                        color = COLOR_PRIMARY_600,
                        fontFamily = VXSPOQAFontFamily,
                        fontSize = 14.dp.dpToSp(),
                    )) {
                        append(info.leftCount.toString())
                    }
                },
            )


        }
        Spacer(modifier = Modifier.height(8.dp))

        // the tag row is shown whether or not there are tags
        if(info.joinTag.isNotEmpty() || true){
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                LazyRow(modifier = Modifier.fillMaxWidth(),
                        content = {
                            items(info.joinTag) { tag ->
                                UITag(tag)
                            }
                        }
                    )

                Spacer(modifier = Modifier
                    .width(25.dp)
                    .height(22.dp)
                    .background(
                        shape = RectangleShape,
                        brush = Brush.horizontalGradient(listOf(Color.Transparent, COLOR_WHITE))
                    )
                )
            }

        }
    }
}



/**
 * Preview with a sample JoinInfo; uiState.act is not set, so the card's tap does nothing here.
 */
@Preview
@Composable
fun previewUIJoinListItem2() {
    val uiState = JoinListState()
    val info = JoinInfo(
        date = "1200",
        restDay = 2,
        leftCount = 2,
        greenFeeNO = 150000,
        bookTime = "1500",
        addressShort = "충북 충주",
        golfInfoSeq = 1000,
        golfInfoName = "몽베르"
    )
    uiState.searchCondition.sigunguSeq = 1
    UIJoinListItem2(uiState, info)
}

/**
 * Row card for one JoinAvailableInfo. joinRegYN equal to "Y" switches the border, background, text
 * colours, the trailing arrow and the tap behaviour between an open state and a greyed-out state.
 */
@Composable
fun UIJoinListItem3(uiState : JoinListState,info : JoinAvailableInfo){
    val context = LocalContext.current

    Row(modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(5.dp))
        .border(
            1.dp,
            if(info.joinRegYN == "Y") COLOR_GRAY_50 else COLOR_GRAY_100,
            shape = RoundedCornerShape(5.dp)
        )
        .background(if (info.joinRegYN == "Y") COLOR_WHITE else COLOR_GRAY_50)
        .padding(16.dp)
        .composedClickable {
            // Only the exact string "Y" counts as open; any other value, including null, takes the
            // toast branch.
            if(info.joinRegYN == "Y"){
                uiState.act?.apply {
                    JoinEditorActivity.startActivityForCreate(this, info.resSeq.toString(), info.friends.size.toString())
                    // After the editor starts, false is posted to isShowJoinAvailable, which
                    // LiveData delivers on the main thread later. Both steps are skipped when
                    // uiState.act is null, and the post is skipped when vm is null.
                    uiState.vm?.isShowJoinAvailable?.postValue(false)
                }
            }else{
                // A registration that is not open shows joinRegErrorMessage as a long toast
                // instead of navigating.
                AppUtils.showToast(context, info.joinRegErrorMessage, Toast.LENGTH_LONG)
            }

        }, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
        Column(verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start) {
            // dDay 0 forces "D-Day"; any other value shows info.badge as given. badgeColor has the
            // same parseColor requirement as in the other cards.
            UITag2(
                if (info.dDay==0) "D-Day" else info.badge,
                Color(android.graphics.Color.parseColor(info.badgeColor))
            )
            Spacer(modifier = Modifier.height(4.dp))
            TextType1(
                text = info.golfInfoName,
                fontSize = 16.dp.dpToSp(),
                color = if(info.joinRegYN == "Y") COLOR_GRAY_1000 else COLOR_GRAY_400,
                modifier = Modifier.padding(end = 5.dp)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The address comes from a lookup by golfInfoSeq, and an empty string is shown
                // when that lookup returns null.
                TextType2(StaticDataHelper.instance.selectGolfInfo(info.golfInfoSeq)?.addressShort ?: "", modifier = Modifier)
            }
            Spacer(modifier = Modifier.height(4.dp))
            Row (horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                TextType3(
                    text =  info.bookDateStr,
                    modifier = Modifier.padding(end = 5.dp),
                    color = if(info.joinRegYN == "Y") COLOR_GRAY_1000 else COLOR_GRAY_400,
                    weight = FontWeight.Medium
                )
                Spacer(modifier = Modifier
                    .width(1.dp)
                    .height(14.dp)
                    .background(COLOR_GRAY_400))
                TextType3(
                    text =  info.bookTimeStr,
                    modifier = Modifier.padding(start = 5.dp),
                    color = if(info.joinRegYN == "Y") COLOR_GRAY_1000 else COLOR_GRAY_400,
                    weight = FontWeight.Medium
                )

            }
            Spacer(modifier = Modifier.height(8.dp))

        }
        // The arrow is drawn only for open entries; SpaceBetween keeps it at the right edge,
        // opposite the text column.
        if(info.joinRegYN == "Y"){
            Image(painterResource(id = R.DrawableIds2.ic_arrow_right_gray_400), contentDescription = null, modifier = Modifier)
        }
    }
}

@Preview
@Composable
fun previewUIJoinListItem3() {
    val uiState = JoinListState()
    val info = JoinAvailableInfo()
    UIJoinListItem3(uiState, info )
}

@Preview
@Composable
fun previewUIJoinListItem(){
    val info = JoinInfo(
        bookTime = "완료",
        joinStatus = 3
    )
    UIJoinListItem(null, info)
}

/**
 * Fixed 140 by 140dp card that ends a horizontal list and opens the full join list. The tap does
 * nothing when viewModel is null.
 */
@Composable
fun UIJoinListItemLast(viewModel: ElriTroViewModel?){

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
        .height(140.dp)
        .width(140.dp)
        .background(COLOR_GRAY_5)
        .clip(RoundedCornerShape(5.dp))
        .border(1.dp, COLOR_GRAY_100, shape = RoundedCornerShape(5.dp))
        .padding(16.dp)
        .composedClickable {
            // 전체 부킹 보러가기
            viewModel?.let { model ->
                JoinListActivity.startActivity(
                    model.act,
                    JoinSearchCondition().apply {
                        // The search condition carries over only the view model's bookDate and
                        // golfInfoSeq; every other field keeps the JoinSearchCondition default.
                        date = model.bookDate
                        golfInfoSeq = model.golfInfoSeq
                    })
            }
        }
    ) {
        TextType3(text = "전체 보러 가기 >", weight = FontWeight.Medium)
    }
}



@Preview
@Composable
fun previewUIJoinListItemLast(){
    UIJoinListItemLast(null)
}




/**
 * Gray single-line chip, 22dp tall, that ends long text with an ellipsis. Because the outer end
 * padding comes before clip and background, it leaves a 4dp gap outside the chip, while the later
 * 7dp horizontal padding sits inside the coloured area.
 */
@Composable
fun UITag(msg : String){
    Row(
        Modifier
            .padding(end = 4.dp)
            .height(22.dp)
            .clip(RoundedCornerShape(3.dp))
            .background(COLOR_GRAY_100)
            .padding(horizontal = 7.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = msg,
            color = COLOR_GRAY_600,
            fontSize = 12.5.dp.dpToSp(),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

    }
}

/**
 * Badge chip, 19dp tall, with light text. focus false replaces the given colour with gray-400;
 * color defaults to COLOR_NEGATIVE.
 */
@Composable
fun UITag2(msg : String, color : Color = COLOR_NEGATIVE, focus: Boolean = true){
    Row(
        Modifier
            .padding(end = 4.dp)
            .height(19.dp)
            .clip(RoundedCornerShape(3.dp))
            .background(if (focus) color else COLOR_GRAY_400)
            .padding(horizontal = 7.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = msg,
            color = COLOR_GRAY_5,
            fontSize = 13.5.dp.dpToSp(),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}
/**
 * With the default count of 4, the single User fills slot 0 and placeholder icons fill the slots
 * at 25, 50 and 75dp.
 */
@Preview
@Composable
fun previewMember(){
    UIJoinItemMember(arrayListOf(User()))
}

@Preview
@Composable
fun previewTag(){
    UITag("TEST")
}
