/*
 * Implements a callback that, when an activity is held, starts hiding the sheet, opens the
 * membership manage screen with the promotion URL and finishes the current activity.
 */
package app.membership.withdraw

import androidx.compose.material.ModalBottomSheetState
import com.dramedex.tf1.telrerex.data.model.membership.MembershipWithdrawInfo
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.membership.MembershipManageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class OpenManageA(
    private val activity: Ref.ObjectRef<BaseActivity?>,
    private val scope: CoroutineScope,
    private val info: Ref.ObjectRef<MembershipWithdrawInfo>,
    private val banner: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke(): Unit {
        // Both refs are read at call time, so later writes to them are seen; a null activity makes
        // the call do nothing.
        activity.element?.let { a ->
            scope.launch { banner.hide() }
            MembershipManageActivity.startActivity(a, info.element.promotionMap.promotionApiUrl)
            // This closes the current activity once the manage screen has been requested.
            a.finish()
        }
    }
}
