/*
 * Draws the card for one news entry: a yellow 38dp header row holding the card title and, for some
 * codes, a Lottie animation, followed by the title, the contents and the AddBtn options.
 * NewsItemContent is itself a composable function object, so the caller builds it with the entry,
 * the activity, the animation state and the composition, and then invokes it. Progress is read
 * from that state on each composition. NewsListItemContent is a per-index adapter that looks up
 * the entry and delegates to NewsItem2.
 */
package app.news.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dramedex.tf1.telrerex.data.model.MyNews
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsActivity
import com.airbnb.lottie.compose.LottieAnimationState
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_363636
import app.theme.COLOR_KAKAO_YELLOW
import app.theme.VXKakaoFontFamily
import app.theme.dpToSp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.LottieComposition

private class NewsListItemContent(
    private val list: List<MyNews>,
    private val activity: MyNewsActivity,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val news = list[index]
        NewsItem2(activity, news)
    }
}

/**
 * MyNewsActivity 알림 항목 본문
 */
internal class NewsItemContent(
    private val news: MyNews,
    private val activity: MyNewsActivity,
    private val progress: LottieAnimationState,
    private val lottie: LottieComposition?
) : @Composable () -> Unit {

    /**
     *  알림 타입에 따라 Lottie 애니메이션 표시
     */
    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(38.dp)
                    .background(color = COLOR_KAKAO_YELLOW),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // An empty cardTitle falls back to the fixed "알림도착" label. The 0.8f width leaves
                // the rest of the row for the animation.
                Text(
                    text = if (TextUtils.isEmpty(news.cardTitle)) "알림도착" else news.cardTitle,
                    modifier = Modifier
                        .padding(start = 15.dp)
                        .fillMaxWidth(0.8f),
                    fontFamily = VXKakaoFontFamily
                )

                news.apply {
                    // Only a CODE equal to "AR_MAX" draws the animation. Any other CODE, whether
                    // or not it contains "AR", adds nothing after the title.
                    if (CODE.contains("AR")) {
                        when (CODE) {
                            "AR_MAX" -> {
                                // The animation fills the width left after the title, minus 15dp
                                // of end padding, and scales to the row's 38dp height. Its frame
                                // comes from progress.progress, so the caller's
                                // LottieAnimationState drives playback.
                                LottieAnimation(
                                    composition = lottie,
                                    progress = progress.progress,
                                    modifier = Modifier
                                        .fillMaxWidth(1f)
                                        .padding(end = 15.dp),
                                    contentScale = ContentScale.FillHeight
                                )
                            }
                        }
                    }
                }
            }
            /**
             * Body
             */
            Text(
                text = news.title,
                modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp),
                color = COLOR_GRAY_363636,
                fontSize = 13.dp.dpToSp(),
                fontFamily = VXKakaoFontFamily
            )
            // An 8dp gap separates the title from the contents. The title keeps the top padding
            // and the contents keep the bottom padding, so the block has 12dp on every side.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = news.contents,
                modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
                color = COLOR_GRAY_363636,
                fontSize = 13.dp.dpToSp(),
                fontFamily = VXKakaoFontFamily
            )
            /**
             * 추가 기능 옵션
             */
            AddBtn(activity,news)
        }
    }
}
