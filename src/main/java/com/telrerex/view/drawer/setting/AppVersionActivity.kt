package com.telrerex.view.drawer.setting

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.LayoutIds
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.Version
import com.dramedex.tf1.telrerex.data.model.Version.Code
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.base.BaseActivity

/**
 * App version: shows the installed version and the newest Android version that the server
 * configuration (kept in the database) names; when the installed one is older, a button opens the
 * store page.
 */
class AppVersionActivity : BaseActivity() {

    override fun reconnect() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_app_version)
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout

        val current = AppUtils.getAppVersionName()
        val latest = StaticDataHelper.getInstance().configurationFromDB?.findVersion(Code.CODE_AOS)?.version

        root.addView(TextView(this).apply { text = "현재 버전 $current" })
        if (latest != null && Version.compareVersions(current, latest) < 0) {
            root.addView(TextView(this).apply { text = "최신 버전 $latest" })
            root.addView(Button(this).apply {
                text = "업데이트"
                setOnClickListener { AppUtils.goToMarket(this@AppVersionActivity, packageName) }
            })
        } else {
            root.addView(TextView(this).apply { text = "최신 버전을 사용 중입니다." })
        }
    }
}
