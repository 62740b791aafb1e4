/*
 * Wraps the background composable in a classic View so it can be stored in the view model and
 * re-attached; Content passes the constructor's vm along.
 */
package sticker

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.telrerex.view.review.ReviewAddViewModel

class LastEditImageView @JvmOverloads constructor(
    context: Context, val vm: ReviewAddViewModel,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    @Composable
    override fun Content() {
        LastEditImageView(vm)
    }

}
