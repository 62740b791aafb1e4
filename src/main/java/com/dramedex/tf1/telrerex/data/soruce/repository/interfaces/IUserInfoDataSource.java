/*
 * Defines synchronous delete, read and update operations for user info.
 */
package com.dramedex.tf1.telrerex.data.soruce.repository.interfaces;

import com.dramedex.tf1.telrerex.data.model.UserInfo;

public interface IUserInfoDataSource {

    void deleteUserInfo();
    UserInfo getUserInfo();
    void update(UserInfo userInfo);

}
