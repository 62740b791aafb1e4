package app.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/**
 * Glide 로 [model] 을 ImageView 에 그립니다.
 * [transform] 으로 요청을 바꿀 수 있습니다 (예: circleCrop).
 */
@Composable
fun GlideImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    transform: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> = { it },
) {
    AndroidView(
        factory = { context -> ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
        modifier = modifier,
        update = { view ->
            view.contentDescription = contentDescription
            transform(Glide.with(view).load(model)).into(view)
        }
    )
}
