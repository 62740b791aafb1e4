/*
 * Posts local notifications for incoming push data and manages push-related settings.
 * sendNotification builds a tap intent toward GateActivity, optionally loads an image with Glide,
 * and hands off to notificationWithBigImage. That method picks one of two channels: a sound
 * channel when the alarm name matches a known field, where the notification is silent and the
 * sound plays through a shared static MediaPlayer, or the default channel with the device
 * notification sound. Other members fetch and report the Firebase messaging token, subscribe to
 * topics, open the system notification settings and record the user's receive choices. A static
 * flag links goToNotificationSettingView to onResume, so the resume callback runs once after the
 * settings screen was opened.
 */
package com.telrerex.helper;

import io.reactivex.functions.Consumer;

import app.resources.DrawableIds;
import app.resources.DrawableIds2;
import app.resources.StringResources;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dramedex.tf1.telrerex.data.model.UserInfo;
import com.telrerex.view.custom.base.BaseActivity;
import com.dramedex.tf1.telrerex.view.gate.GateActivity;
import com.dramedex.tf1.telrerex.view.main.MainActivityKt;

import java.lang.reflect.Field;
import java.util.Date;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.dramedex.tf1.telrerex.helper.UserInfoManager;

public class NotificationHelper {
    /**
     * Holds the one sound being played; playSound stops and releases it before starting another,
     * so sounds never overlap.
     */
    public static MediaPlayer player = null;
    /**
     * Static, so every NotificationHelper instance sees the same value.
     */
    public static boolean isSystemNotificationViewRequested = false;

