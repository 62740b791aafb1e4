/*
 * Suspends on the server's user-info check for the given userId and returns its response.
 */
package com.telrerex.view.join.viewmodel

import com.telrerex.base.Response

internal suspend fun userInfoCheckCoroutine(model: JoinEditorViewModel, userId: String): Response {
    return model.apiHelper.requestUserInfoCheck(userId)
}
