package com.telrerex.view.main.composeui.mybook

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dramedex.tf1.telrerex.data.model.mybook.CancelCode
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

// Preview of the cancel-booking step info with a sample booking.
@Preview
@Composable
fun Preview() {
    // Amounts are plain integers, while amountDP carries already formatted display text.
    val result = MyBookResult().apply {
        totalamount = 100000
        resType = "N"
        golfInfoName = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA"
        consignment = "B"
        couponFee = 10
        amountDP = "10,000원"
        useCash = 10000
        userGradeSaleFee = 1000
    }

    UICancelBookStepInfo(result)
}

// Preview of the cancel-booking reason step with two sample cancel codes.
@Preview
@Composable
fun Preview2() {
    val list = ArrayList<CancelCode>()
    // The two entries differ only in the third field, so the reason list shows two rows with the
    // same label.
    list.add((CancelCode("rescnlcode", "C1", "1", "단순변심", "N", "취소구분코드", "0", "")))
    list.add((CancelCode("rescnlcode", "C1", "2", "단순변심", "N", "취소구분코드", "0", "")))

    UICancelBookStepReason(MyBookingFgViewModel(MainActivityKt()), list)
}
