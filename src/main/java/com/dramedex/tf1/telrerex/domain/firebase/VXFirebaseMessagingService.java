package com.dramedex.tf1.telrerex.domain.firebase;

import android.net.Uri;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.telrerex.helper.LogHelper;
import com.telrerex.helper.OkHttpApiHelper;
import com.telrerex.helper.NotificationHelper;
import com.dramedex.tf1.telrerex.helper.UserInfoManager;

import org.json.JSONObject;

/**
 * Receives FCM messages, shows them as local notifications through NotificationHelper, logs
 * each receipt, and keeps the stored push token in step with the one Firebase issues.
 */
public class VXFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    private static String mResSeq = "";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        String imageUrl = "";
        String callUrl = "";
        String title = "";
        String body = "";
        String sound = "";

        try {
            // The data map is wrapped in a JSONObject so that each optional key can be checked
            // with has() before it is read.
            JSONObject json = new JSONObject(remoteMessage.getData());

            // 데이터 페이로드가 비어 있고 extras가 있으면 알림 extras에서 값을 읽음
            if (json.equals("{}") || (json.toString().length() <= 2 && remoteMessage.toIntent().getExtras() != null)) {
                // An empty data map serialises as "{}", two characters, so this branch reads the
                // gcm.notification.* extras instead. Any of these extras may be absent and come
                // back null.
                BaseBundle data = remoteMessage.toIntent().getExtras();

                imageUrl = data.getString("gcm.notification.imageUrl");
                callUrl = data.getString("gcm.notification.callUrl");
                title = data.getString("gcm.notification.title");
                body = data.getString("gcm.notification.body");
                sound = data.getString("gcm.notification.sound");

            } else {
                // Data keys are optional, and a missing key leaves its field as "".
                if (json.has("imageUrl"))
                    imageUrl = json.getString("imageUrl");
                if (json.has("callUrl"))
                    callUrl = json.getString("callUrl");
                if (json.has("title"))
                    title = json.getString("title");
                if (json.has("body"))
                    body = json.getString("body");
                if (json.has("sound"))
                    sound = json.getString("sound");
                if (json.has("command")) {
                    String command = json.getString("command");
                }
            }

            // 제목과 본문이 모두 비어 있으면 알림을 보내지 않음
            if ((title == null || title.equals("")) && (body == null || body.equals(""))) {
                // A title alone or a body alone is enough to show a notification. The null checks
                // cover values read from the extras.
                return;
            }

            NotificationHelper.sendNotification(this, title, body, imageUrl, callUrl, sound);

            // callUrl can be "" or come from the extras. The three fb* query parameters are used
            // only for the receive log below.
            Uri tryUri = Uri.parse(callUrl == null ? "" : callUrl);
            String fbCode = tryUri.getQueryParameter("fbCode");
            String fbKey = tryUri.getQueryParameter("fbKey");
            String fbValue = tryUri.getQueryParameter("fbValue");

            // Only a non-empty fbCode adds the three parameters to the receive event. fbKey and
            // fbValue may still be null.
            if( fbCode != null && !fbCode.isEmpty() )
                LogHelper.getInstance().setLog(LogHelper.EventName.fcm_receive.name(), "fbCode", fbCode, "fbKey", fbKey, "fbValue", fbValue);
            else
                LogHelper.getInstance().setLog(LogHelper.EventName.fcm_receive.name());

            // The confirm event is logged for every notification that was shown, whatever fbCode
            // held.
            LogHelper.getInstance().setLog(LogHelper.EventName.fcm_receive_confirm.name(), "title", title, "body", body, "callUrl", callUrl);
        } catch (Exception e) {
            // Any failure while parsing or logging is swallowed here. The notification may already
            // have been shown by then.
            e.printStackTrace();
        }
    }



    /**
     * Called when the push token is issued or updated. A new or changed token is sent to
     * the server on a background thread and saved once the server took it.
     */
    @Override
    public void onNewToken(String pushTokn) {
        super.onNewToken(pushTokn);
        try {
            // The token is uploaded and saved only when none is stored yet or it differs from the
            // stored one. An unchanged token causes no request.
            if( TextUtils.isEmpty( UserInfoManager.getInstance().getUserInfo().getAppPushToken() )  || !pushTokn.equals( UserInfoManager.getInstance().getUserInfo().getAppPushToken() ) ){
                // The upload runs on its own thread. The token is stored only once the upload
                // succeeds, so a later call with the same token uploads it again after a failure.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (OkHttpApiHelper.requestUpdatePushTokn(pushTokn))
                            UserInfoManager.getInstance().getUserInfo().saveAppPushToken(pushTokn);
                    }
                }).start();
            }
        }catch (Exception e){

        }
    }
}
