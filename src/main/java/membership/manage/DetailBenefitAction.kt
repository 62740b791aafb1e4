/*
 * Click handler that opens the banner screen for whatever banner the reference holds at click
 * time. The reference must be non-null when clicked, or the !! assertion throws.
 */
package membership.manage

import com.dramedex.tf1.telrerex.data.model.Banner
import kotlin.jvm.internal.Ref

/** 배너 클릭 → 배너 화면 이동 */
internal class DetailBenefitAction(
    private val onEvent: (MembershipManageScreen.Event2) -> Unit,
    private val bannerRef: Ref.ObjectRef<Banner?>
) : () -> Unit {
    override fun invoke() =
        onEvent(MembershipManageScreen.Event2.MoveBanner(bannerRef.element!!))
}
