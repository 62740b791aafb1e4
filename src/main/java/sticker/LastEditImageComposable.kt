/*
 * Draws the editing background image. It observes vm.dataEditPreviewGfBgUrl as state, loads the
 * current value through Coil's async painter and crops it to fill the full width, reloading
 * whenever the LiveData changes.
 */
package sticker

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.telrerex.view.review.ReviewAddViewModel
import coil.compose.rememberAsyncImagePainter

@Composable
fun LastEditImageView(vm: ReviewAddViewModel) {
    val painter: Painter =
        rememberAsyncImagePainter(model = vm.dataEditPreviewGfBgUrl.observeAsState().value)
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.Crop
    )
}
