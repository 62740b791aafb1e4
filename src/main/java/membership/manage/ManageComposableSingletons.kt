/*
 * Holds shared composable lambdas for the membership manage screen as object fields, so each
 * instance is built once and reused. One shows a progress dialog while its flag is true, two draw
 * gray 6dp divider bars inside lazy lists, and two render the screen's content with a default
 * state.
 */
package membership.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import com.telrerex.common.composeui.UIProgressDialog

internal object ManageComposableSingletons {
    /**
     * When the flag is false nothing is emitted, so the dialog leaves composition as soon as
     * progress turns false.
     */
    val progress: @Composable (
        @ParameterName(name = "progress")
        Boolean,
    ) -> Unit = { progress ->
        if (progress) {
            UIProgressDialog()
        }
    }

    /**
     * Padding comes before background, so only the 6dp band is gray, with 30dp of blank space
     * above and below it.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .padding(top = 30.dp, bottom = 30.dp)
                .background(ColorPalette.COLOR_GRAY_10)
                .fillMaxWidth()
                .height(6.dp)
        )
    }

    /**
     * Same bar as lambda2 but with no gap underneath.
     */
    val lambda3: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .padding(top = 30.dp, bottom = 0.dp)
                .background(ColorPalette.COLOR_GRAY_10)
                .fillMaxWidth()
                .height(6.dp)
        )
    }

    /**
     * The contentPadding argument is ignored, and events go to an empty handler; lambda5 does
     * exactly the same.
     */
    val lambda4: @Composable (
        @ParameterName(name = "contentPadding")
        PaddingValues,
    ) -> Unit = { contentPadding ->
        MembershipManageScreen.Content(
            state = MembershipManageScreen.ManageState(),
            event = {}
        )
    }

    val lambda5: @Composable (
        @ParameterName(name = "contentPadding")
        PaddingValues,
    ) -> Unit = { contentPadding ->
        MembershipManageScreen.Content(
            state = MembershipManageScreen.ManageState(),
            event = {}
        )
    }
}
