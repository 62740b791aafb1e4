/*
 * Handles a successful review registration check by parsing the response data into ReviewRegCheck
 * and opening the review add screen, then hiding the progress bar.
 */
package com.telrerex.base

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.mybook.ReviewRegCheck
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.telrerex.view.review.ReviewAddActivity
import com.dramedex.tf1.telrerex.base.CommonViewModel

internal fun ReviewRegCheckSuccess(model: CommonViewModel, it: Response, reservationNo: Long) {

    with (it.data as JsonObject) {
        // it.data must be a JsonObject; it is turned back into text and parsed with the
        // ReviewRegCheck token.
        val data = Gson().fromJson(this.toString(), ReviewRegCheckTypeToken().type) as ReviewRegCheck
        with(model.bact) {
            // Review 등록 화면으로 이동
            ReviewAddActivity.startActivityForResult(this, reservationNo, data, (this as MainActivityKt).launcherReviewAddCompleted)
        }
    }
    // 데이터 요청 결과를 받았으므로 프로그레스바 닫기
    model.showProgressBar(false)
}
