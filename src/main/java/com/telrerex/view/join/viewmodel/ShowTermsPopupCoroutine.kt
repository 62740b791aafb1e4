/*
 * Sends the terms request first, then shows the notification-setting modal over the model's
 * activity.
 */
package com.telrerex.view.join.viewmodel

import app.join.modal.UIJoinNotificationSettingModal

internal suspend fun showTermsPopupCoroutine(model: JoinEditorViewModel) {
    model.apiHelper.requestTermsOn()
    UIJoinNotificationSettingModal.show(
        model.activity
    )
}
