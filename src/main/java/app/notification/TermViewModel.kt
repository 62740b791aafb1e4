/*
 * One onClick serves every row of the terms screen. The tapped view's id picks a page address from
 * URIs, and the row's first child text becomes the web page's title. Back finishes the activity
 * and opens nothing.
 */
package app.notification

import android.view.View
import app.resources.ViewIds
import com.dramedex.tf1.telrerex.data.soruce.http.HttpVXService.URIs
import com.telrerex.base.BaseViewModel2
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.drawer.setting.TermActivity

/**
 * Terms screen: each row opens its terms page in the web screen; back closes the screen. Rows
 * whose page address the app does not know open nothing.
 */
class TermViewModel(val act: TermActivity) : BaseViewModel2(act) {

    /**
     * super.onClick runs first for every view, including back.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        // The title is the text of the row's first child, but only when the row is a ViewGroup
        // whose first child is a TextView. In every other case a null title is passed on.
        val title = ((view as? android.view.ViewGroup)?.getChildAt(0) as? android.widget.TextView)?.text?.toString()
        val url = when (view.id) {
            // This branch finishes the activity and yields null, so the let below opens no page.
            ViewIds.toolbar_back -> {
                act.finish()
                null
            }
            ViewIds.setting_btn_policy_vx -> URIs.agreementWebUrl
            ViewIds.setting_btn_bookingmanager -> URIs.bm_term_url
            ViewIds.setting_btn_personal -> URIs.terms_personal_n_url
            ViewIds.setting_btn_review -> URIs.terms_review_url
            ViewIds.join_btn_review -> URIs.join_term_url
            ViewIds.setting_btn_membership -> URIs.terms_membership_url
            ViewIds.setting_btn_group_insurance -> URIs.group_insurance_term_url
            ViewIds.setting_btn_reopentee -> URIs.user_offeragree_pay_reopen_url
            ViewIds.setting_btn_auto -> URIs.user_offeragree_pay_auto_url
            else -> null
        }
        // Only ids matched above reach this call, and each opens its page once.
        url?.let { KakaoWebActivity.startActivity(act, it, title) }
    }
}
