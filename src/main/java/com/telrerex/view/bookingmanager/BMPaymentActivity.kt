/*
 * Shows the booking manager's payment management screen with Jetpack Compose. onCreate puts
 * UIBMPaymentContent inside a ComposeView and sets it as the activity's content, and the app bar's
 * left button calls onBackPressed. Other screens open this activity through the static
 * startActivity helper, passing a BaseActivity.
 */
package com.telrerex.view.bookingmanager

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.injection3.BMPaymentComposables
import app.resources.StringResources
import app.util.ActivityIntentBuilder
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.view.custom.base.BaseActivity

class BMPaymentActivity : InjectableBMPaymentActivity() {
    private val tag = "BMPaymentActivity"
    companion object {
        @JvmStatic
        fun startActivity(activity: BaseActivity?) {
            // A null activity makes this call do nothing. Any exception thrown while building or
            // starting the intent is printed instead of rethrown, so a failed launch leaves the
            // caller on its current screen.
            if (activity != null) {
                try {
                    ActivityIntentBuilder().context(activity).recevier(BMPaymentActivity::class.java).startActivity()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @Composable
    fun UIBMPaymentContent() {
        // Uses the right-button app bar type and passes Color.White. The title comes from a string
        // resource, and the body is the grid view from BMPaymentComposables.
        UIContent(
            TYPE_APPBAR.TYPE_RIGHT_BTN, Color.White,
            stringResource(StringResources.myinfo_bookingmanager_fragment_payment_manage_title),
            onLeftClick = ::onBackPressed,
            content = BMPaymentComposables.BMContentGridPaymentView
        )
    }

    @Preview
    @Composable
    fun UIBMPaymentContentPreview() {
        UIBMPaymentContent()
    }

    val TAG: String
        get() = tag

    /**
     * Overridden with an empty body, so this screen does nothing when reconnect is called.
     */
    override fun reconnect() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContent only registers what to compose; it draws once setContentView attaches the
        // view to the window.
        val composeView = ComposeView(this).apply {
            setContent {
                UIBMPaymentContent()
            }
        }
        setContentView(composeView)

    }



    override fun onBackPressed() {
        super.onBackPressed()
    }
}