    /**
     * An empty or null deepLink leaves the intent without data, and an empty or null imgUrl posts
     * the notification at once. A true boolean extra is added to every launch, and CLEAR_TOP
     * closes activities above an existing GateActivity. Every notification uses request code 0 for
     * its PendingIntent.
     */
    public static void sendNotification(Context context, String title, String body, String imgUrl, String deepLink, String isAlarm) {
        try {
            Intent notificationIntent = new Intent(context, GateActivity.class);
            if (!TextUtils.isEmpty(deepLink)) {
                notificationIntent.setData(Uri.parse(deepLink));
            }
            notificationIntent.putExtra("isPushDeekLink", true);

            AppUtils.INSTANCE.logcat_print("sendNotification :", String.format("%s %s %s %s", title, imgUrl, body, deepLink));

            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent intent = PendingIntent.getActivity(context, 0,
                    notificationIntent, PendingIntent.FLAG_IMMUTABLE);

            // With no image URL the notification is posted synchronously; otherwise it is posted
            // later from a Glide callback, after this method has returned.
            if (TextUtils.isEmpty(imgUrl)) {
                notificationWithBigImage(context, title, body, intent, null, isAlarm);
                return;
            }

            // load the image first, then show the notification with it
            Glide.with(context)
                    .asBitmap()
                    .load(imgUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        // A cleared load posts nothing.
                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // The image could not be loaded, so the text-only notification is posted.
                            notificationWithBigImage(context, title, body, intent, null, isAlarm);
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition glideAnimation) {
                            notificationWithBigImage(context, title, body, intent, resource, isAlarm);
                        }
                    });
        } catch (Exception err) {
            // Any exception while building the intent ends with nothing posted and the error
            // logged.
            AppUtils.INSTANCE.logcat_print("PushNotificationHelper", String.valueOf(err));
        }
    }

    public static void sendNotificationGPS(Context context, String title, String body) {
    }

    /**
     * Reports only the app-wide switch, not any single channel; isChannelEnabled covers that.
     */
    public static boolean isSystemNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * The id is the current time in milliseconds modulo Integer.MAX_VALUE, so it fits an int and
     * is non-negative; for example, 2,147,483,650 ms gives 3. The id also names the notification's
     * group, so each notification sits in its own group. A null bigimage gives a big-text layout,
     * and a null or empty isAlarm gives the default channel.
     */
    public static void notificationWithBigImage(Context context, String title, String body, PendingIntent intent, Bitmap bigimage, String isAlarm) {
        String channelId = context.getString(StringResources.default_notification_channel_id);
        int id = (int) (new Date().getTime() % Integer.MAX_VALUE);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = null;
        boolean isAlram = false;

        // a file name matching a bundled raw resource switches to the sound channel with that sound
        try{
            if(isAlarm != null){
                if(! isAlarm .equals("")){
                    // The file name is cut at its last dot and lowercased, so "Bell.MP3" becomes
                    // "bell". A name with no dot makes substring throw, and the outer catch then
                    // leaves the default channel and sound.
                    String fieldName = isAlarm.substring(0 , isAlarm.lastIndexOf(".")).toLowerCase();
                    Field[] myArray = DrawableIds.class.getFields();

                    for(int i = 0 ; i < myArray.length ; i ++){
                        // Names are matched against the public field names of DrawableIds. On a
                        // match the sound URI points at the raw resource of that name, is saved in
                        // preferences, and the loop stops. With no match, isAlram stays false.
                        if(myArray[i].getName().equals(fieldName)){
                            try {
                                String filepath = "android.resource://" + context.getPackageName() + "/raw/" + fieldName;
                                alarmSound = Uri.parse(filepath);
                                PreferencesHelper.getInstance().setAlarmUri(alarmSound.toString());
                            } catch(Exception e) {
                            }
                            isAlram = true;
                            break;
                        }else {
                            isAlram = false;
                        }
                    }
                }

            }
        }catch (Exception e){}

        // In the sound channel both builders call setSilent, so the notification makes no sound
        // itself; the chosen file is played below through playSound.
        if(isAlram){
            if(bigimage != null) {
               // The bitmap serves as both the expanded picture and the large icon; on Android 12
               // and later the picture also shows while collapsed.
               NotificationCompat.BigPictureStyle bs = new NotificationCompat.BigPictureStyle().bigPicture(bigimage).bigLargeIcon(bigimage);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    bs.showBigPictureWhenCollapsed(true);
                }
                builder= new NotificationCompat.Builder(context, context.getString(StringResources.default_sound_notification_channel_id) )
                        .setSmallIcon(DrawableIds2.ic_smaill_notification)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setStyle(bs)
                        .setAutoCancel(true)
                        .setSilent(true)
                        .setContentIntent(intent)
                        .setGroup(Integer.toString(id))
                        .setPriority(NotificationCompat.PRIORITY_HIGH);
            }else{
                builder= new NotificationCompat.Builder(context, context.getString(StringResources.default_sound_notification_channel_id))
                        .setSmallIcon(DrawableIds2.ic_smaill_notification)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setSilent(true)
                        .setContentIntent(intent)
                        .setGroup(Integer.toString(id))
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                        .setPriority(NotificationCompat.PRIORITY_HIGH);
            }

            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // On Android 8 and later the channel is created before each notify, and for an
            // existing id this keeps the sound and importance the user set. The sound then plays
            // only if app notifications and that channel are on and the ringer is in normal mode,
            // not silent or vibrate. Below Android 8 only the ringer mode is checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NoOpHelper.initialize();
                notificationManager.createNotificationChannel(com.zenvitec.booster.internal.feature.notification.presentation.NotificationChannels.create(context.getString(StringResources.default_sound_notification_channel_id), "티타임 알림", NotificationManager.IMPORTANCE_HIGH));
                if (isChannelEnabled(context, context.getString(StringResources.default_sound_notification_channel_id))) {
                    if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                        playSound(context,alarmSound);
                    }
                }
            }else {
                if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                    playSound(context,alarmSound);
                }
            }
        }else {
            // In the default channel the sound is set on the builder, which takes effect only
            // below Android 8; from Android 8 on, the channel's own sound is used.
            if(bigimage != null) {
                NotificationCompat.BigPictureStyle bs = new NotificationCompat.BigPictureStyle().bigPicture(bigimage).bigLargeIcon(bigimage);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    bs.showBigPictureWhenCollapsed(true);
                }
                builder= new NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(DrawableIds2.ic_smaill_notification)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setStyle(bs)
                        .setAutoCancel(true)
                        .setSound(alarmSound)
                        .setContentIntent(intent)
                        .setGroup(Integer.toString(id))
                        .setPriority(NotificationCompat.PRIORITY_HIGH);
            }else{
                builder = new NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(DrawableIds2.ic_smaill_notification)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setSound(alarmSound)
                        .setContentIntent(intent)
                        .setGroup(Integer.toString(id))
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                        .setPriority(NotificationCompat.PRIORITY_HIGH);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(com.zenvitec.booster.internal.feature.notification.presentation.NotificationChannels.create(channelId, "샘플 골프예약 알림", NotificationManager.IMPORTANCE_HIGH));
            }
        }

        // Every branch assigns builder, so build always reaches notify; any failure while posting
        // is ignored.
        try {
            notificationManager.notify(id , builder.build());
        } catch (Exception e) {
        }
    }

    /**
     * From Android 8 a channel counts as enabled only if app notifications are on, the channel
     * exists and its importance is not NONE, so a channel not yet created returns false. Earlier
     * versions have no channels and check only the app-wide switch.
     */
    public static boolean isChannelEnabled(Context context, String channel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if( manager == null ) return false;
            NotificationChannel channel1 = manager.getNotificationChannel(channel);
            return manager.areNotificationsEnabled() && channel1 != null && channel1.getImportance() != NotificationManager.IMPORTANCE_NONE;
        } else {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
    }

    /**
     * MediaPlayer.create returns null when the URI cannot be prepared; start then throws, the
     * exception is caught and printed, and player is left null.
     */
    public static void playSound(Context context, Uri url) {
        try {
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(context, url);
            player.start();
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Subscribes to two fixed topics always, plus a third only when AppUtils reports isDev.
     * unsubscribeFirebase removes the same set under the same isDev check.
     */
    public static void subscribeFirebase() {
        FirebaseMessaging.getInstance().subscribeToTopic("/topics/KakaoVX");
        FirebaseMessaging.getInstance().subscribeToTopic("/topics/KakaoVXRealForAOS");

        if (AppUtils.INSTANCE.isDev()) {
            FirebaseMessaging.getInstance().subscribeToTopic("/topics/KakaoVXDevForAOS");
        }
    }

    public void unsubscribeFirebase() {
        FirebaseMessaging.getInstance().unsubscribeFromTopic("/topics/KakaoVX");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("/topics/KakaoVXRealForAOS");

        if (AppUtils.INSTANCE.isDev()) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("/topics/KakaoVXDevForAOS");
        }
    }

    /***
     * 알림설정 상세화면 / 버전별 알림설정 전체화면 이동
     * @param context context
     * @param channel 채널 ID
     */
    public static void goToNotificationSettings(String channel, Context context) {
        // A non-null channel opens that channel's page on Android 8 and later; otherwise, or on
        // older versions, the app's page opens. From Android 9 NEW_TASK is added. Before Android
        // 7.1 the package and uid go in the plain "app_package" and "app_uid" extras.
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (channel != null) {
                intent.setAction(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, channel);
            } else {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            }
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (channel != null) {
                intent.setAction(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, channel);
            } else {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            }
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ){
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }

        context.startActivity(intent);
    }

    /**
     * Opens the app-level page, since the channel is null.
     */
    public static void goToNotificationSettings(Context context) {
        goToNotificationSettings(null, context);
    }

    /**
     * Initializes Firebase, ignoring any error, then asks for the messaging token asynchronously.
     * On success the token is saved in the user info and sent through the activity's commonVM. If
     * the activity is null or finishing, it is sent through the main screen's instance when one
     * exists; otherwise it is only saved. A failed task does nothing.
     */
    public static void initPushNotificationToken(BaseActivity activity){
        try
        {
            FirebaseApp.initializeApp(activity);
        }
        catch(Exception e){}

        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener( new OnCompleteListener<String>() {
                @Override
                public void onComplete( Task <String> task ) {

                    if( task.isSuccessful() ){
                         try {
                           String pushTokn = task.getResult();
                           UserInfoManager.getInstance().getUserInfo().saveAppPushToken(pushTokn);

                           if( activity != null && ! activity.isFinishing() ) {
                               activity.commonVM.requestUpdatePushTokn(pushTokn);
                           } else {
                               if( MainActivityKt.getMainInstance() != null )
                                   MainActivityKt.getMainInstance().commonVM.requestUpdatePushTokn(pushTokn);
                           }

                            AppUtils.INSTANCE.logcat_print("PushNotificationHelper" ,"onComplete pushTokn received");
                        } catch (Exception e) {
                             e.printStackTrace();
                        }
                    }
                }
            } );
        } catch(Exception e){
        }
    }

    /**
     * Same token flow as initPushNotificationToken but without initializing Firebase first, so
     * Firebase must already be initialized.
     */
    public static void checkPushNotificationToken(BaseActivity activity){
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener( new OnCompleteListener<String>() {
                @Override
                public void onComplete( Task <String> task ) {

                    if( task.isSuccessful() ){
                        try {
                            String pushTokn = task.getResult();
                            UserInfoManager.getInstance().getUserInfo().saveAppPushToken(pushTokn);

                            if( activity != null && ! activity.isFinishing() ) {
                                activity.commonVM.requestUpdatePushTokn(pushTokn);
                            } else {
                                if( MainActivityKt.getMainInstance() != null )
                                    MainActivityKt.getMainInstance().commonVM.requestUpdatePushTokn(pushTokn);
                            }

                            AppUtils.INSTANCE.logcat_print("PushNotificationHelper" ,"onComplete pushTokn received");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } );
        } catch(Exception e){
        }
    }

    public void setSystemNotificationViewRequested ( boolean isSystemNotificationViewRequested ) {
        NotificationHelper.isSystemNotificationViewRequested = isSystemNotificationViewRequested ;
    }

    public static boolean isSystemNotificationViewRequested () {
        return isSystemNotificationViewRequested;
    }

    /**
     * 안드로이드 App 설정 화면 이동
     * **/
    public void goToNotificationSettingView ( Context context ) {
        // The flag is set before leaving for the settings screen, so the next onResume knows to
        // run its callback.
        setSystemNotificationViewRequested(true);
        goToNotificationSettings(context);
    }

    /**
     * Runs resume at most once per settings visit. It returns early unless the flag is set, and
     * clears the flag before the callback, so an exception in the callback is printed and does not
     * cause a rerun on a later resume.
     */
    public void onResume(Consumer<NotificationHelper> resume){

        //시스템 알림 설정창이 컨트롤 되어야 할 경우에만 처리
        if( isSystemNotificationViewRequested() == false ) return;

        try {
            setSystemNotificationViewRequested(false);
            resume.accept(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each toast text is a string resource formatted with the current date string from
     * StaticDataHelper; status picks the on or off message.
     */
    public void showPushInfoToastMessage(Context context, boolean status) {
        if (status) {
            AppUtils.INSTANCE.showToast(context,
                    context.getString(StringResources.alarm_info_on_msg,
                            StaticDataHelper.getInstance().getCurrentDateString()),
                    Toast.LENGTH_LONG);
        } else {
            AppUtils.INSTANCE.showToast(context,
                    context.getString(StringResources.alarm_info_off_msg,
                            StaticDataHelper.getInstance().getCurrentDateString()),
                    Toast.LENGTH_LONG);
        }
    }

    /**
     * Same pattern as showPushInfoToastMessage, using the event messages.
     */
    public void showPushEventToastMessage(Context context, boolean status) {
        if (status) {
            AppUtils.INSTANCE.showToast(context,
                    context.getString(StringResources.alarm_event_on_msg,
                            StaticDataHelper.getInstance().getCurrentDateString()),
                    Toast.LENGTH_LONG);
        } else { // 수신 미동의
            AppUtils.INSTANCE.showToast(context,
                    context.getString(StringResources.alarm_event_off_msg,
                            StaticDataHelper.getInstance().getCurrentDateString()),
                    Toast.LENGTH_LONG);
        }
    }
    
    /**
     * Same pattern again, using the general alarm messages.
     */
    public void showPushToastMessage(Context context,boolean status){
        if(status) {
            AppUtils.INSTANCE.showToast(context, context.getString(StringResources.alarm_on_msg, StaticDataHelper.getInstance().getCurrentDateString()), Toast.LENGTH_LONG);
        } else {
            AppUtils.INSTANCE.showToast(context, context.getString(StringResources.alarm_off_msg, StaticDataHelper.getInstance().getCurrentDateString()), Toast.LENGTH_LONG);
        }
    }

    /**
     * Sets the marketing flag to "Y" or "N" and writes the user info back through UserInfoManager;
     * returns this so calls can be chained.
     */
    public NotificationHelper pushMarketingReceive(boolean ableType){

        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();  ;
        if (ableType) {
            userInfo.setMarketingYN( "Y");
        } else {
            userInfo.setMarketingYN( "N");
        }

        UserInfoManager.getInstance().updateUserInfo( userInfo );

        return this;
    }

    /**
     * Same as pushMarketingReceive, but for the receive flag.
     */
    public NotificationHelper pushInfoReceive(boolean ableType) {
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();  ;
        if (ableType) {
            userInfo.setReceiveYN("Y");
        } else {
            userInfo.setReceiveYN("N");
        }
        UserInfoManager.getInstance().updateUserInfo( userInfo );

        return this;
    }
}
