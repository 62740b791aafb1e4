/*
 * Runs the push notification settings screen: a master switch that mirrors the device-level
 * notification permission, a marketing switch, and a list of info-alarm switches rebuilt from
 * server JSON. onCreate binds the presenter vm and asks it for the current settings.
 * updateAlarmAllUI takes a JSON object, sets the switches from it, and attaches their listeners.
 * The toggle handlers in the companion object send changes back through setAppPush and
 * setAppPushV3 to vm. onResume brings the server's pushYN into line with the device permission.
 */
package com.telrerex.view.drawer.setting

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.InfoAlarm
import com.dramedex.tf1.telrerex.data.model.UserInfo
import com.telrerex.helper.NotificationHelper
import com.telrerex.helper.MidazoAlarmPopupHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import app.databinding.ActivitySettingEventBinding
import app.databinding.RowAlarmInfoItemBinding
import io.reactivex.functions.Consumer
import app.resources.R
import app.util.AppUtils
import app.notification.NotificationSettingPresenter

class NotificationSettingActivity : BaseSettingActivity(), View.OnClickListener {

    /**
     * Starts empty. Each call to updateAlarmAllUI that finds infoAlarms replaces the whole list.
     */
    var infoAlarmList: ArrayList<InfoAlarm> = arrayListOf()
    lateinit var binding: ActivitySettingEventBinding
    lateinit var vm: NotificationSettingPresenter
    /**
     * Shows the toast messages and stores the local marketing and info receive flags.
     */
    var mPushNotificationHelper = NotificationHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initData, because initData calls vm.
        performDataBinding()
        initData()
    }

    /**
     * Any exception during binding setup is rethrown, so onCreate does not go on to initData.
     */
    private fun performDataBinding() = try {
        binding.vm = vm
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    } catch (se: Exception) {
        throw se
    }

    fun initData() {
        vm.requestAlarmInfo()
    }

    /**
     * A reconnection fetches the settings again, the same way onCreate does.
     */
    override fun reconnect() {
        initData()
    }

    override fun onResume() {
        super.onResume()

        // The device permission wins. If the server says pushYN "Y" but notifications are off in
        // system settings, the values differ and "N" is sent. If the values agree, nothing is
        // sent. The callback runs only if the reply carries pushYN.
        getPush { isPushEnabled ->
            if (isSystemNotificationEnabled() != isPushEnabled) {
                setPushSystemNoti(if (isSystemNotificationEnabled()) "Y" else "N")
            }
        }

        // Runs right away, without waiting for the getPush reply, so the switch always shows the
        // device state on return from system settings.
        binding.scAlarmAll.isChecked = isSystemNotificationEnabled()
        binding.disableView.visibility = if (isSystemNotificationEnabled()) View.GONE else View.VISIBLE
    }

    fun updateUIAfterSystemNotificationSetting() {
        // Yields 1 only when the device permits notifications and the master switch is on. The
        // value is sent as "Y" or "N" with a message shown.
        val pushYN = if (isSystemNotificationEnabled() && binding.scAlarmAll.isChecked) 1 else 0
        vm.requestSetAlarmInfo("pushYN", if (pushYN == 1) "Y" else "N", true)
    }

    fun getPush(consumer: Consumer<Boolean>) {
        var isPushEnabled = false
        // consumer is never called when the reply is null or lacks pushYN, so callers get no
        // callback at all in that case.
        vm.requestGetPush { jsonObject ->
            if (jsonObject?.has("pushYN") == true) {
                isPushEnabled = jsonObject.getAsJsonPrimitive("pushYN").asString == "Y"
                consumer.accept(isPushEnabled)
            }
        }
    }

    fun saveAlarmAllUI(isAgree: Boolean, showMsg: Boolean) {
        binding.scAlarmAll.isChecked = isAgree
        if (showMsg) {
            mPushNotificationHelper.showPushToastMessage(this, isAgree)
        }
    }

    fun saveAlarmEventUI(isAgree: Boolean, showMsg: Boolean) {
        binding.scAlarmEvent.isChecked = isAgree
        // The local marketing flag is stored whether or not a message is shown.
        mPushNotificationHelper.pushMarketingReceive(isAgree)
        if (showMsg) {
            mPushNotificationHelper.showPushEventToastMessage(this, isAgree)
        }
    }

    /**
     * No switch is changed here; only the local info flag is stored and an optional toast is
     * shown.
     */
    fun saveAlarmInfoUI(isAgree: Boolean, showMsg: Boolean) {
        mPushNotificationHelper.pushInfoReceive(isAgree)
        if (showMsg) {
            mPushNotificationHelper.showPushInfoToastMessage(this, isAgree)
        }
    }

    fun setAppPush(type: String, isOn: String, showMsg: Boolean) {
        vm.requestSetAlarmInfo(type, isOn, showMsg)
    }

    /**
     * type defaults to an empty value and showMsg to false. The info-alarm handler relies on these
     * defaults and passes only onValue.
     */
    fun setAppPushV3(type: String = "", onValue: String, showMsg: Boolean = false) {
        vm.requestSetAlarmInfoV3(type, onValue, showMsg)
    }

    fun setPushSystemNoti(isOn: String) {
        vm.setPushSystemNoti(isOn)
    }

    fun isSystemNotificationEnabled(): Boolean {
        return NotificationHelper.isSystemNotificationEnabled(this)
    }

    /**
     * Both fields are optional. A null object or missing keys leave the marketing switch and the
     * info rows as they were, but the master switch is still set from the device.
     */
    fun updateAlarmAllUI(jsonObject: JsonObject?) {
        binding.scAlarmAll.isChecked = isSystemNotificationEnabled()
        binding.disableView.visibility = if (isSystemNotificationEnabled()) View.GONE else View.VISIBLE

        jsonObject?.let {
            if (it.has("marketingYN")) {
                val marketingYN = it["marketingYN"].asString
                // Any value other than exactly "Y", including a JSON null read as a string, leaves
                // the switch off.
                binding.scAlarmEvent.isChecked = "Y" == marketingYN
            }
            if (it.has("infoAlarms")) {
                // TypeToken keeps the generic List<InfoAlarm> type, which erasure would otherwise
                // lose, so Gson can build InfoAlarm items.
                val listType = object : TypeToken<List<InfoAlarm>>() {}.type
                infoAlarmList = Gson().fromJson(it.getAsJsonArray("infoAlarms"), listType)
                // Old rows are cleared so that repeated calls do not stack duplicate rows.
                binding.infoAlarmWrapper.removeAllViews()
                for (item in infoAlarmList) {
                    val view = DataBindingUtil.inflate<RowAlarmInfoItemBinding>(
                            layoutInflater, R.layout.row_setting_info_alarm_item, null, false)
                    view.tvInformationMsg.text = item.name
                    view.scAlarmInfo.isChecked = "Y" == item.value
                    // onInfoAlarmToggled reads this tag back and casts it to Int to sum it, so
                    // item.code must hold an Int.
                    view.root.tag = item.code

                    val userInfo = UserInfoManager.instance.userInfo
                    // Set after the initial isChecked, so filling in the row does not fire the
                    // handler.
                    view.scAlarmInfo.setOnCheckedChangeListener { button, isChecked ->
                        onInfoAlarmToggled(this, userInfo, button, isChecked)
                    }
                    binding.infoAlarmWrapper.addView(view.root)
                }
            }
        }

        // Attached after the initial states are set. A later call replaces these listeners rather
        // than adding more.
        binding.scAlarmAll.setOnCheckedChangeListener { button, isChecked ->
            onAlarmAllToggled(this, button, isChecked)
        }
        binding.scAlarmEvent.setOnCheckedChangeListener { button, isChecked ->
            onMarketingToggled(this, button, isChecked)
        }
    }

    override fun onClick(v: View) {
    }

    companion object {
        /**
         * Ignores which switch changed and its new state, and rescans every row in the wrapper
         * instead.
         */
        private fun onInfoAlarmToggled(activity: NotificationSettingActivity, userInfo: UserInfo, buttonView: CompoundButton, isChecked: Boolean) {
            val childCount = activity.binding.infoAlarmWrapper.childCount
            // The codes of all checked info alarms are summed and sent as one value
            var sum = 0
            for (i in 0 until childCount) {
                val view = activity.binding.infoAlarmWrapper.getChildAt(i)
                if (view.findViewById<SwitchCompat>(R.id.sc_alarm_info).isChecked) {
                    // For example, rows coded 1, 2 and 4 with 1 and 4 checked give a sum of 5,
                    // which is sent as "5".
                    sum += view.tag as Int
                }
                // The row tagged 2 also sets receiveYN, from the state of its own switch.
                // It is stored locally before the request goes out.
                if (view.tag == 2) {
                    userInfo.receiveYN = if (view.findViewById<SwitchCompat>(R.id.sc_alarm_info).isChecked) "Y" else "N"
                }
            }
            UserInfoManager.instance.updateUserInfo(userInfo)
            // Only onValue is given, so type and showMsg take their defaults.
            activity.setAppPushV3(onValue = sum.toString())
        }

        private fun onAlarmAllToggled(activity: NotificationSettingActivity, buttonView: CompoundButton, isChecked: Boolean) {
            // Reacts only to a touch. Programmatic changes from onResume, from updateAlarmAllUI or
            // from the cancel revert below do not open the dialog.
            if (buttonView.isPressed) {
                // This switch never sends a request itself. OK opens the device notification
                // settings, and onResume later resets the switch from the device state.
                activity.showAlert2Btn(
                        "",
                        activity.getString(R.string.device_alert_msg),
                        activity.getString(android.R.string.ok),
                        activity.getString(android.R.string.cancel),
                        false,
                        true,
                        {
                            AppUtils.moveAppNotificationSetting(activity)
                        },
                        {
                            // Cancel flips the switch back to its state before the touch.
                            activity.binding.scAlarmAll.isChecked = !activity.binding.scAlarmAll.isChecked
                        }
                )
            }
        }

        private fun onMarketingToggled(activity: NotificationSettingActivity, buttonView: CompoundButton, isChecked: Boolean) {
            if (buttonView.isPressed) {
                // Only turning the switch on while device notifications are off goes through the
                // popup. Turning it off is always sent directly.
                if (buttonView.isChecked && !activity.isSystemNotificationEnabled()) {
                    MidazoAlarmPopupHelper.showPopupSystemAlarmCheck(activity) {
                        // Sent only from the popup callback, using isChecked from the original
                        // toggle, which is true on this branch, so "Y" is sent.
                        activity.setAppPush("marketingYN", if (isChecked) "Y" else "N", true)
                    }
                    // The switch is turned back off right away, before the popup callback runs.
                    buttonView.isChecked = !buttonView.isChecked
                } else {
                    activity.setAppPush("marketingYN", if (isChecked) "Y" else "N", true)
                }
            }
        }
    }
}
