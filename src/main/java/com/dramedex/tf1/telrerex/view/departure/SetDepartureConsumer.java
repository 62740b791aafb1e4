/*
 * Receives the region resolved for a chosen location and saves the departure if a region was
 * found. A region seq of 0 means no match: the region list is reset, a toast is shown, the failure
 * is logged and nothing is saved. Otherwise the row gets the region's seq and a display name, and
 * the result of the save goes to SetDepartureResultConsumer.
 */
package com.dramedex.tf1.telrerex.view.departure;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;

import android.text.TextUtils;
import android.widget.Toast;

import app.util.AppUtils;

import com.dramedex.tf1.telrerex.data.model.Sigungu;
import com.dramedex.tf1.telrerex.data.model.departure.KeywordResult;
import com.telrerex.helper.DirectionHelper;
import com.telrerex.helper.LogHelper;

class SetDepartureConsumer implements Consumer {
    final DepartureSearchActivity activity;
    final KeywordResult keywordResult;
    final boolean selectedPlace;

    SetDepartureConsumer(DepartureSearchActivity activity, KeywordResult aKeywordResult, boolean selectedPlace) {
        this.activity = activity;
        this.keywordResult = aKeywordResult;
        this.selectedPlace = selectedPlace;
    }

    /**
     * Builds the save request from the row, the name and the region's dong; departureRepository
     * must already have been set by onCreate.
     */
    private ObservableSource createSetDepartureObservable(KeywordResult result, String departureName, Sigungu selectedSigungu, Object object) {
        return this.activity.departureRepository.getSetDepartureObservable(result, departureName, selectedSigungu.dong);
    }

    @Override
    public void accept(Object object) throws Exception {
        Sigungu selectedSigungu = (Sigungu) object;

        AppUtils.INSTANCE.logcat_print("Sigungu !!", selectedSigungu);

        if (selectedSigungu.seq == 0) {
            DirectionHelper.resetSiGunGuList(this.activity);
            AppUtils.INSTANCE.showToast(this.activity, "검색한 주소지 정보를 찾을 수 없습니다.", Toast.LENGTH_SHORT);
            LogHelper.getInstance().logDepartureSettingFail(selectedSigungu.address);
            return;
        }

        this.keywordResult.setSigunguSeq(selectedSigungu.seq);

        // A row without a place name, such as one built from the current location, takes its
        // address name instead.
        if (this.keywordResult.getPlace_name() == null) {
            this.keywordResult.setPlace_name(this.keywordResult.getAddress_name());
        }

        String departureName;
        // If the name is still empty, the region's dong becomes the departure name.
        if (TextUtils.isEmpty(keywordResult.getPlace_name())) {
            departureName = selectedSigungu.dong;
        } else {
            departureName = keywordResult.getPlace_name();
        }

        this.activity.departureRepository.emit(
                (object2) -> this.createSetDepartureObservable(this.keywordResult, departureName, selectedSigungu, object2),
                new SetDepartureResultConsumer(this, departureName, selectedSigungu));
    }

}
