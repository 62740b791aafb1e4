/*
 * Turns a link string into navigation: web links open in an in-app web screen, and app links are
 * dispatched on their type parameter to a screen, to a tab of the main screen, or to a server
 * request whose answer decides what opens. Tab and booking switches first bring the main screen
 * forward and wait DELAY_TIME before reaching its instance. Server requests run on the IO
 * dispatcher and switch to Main for anything that touches the UI, turning exceptions into a
 * server-not-available error. An overload that takes a launcher lets web, map and insurance links
 * return a result to the caller, and otherwise falls back to the general dispatcher. The
 * benefit-click and cashback requests share one pattern: request off the main thread, report
 * errors through ErrorCodes with a retry, and hand the response to a postback on Main.
 */
package com.dramedex.tf1.telrerex.helper

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.Gson
import com.google.gson.JsonObject
import androidx.compose.ui.platform.ComposeView
import app.dialog.sheet.ComposeBottomSheet
import com.dramedex.tf1.telrerex.data.model.cashback.CashbackBottomInfo
import com.telrerex.view.main.composeui.mybook.CashBackBottomInfoType
import com.telrerex.view.main.composeui.mybook.UICashBackInfoBottom
import android.content.Intent
import android.net.Uri
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import api.DeeplinkLogger
import app.util.AppUtils
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.telrerex.helper.DeepLinkMypayDataCoroutine
import com.telrerex.helper.DeepLinkResponseDataCoroutine
import com.telrerex.helper.DeepLinkResponseErrorCoroutine
import com.telrerex.helper.DeepLinkServerErrorRedirectCoroutine
import com.telrerex.helper.StaticDataHelper
import com.telrerex.helper.accountCheckRedirect
import com.telrerex.helper.bookingManagerRedirect
import android.widget.Toast
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.view.braderia.BradeRiaActivity
import com.dramedex.tf1.telrerex.view.cash.UserCashActivity
import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaActivity
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkActivity
import com.dramedex.tf1.telrerex.view.membership.MembershipManageActivity
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import com.telrerex.view.bookingmanager.BMHomeActivity
import com.telrerex.view.bookingmanager.BMPaymentActivity
import com.dramedex.tf1.telrerex.view.earlybird.EarlyBirdAllActivity
import com.dramedex.tf1.telrerex.view.event.EventListActivity
import com.dramedex.tf1.telrerex.view.event.EventMelnoRixActivity
import com.dramedex.tf1.telrerex.view.hidden.HiddenListActivity
import com.telrerex.view.elritro.ElriTroActivity
import com.telrerex.view.insurance.InsuranceJoinBottomActivity
import com.telrerex.helper.delayedScoreScreen
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.main.composeui.mybook.BookingTab
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Most entry points take the current BaseActivity and reach the server through its API helpers.
 */
object DeepLinkHelper {

    /** Wait before a tab of the main screen is switched, so that the main screen is up. */
    const val DELAY_TIME: Long = 500L

    /** The simple popup that a link opened; its buttons close it. */
    var simpleComposeDialog: PopupWindow? = null

