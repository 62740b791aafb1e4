/*
 * Builds the settings list in code instead of in the layout. The layout's first content child must
 * be a LinearLayout, or the cast throws. Each addRow call appends a padded text row that starts
 * the given activity class when tapped, so rows appear in the order they are added.
 */
package com.telrerex.view.drawer.setting

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.LayoutIds
import com.telrerex.view.custom.base.BaseActivity

/**
 * Service settings reached from My info: one row each for the notification settings, the terms
 * and the app version.
 */
class SettingActivity : BaseActivity() {

    override fun reconnect() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_setting)
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout

        addRow(root, "알림 설정", NotificationSettingActivity::class.java)
        addRow(root, "약관 및 정책", TermActivity::class.java)
        addRow(root, "버전 정보", AppVersionActivity::class.java)
    }

    private fun addRow(root: LinearLayout, title: String, target: Class<*>) {
        // 16 dp converted to pixels and truncated; for example, a density of 2.0 gives 32 px of
        // padding on each side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        root.addView(TextView(this).apply {
            text = title
            setPadding(padding, padding, padding, padding)
            setOnClickListener { startActivity(Intent(this@SettingActivity, target)) }
        })
    }
}
