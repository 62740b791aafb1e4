/*
 * Static helpers that check and request location permission and the GPS setting for a
 * BaseActivity, reporting outcomes to its onLocationResult with the RESPONSE_ codes. requestGPSOn
 * either asks for fine location or, once it is granted, runs turnOnLocation. turnOnLocation uses a
 * shared GoogleApiClient to check device location settings asynchronously and may launch a system
 * resolution dialog under request code 911. The activity must forward that activity result to
 * onActivityResult here. The is... methods check synchronously, and all but isGPSSetting also
 * report failures to the activity. turnOffLocation disconnects the shared client.
 */
package com.telrerex.helper;

import io.reactivex.functions.Consumer;

import app.resources.StringResources;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.telrerex.view.custom.base.BaseActivity;

import com.google.android.gms.awareness.Awareness;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

public class GpsHelper {

    /**
     * Request code for the runtime permission dialog, so the activity's permission callback can
     * recognise the answer.
     */
    public static final int PERMISSIONS_REQUEST_LOCATION = 1000;
    public static final int PERMISSIONS_ACCESS_BACKGROUND_LOCATION = 1001;
    /**
     * Result codes passed to BaseActivity.onLocationResult by the methods below.
     */
    public static final int RESPONSE_GPS_FAIL = 100;
    public static final int RESPONSE_GPS_PERMISSION_GRANTED = 101;
    public static final int RESPONSE_GPS_ON = 102;
    public static final int RESPONSE_ACCESS_FINE_LOCATION_PERMISSION_FAIL = 103;
    public static final int RESPONSE_ACCESS_BACKGROUND_LOCATION_PERMISSION_FAIL = 104;

    static AlertDialog alertDialog;
    /**
     * Kept between calls; turnOffLocation disconnects it but leaves it set, so a later
     * turnOnLocation reconnects the same client instead of building a new one.
     */
    static GoogleApiClient apiClient;

    /**
     * Returns the Awareness snapshot location task as is; the caller attaches its own listeners to
     * read the result.
     */
    public static Task getLastLocation(Context context){
        return Awareness.getSnapshotClient(context).getLocation();
    }

