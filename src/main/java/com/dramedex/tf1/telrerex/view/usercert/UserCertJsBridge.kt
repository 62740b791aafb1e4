/*
 * Receives the outcome of the identity and bank-account checks from the page script in the WebView
 * and returns it to the hosting UserCertWebActivity. Each callback logs the result, and every
 * callback ends by calling one of the activity's finishForResult overloads, which closes the
 * screen. The three identity callbacks first update the shared user info in the UserInfoManager
 * singleton, but only when resultCode is "00". bankAccountInfo forwards its values without
 * checking them.
 */
package com.dramedex.tf1.telrerex.view.usercert

import android.webkit.JavascriptInterface

import app.util.AppUtils

import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager

class UserCertJsBridge(val activity: UserCertWebActivity) {

    val TAG: String = "UserCertWebPackge"

    /**
     * Copies all seven strings unchanged into AccountVerificationResult, whatever resultCode
     * holds, and leaves the stored user info untouched.
     */
    @JavascriptInterface
    fun bankAccountInfo(resultCode: String, resultMsg: String, userName : String, bankName : String, bankCode : String, bankAccount : String, bankInfoDP : String) {
        AppUtils.logcat_print(TAG, "bankAccountInfo resultCode: " + resultCode + ", resultMsg : " + resultMsg
                + ",userName : "+userName + ", bankName : "+ bankName
                + ", bankCode : "+ bankCode + ", bankAccount : "+ bankAccount
                + ",bankInfoDP : "+bankInfoDP)

        activity.finishForResult(UserCertWebActivity.AccountVerificationResult(resultCode, resultMsg, userName, bankName, bankCode, bankAccount, bankInfoDP))
    }

    @JavascriptInterface
    fun pcc(resultCode: String, resultMsg: String, gender: String, userName:String, userContact:String , eventCashYN:String ) {
        LogHelper.getInstance().log_cert_pass_popup_show(resultMsg, resultCode)

        AppUtils.logcat_print(TAG, "pcc resultCode: " + resultCode + ",rseultMsg : " + resultMsg)
        // Only code "00" changes the stored user. Any other code still finishes with the same
        // UserCertResult, so the caller has to read resultCode itself.
        if("00" == resultCode){ //정상 API resultCode 00
            val user = UserInfoManager.getInstance().userInfo
            // gender must be a decimal integer string. If it isn't, toInt throws before the user
            // is saved or the screen finishes.
            user.gender = gender.toInt()

            // An empty string keeps the existing value. A non-empty contact overwrites both
            // bookPhone and phone.
            if(userName.count()!= 0 ) user.bookName = userName
            if(userContact.count()!= 0 ) user.bookPhone = userContact
            if(userContact.count()!= 0 ) user.phone = userContact
            user.eventCashYN = eventCashYN

            UserInfoManager.getInstance().updateUserInfo(user)

            // isCardCertYN is "N" on this path and "Y" in the other two callbacks. That flag is
            // what tells the caller which kind of check produced the result.
            activity.finishForResult(UserCertWebActivity.UserCertResult(resultCode, resultMsg, gender, userName, userContact, eventCashYN, "N"))
        }
        else{ //비정상 API

            activity.finishForResult(UserCertWebActivity.UserCertResult(resultCode, resultMsg, gender, userName, userContact, eventCashYN, "N"))

        }
    }

    @JavascriptInterface
    fun userauthcard(resultCode: String, resultMsg: String, gender: String, userName: String, signdate: String, di: String) {
        AppUtils.logcat_print(TAG, "userauthcard resultCode: " + resultCode + ",rseultMsg : " + resultMsg)
        LogHelper.getInstance().setLog(LogHelper.EventName.cert_card_popup_show.name, "msg", resultMsg, "code", resultCode)

        // Unlike pcc, only gender and bookName are stored here.
        if("00" == resultCode){ //정상 API resultCode 00
            val user = UserInfoManager.getInstance().userInfo
            user.gender = gender.toInt()
            if(userName.count()!= 0 ) user.bookName = userName
            UserInfoManager.getInstance().updateUserInfo(user)

            // This path has no contact or event-cash data, so both go out as empty strings.
            activity.finishForResult(UserCertWebActivity.UserCertResult(resultCode, resultMsg, gender, userName, "", "", "Y"))
        }
        else{ //비정상 API
            activity.finishForResult(UserCertWebActivity.UserCertResult(resultCode, resultMsg, gender, userName, "", "", "Y"))
        }
    }

    @JavascriptInterface
    fun webCallbackUserIdentBySMSVerif(procType: String, resultCode: String, resultMsg: String, gender: String, userName: String, signdate: String, di: String, ci: String) {
        AppUtils.logcat_print(TAG, "webCallbackUserIdentBySMSVerif resultCode: " + resultCode + ",rseultMsg : " + resultMsg)
        // Handles the result exactly as userauthcard does, with the card flag "Y".
        if("00" == resultCode){ //정상 API resultCode 00
            val user = UserInfoManager.getInstance().userInfo
            user.gender = gender.toInt()

            if(userName.count()!= 0 ) user.bookName = userName
            UserInfoManager.getInstance().updateUserInfo(user)

            activity.finishForResult(UserCertWebActivity.UserCertResult(resultCode, resultMsg, gender, userName, "", "", "Y"))
        }
        else{ //비정상 API
            activity.finishForResult(UserCertWebActivity.UserCertResult(resultCode, resultMsg, gender, userName, "", "", "Y"))
        }
    }
}
