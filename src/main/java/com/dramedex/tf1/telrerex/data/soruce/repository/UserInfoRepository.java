/*
 * Singleton facade for user info that forwards delete, read and update to the local source only.
 * The remote source is stored but never called.
 */
package com.dramedex.tf1.telrerex.data.soruce.repository;

import com.dramedex.tf1.telrerex.data.model.UserInfo;
import com.dramedex.tf1.telrerex.data.soruce.repository.interfaces.IUserInfoDataSource;

public class UserInfoRepository implements IUserInfoDataSource {

    private static UserInfoRepository INSTANCE;

    private final IUserInfoDataSource mRemoteDataSource;

    private final IUserInfoDataSource mLocalDataSource;

    /**
     * The parameter order is local then remote, the reverse of the other repositories here.
     */
    private UserInfoRepository(IUserInfoDataSource localDataSource, IUserInfoDataSource remdoteDataSource) {
        this.mRemoteDataSource = remdoteDataSource;
        this.mLocalDataSource = localDataSource;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }
    /**
     * Uses the same local-then-remote order. The arguments take effect only when no instance
     * exists.
     */
    public static UserInfoRepository getInstance(IUserInfoDataSource localDataSource, IUserInfoDataSource remdoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new UserInfoRepository(localDataSource, remdoteDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void deleteUserInfo() {
        mLocalDataSource.deleteUserInfo();
    }

    @Override
    public UserInfo getUserInfo() {
        return mLocalDataSource.getUserInfo();
    }

    @Override
    public void update(UserInfo userInfo) {
        mLocalDataSource.update(userInfo);
    }
}
