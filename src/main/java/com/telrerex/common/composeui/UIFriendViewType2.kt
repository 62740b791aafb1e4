/*
 * Draws one friend cell for a horizontal row: either a circular profile photo or a placeholder
 * image, with the friend's nickname beneath it. A null friend gets only a clickable placeholder. A
 * friend with a thumbnail URL gets an image loaded through Coil, cropped to a circle and bordered.
 * A friend without a thumbnail URL gets the clickable placeholder plus the name. The idx argument
 * sets the leading gap so the first cell sits flush and later cells are spaced 20dp apart, and
 * clicks reach the caller only as the string "click" passed to the consumer.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import coil.transform.CircleCropTransformation
import app.image.CutoutProfileBorderTransformation
import app.resources.R
import app.theme.VXKakaoFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dramedex.tf1.telrerex.data.model.KakaoFriend
import com.dramedex.tf1.telrerex.data.model.UserInfo
import com.dramedex.tf1.telrerex.data.model.payment.BookInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import io.reactivex.functions.Consumer

/**
 * 친구 프로필 이미지와 닉네임 표시 (프로필 이미지가 없을 때만 클릭 가능)
 */
@Composable
fun UIFriendViewType2(
    friend: KakaoFriend?,
    size: Dp,
    idx: Int,
    consumer: Consumer<String>,
) {
    // A null friend skips the Column and the Text, so this cell has no name line and is shorter
    // than cells for real friends.
    if (friend != null) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // isNullOrEmpty sends both null and "" URLs to the placeholder branch; this
            // loaded-image branch is the only one with no click handler.
            if (!friend.thumbnailImgUrl.isNullOrEmpty()) {
                // Coil's size is in pixels, so the Dp size is converted with the current density;
                // for example, 100.dp at density 2.0 gives 200 px, truncated by toInt.
                val sizePx = with(LocalDensity.current) { size.toPx() }.toInt()
                // Transformations apply in order, so the border cutout is drawn over the already
                // circle-cropped bitmap. If loading fails, the error drawable takes the image's
                // place, but that fallback still has no click handler.
                val imageRequest = ImageRequest.Builder(LocalContext.current)
                    .data(friend.thumbnailImgUrl)
                    .size(sizePx)
                    .transformations(CircleCropTransformation(), CutoutProfileBorderTransformation(LocalContext.current, R.drawable.path))
                    .error(R.drawable.profile_default) // if the image request failed
                    .crossfade(enable = true)
                    .build()

                // The start padding uses the same rule as the Text below, so the image and the
                // name stay aligned: idx 0 gets 0dp and any other index gets 20dp.
                AsyncImage(
                    model = imageRequest,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = if(idx == 0) 0.dp else 20.dp)
                        .size(size),
                    contentScale = ContentScale.Crop
                )
            } else {
                // ContentScale.Fit keeps the whole placeholder drawable visible inside the square
                // box set by size.
                Image(
                    painterResource(id = R.drawable.iv_event_person_empty),
                    modifier = Modifier
                        .padding(start = if(idx == 0) 0.dp else 20.dp)
                        .size(size)
                        .composedClickable { consumer.accept("click") },
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                )
            }

            // A userStatus of exactly "0" shows the nickname as stored. Any other value, including
            // null, shows the result of AppUtils.setMaskingName. Both paths fall back to an empty
            // string when the result is null.
            Text(
                text = if (friend.userStatus == "0") {
                    friend.nickName ?: ""
                } else {
                    AppUtils.setMaskingName(friend.nickName) ?: ""
                },
                modifier = Modifier.padding(
                    start = if(idx == 0) 0.dp else 20.dp,
                    top = 6.dp
                ),
                color = Color(0xFF000000),
                fontSize = 15.dp.dpToSp(),
                fontFamily = VXKakaoFontFamily,
                textAlign = TextAlign.Center,
            )

        }

    } else {
        // This is the same placeholder and click behavior as the no-thumbnail branch, but without
        // a name beneath it.
        Image(
            painterResource(id = R.drawable.iv_event_person_empty),
            modifier = Modifier
                .padding(start = if(idx == 0) 0.dp else 20.dp)
                .size(size)
                .composedClickable { consumer.accept("click") },
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )
    }
}



/**
 * The preview passes friend1, which has a thumbnail URL and userStatus "0" at idx 0, so it shows
 * the loaded-image branch with an unmasked name and no leading gap.
 */
@Preview
@Composable
fun UIFriendViewType2Preview() {
    val item = PaymentRequest()

    val friend1 = KakaoFriend()
    friend1.userID = 2505927815
    friend1.thumbnailImgUrl = "https://cdn.example/thumbnailImg/local/user/1000000001/profile.jpg"
    friend1.nickName = "홍길동"
    friend1.userStatus = "0"


    val friend2 = KakaoFriend()
    friend2.userID = 2273242305
    friend2.thumbnailImgUrl = "https://profile.example/th/photo_110x110_c.jpg"
    friend2.nickName = "와이프♡"

    val friend3 = KakaoFriend()
    friend3.userID = 0
    friend3.thumbnailImgUrl = "http://cdn.example/static/img_profile_none2.png"
    friend3.nickName = "박*민"

    val friend4 = KakaoFriend()
    friend4.userID = 0
    friend4.thumbnailImgUrl = "http://cdn.example/static/img_profile_none2.png"
    friend4.nickName = "박*영"

    item.friends.add(friend1)
    item.friends.add(friend2)
    item.friends.add(friend3)
    item.friends.add(friend4)

    item.visitorCnt = 4

    item.userName = "홍길동"
    val bookInfo = BookInfo()
    bookInfo.resTypes.add("N")
    item.bookInfo = (bookInfo)

    val userInfo = UserInfo()
    userInfo.userId = 2505927815
    userInfo.uuid = "tISom6uTpJGpkKiEtYy5jbmAvw"
    userInfo.thumbnailImgUrl = "https://cdn.example/thumbnailImg/local/user/1000000001/profile.jpg"

    val liveKakaoLiveData = MutableLiveData<PaymentRequest>()

    liveKakaoLiveData.value = item

    val userFriend = KakaoFriend()
    userFriend.userID = userInfo.userId
    userFriend.uuid = userInfo.uuid
    userFriend.thumbnailImgUrl = userInfo.thumbnailImgUrl
    userFriend.nickName = item.userName
    userFriend.owner = "Y"
    userFriend.golfGradeInfo = PaymentInfo().golfGradeInfo
    // The trailing lambda becomes the Consumer through SAM conversion and ignores the "click"
    // string it receives.
    UIFriendViewType2(

        friend1,
        100.dp,
        0
    ) {

    }
}
