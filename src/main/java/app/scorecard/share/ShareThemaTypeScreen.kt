/*
 * Builds the Compose side of the themed score-card share screens by embedding classic Android
 * views and handing each instance to the view model. The card composable creates a new
 * ShareThemaTypeView each time its factory runs. The editor composable stacks a background image,
 * a bottom-end overlay, an optional score summary and a ShareEditThemaTypeView. That editor view
 * is kept in the view model, so the same instance is returned when the factory runs again.
 */
package app.scorecard.share

import android.text.TextUtils
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.resources.R
import app.scorecard.view.ShareEditThemaTypeView
import app.scorecard.view.ShareThemaTypeView
import coil.compose.rememberAsyncImagePainter
import com.telrerex.view.scorecard.viewmodel.ScoreCardShareViewModel
import com.dramedex.tf1.telrerex.data.model.scorecard.ScorePreview

@Composable
fun UIShareThemaType(
    vm: ScoreCardShareViewModel,
    modifier: Modifier,
) {
    Card(
        modifier = modifier,
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The view is stored only inside a posted runnable, so the view model receives it
            // after it passes through the view's message queue, not during creation.
            AndroidView(
                factory = { ctx ->
                    ShareThemaTypeView(ctx, vm).also { v ->
                        v.post { vm.dataShareThemaTypeView.value = v }
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

@Composable
fun drawThemaShareTypeUI(vm: ScoreCardShareViewModel) {
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight() , contentAlignment = Alignment.TopStart){

        val strUrl = vm.dataEditPreviewGfBgUrl.observeAsState()
        // TextUtils.isEmpty treats null as empty, so a missing value and an empty URL both fall
        // back to the bundled drawable; any other value is loaded by Coil.
        val bgPainter: Painter = if (TextUtils.isEmpty(strUrl.value?.toString())){
            painterResource(R.drawable.img_c)
        } else {
            rememberAsyncImagePainter(strUrl.value)
        }

        Image(
            painter = bgPainter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Declared after the background, so Box draws this image on top of it, anchored at the
        // bottom-end corner.
        Row(modifier = Modifier.fillMaxSize(), horizontalArrangement = Arrangement.End ,verticalAlignment = Alignment.Bottom){

            Image(
                painter = painterResource(R.drawable.bi_transperant),
                contentDescription = null,
                modifier = Modifier.padding(end = 13.dp, bottom = 13.dp),
                contentScale = ContentScale.Fit
            )
        }

        val strScorePreview: ScorePreview? = vm.dataMyScorePreview.value as ScorePreview?
        if (strScorePreview != null && vm.dataShareEditThemaTypeView.value as ShareEditThemaTypeView? == null){
            ShareScoreThema1(strScorePreview, modifier = Modifier.fillMaxWidth())

        }
        AndroidView(
            factory = { ctx ->
                val current = vm.dataShareEditThemaTypeView.value as ShareEditThemaTypeView?
                if (current != null) {
                    (current.parent as? ViewGroup)?.removeView(current)
                }
                current ?: ShareEditThemaTypeView(ctx, vm).also { v ->
                    v.post { vm.dataShareEditThemaTypeView.value = v }
                }
            },
            modifier = Modifier.fillMaxSize(),
        )



    }

}