    /** Brings the main screen to the front, reusing the one that is open. */
    fun moveMainActivity(activity: BaseActivity) {
        // Already on the main screen: nothing needs starting, and callers that then wait and read
        // mainInstance act on this same screen.
        if (activity is MainActivityKt) return
        val intent = Intent(activity, MainActivityKt::class.java)
        // CLEAR_TOP with SINGLE_TOP finishes the screens above a main screen already in the stack
        // and hands that screen the intent, instead of creating a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    /** Opens the link, then runs onConfirm. */
    fun redirectDeeplink(activity: BaseActivity, deeplink: String, onConfirm: () -> Unit) {
        // Passing null and false selects the general overload; onConfirm runs as soon as dispatch
        // starts, before any server request that the link's type launches has finished.
        redirectDeeplink(activity, deeplink, null, false) { onConfirm() }
    }

    /** Opens a web link in the web screen through the launcher, so that its result comes back. */
    fun redirectDeeplink(activity: BaseActivity, deeplink: String, launcher: ActivityResultLauncher<Intent>?) {
        // Only with a launcher do web, map and insurance links take a result path; without one,
        // every link goes to the general overload at the end.
        if (launcher != null && isWebLink(deeplink)) {
            val intent = Intent(activity, KakaoWebActivity::class.java)
            intent.putExtra(KakaoWebActivity.KEY_DATA_URL, deeplink)
            launcher.launch(intent)
            return
        }
        if (launcher != null && linkType(deeplink) == "map") {
            openMap(activity, Uri.parse(deeplink), launcher)
            return
        }
        // an insurance product: of a membership's terms, or an event's gift; its result goes to the launcher
        val uri = Uri.parse(deeplink)
        if (launcher != null && linkType(deeplink) == "insuranceproductview") {
            uri.getQueryParameter("terms_id")?.let {
                InsuranceJoinBottomActivity.startActivityForResult(activity, it, uri.getQueryParameter("callType") ?: "", launcher)
                return
            }
            // Checked only when terms_id is absent; a link with neither parameter falls through to
            // the general overload, which opens the join sheet without a result.
            uri.getQueryParameter("eventMstSeq")?.let {
                com.dramedex.tf1.telrerex.view.event.EventBottomActivity.startActivityForResult(
                    activity, it, uri.getQueryParameter("resSeq"), uri.getQueryParameter("goodsCode"), launcher)
                return
            }
        }
        redirectDeeplink(activity, deeplink, null, false)
    }

    /**
     * Opens what the link names: a web page, or the app's screen given by its type parameter
     * (app links look like scheme://?type=booking&id=...). A link's callbackCode and entrypoint are
     * kept for the benefit request that the next screen sends.
     */
    @JvmStatic
    @JvmOverloads
    fun redirectDeeplink(
        baseActivity: BaseActivity,
        link: String,
        intent: JsonObject? = null,
        returnUrl: Boolean = false,
        callback: (() -> Unit?)? = null
    ) {
        val activity = baseActivity
        val deeplink = link
        // An empty link returns here before the callback, so the caller's callback never runs for
        // it.
        if (deeplink.isEmpty()) return
        AppUtils.logcat_print("redirectDeeplink", deeplink)
        // Web links skip parameter parsing, so a callbackCode or entrypoint in an http(s) URL is
        // not stored.
        if (isWebLink(deeplink)) {
            KakaoWebActivity.startActivity(activity, deeplink, "")
            callback?.invoke()
            return
        }
        val uri = Uri.parse(deeplink)
        // Written to the shared StaticDataHelper instance before dispatch; a link without these
        // parameters does not overwrite values stored from an earlier link.
        uri.getQueryParameter("callbackCode")?.let { StaticDataHelper.instance.callbackCode = it }
        uri.getQueryParameter("entrypoint")?.let { StaticDataHelper.instance.entrypoint = it }
        // A missing id becomes "", which the requestmanager branch treats as the no-id case.
        val id = uri.getQueryParameter("id") ?: ""
        // Dispatch is on the lowercased type, so type=Main and type=main go the same way. Missing
        // parameters fall back per branch: hidden with ccSeq=3, 5,x passes [3, 5] and drops the
        // non-number; detailview without seq passes -1; teetimepayment without bookseq passes 0,
        // with hidden false unless bookType equals hidden in any case. An absent or unknown type
        // falls to else, which only brings up the main screen.
        when (linkType(deeplink)) {
            "booking" -> CoroutineScope(Dispatchers.Main).launch {
                moveMainActivity(activity)
                delay(DELAY_TIME)
                // Called after the delay on whatever main instance exists then; if mainInstance is
                // null, the booking switch is silently dropped.
                MainActivityKt.mainInstance?.setScreenMyBooking(
                    bookingTab = BookingTab.MY_BOOKING,
                    bookingId = id,
                    dontRefresh = true
                )
            }
            "score" -> CoroutineScope(Dispatchers.Main).launch { delayedScoreScreen(activity) }
            "main" -> moveTab(activity, MainActivityKt.TAB.MAIN)
            "myinfo" -> moveTab(activity, MainActivityKt.TAB.MYINFO)
            "benefit" -> moveTab(activity, MainActivityKt.TAB.BENEFITS)
            "requestbrilemex", "requestrebrilemex", "requestopentee", "requestreopentee", "resplusopentee" ->
                moveTab(activity, MainActivityKt.TAB.BRILEMEX)
            "cash" -> activity.startActivity(Intent(activity, UserCashActivity::class.java))
            "membershipmanage" -> MembershipManageActivity.startActivity(activity)
            "interest" -> BookmarkActivity.startActivity(activity)
            "bookmanagerhome" -> BMHomeActivity.startActivity(activity)
            "bookmanagerpayment" -> BMPaymentActivity.startActivity(activity)
            // the hidden-price list of a day (date), of the courses ccSeq names (comma separated), open until closeLink
            "hidden" -> HiddenListActivity.startActivity(activity,
                uri.getQueryParameter("title") ?: "히든특가", uri.getQueryParameter("date") ?: "",
                ArrayList(uri.getQueryParameter("ccSeq")?.split(",")?.mapNotNull { it.trim().toIntOrNull() } ?: emptyList()),
                uri.getQueryParameter("closeLink") ?: "", uri.getQueryParameter("pushSeq") ?: "")
            "earlybird" -> EarlyBirdAllActivity.startActivity(activity, uri.getQueryParameter("tags")?.toIntOrNull() ?: 0)
            // an event's gift page, and the lucky ball of a booking applied to it
            "eventlist" -> EventListActivity.startActivity(activity, uri.getQueryParameter("eventMstSeq") ?: id)
            "luckyball" -> EventMelnoRixActivity.startActivity(activity,
                uri.getQueryParameter("eventMstSeq") ?: id, uri.getQueryParameter("resSeq"))
            "insuranceproductview" -> {
                // Opened without a result; the isDeepLink flag is set on the class after the start
                // call returns.
                InsuranceJoinBottomActivity.startActivity(activity)
                InsuranceJoinBottomActivity.isDeepLink = true
            }
            "map" -> openMap(activity, uri, null)
            "detailview" -> ElriTroActivity.startActivity(
                activity as android.content.Context, uri.getQueryParameter("seq")?.toIntOrNull() ?: -1, uri.getQueryParameter("date"))
            "teetimepayment" -> PaymentActivity.startActivity(
                activity, uri.getQueryParameter("bookseq")?.toLongOrNull() ?: 0L,
                uri.getQueryParameter("bookType").equals("hidden", true), uri.getQueryParameter("hiddenPriceCase") ?: "")
            "webpagecall" -> KakaoWebActivity.startActivity(activity, deeplink, uri.getQueryParameter("title"))
            "cyvavia", "created_lock_key", "complate_lock_key", "gpscall" ->
                activity.startActivity(Intent(activity, CyvaViaActivity::class.java).setData(uri))
            "requestmanager" -> CoroutineScope(Dispatchers.IO).launch {
                // The server call runs on the IO dispatcher; any exception from it or from the
                // handlers below becomes a server-not-available error shown on Main.
                try {
                    // A link with an id names a request to a manager: the manager's home decides
                    // whether its detail opens.
                    val response = if (id.isEmpty()) activity.bmApiHelper.requestBMAccountChecker()
                    else activity.bmApiHelper.requestBMAccountMain()
                    withContext(Dispatchers.Main) {
                        // The toast text comes from the link itself and is shown before the
                        // response is checked, so it also appears on error.
                        uri.getQueryParameter("showToast")?.takeIf { it.isNotEmpty() }?.let {
                            Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
                        }
                        if (response.isError) DeepLinkResponseErrorCoroutine(activity, response).run()
                        else if (id.isEmpty()) accountCheckRedirect(response, activity)
                        else bookingManagerRedirect(response, activity, id).invoke()
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { DeepLinkResponseErrorCoroutine(activity, Response.createServerNotAvailableError()).run() }
                }
            }
            "kgpaymentlist", "mypay" -> CoroutineScope(Dispatchers.IO).launch {
                try {
                    val response = activity.autoPayApiHelper.requestKgpaymentMypay()
                    withContext(Dispatchers.Main) {
                        if (response.isError) DeepLinkResponseErrorCoroutine(activity, response).run()
                        else DeepLinkMypayDataCoroutine(response, activity).run()
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { DeepLinkResponseErrorCoroutine(activity, Response.createServerNotAvailableError()).run() }
                }
            }
            "kgpaymentinfo" -> CoroutineScope(Dispatchers.IO).launch {
                // The link is wrapped in a Ref holder, which only
                // DeepLinkServerErrorRedirectCoroutine receives.
                val link = Ref.ObjectRef<String>()
                link.element = deeplink
                try {
                    val response = activity.autoPayApiHelper.requestKgpaymentInfo(id)
                    withContext(Dispatchers.Main) {
                        // Unlike the other server branches, an error response here goes to the
                        // redirect handler together with the link, not to
                        // DeepLinkResponseErrorCoroutine.
                        if (response.isError) DeepLinkServerErrorRedirectCoroutine(activity, response, link).run()
                        else DeepLinkResponseDataCoroutine(response, activity).run()
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { DeepLinkResponseErrorCoroutine(activity, Response.createServerNotAvailableError()).run() }
                }
            }
            "membershipjoin" -> CoroutineScope(Dispatchers.IO).launch {
                try {
                    val response = activity.membershipApiHelper.productReadyInfo(uri.getQueryParameter("enterType") ?: "")
                    withContext(Dispatchers.Main) {
                        // On success, response.data is turned to text and parsed by Gson, with
                        // MembershipReadyInfoType's type, into the info that the auto-pay
                        // membership screen opens with.
                        if (response.isError) DeepLinkResponseErrorCoroutine(activity, response).run()
                        else com.dramedex.tf1.telrerex.view.payment.AutoPayActivity.startActivity(activity,
                            com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel.AutoPayDestination.UI_MEMBERSHIP_AUTO_PAY_VIEW,
                            Gson().fromJson<com.dramedex.tf1.telrerex.data.model.membership.MembershipReadyInfo>(response.data.toString(), com.dramedex.tf1.telrerex.base.MembershipReadyInfoType().type))
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { DeepLinkResponseErrorCoroutine(activity, Response.createServerNotAvailableError()).run() }
                }
            }
            // written "cashBackManage" (settings, refund done) the page; "cashbackmanage" (benefits tab) the sheet
            "cashbackmanage" -> if (deeplink.contains("type=cashBackManage")) {
                // linkType lowercases both spellings into this branch, so this case-sensitive
                // contains check is what tells them apart; the lowercase form first asks the
                // server for the sheet's data.
                activity.startActivity(Intent(activity, com.dramedex.tf1.telrerex.view.cashback.CashBackManageActivity::class.java))
            } else requestCashbackBottomInfo(activity) { showCashbackBottomInfo(activity, it) }
            "withdrawal" -> activity.startActivity(Intent(activity, com.dramedex.tf1.telrerex.view.withdrawal.WithDrawalActivity::class.java))
            "authbankaccount" -> com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity.startActivityForResult(
                activity, uri.getQueryParameter("title"), uri.getQueryParameter("url"))
            else -> moveMainActivity(activity)
        }
        // Runs as soon as the branch has started its screen or coroutine, so for delayed tab
        // switches and server requests it fires before they complete.
        callback?.invoke()
    }

    /** The link's type, lowercased; also read from links written without "?" (scheme://type=main). */
    private fun linkType(link: String): String? =
        Regex("(?:[?&]|://)type=([^&#]*)").find(link)?.groupValues?.get(1)?.lowercase(Locale.ROOT)

    /** Switches the main screen to tab, bringing the main screen up first. */
    private fun moveTab(activity: BaseActivity, tab: MainActivityKt.TAB) {
        // Runs on Main because both starting the activity and moving the tab touch the UI; the
        // delay gives a newly started main screen time to exist before mainInstance is read.
        CoroutineScope(Dispatchers.Main).launch {
            moveMainActivity(activity)
            delay(DELAY_TIME)
            MainActivityKt.mainInstance?.moveScreen(tab)
        }
    }

    /** The map of the link's search condition (JSON) around the course seq; the result goes to launcher when given. */
    private fun openMap(activity: BaseActivity, uri: Uri, launcher: ActivityResultLauncher<Intent>?) {
        // Without searchCondition, the map gets a default SearchCondition serialised by Gson; a
        // seq that is missing or not a number becomes 0.
        val condition = uri.getQueryParameter("searchCondition") ?: Gson().toJson(SearchCondition())
        val seq = uri.getQueryParameter("seq")?.toIntOrNull() ?: 0
        val enterType = uri.getQueryParameter("enterType") ?: ""
        if (launcher != null) BradeRiaActivity.startActivityForResult(activity, enterType, seq, condition, launcher)
        else BradeRiaActivity.startActivity(activity, enterType, seq, condition)
    }

    private fun isWebLink(link: String): Boolean =
        link.startsWith("http://", ignoreCase = true) || link.startsWith("https://", ignoreCase = true)

    /** After a link was followed: logs its analytics parameters and sends its side log. */
    fun afterDeeplink(deeplink: String?) {
        // Null or empty links are ignored, so callers may pass the raw value.
        if (deeplink.isNullOrEmpty()) return
        // Logging failures are printed and swallowed, so they never reach the caller that followed
        // the link.
        try {
            val logger = DeeplinkLogger()
            logger.logToDeeplink(deeplink)
            logger.sendSideLog(deeplink) { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Reports a benefit link's click; postback gets the response, the granted cash among it. */
    fun requestBenefitClick(activity: BaseActivity, clickSequence: String?, type: String?, postback: Consumer<Response>?) {
        // Fire and forget on IO; the caller's postback later runs on Main.
        CoroutineScope(Dispatchers.IO).launch {
            BenefitClickTask(clickSequence, activity, type ?: "", postback)
        }
    }

    fun requestCashbackBottomInfo(activity: BaseActivity, postback: Consumer<Response>?) {
        CoroutineScope(Dispatchers.IO).launch {
            CashbackInfoTask(activity, postback)
        }
    }

    /** The sheet of the cashback of the user's rounds, from requestCashbackBottomInfo's response. */
    private fun showCashbackBottomInfo(activity: BaseActivity, response: Response) {
        // response.data must be a JsonObject; the cast throws otherwise.
        val info: CashbackBottomInfo = Gson().fromJson(response.data as JsonObject, CashBackBottomInfoType().type)
        // Declared before the builder so the sheet's content lambda can refer to it; the lambda
        // captures the variable itself, so once showDialog's value is assigned, the lambda reads
        // that value rather than the initial null.
        var sheet: ComposeBottomSheet? = null
        sheet = ComposeBottomSheet.Builder()
            .setComposeView(ComposeView(activity).apply { setContent { UICashBackInfoBottom(sheet, activity, info) } })
            .build()
            .showDialog(activity.supportFragmentManager)
    }

    /**
     * A retry on a server error calls requestBenefitClick again, which starts a fresh coroutine
     * rather than looping here.
     */
    private suspend fun BenefitClickTask (clickSequence: String?, activity: BaseActivity, type:String, postback: Consumer<Response>?) {
        var delivered = false
        try {
            // With no click sequence, this returns before any request, and the postback is never
            // called.
            if (clickSequence.isNullOrEmpty())
                return
            val response =  activity.benefitApiHelper.requestBenefitClick(clickSequence, type)
            // An error response is first handed to ErrorCodes; execution continues either way, so
            // the postback below also receives the error response.
            if (response.isError) {
                withContext(Dispatchers.Main) {
                    // isRetry is not read; only a server-class error triggers the resend.
                    ErrorCodes.takeAction(activity, response.error) { isRetry ->
                        if (ErrorCodes.isServerError(response.error))
                            requestBenefitClick(activity, clickSequence, type, postback)
                    }
                }
            }
            withContext(Dispatchers.Main) {
                // Set before accept, so that an exception thrown by the postback itself is not
                // answered with a second, error postback.
                delivered = true
                postback?.accept(response)
            }
        }
        catch (ex:Exception) {
            if (!delivered) withContext(Dispatchers.Main) {
                // Other failures reach the postback as an error response built from the exception
                // message, which reads "null" when the message is null.
                postback?.accept(Response.error(ex.message.toString()))
            }
        }
    }
    /**
     * Shows the progress bar before the request and hides it on each of the three outcomes: error,
     * success and exception.
     */
    private suspend fun CashbackInfoTask (activity: BaseActivity, postback: Consumer<Response>?) {
        try {
            withContext(Dispatchers.Main){
                activity.showProgressBar()
            }

            val response =  activity.myBookingApiHelper.requestCashbackBottomInfo()
            if (response.isError) {
                withContext(Dispatchers.Main) {
                    // Retries only for server-class errors, by starting a new request that shows
                    // the progress bar again.
                    ErrorCodes.takeAction(activity, response.error) { isRetry ->
                        if (ErrorCodes.isServerError(response.error))
                            requestCashbackBottomInfo(activity, postback)
                    }
                    activity.hideProgressBar()
                }
            }
            else {
                withContext(Dispatchers.Main) {
                    // The postback runs before the bar is hidden; for the cashback sheet link, it
                    // is showCashbackBottomInfo.
                    postback?.accept(response)
                    activity.hideProgressBar()
                }
            }
        }
        catch (ex:Exception) {
            withContext(Dispatchers.Main) {
                // An exception has no server error to report, so an empty JsonObject goes to
                // ErrorCodes, and its retry callback resends without checking the error kind.
                val jsonObject = JsonObject()
                ErrorCodes.takeAction(activity, jsonObject) { isRetry ->
                        requestCashbackBottomInfo(activity, postback)
                }
                activity.hideProgressBar()
            }
        }
    }
}
