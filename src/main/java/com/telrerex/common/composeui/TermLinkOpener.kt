/*
 * Opens a term's document when invoked: a TEMS_POP_WV term has its HTML fetched and shown in an
 * alert on the activity, and any other type is opened in KakaoWebActivity with the term's URL and
 * name.
 */
package com.telrerex.common.composeui

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.Term
import com.telrerex.helper.NetworkManager
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.custom.base.BaseActivity

/**
 * 약관 링크 열기: TEMS_POP_WV 는 HTML 을 받아 팝업으로, 그 외는 웹 화면으로 연다
 */
internal class TermLinkOpener(
    private val term: Term,
    private val activity: BaseActivity?,
    private val golfName: String?
) : () -> Unit {
    override fun invoke() {
        if (term.terms_type == "TEMS_POP_WV") {
            NetworkManager.getInstance().requestHtml2(term.termsUrl) { resp: Response ->
                if (!resp.isError) {
                    val raw = resp.data as String?
                    val fixed = raw?.replace("golfName", golfName ?: "")
                    activity?.showPersonalWebHtmlStringAlert(fixed)
                }
            }
        } else {
            KakaoWebActivity.startActivity(activity, term.termsUrl, term.terms_name, false)
        }
    }
}