    /**
     * Checks only whether the GPS provider is enabled, with no permission check and no callback to
     * the activity.
     */
    public static boolean isGPSSetting(BaseActivity context){
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return false;
        }
        return true;
    }

    public static boolean isGPSPermission(BaseActivity context){
        // Both fine and coarse location must be granted; if either is missing the activity is told
        // RESPONSE_GPS_FAIL.
        if ( (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ) &&
                ( ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ) ){
            return true;
        }
        context.onLocationResult(RESPONSE_GPS_FAIL);
        return false;
    }

    public static boolean isGPSOn(BaseActivity context){
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // The provider check comes first, so with GPS off the permission state is never looked at
        // and FAIL is reported.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            context.onLocationResult(RESPONSE_GPS_FAIL);
            return false;
        }

        if ( (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ) &&
                ( ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ) ){
            return true;
        }
        context.onLocationResult(RESPONSE_GPS_FAIL);
        return false;
    }

    public static boolean isGPSOnAfterOnLocationResultPermission(BaseActivity context){
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            context.onLocationResult(RESPONSE_GPS_FAIL);
            return false;
        }

        if ( (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ) &&
                ( ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ) ){

            // On success the activity also receives RESPONSE_GPS_PERMISSION_GRANTED before true is
            // returned; both failure paths report FAIL.
            if ( (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ) &&
                ( ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ) ){
                    context.onLocationResult(RESPONSE_GPS_PERMISSION_GRANTED);
            }
            return true;
        }
        context.onLocationResult(RESPONSE_GPS_FAIL);
        return false;
    }

    public static void requestGPSPermission(BaseActivity context){
        // Logs that the popup was shown even when permission is already granted and no dialog
        // follows.
        LogHelper.getInstance().logLocationPopupShow();
        int permissionResult = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        // Only fine location is requested, under PERMISSIONS_REQUEST_LOCATION; if it is already
        // granted nothing happens and the activity gets no callback.
        if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(context,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_LOCATION);
        }
    }
    /**
     * An earlier denial leads to an alert that opens this app's settings page. Granted reports
     * RESPONSE_GPS_ON right away, before the asynchronous settings check in turnOnLocation, so a
     * FAIL or GRANTED result can follow it.
     */
    public static void requestGPSOn(BaseActivity context){

        LogHelper.getInstance().logLocationPopupShow();
        int permissionResult = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionResult != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                context.showAlert("",context.getString(StringResources.gps_permission_on_denied_alert_msg),
                    new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            try{
                                // Opens this app's details page in system settings; if no activity
                                // handles that intent, it falls back to the general application
                                // list settings.
                                Intent appDetailsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:" + context.getPackageName()));
                                context.startActivity(appDetailsIntent);
                            }catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                                Intent appDetailsIntent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                                context.startActivity(appDetailsIntent);
                            }
                        }
                    }
                );

            }else{
                // With no rationale to show, the system permission dialog is requested; the answer
                // comes back through the activity's permission callback with
                // PERMISSIONS_REQUEST_LOCATION.
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_LOCATION);
            }
        }else if(permissionResult == PackageManager.PERMISSION_GRANTED){
            turnOnLocation(context);
            context.onLocationResult(RESPONSE_GPS_ON);
            LogHelper.getInstance().logLocationAgree();
        }
    }

    /**
     * Must be called from the activity's onActivityResult. It reacts only to request 911 from
     * turnOnLocation, and only when the user cancels, showing a long toast; acceptance is not
     * reported to the activity here.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode){
        if(requestCode == 911) {    // 위치서비스 GPS 켜기 팝업
            if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(activity, "미설정 시'서울시 강남구'를 기준으로 상품을 추천합니다.", Toast.LENGTH_LONG).show();
            }
        }
    }

    public static void turnOffLocation(){
        // Any exception from disconnecting is swallowed, so this can be called at any time,
        // including before turnOnLocation.
        try{
            if(apiClient != null){
                if(apiClient.isConnected()) apiClient.disconnect();
            }
        }catch(Exception e){
        }
    }

    public static void turnOnLocation(BaseActivity activity){
        // Built once and shared statically, bound to the application context.
        if (apiClient == null) {
            apiClient = new GoogleApiClient.Builder(activity.getApplicationContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle bundle) {

                        }

                        @Override
                        public void onConnectionSuspended(int i) {

                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {
                        }
                    }).build();
            apiClient.connect();
        } else if (!apiClient.isConnected() && !apiClient.isConnecting()) {
            apiClient.connect();
        }
        // High accuracy, 1000 ms interval and 1 m displacement. This request is only used to build
        // the settings check below, not to subscribe to location updates.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setSmallestDisplacement(1);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        // Asks Play services to show the enable-location dialog even when the current settings
        // would otherwise let it skip the prompt.
        builder.setAlwaysShow(true);

        // The check is asynchronous, so its outcome reaches the activity later, after requestGPSOn
        // has already reported RESPONSE_GPS_ON.
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(apiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                final LocationSettingsStates state = result.getLocationSettingsStates();
                // Settings already satisfied map to GRANTED. A fixable state maps to FAIL followed
                // by the system dialog. An unfixable state maps to FAIL. Any other status code
                // reports nothing.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        activity.onLocationResult(GpsHelper.RESPONSE_GPS_PERMISSION_GRANTED);
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // FAIL is sent before the dialog opens, so if the user then enables
                            // location no success result follows from this class.
                            activity.onLocationResult(GpsHelper.RESPONSE_GPS_FAIL);
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(activity, 911);
                        } catch (IntentSender.SendIntentException e) {

                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        activity.onLocationResult(GpsHelper.RESPONSE_GPS_FAIL);
                        break;
                }
            }
        });
    }

    /**
     * Does nothing unless the static dialog exists and is on screen.
     */
    public static void dismiss() {
        if(alertDialog != null && alertDialog.isShowing()){
            alertDialog.dismiss();
        }
    }
}
