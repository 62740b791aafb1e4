/*
 * Eagerly created singleton over a UserInfoRepository with a local data source. It caches a
 * UserInfo read once at construction; updateProfileUri and status change that cached object and
 * save it back through the repository. getCurrentUserInfo asks the repository each time instead of
 * returning the cache. login works on UserInfoManager's user info, not this class's cache.
 */
package com.telrerex.helper;

import android.content.Context;

import com.google.gson.JsonObject;
import com.dramedex.tf1.telrerex.data.model.UserInfo;
import com.dramedex.tf1.telrerex.data.soruce.repository.UserInfoRepository;
import com.dramedex.tf1.telrerex.data.soruce.repository.local.UserInfoLocalDataSource;
import com.dramedex.tf1.telrerex.view.error.ErrorCodes;
import com.dramedex.tf1.telrerex.helper.UserInfoManager;

public class UserInfoManager2 {

    /**
     * Created by the static initialiser when the class loads, so the repository is opened at that
     * point.
     */
    static UserInfoManager2 instance;
    static {
        instance = new UserInfoManager2();
    }

    UserInfoRepository userInfoRepository;

    public static UserInfoManager2 getInstance() {
        return instance;
    }

    /**
     * Read once in the constructor; both update methods modify and save this object.
     */
    UserInfo userInfo;

    private UserInfoManager2() {
        this.userInfoRepository = UserInfoRepository.getInstance(new UserInfoLocalDataSource(),null);
        this.userInfo = userInfoRepository.getUserInfo();
    }

    public UserInfo getCurrentUserInfo(){
        return userInfoRepository.getUserInfo();
    }

    public UserInfo updateProfileUri(String profileUri){
        userInfo.profileUri = profileUri;
        userInfoRepository.update(userInfo);
        return userInfo;
    }

    /**
     * Returns the manager so calls can be chained.
     */
    public UserInfoManager2 status(UserInfo.Status status){
        userInfo.setStatus(status);
        userInfoRepository.update(userInfo);
        return this;
    }

    /**
     * True only for error codes 1000 and 1003 from ErrorCodes.
     */
    public static boolean isUserSignOut(int errorCode){
        return (
                errorCode == ErrorCodes.VX_API_CODE_1000.getValue() ||
                errorCode == ErrorCodes.VX_API_CODE_1003.getValue()
        );
    }

    public void login(Context context, JsonObject result) {

        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        JsonObject resultJson = result;

        // The login result is merged and saved only when resultAction is exactly "login"; any
        // other action leaves the stored user untouched.
        if("login"
                .equals(resultJson.get("resultAction").getAsString())) {
            userInfo.mergeLogin(resultJson);
            UserInfoManager.getInstance().updateUserInfo(userInfo);
        }
    }
}
