/*
 * Builds a map of request headers from the app version name and from the current UserInfo's access
 * token and user id.
 */
package com.telrerex.view.common;

import app.util.AppUtils;

import com.dramedex.tf1.telrerex.data.model.UserInfo;
import com.dramedex.tf1.telrerex.helper.UserInfoManager;

import java.util.HashMap;
import java.util.Map;

public class ApiHeaderProvider {
  public static Map<String, String> getCommonHeader() {
    Map<String, String> out = new HashMap<>();
    // Any exception is printed and the map built so far is returned. With a null UserInfo, for
    // example, only VxAppVersion is present, because the first token read throws.
    try {
      UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
      out.put("VxAppVersion", AppUtils.INSTANCE.getAppVersionName());
      // A null token formats as the text null, so Authorization would read Bearer null.
      out.put("authorizeCode", String.format("%s", userInfo.getAccessToken()));
      out.put("VxAuthorization", String.format("Bearer %s", userInfo.getAccessToken()));
      out.put("Authorization", String.format("Bearer %s", userInfo.getAccessToken()));
      out.put("userID", String.valueOf(userInfo.getUserId()));
      out.put("User-Platform", "AOS");
    } catch (Exception ex ){
      ex.printStackTrace();
    }

    return out;
  }
}
