package com.telrerex.view.drawer.setting;

/**
 * Injection entry point that fills the fields of a given NotificationSettingActivity.
 */
public interface NotificationSettingActivityInjector {
    void injectNotificationSettingActivity(NotificationSettingActivity notificationSettingActivity);
}
