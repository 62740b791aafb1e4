/*
 * Handles the server's reply to a departure save. On success it builds a Departure from the row,
 * using the server's seq when the reply has one, fills in the name and address, stores it through
 * DepartureHelper, and by type either sets the user's departure flag or logs a home or office
 * setting, then shows a toast. For a row of type 0 it also needs the region's latitude before it
 * updates the current region, the main screen and a refresh, and returns the row as the activity
 * result. Both departure screens are then closed through their static calls; an error reply resets
 * the region list, shows a toast and logs the failure.
 */
package com.dramedex.tf1.telrerex.view.departure;

import io.reactivex.functions.Consumer;

import android.text.TextUtils;
import android.widget.Toast;

import app.util.AppUtils;

import com.telrerex.MainApplication;
import com.telrerex.base.Response;
import com.dramedex.tf1.telrerex.data.model.Sigungu;
import com.dramedex.tf1.telrerex.data.model.UserInfo;
import com.dramedex.tf1.telrerex.data.model.departure.Departure;
import com.telrerex.helper.DepartureHelper;
import com.telrerex.helper.DirectionHelper;
import com.telrerex.helper.LogHelper;
import com.telrerex.helper.StaticDataHelper;
import com.dramedex.tf1.telrerex.helper.UserInfoManager;
import com.telrerex.view.elritro.ElriTroActivity;
import com.telrerex.view.main.fragments.MainFragment;
import com.google.gson.JsonObject;

class SetDepartureResultConsumer implements Consumer {
    final SetDepartureConsumer consumer;
    final Sigungu selectedSigungu;
    final String departureName;

    SetDepartureResultConsumer(SetDepartureConsumer aParent, String departureName, Sigungu selectedSigungu) {
        this.consumer = aParent;
        this.departureName = departureName;
        this.selectedSigungu = selectedSigungu;
    }

    @Override
    public void accept(Object object) throws Exception {
        Response response = (Response) object;
        if (response.isError() == false) {
            // data is read as a JsonObject only on the success path.
            JsonObject json = (JsonObject) response.data;
            Departure departure = new Departure();
            if (json.has("seq")) {
                departure.merge(this.consumer.keywordResult, json.get("seq").getAsLong());
            } else {
                departure.merge(this.consumer.keywordResult);
            }
            departure.setName(this.departureName);
            // The address falls back to the region's dong when the row had none.
            if (TextUtils.isEmpty(departure.getAddress())) {
                departure.setAddress(this.selectedSigungu.dong);
            }

            AppUtils.INSTANCE.logcat_print("Save departure: " + this.departureName + "/" + departure.getAddress(), this.selectedSigungu);

            DepartureHelper.getInstance().insert(departure);

            // check departure set yn check
            if (departure.getType() == 0) {
                // Type 0 sets the user info's departure flag to "Y" and saves it; the toast names
                // the dong only when the row was picked from the list.
                UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
                userInfo.setDepartureYN("Y");
                UserInfoManager.getInstance().updateUserInfo(userInfo);

                if(this.consumer.selectedPlace) {
                    AppUtils.INSTANCE.showToast(this.consumer.activity, String.format("%s 을(를) 출발지로 설정합니다.", this.selectedSigungu.dong), Toast.LENGTH_SHORT);
                } else {
                    AppUtils.INSTANCE.showToast(this.consumer.activity, String.format("현재 위치를 출발지로 설정합니다.", this.selectedSigungu.dong), Toast.LENGTH_SHORT);
                }

            } else if (departure.getType() == 1) {
                String msg = String.format("%s 을(를) 집으로 설정합니다.", this.selectedSigungu.dong);
                // Types 1 and 2 log the region's longitude and latitude, joined by a space, as
                // home or office events.
                MainApplication.getMainApplication().getLogHelper().logDepartureHomeDone(String.format("%s %s", this.selectedSigungu.longitude, this.selectedSigungu.latitude));
                AppUtils.INSTANCE.showToast(this.consumer.activity, msg, Toast.LENGTH_SHORT);
            } else if (departure.getType() == 2) {
                String msg = String.format("%s 을(를) 회사로 설정합니다.", this.selectedSigungu.dong);
                MainApplication.getMainApplication().getLogHelper().logDepartureOfficeDone(String.format("%s %s", this.selectedSigungu.longitude, this.selectedSigungu.latitude));
                AppUtils.INSTANCE.showToast(this.consumer.activity, msg, Toast.LENGTH_SHORT);
            }

            // This branch tests the row's type rather than the saved Departure's; it needs both a
            // region and its latitude before the current region is updated.
            if (this.consumer.keywordResult.getType() == 0) {
                if (this.selectedSigungu == null || this.selectedSigungu.latitude == null) {
                    DirectionHelper.resetSiGunGuList(this.consumer.activity);
                    AppUtils.INSTANCE.showToast(this.consumer.activity, "검색한 주소지 정보를 찾을 수 없습니다.", Toast.LENGTH_SHORT);
                    if(this.selectedSigungu != null) {
                        LogHelper.getInstance().logDepartureSettingFail(this.selectedSigungu.address);
                    }
                } else {
                    //현재위치는 리스트를 해당 지역기준으로 업데이트해야 함.
                    StaticDataHelper.getInstance().setCurrentSiGunGu(this.selectedSigungu);
                    MainFragment.updateDepartureLocation(this.selectedSigungu);
                    ElriTroActivity.requestRefresh();
                    // The row is returned here with RESULT_OK before the static close calls below
                    // run.
                    this.consumer.activity.finishActivity(this.consumer.keywordResult);
                }
            }

            // Runs after every successful reply, whichever branch above was taken; the search
            // screen closes through its static instance if one is set.
            DepartureSearchActivity.fihishActivity();
            DepartureActivity.fihishActivity();
        } else {
            // On an error reply nothing is stored; the region list is reset and the failure is
            // logged when a region is known.
            DirectionHelper.resetSiGunGuList(this.consumer.activity);
            AppUtils.INSTANCE.showToast(this.consumer.activity, "검색한 주소지 정보를 찾을 수 없습니다.", Toast.LENGTH_SHORT);
            if(this.selectedSigungu != null) {
                LogHelper.getInstance().logDepartureSettingFail(this.selectedSigungu.address);
            }
        }
    }
}
