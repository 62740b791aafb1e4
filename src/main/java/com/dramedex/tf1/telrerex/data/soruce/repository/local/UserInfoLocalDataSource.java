/*
 * Local store for user info that treats the table as holding a single record: reads and deletes
 * act only on the first row the DAO returns and leave any others alone.
 */
package com.dramedex.tf1.telrerex.data.soruce.repository.local;

import com.telrerex.MainApplication;
import com.dramedex.tf1.telrerex.data.model.UserInfo;
import com.dramedex.tf1.telrerex.data.soruce.dao.UserInfoDao;
import com.dramedex.tf1.telrerex.data.soruce.repository.interfaces.IUserInfoDataSource;

import java.util.ArrayList;
import java.util.List;

public class UserInfoLocalDataSource implements IUserInfoDataSource {
    UserInfoDao mDao;

    public UserInfoLocalDataSource() {
        mDao = MainApplication.getMainApplication().getDatabase().getUserInfoDAO();
    }

    @Override
    public void deleteUserInfo() {
        List<UserInfo> userInfos = mDao.getItemAll();
        // An empty table means there is nothing to delete; without this check get(0) would throw
        // IndexOutOfBoundsException.
        if( userInfos.size() == 0 )
            return;

        UserInfo userInfo = userInfos.get(0);
        mDao.delete(userInfo);
    }

    @Override
    public UserInfo getUserInfo() {
        ArrayList<UserInfo> list = (ArrayList<UserInfo>)mDao.getItemAll();

        // When no record is stored this returns null rather than throwing, so callers must check
        // for null.
        if( list.size() == 0 )
            return null;

        //무조건 0번 리턴
        return list.get(0);
    }

    @Override
    public void update(UserInfo obj) {

        ArrayList<UserInfo> list =  (ArrayList<UserInfo>)mDao.getItemAll();

        mDao.update(obj);
    }

}
