/*
 * Draws the score-card share editor as one stacked Box from the view model's LiveData: a square
 * background image, then the theme layout for the selected type, then an Android RelativeLayout
 * holding draggable sticker views. ShareEditThemaTypeView hosts this composable inside a classic
 * View hierarchy. addStickList keeps the RelativeLayout's children in step with the view model's
 * sticker list and sets each sticker's position and size.
 */
package app.scorecard.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.telrerex.view.scorecard.viewmodel.ScoreCardShareViewModel
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import app.resources.R
import app.scorecard.share.ShareScoreThema1
import app.scorecard.share.ShareScoreThema2
import app.scorecard.share.ShareScoreThema3
import app.scorecard.share.ShareScoreThema4
import app.scorecard.share.ShareScoreThema5
import app.scorecard.share.ShareScoreThema6
import app.util.AppUtils
import coil.compose.rememberAsyncImagePainter
import com.dramedex.tf1.telrerex.data.model.scorecard.ShareThemaType
import com.dramedex.tf1.telrerex.view.custom.StickerView

class ShareEditThemaTypeView: AbstractComposeView {
    val vm: ScoreCardShareViewModel

    /**
     * JvmOverloads generates Java constructors for the defaulted parameters, but the view model
     * has no default, so every constructor needs one.
     */
    @JvmOverloads
    constructor(context: Context, vm: ScoreCardShareViewModel, set: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, set, defStyleAttr) {
        this.vm = vm
    }

    @Composable
    override fun Content() {
        drawEditThemaTypeView(vm)
    }
}

@Composable
fun drawEditThemaTypeView(vm: ScoreCardShareViewModel) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {

        val bgImgUrl = vm.dataEditPreviewGfBgUrl.observeAsState()
        // A null URL gives a null string, which TextUtils.isEmpty treats as empty, so a missing or
        // blank URL shows the bundled drawable.
        if (TextUtils.isEmpty(bgImgUrl.value?.toString())) {
            Image(
                painter = painterResource(id = R.drawable.img_c),
                contentDescription = null,
                modifier = Modifier.aspectRatio(1f),
                contentScale = ContentScale.Crop
            )
        } else {
            Image(
                painter = rememberAsyncImagePainter(model = bgImgUrl.value),
                contentDescription = null,
                modifier = Modifier.aspectRatio(1f),
                contentScale = ContentScale.Crop
            )
        }

        val thema = vm.dataEditThemaTypeUI.observeAsState()
        // dataMyScorePreview is read through value and is not observed, so a change to it alone
        // does not start recomposition; when it is null, no theme is drawn.
        vm.dataMyScorePreview.value?.run {

            val mModifier = Modifier.aspectRatio(1f)
            // A theme value that is null or matches none of the six types draws nothing over the
            // background.
            when (thema.value) {
                ShareThemaType.TYPE_THEMA_1.type -> {
                    ShareScoreThema1(this, mModifier)
                }
                ShareThemaType.TYPE_THEMA_2.type -> {
                    ShareScoreThema2(this, mModifier)
                }
                ShareThemaType.TYPE_THEMA_3.type -> {
                    ShareScoreThema3(this, mModifier)
                }
                ShareThemaType.TYPE_THEMA_4.type -> {
                    ShareScoreThema4(this, mModifier)
                }
                ShareThemaType.TYPE_THEMA_5.type -> {
                    ShareScoreThema5(this, mModifier)
                }
                ShareThemaType.TYPE_THEMA_6.type -> {
                    ShareScoreThema6(this, mModifier)
                }
            }

        }

        // The Box stacks its children in order, so this sticker layer is drawn above the theme and
        // the background; update passes the RelativeLayout made by factory to addStickList.
        AndroidView(
            factory = { context ->
                RelativeLayout(context).apply {
                    gravity = (Gravity.TOP or Gravity.LEFT)
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { view ->
                addStickList(
                    vm,
                    vm.dataEditAddStickerList,
                    view
                )
            }
        )

    }
}

fun addStickList(
    vm: ScoreCardShareViewModel,
    stickerList: List<StickerView>?,
    relativeLayout: RelativeLayout
) {
    // Drop sticker views that are no longer in the list
    stickerList?.run {
        // Walks backwards so that removing a child does not shift the indices still to be visited;
        // children that are not StickerView are kept.
        for (index in relativeLayout.childCount - 1 downTo 0) {
            val view = relativeLayout.getChildAt(index)
            if (view is StickerView) {
                val stickThis = view.stickerType
                // Stickers are matched by the id of their stickerType, so two stickers whose types
                // are both null count as a match.
                val stillSticker = this.firstOrNull {
                    it.stickerType?.id == stickThis?.id
                }
                if (stillSticker == null) {
                    relativeLayout.removeViewAt(index)
                }
            }
        }
    }

    stickerList?.forEach {

        (it.parent as ViewGroup?)?.removeView(it)

        // A null flag fails this check and disables editing, but at the later check it fails too
        // and takes the plain saveMove branch.
        if ((vm.dataIsSelectTypeUI.value == false)) {
            it.setModifyEnable()
        } else {
            it.setModifyDisable()
        }
        val mSize = RelativeLayout.LayoutParams(it.new_width, it.new_height).apply {
            setMargins(0, 0, 0, 0)
        }
        it.layoutParams = mSize

        if (it.isInit) {

            // A new sticker is centred inside a square the width of the screen: width 1080 and
            // new_width 200 give 540 − 100, so x = y = 440.
            val leftPoint = it.context.resources.displayMetrics.widthPixels / 2
            val iconSize = it.new_width / 2
            val getX = leftPoint.toFloat() - iconSize
            val getY = leftPoint.toFloat() - iconSize
            it.saveMove(getX, getY)
            it.isInit = false

        } else {

            // The rate is the share of the screen width left after 36dp is taken off. If that is
            // 108px on a 1080px screen, the rate is 0.9, so new_width 200 gives setLp_W 180 and
            // ori_w 20.
            val windowWidth = it.resources.displayMetrics.widthPixels.toFloat() - AppUtils.dpToPx(it.context, 36)
            val windowCalRate = windowWidth / it.resources.displayMetrics.widthPixels
            val setLp_W = it.new_width * windowCalRate
            val setLp_H = it.new_height * windowCalRate
            val setLp_X = it.new_X * windowCalRate
            val setLp_Y = it.new_Y * windowCalRate

            if ((vm.dataIsSelectTypeUI.value == true)) {
                // The ori values are the gap between the stored and the scaled values; for
                // example, new_X 100 gives setLp_X 90 and ori_x 10.
                it.saveMoveSelectType(
                    x = it.new_X,
                    y = it.new_Y,
                    ori_x = it.new_X - setLp_X,
                    ori_y = it.new_Y - setLp_Y
                )
                it.saveScaleSelectType(
                    w = it.new_width,
                    h = it.new_height,
                    ori_w = it.new_width - setLp_W.toInt(),
                    ori_h = it.new_height - setLp_H.toInt()
                )
            } else {
                it.saveMove(it.new_X, it.new_Y)
                it.saveScale(it.new_width, it.new_height)
            }

        }
        // Re-adding places the stickers on top in list order, so later stickers are drawn above
        // earlier ones.
        relativeLayout.addView(it)
    }
}
