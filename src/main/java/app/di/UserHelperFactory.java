package app.di;

import com.dramedex.tf1.telrerex.helper.UserInfoManager;

/**
 * Supplies UserInfoManager from UtilModule.provideUserHelper. The binding is nullable, so a null
 * from the module is passed through unchecked.
 */
public final class UserHelperFactory implements dagger.internal.Factory<UserInfoManager> {
  @Override
  public UserInfoManager get() {
    return provideUserHelper();
  }

  public static UserHelperFactory create() {
    return new UserHelperFactory();
  }

  public static UserInfoManager provideUserHelper() {
    return UtilModule.INSTANCE.provideUserHelper();
  }
}
