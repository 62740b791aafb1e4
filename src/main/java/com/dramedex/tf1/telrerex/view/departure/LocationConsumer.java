/*
 * Handles each location fix started by requestLocation. A null fix raises retryCount and tries
 * again after one second. On the third null in a row (the count goes 1, 2, 3, and 3 > 2) it shows
 * a toast and stops loading. A real fix resets the count and sends a Departure with that latitude
 * and longitude to requestSetDeparture. Loading then ends two seconds later.
 */
package com.dramedex.tf1.telrerex.view.departure;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import android.location.Location;
import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;

import com.telrerex.MainApplication;
import com.dramedex.tf1.telrerex.data.model.departure.Departure;
import com.telrerex.helper.StaticDataHelper;

import java.util.concurrent.TimeUnit;

class LocationConsumer implements Consumer {
    final DepartureActivity departureActivity;
    final View view;


    LocationConsumer(DepartureActivity departureActivity, View view) {
        this.departureActivity = departureActivity;
        this.view = view;
    }


    /**
     * Returns an empty string only so the call fits inside map; the value is never used.
     */
    private String retryLocation(View view, String str) {
        this.departureActivity.requestLocation(view);
        AppUtils.INSTANCE.logcat_print("Request Location ~!@~!@!~", "WERWERWER" + System.currentTimeMillis());
        return "";
    }

    private void finishLoading(String str) {
        DepartureActivity.setLoadingOf(this.departureActivity, false);
    }

    @Override
    public void accept(Object obj) throws Exception {
        Location location = (Location) obj;
        if (location == null) {
            this.departureActivity.retryCount++;
            if (this.departureActivity.retryCount > 2) {
                AppUtils.INSTANCE.showToast(this.departureActivity, "위치 검색에 실패했습니다. 다시 시도해 주세요.", Toast.LENGTH_SHORT);
                DepartureActivity.setLoadingOf(this.departureActivity, false);
            } else {
                // observeOn moves the retry back to the main thread, because requestLocation
                // changes views.
                Observable.just("").delay(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).map(it -> retryLocation(view, it)).subscribe();
            }
            return;
        }
        this.departureActivity.retryCount = 0;
        Location locationCurrent = StaticDataHelper.getInstance().getLocationCurrent();
        AppUtils.INSTANCE.logcat_print("CurrentLoc", locationCurrent);
        AppUtils.INSTANCE.logcat_print("FindLoc", location);
        Departure departure = new Departure();
        departure.setLatitude(String.valueOf(location.getLatitude()));
        departure.setLongitude(String.valueOf(location.getLongitude()));
        Departure findDepartureCurrent = this.departureActivity.interactor.findDepartureCurrent(this.departureActivity.departures);
        // The current departure's seq is passed so the new point takes its place.
        this.departureActivity.interactor.requestSetDeparture(this.departureActivity, departure, findDepartureCurrent.getSeq());
        // Keeps the spinner up for two seconds after the request is sent.
        Observable.just("Delay").delay(2000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext((it) -> this.finishLoading(it)).subscribe();
        // The log string puts longitude before latitude, the reverse of the setter order above.
        MainApplication.getMainApplication().getLogHelper().logDepartureCurrentLocationDone(String.format("%s,%s", Double.valueOf(location.getLongitude()), Double.valueOf(location.getLatitude())));
    }
}
