/*
 * Click action that starts hiding the bottom sheet, then redirects to the membership management
 * deep link and finishes the activity.
 */
package app.membership.withdraw

import androidx.compose.material.ModalBottomSheetState
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.view.custom.base.BaseActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Hides the sheet, then opens membership management and closes the current screen
class DeepLinkOnClick(val scope:CoroutineScope,val activityRef:Ref.ObjectRef<BaseActivity?>,val banner:ModalBottomSheetState):()->Unit{
    override fun invoke(){
        // launch returns at once, so the redirect and finish run without waiting for the sheet to
        // finish hiding.
        scope.launch {
            banner.hide()
        }
        activityRef.element?.apply {
            DeepLinkHelper.redirectDeeplink(this, "sampleapp://host.example?type=membershipmanage")
            finish()
        }
    }
}
