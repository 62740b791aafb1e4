/*
 * Lets View-based code host the sticker editing screen: an AbstractComposeView whose Content draws
 * DrawEditThemeTypeView with the vm given at construction.
 */
package sticker

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.telrerex.view.review.ReviewAddViewModel

class ShareEditThemeTypeView @JvmOverloads constructor(
    context: Context, val vm: ReviewAddViewModel,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    @Composable
    override fun Content() {
        DrawEditThemeTypeView(vm)
    }

}
