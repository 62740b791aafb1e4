/*
 * Handles each result of a current-location lookup for DepartureSearchActivity. A null location
 * counts as a failure: the first two failures in a row retry after one second by clicking the
 * current-location button, and the third resets the count, shows a toast and ends loading. A real
 * location is wrapped in a KeywordResult and passed to setPlace as a non-list selection, and
 * loading is hidden one second later.
 */
package com.dramedex.tf1.telrerex.view.departure;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import android.location.Location;
import android.widget.Toast;

import app.resources.ViewIds;

import app.util.AppUtils;

import com.dramedex.tf1.telrerex.data.model.departure.KeywordResult;
import com.telrerex.helper.StaticDataHelper;

import java.util.concurrent.TimeUnit;

class LocationResultConsumer implements Consumer {
    final DepartureSearchActivity activity;

    LocationResultConsumer(DepartureSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on the main thread from the delayed retry; the returned empty string only gives map a
     * value to emit.
     */
    private String clickCurrentLocationButton(String aTag) {
        this.activity.findViewById(ViewIds.btn_set_current_location).performClick();

        return "";
    }

    private void hideLoadingState(String aTag) {
        DepartureSearchActivity.updateLoading(this.activity, false);
    }

    @Override
    public void accept(Object object) throws Exception {
        Location location = (Location) object;
        if (location == null) {
            this.activity.failCount++;
            // Counts 1 and 2 lead to a retry; a third null in a row brings failCount to 3 and
            // stops the retries.
            if (this.activity.failCount > 2) {
                this.activity.failCount = 0;
                AppUtils.INSTANCE.showToast(this.activity, "위치 검색에 실패했습니다. 다시 시도해 주세요.", Toast.LENGTH_SHORT);
                DepartureSearchActivity.updateLoading(this.activity, false);
            } else {
                // retry the location search after a short delay
                Observable.just("")
                        .delay(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(aTag -> this.clickCurrentLocationButton(aTag))
                        .subscribe();
            }
            return;
        }

        // A success clears the failure run, so later lookups count from zero.
        this.activity.failCount = 0;

        Location currLoc = StaticDataHelper.getInstance().getLocationCurrent();
        AppUtils.INSTANCE.logcat_print("CurrentLoc", currLoc);
        AppUtils.INSTANCE.logcat_print("FindLoc", location);

        KeywordResult result = new KeywordResult();
        // x holds longitude and y latitude, the same mapping that onClick reads back.
        result.setX(String.valueOf(location.getLongitude()));
        result.setY(String.valueOf(location.getLatitude()));

        this.activity.setPlace(result, location, false);

        Observable.just("Delay")
                .delay(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aTag -> this.hideLoadingState(aTag))
                .subscribe();
    }
}
