/*
 * Supplies a LogHelper built with a Context and a UserInfoManager. The UserInfoManager result is
 * nullable, so callers must handle null.
 */
package app.di

import android.content.Context
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager

object UtilModule {
    fun provideLogHelper(context: Context): LogHelper {
        return LogHelper.getInstance().build(context)
    }

    fun provideUserHelper(): UserInfoManager? {
        return UserInfoManager.getInstance()
    }
}
