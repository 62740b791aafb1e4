/*
 * Draws a 24dp close image inside a box padded 16dp at its end. The image gets a composed click
 * modifier whose click finishes the activity held in activityRef.
 */
package app.membership.withdraw

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.R
import com.telrerex.common.composeui.ClickableInspectorLambda
import com.telrerex.common.composeui.ClickableModifierLambda
import com.telrerex.view.custom.base.BaseActivity
import kotlin.jvm.internal.Ref

// Close icon that finishes the current activity when clicked
class CloseIconContent(val activityRef:Ref.ObjectRef<BaseActivity?>):@Composable ()->Unit{
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier
                .padding(end = 16.dp),
            contentAlignment = Alignment.TopStart
        ){
            // The ref is read at click time, so a null activity makes the click do nothing. The
            // same lambda feeds both the inspector info and the modifier factory.
            val onClick: () -> Unit = {activityRef.element?.finish()}
            Image(
                painter = painterResource(R.DrawableIds2.ic_close_round_black),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .size(24.dp)
                    .composed(
                        if (isDebugInspectorInfoEnabled) ClickableInspectorLambda(onClick) else NoInspectorInfo,
                        ClickableModifierLambda(onClick)
                    )
            )
        }
    }
}
