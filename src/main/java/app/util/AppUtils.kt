/*
 * Collects stateless helpers that the app's screens call for formatting, validation, payment
 * arithmetic, view handling and navigation. Most date helpers parse a compact string such as
 * yyyyMMdd or yyyyMMddHHmm with SimpleDateFormat and reformat it. On a bad parse they variously
 * return "", the current time, 0, -1 or a fixed fallback. The payment helpers build on each other:
 * updatePrice calls getTotalCartFee and getTotalDominSalePrice, which itself calls getTotalPrice,
 * and updatePrice writes totalPriceFix back into the PaymentRequest. The RxJava runners return a
 * PublishSubject whose subscription lives in the caller's CompositeDisposable. The only mutable
 * field is cachedScreenSize, filled on the first getScreenSize call.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.CombinedVibration
import android.os.Environment
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.OpenableColumns
import android.provider.Settings
import android.telephony.PhoneNumberUtils
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toLowerCase
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.drawToBitmap
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.match.MatchHelper
import app.common.model.SelectableItem
import app.device.DeviceName
import app.resources.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.telrerex.BuildConfig
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.GolfInfoConnector
import com.dramedex.tf1.telrerex.data.model.KakaoFriend
import com.dramedex.tf1.telrerex.data.model.UserInfo
import com.dramedex.tf1.telrerex.data.model.payment.BookInfo
import com.dramedex.tf1.telrerex.data.model.payment.DivideCartFeeList
import com.dramedex.tf1.telrerex.data.model.payment.PaymentFriend
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PreferencesHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.abs

object AppUtils {

    /**
     * The getter is hard-wired to true, independent of build type or any setting.
     */
    val isLiveMode: Boolean
        get() = true

    /**
     * True only in debug builds; getAppVersionName uses it to decide whether to strip a suffix.
     */
    val isDev: Boolean
        get() = BuildConfig.DEBUG

    /**
     * "%,d" inserts the default locale's grouping separator, so 1234567 becomes "1,234,567원" where
     * the locale groups with commas.
     */
    fun numberToWon(amount: Int): String {
        return String.format("%,d원", amount)
    }

    fun numberToWon(amount: Long): String {
        return String.format("%,d원", amount)
    }

    /**
     * The trailing tilde marks a starting price, e.g. 30000 gives "30,000원~".
     */
    fun numberToWon2(amount: Long): String {
        return String.format("%,d원~", amount)
    }

    /**
     * Gives the same output as numberToWon, won sign included, e.g. 5000 gives "5,000원".
     */
    fun numberWithComma(number: Int): String {
        return String.format("%,d원", number)
    }

    fun numberWithComma(number: Long): String {
        return String.format("%,d원", number)
    }

    /**
     * The one grouping helper without a unit, e.g. 5000 gives "5,000".
     */
    fun numberWithCommaWithoutWon(number: Long): String {
        return String.format("%,d", number)
    }

    /**
     * Zero is formatted like any other value, giving "0원".
     */
    fun numberWithCommaWithZero(number: Long): String {
        return String.format("%,d원", number)
    }


    /**
     * A null or empty unit falls back to numberWithComma and so to the won sign; any other unit is
     * appended with no space, e.g. (1500, "P") gives "1,500P".
     */
    fun currencyWithComma(amount: Long, unit: String?): String {
        return if (unit == null || unit.isEmpty()) {
            numberWithComma(amount)
        } else String.format("%,d%s", amount, unit)
    }

    /**
     * Each letter code present anywhere in paymentOption adds its quoted label and a comma, always
     * in the fixed order G, C, F, D, Y whatever the input order. A letter repeated in the input is
     * still added once, since contains is only asked once per letter, and unknown letters are
     * ignored. For example "CG" gives the two quoted labels for G and then C, joined by a comma,
     * and an input with none of the letters gives "".
     */
    @JvmStatic
    fun getPaymentOptionString(paymentOption: String): String {
        val builder = StringBuilder()
        if (paymentOption.contains("G")) {
            builder.append("\"그린피 할인\",")
        }
        if (paymentOption.contains("C")) {
            builder.append("\"카트비 지원\",")
        }
        if (paymentOption.contains("F")) {
            builder.append("\"식사 지원\",")
        }
        if (paymentOption.contains("D")) {
            builder.append("\"음료 제공\",")
        }
        if (paymentOption.contains("Y")) {
            builder.append("\"선물 지급\",")
        }
        // drop the trailing comma
        if (builder.length > 0) {
            builder.deleteCharAt(builder.length - 1)
        }
        return builder.toString()
    }

    /**
     * Only the exact "<br/>" form is replaced; "<br>" or "<br />" stay in the text.
     */
    fun replaceBrWithNewline(input: String): String {
        return input.replace("<br/>", "\n")
    }

    /**
     * resID must name a font resource; ResourcesCompat.getFont loads it synchronously on the
     * calling thread.
     */
    fun setFont(textView: TextView, resID: Int) {
        textView.setTypeface(ResourcesCompat.getFont(textView.context, resID))
    }

    /**
     * Swaps between two font resources rather than setting a bold style on the current typeface.
     */
    fun setBold(textView: TextView, isBold: Boolean) {
        if (isBold) {
            textView.typeface =
                ResourcesCompat.getFont(textView.context, R.font.kakao_bold)
        } else {
            textView.typeface =
                ResourcesCompat.getFont(textView.context, R.font.kakao_regular)
        }
    }

    /**
     * Empty input gives null. A single character gives "*" alone, with the character dropped. Two
     * characters keep the first and star the second, e.g. "AB" gives "A*". Longer names keep the
     * first two and star the rest one for one, e.g. "ABCDE" gives "AB***".
     */
    fun setMaskingName(name: String): String? {
        var replaceName: String? = null
        if (!TextUtils.isEmpty(name)) {
            replaceName = "*"
            if (name.length == 2) {
                val substring = name.substring(1)
                val stringBuffer = StringBuffer()
                for (i in 0 until substring.length) {
                    stringBuffer.append("*")
                }
                replaceName = name.substring(0, 1) + stringBuffer.toString()
            } else if (name.length > 2) {
                val substring = name.substring(2)
                val stringBuffer = StringBuffer()
                for (i in 0 until substring.length) {
                    stringBuffer.append("*")
                }
                replaceName = name.substring(0, 2) + stringBuffer.toString()
            }
        }
        return replaceName
    }

    /**
     * COMPLEX_UNIT_DIP is not multiplied by the user's font scale, unlike sp, so the size stays
     * fixed when system text size changes.
     */
    fun setTextSizeToDP(textView: TextView, size: Float) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }


    /**
     * Strips 만 and 원 and then splits the digits: the last four become the won part and the rest
     * the 만 part. "125000" gives "12만 5,000원", "120000" gives "12만원" because the won part is zero,
     * and "3000" gives "3,000원". Text that Integer.valueOf rejects, such as digits with grouping
     * commas, throws inside the try and the input comes back unchanged.
     */
    fun numberPlusHangul(str: String): String {
        try {
            var number = str
            if (str.contains("만")) {
                number = str.replace("만", "")
            }
            if (str.contains("원")) {
                number = number.replace("원", "")
            }
            val result: String
            // Five or more digits means at least one 만 unit exists; shorter numbers are plain won.
            if (number.length >= 5) {
                val won = Integer.valueOf(number.substring(number.length - 4, number.length))
                val man = Integer.valueOf(number.substring(0, number.length - 4))
                result = if (won != 0) {
                    String.format("%,d만 %,d원", man, won)
                } else {
                    String.format("%,d만원", man)
                }
            } else {
                result = String.format("%,d원", Integer.valueOf(number))
            }
            return result
        } catch (unused: Exception) {
        }
        return str
    }

    /**
     * Adds the won sign only when none is present anywhere in the text, and adds no grouping, e.g.
     * "1000" gives "1000원".
     */
    fun numberPlusWon(number: String): String {
        var result = number
        if (!result.contains("원")) {
            result = String.format("%s원", result)
        }
        return result
    }

    /**
     * An invalid pattern makes the DecimalFormat constructor throw, which maps to ""; ("#,###",
     * 12345) gives "12,345".
     */
    fun numberFormat(format: String, number: Int): String {
        try {
            return DecimalFormat(format).format(number)
        } catch (unused: Exception) {
            return ""
        }
    }


    /**
     * With isTwoGreenETCType set nothing is shown. visitorCnt=2: maxVisitorCnt=2 "2인만",
     * maxVisitorCnt=3 "2~3인", else "2인 이상". visitorCnt=3: maxVisitorCnt>3 "3인 이상", else
     * "3인만". Any other visitorCnt gives "4인 필수".
     */
    fun personCntText(isTwoGreenETCType: Boolean, visitorCnt: Int, maxVisitorCnt: Int): String {
        if (isTwoGreenETCType) {
            return ""
        }
        if (visitorCnt != 2) {
            return if (visitorCnt != 3) {
                "4인 필수"
            } else if (maxVisitorCnt > 3) {
                "3인 이상"
            } else {
                "3인만"
            }
        } else if (maxVisitorCnt == 2) {
            return "2인만"
        } else {
            return if (maxVisitorCnt != 3) {
                "2인 이상"
            } else {
                "2~3인"
            }
        }
    }

    /**
     * Replaces the current primary clip; "label" is the clip description the system may show, not
     * part of the copied text.
     */
    fun copyToClipBoard(context: Context, text: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText("label", text)
        )
    }

    fun copyToClipBoard(context: Context) {
    }

    /**
     * Each resTypes entry is tested with a substring match, so an entry of several codes matches
     * any one of them; a null entry throws at the !! and the exception reaches the caller.
     */
    fun isContainResType(bookInfo: BookInfo?, type: String): Boolean {
        if (bookInfo == null) {
            return false
        }
        for (next in bookInfo.resTypes) {
            if (next!!.contains(type)) {
                return true
            }
        }
        return false
    }

    /**
     * A substring test on the whole resType string, so a multi-letter type matches only as a
     * contiguous run.
     */
    fun isContainResType(paymentRequest: PaymentRequest?, type: String): Boolean {
        return if (paymentRequest == null) {
            false
        } else paymentRequest.resType.contains(type)
    }

    /**
     * Substring checks, so a resType holding both letters makes both this and isSelectedPaymentJ
     * true.
     */
    fun isSelectedPaymentN(paymentRequest: PaymentRequest): Boolean {
        return paymentRequest.resType.contains("N")
    }

    fun isSelectedPaymentJ(paymentRequest: PaymentRequest): Boolean {
        return paymentRequest.resType.contains("J")
    }

    /**
     * Looks only at the first visitorCnt - 1 friends, further bounded by the list size, and needs
     * both userID and nickName to match. With visitorCnt 4 and five friends only indices 0 to 2
     * are checked. Each element is cast to KakaoFriend, and a null payer or request gives false.
     */
    fun existPayer(paymentRequest: PaymentRequest?, payer: PaymentFriend?): Boolean {
        if (paymentRequest != null) {
            val visitorCnt = paymentRequest.visitorCnt - 1
            for (i in 0 until visitorCnt) {
                if (i < paymentRequest.friends.size) {
                    val friend = paymentRequest.friends[i] as KakaoFriend
                    if (payer != null && friend.userID == payer.userID && friend.nickName == payer.nickName) {
                        return true
                    }
                }
            }
        }
        return false
    }


    /**
     * Uses the edit text's own window token, so it works from any context; a null argument does
     * nothing.
     */
    fun hideKeyboard(editText: EditText?) {
        if (editText != null) {
            (editText.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                editText.windowToken, 0
            )
        }
    }

    /**
     * Asks the input method to show with SHOW_IMPLICIT, then moves focus to editText.
     */
    fun showKeyboard(context: Context, editText: EditText) {
        (context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            editText,
            InputMethodManager.SHOW_IMPLICIT
        )
        editText.requestFocus()
    }

    /**
     * Restores the cursor, touch focus and enabled state so a field shown read-only becomes
     * editable again; it does not request focus or show the keyboard.
     */
    fun textViewToEditText(editText: EditText?) {
        if (editText != null) {
            editText.isCursorVisible = true
            editText.isFocusableInTouchMode = true
            editText.isEnabled = true
        }
    }

    /**
     * 밀리초를 mm:ss 형식으로 변경한다
     */
    fun milliSecondToString(timeMillis: Long): String {
        // The duration is read as an instant since the epoch in the default time zone and only
        // minutes and seconds are shown, so with a whole-hour zone offset 3723000 ms (1 h 2 min 3
        // s) gives "02:03".
        return SimpleDateFormat("mm:ss").format(Date(timeMillis))
    }

    /**
     * pattern must be non-null; SimpleDateFormat throws on a null or invalid pattern and nothing
     * here catches it.
     */
    fun milliSecondToString(timeMillis: Long, pattern: String?): String {
        return SimpleDateFormat(pattern).format(Date(timeMillis))
    }

    /**
     * Copies the picked content into the app's external Pictures directory under its display name
     * and returns the copy's absolute path, so later code can work with a plain file. Any failure,
     * from query to copy, returns null.
     */
    fun getRealFilePathFromPhotoPicker(context: Context, uri: Uri): String? {
        return try {
            val contentResolver = context.contentResolver
            // keep only the last path segment of the provider's display name
            val displayName = File(queryDisplayName(context, uri)).name
            // A later pick with the same display name writes to the same path, and
            // FileOutputStream truncates the earlier copy.
            val filePath = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), displayName)
            contentResolver.openInputStream(uri)?.use { inputStream ->
                copyStreamToFile(inputStream, filePath)
            }
            filePath.absolutePath
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Copies in 1 KB chunks; use closes the output stream here, while the input stream is closed
     * by the caller's own use block.
     */
    private fun copyStreamToFile(inputStream: InputStream, file: File) {
        FileOutputStream(file).use { outputStream ->
            val buffer = ByteArray(1024)
            while (true) {
                val length = inputStream.read(buffer)
                // read returns -1 at end of stream, and a zero-length read also ends the loop.
                if (length <= 0) {
                    break
                }
                outputStream.write(buffer, 0, length)
            }
        }
    }

    /**
     * Queries every column and reads DISPLAY_NAME from the first row; a null cursor, a missing
     * column or an empty result all fall through to the fallback name.
     */
    private fun queryDisplayName(context: Context, data: Uri): String {
        val cursor: Cursor? = context.contentResolver.query(data, null, null, null, null)
        cursor?.use {
            val columnIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (columnIndex != -1 && it.moveToFirst()) {
                return it.getString(columnIndex)
            }
        }
        return "unknown" // 기본 이름을 설정
    }



    /**
     * Formats an instant as 24-hour clock time in the default zone, e.g. a quarter past two in the
     * afternoon gives "14:15".
     */
    fun milliSecondToString2(timeMillis: Long): String {
        return SimpleDateFormat("HH:mm").format(Date(timeMillis))
    }

    /**
     * Produces a bracketed log prefix of the shape "[ MM.dd HH:mm:ss] ", with a space inside the
     * opening bracket and one after the closing bracket.
     */
    fun getStringCurrentTime(): String? {
        return SimpleDateFormat("[ MM.dd HH:mm:ss] ").format(Calendar.getInstance().time)
    }

    /**
     * Today's date as eight digits in the default zone, the same shape isToday compares against.
     */
    fun getTodayDateStr(): String? {
        return SimpleDateFormat("yyyyMMdd").format(Date())
    }

    /**
     * Hours wrap at 24, so 90061000 ms (1 d 1 h 1 min 1 s) gives "01:01:01"; milliseconds are not
     * shown.
     */
    fun milliToString(timeMillis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(timeMillis) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeMillis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timeMillis) % 60
        val millis = timeMillis % 1000
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * 밀리초를 D-일 시:분:초 형식으로 변경한다
     */
    fun milliToString2(timeMillis: Long): String {
        // Days are not bounded while the other parts are taken modulo their unit, so 90061000 ms
        // gives "D-1 01:01:01" and 3661000 ms, under a day, gives "01:01:01" with no prefix.
        val days = TimeUnit.MILLISECONDS.toDays(timeMillis)
        val toHours = TimeUnit.MILLISECONDS.toHours(timeMillis) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeMillis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timeMillis) % 60
        if (days != 0L) {
            return String.format(
                "D-%d %02d:%02d:%02d",
                days,
                toHours,
                minutes,
                seconds
            )
        }
        return String.format(
            "%02d:%02d:%02d",
            toHours,
            minutes,
            seconds
        )
    }

    /**
     * Reformats a date string from one pattern to another, both using the default locale, e.g.
     * "yyyyMMdd" to "yyyy.MM.dd" turns eight digits into a dotted date.
     */
    fun stringDateForamtToFormat(
        beforeDateFormat: String?,
        afterDateFormat: String?,
        date: String?
    ): String {
        // Empty input or a failed parse gives "".
        if (TextUtils.isEmpty(date)) {
            return ""
        }
        var result = ""
        // SimpleDateFormat is lenient by default, so an out-of-range month or day rolls into the
        // next month or year instead of failing, and parse reads only a matching prefix, ignoring
        // trailing text.
        val fromFormat = SimpleDateFormat(beforeDateFormat, Locale.getDefault())
        val toFormat = SimpleDateFormat(afterDateFormat, Locale.getDefault())
        try {
            result = toFormat.format(fromFormat.parse(date))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }


    /**
     * A null or unparsable value is logged and replaced by the current time, so callers cannot
     * tell a bad value from today; the result is never null.
     */
    fun stringToDate(value: String?): Date {
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        var date: Date? = null
        try {
            date = dateFormat.parse(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        println(date)
        return date ?: Date()
    }

    /**
     * Declared nullable, but the Date() fallback means it never returns null; a null format throws
     * in the constructor, outside the try.
     */
    fun stringToDateWithFormat(date: String?, format: String?): Date? {
        val dateFormat = SimpleDateFormat(format)
        var value: Date? = null
        try {
            value = dateFormat.parse(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        println(value)
        return value ?: Date()
    }



    /**
     * Null gives "", otherwise eight digits in the default zone.
     */
    fun dateToString(date: Date?): String {
        return if (date == null) {
            ""
        } else try {
            SimpleDateFormat("yyyyMMdd").format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Returns a String.compareTo result, not a flag: negative when date sorts before today's
     * yyyyMMdd, 0 when equal, positive after. The ordering matches the calendar only when date is
     * also exactly eight digits.
     */
    fun isToday(date: String): Int {
        return date.compareTo(
            SimpleDateFormat("yyyyMMdd").format(
                Date()
            )
        )
    }

    /**
     * timeStr is epoch milliseconds as decimal text; both instants are reduced to yyyy-MM-dd in
     * the default zone and compared, and non-numeric text gives false.
     */
    fun isTodayWithTimeString(timeStr: String): Boolean {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
            val currentDate = Date()
            val todayStr = sdf.format(currentDate)
            val myDate = Date(java.lang.Long.parseLong(timeStr))
            todayStr == sdf.format(myDate)
        } catch (e: Throwable) {
            false
        }
    }
    /**
     * Calendar.add handles month and year rollover, so the last day of a month plus 1 gives the
     * first of the next, and a negative int moves back. The result goes through getFormatDateComma
     * and comes back dotted; a parse failure gives null.
     */
    fun dateToAfterDate(currentDate: String, int: Int): String? {
        try {
            val calendar = Calendar.getInstance()
            val dt = SimpleDateFormat("yyyyMMdd")
            var date: Date? = null
            date = dt.parse(currentDate)
            if (date != null) {
                calendar.time = date
                calendar.add(Calendar.DATE, int)
                return getFormatDateComma(dt.format(calendar.time))
            }

        } catch (e: Exception) {

        }

        return null
    }

    /**
     * Zero or negative input means an unset timestamp and gives "", which stops the epoch itself
     * from being printed.
     */
    fun dateToStringyyyyMMddHHmmss(timeMillis: Long): String {
        if (timeMillis <= 0L) {
            return ""
        }
        return try {
            SimpleDateFormat("yyyyMMddHHmmss").format(Date(timeMillis))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Same guard as dateToStringyyyyMMddHHmmss, without seconds.
     */
    fun dateToStringyyyyMMddHHmm(timeMillis: Long): String {
        if (timeMillis <= 0L) {
            return ""
        }
        return try {
            SimpleDateFormat("yyyyMMddHHmm").format(Date(timeMillis))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Time of day only, six digits, with the same guard against zero or negative input.
     */
    fun dateToStringHHmmss(timeMillis: Long): String {
        if (timeMillis <= 0L) {
            return ""
        }
        return try {
            SimpleDateFormat("HHmmss").format(Date(timeMillis))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * The 년, 월 and 일 characters are not pattern letters, so SimpleDateFormat copies them as
     * literals between the numbers.
     */
    fun dateToString2(date: Date?): String {
        return if (date == null) {
            ""
        } else try {
            SimpleDateFormat("yyyy년 MM월 dd일")
                .format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Null gives ""; otherwise a dotted date in the default zone.
     */
    fun dateToString3(date: Date?): String {
        return if (date == null) {
            ""
        } else try {
            SimpleDateFormat("yyyy.MM.dd").format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Unlike the guarded helpers above, zero is formatted too and prints the epoch date in the
     * default zone.
     */
    fun dateToString4(timeMillis: Long): String {
        return try {
            SimpleDateFormat("yyyy.MM.dd")
                .format(Date().also { it.time = timeMillis })
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }


    /**
     * Formats the current time with the caller's pattern; an invalid pattern throws
     * IllegalArgumentException, which is printed and gives "". The return type is nullable, but no
     * path returns null.
     */
    fun getCurrentDate(
        pattern: String
    ): String? {
        return try {
            val locale = Locale(
                "KOREAN",
                "KOREA"
            )
            SimpleDateFormat(pattern, locale).format(Date())
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getCurrentDate(pattern: String, hourValue: Int): String? {
        // 현재시간에 hour 만큼 시간을 더한다. 음수도 가능
        return try {
            val cal =
                Calendar.getInstance()
            // Calendar.add rolls the day, month and year as needed, so adding 26 hours late in the
            // evening lands two calendar days later and the date part of the result changes.
            cal.add(Calendar.HOUR_OF_DAY, hourValue)
            val locale = Locale(
                "KOREAN",
                "KOREA"
            )
            SimpleDateFormat(pattern, locale).format(
                cal.time
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Formats now as four digits and parses back to Int, using the default zone.
     */
    fun getCurrentYear(): Int {
        return SimpleDateFormat("yyyy").format(System.currentTimeMillis()).toInt()
    }

    /**
     * Keeps, in their original order, the banners whose baSeq equals the argument; a null list
     * gives an empty list, never null.
     */
    fun getBannerList(
        arrayList: ArrayList<Banner>?,
        baSeq: Int
    ): ArrayList<Banner>? {
        val result = ArrayList<Banner>()
        if (arrayList != null) {
            val size = arrayList.size
            for (index in 0 until size) {
                if (arrayList[index].baSeq == baSeq) {
                    result.add(arrayList[index])
                }
            }
        }
        return result
    }

    /**
     * The !! means a null context throws NullPointerException here rather than in ContextCompat.
     */
    fun getColor(context: Context?, resId: Int): Int {
        return ContextCompat.getColor(context!!, resId)
    }

    /**
     * Walks the ContextWrapper chain through baseContext until it meets an Activity; an
     * application context, or any wrapper chain without one, ends the loop and returns null.
     */
    fun getActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }

    /**
     * The filter runs on an RxJava computation thread while the caller blocks; blockingFirst(null)
     * returns the first match or null when none matches. fromIterable needs a non-null list and
     * RxJava rejects null elements.
     */
    fun <T> findMatchedItem(arrayList: ArrayList<T>?, filter: MatchHelper.FilterPredicate): T? {
        return Observable.fromIterable(arrayList)
            .subscribeOn(Schedulers.computation()).filter(filter).blockingFirst(null)
    }

    /**
     * Filters then maps in list order and blocks until the whole list is processed; toList keeps
     * the original order.
     */
    fun <T, R> convertMatchedItemList(list: List<T>?, matchHelper: MatchHelper.FilterPredicate?, item: Function<in T, out R>?): List<R> {
        return Observable.fromIterable(list).subscribeOn(Schedulers.computation())
            .filter(matchHelper).map(item)
                .toList().blockingGet()
    }


    /**
     * The result comes from RxJava's toList; convertItemToArrayList casts it, so it relies on the
     * default toList collecting into an ArrayList.
     */
    fun <T, R> convertItemList(list: List<T>?, item: Function<in T, out R>?): List<R> {
        return Observable.fromIterable(list)
            .subscribeOn(Schedulers.computation()).map(item)
            .toList().blockingGet()
    }

    fun <T, R> convertItemToArrayList(list: List<T>?, item: Function<in T, out R>?): ArrayList<R> {
        return convertItemList<T, R>(list, item) as ArrayList<R>
    }

    /**
     * Returns every match in order, or an empty list when none matches; the caller blocks until
     * done.
     */
    fun <T> findMatchedItemList(list: ArrayList<T>?, matchHelper: MatchHelper.FilterPredicate?): List<T> {
        return Observable.fromIterable(list)
            .subscribeOn(Schedulers.computation()).filter(matchHelper)
            .toList().blockingGet()
    }

    /**
     * Duplicate values collapse into one entry; the array size is only a capacity hint.
     */
    fun convertIntArrayToSet(intArray: IntArray): HashSet<Int> {
        val set = HashSet<Int>(intArray.size)
        for (value in intArray) {
            set.add(value)
        }
        return set
    }

    @JvmStatic
    fun filterExistInStaticData(source: ArrayList<*>, i: Int): SelectableItem {
        val arrayList = ArrayList<Any>()
        for (obj in source) {
            // Other element types and entries whose course the static data lacks are dropped; i
            // is passed through unchanged. (golfInfo is looked up by golfInfoSeq on first use.)
            if (obj is GolfInfoConnector && obj.getGolfInfo() != null) {
                arrayList.add(obj)
            }
        }
        // The SelectableItem gets a new list, so source itself is left unchanged.
        return SelectableItem(arrayList, i)
    }

    fun isPhoneNumber(str: String?): Boolean {
        // Digits only, no hyphens: 01, then 0, 1 or a digit from 6 to 9, then three or four
        // digits, then four more, so 10 or 11 digits in all. A null str throws in Pattern.matches.
        return Pattern.matches("^01(?:0|1|[6-9])(?:\\d{3}|\\d{4})\\d{4}$", str)
    }

    /**
     * Accepts letters, digits, the Hangul ranges given, space and the listed punctuation and dot
     * characters. Inside a character class the | and parentheses are literal, so they are accepted
     * too, and the * lets an empty string match.
     */
    fun isCompanyName(str: String?): Boolean {
        return Pattern.compile("^[a-zA-Z0-9\u3131-\u314e\u314f-\u3163\uac00-\ud7a3|\\-|(|)|\\[|\\]|&|,|.|'|\u321c|\u3214 \u318d\u119e\u11a2\u2022\u2025\u00b7\ufe55]*$")
            .matcher(str).matches()
    }

    /**
     * Same letters, Hangul, digits, space and dot characters as isCompanyName, without
     * punctuation; empty input matches.
     */
    fun isEnglishHangulNumber(str: String?): Boolean {
        return Pattern.compile("^[a-zA-Z0-9\u3131-\u314e\u314f-\u3163\uac00-\ud7a3 \u318d\u119e\u11a2\u2022\u2025\u00b7\ufe55]*$")
            .matcher(str)
            .matches()
    }

    /**
     * Logs the input in debug builds, then accepts only the Hangul ranges given; spaces or digits
     * fail, and an empty string passes.
     */
    fun isHangul(str: String?): Boolean {
        logcat_print("H", str)
        return Pattern.compile("^[\u3131-\u314e\u314f-\u3163\uac00-\ud7a3]*$").matcher(str).matches()
    }

    /**
     * Digits, Hangul, space and the listed dot characters; Latin letters fail.
     */
    fun isHangulNumber(str: String?): Boolean {
        return Pattern.compile("^[0-9\u3131-\u314e\u314f-\u3163\uac00-\ud7a3 \u318d\u119e\u11a2\u2022\u2025\u00b7\ufe55]*$").matcher(str)
            .matches()
    }

    /**
     * Copies in iteration order; for a null list the result is a one-element array holding 0
     * rather than an empty one.
     */
    fun listToLongArray(list: List<Long>?): LongArray {
        val jArr = LongArray(list?.size ?: 1)
        if (list != null) {
            var i = 0
            for (next in list) {
                jArr[i] = next
                i++
            }
        }
        return jArr
    }

    /**
     * The loop ends by returning once the iterator is exhausted, so an empty list gives an empty
     * array.
     */
    fun listToIntArray(integers: List<Int>): IntArray {
        val iArr = IntArray(integers.size)
        val it = integers.iterator()
        var i = 0
        while (true) {
            if (it.hasNext()) {
                iArr[i] = it.next().toInt()
                i++

            } else {
                return iArr
            }
        }
    }

    /**
     * toArray fills the presized array, and the cast is needed because Kotlin types it as
     * Array<String?>.
     */
    fun listToStringArray(strList: ArrayList<String>): Array<String> {
        return strList.toArray(arrayOfNulls<String>(strList.size)) as Array<String>
    }

    /**
     * Checks build properties for known emulator markers; && binds tighter than ||, so BRAND and
     * DEVICE must both start with "generic" to count together, while every other test counts on
     * its own.
     */
    fun isEmulator(): Boolean {
        return if (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith(
                "unknown"
            ) || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains(
                "Android SDK built for x86"
            ) || Build.MANUFACTURER.contains("Genymotion") || Build.BRAND.startsWith(
                "generic"
            ) && Build.DEVICE.startsWith("generic") || "google_sdk" == Build.PRODUCT
        ) {
            true
        } else false
    }


    /**
     * Divides by the display density, so 300 px at density 3.0 gives 100 dp.
     */
    fun pxToDp(context: Context, px: Float): Float {
        return px / context.resources.displayMetrics.density
    }

    /** Whole pixels, as layout coordinates give them. */
    fun pxToDp(context: Context, px: Int): Float = pxToDp(context, px.toFloat())

    // Logs each line separately, splitting lines longer than 4000 characters
    fun log(from: Any, message: String) {
        val length = message.length
        var i = 0
        // The outer loop walks line by line and the inner do-while cuts a long line into
        // 4000-character chunks, each logged at error level with from.toString() as tag. "ab\ncd"
        // logs "ab" and "cd"; a 9000-character line logs 4000, 4000 and 1000 characters. An empty
        // message logs nothing.
        while (i < length) {
            var newline = message.indexOf('\n', i)
            newline = if (newline != -1) newline else length
            do {
                val end = Math.min(newline, i + 4000)
                Log.e(from.toString(), message.substring(i, end))
                i = end
            } while (i < newline)
            // Steps past the newline itself so the next line starts on its first character.
            i++
        }
    }

    /**
     * Release builds log nothing. A null or empty message goes to Log.d as "null" or "", since log
     * would write nothing for it; anything else goes through log at error level.
     */
    fun logcat_print(from: Any, message: Any?) {
        if (!BuildConfig.DEBUG) {
            return
        }
        if (message == null || message.toString().isEmpty()) {
            Log.d(
                from.toString(),
                message.toString()
            )
        } else {
            log(from, message.toString())
        }
    }

    /**
     * Needs an active network with capabilities, and any of Wi-Fi, cellular or ethernet counts;
     * this reads connectivity state and so needs the ACCESS_NETWORK_STATE permission.
     */
    fun isInternetAvailable(act: Activity): Boolean {
        val connectivityManager = act.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    /**
     * Walks this app's own tasks and returns true as soon as one has a top activity from this
     * package. Any exception, including the !! on a missing top activity, ends the scan and gives
     * false.
     */
    fun isLive(context: Context): Boolean {
        try {
            val appTasks = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).appTasks
            for (i in 0 until appTasks.size) {
                val task = appTasks[i]
                val topActivity = task.taskInfo.topActivity
                // a task holding only the gate screen does not count
                if (task.taskInfo.numActivities == 1 &&
                    topActivity!!.className.contains("com.dramedex.tf1.telrerex.view.gate.GateActivity")
                ) {
                    continue
                }
                if (topActivity!!.packageName == context.packageName) {
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    fun blockScreenCapture(activity: Activity) {
        // FLAG_SECURE stops screenshots and screen recording of this window and blanks it in the
        // recents list until unblockScreenCapture clears it.
        activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun unblockScreenCapture(activity: Activity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * When the launch intent carries a referral, the stored deep link is not consulted. With
     * neither source holding one, both LogHelper fields are cleared, and _referralDuration
     * otherwise holds the capture time in epoch milliseconds. Failures are swallowed and leave the
     * fields as they were.
     */
    fun checkDeepLinkReferral(intent: Intent) {
        // The referral is taken from the launch intent first, then from the stored deep link
        try {
            val intentUri = intent.data
            val intentUriQuery = intent.dataString
            val localeList = LocaleList.current
            if (intentUri != null && intentUriQuery != null && intentUriQuery.isNotEmpty() && intentUriQuery.toLowerCase(localeList).contains("referral")) {
                val value = intentUri.getQueryParameter("referral")
                LogHelper._referral = value
                LogHelper._referralDuration = System.currentTimeMillis()
                return
            }
            val referral = PreferencesHelper.getInstance().deepLink
            if (referral != null && referral.isNotEmpty() && referral.toLowerCase(localeList)
                    .contains("referral")
            ) {
                val parsedReferral = Uri.parse(referral)
                val value = parsedReferral.getQueryParameter("referral")
                LogHelper._referral = value
                LogHelper._referralDuration = System.currentTimeMillis()
            } else {
                LogHelper._referral = null
                LogHelper._referralDuration = 0L
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns true at once when granted; otherwise it starts the system request and returns false,
     * and the answer arrives in act's onRequestPermissionsResult under requestCode.
     */
    fun checkPermission(
        act: BaseActivity,
        permission: String,
        requestCode: Int
    ): Boolean {
        return if (ContextCompat.checkSelfPermission(act, permission) == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            ActivityCompat.requestPermissions(act, arrayOf(permission), requestCode)
            false
        }
    }

    /**
     * API 29 to 32 asks only for read access, API 33 and up asks for nothing, and older versions
     * ask for write and read access. Both listeners pass the constant "ok" to the caller's
     * consumers, and TedPermission shows deniedTitle and deniedMessage with a settings button
     * after a denial.
     */
    fun requestDownloadPermission(
        act: BaseActivity,
        deniedTitle: String,
        deniedMessage: String,
        onPermissionGrant: Consumer<String>,
        onPermissionDenied: Consumer<String>
    ) {
        val permissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                onPermissionGrant.accept("ok")
            }

            override fun onPermissionDenied(deniedPermissions: List<String>?) {
                onPermissionDenied.accept("ok")
            }
        }
        val sdkInt = Build.VERSION.SDK_INT
        val permissions: Array<String> = if (sdkInt >= Build.VERSION_CODES.Q) {
            if (sdkInt < Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                arrayOf()
            }
        } else {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // nothing to ask for on recent versions
        if (permissions.isEmpty()) {
            // Calls the grant consumer synchronously, before this method returns, when there is
            // nothing to request.
            permissionListener.onPermissionGranted()
            return
        }
        TedPermission.create()
            .setPermissionListener(permissionListener)
            .setDeniedTitle(deniedTitle)
            .setDeniedMessage(deniedMessage)
            .setGotoSettingButtonText("확인")
            .setPermissions(*permissions)
            .check()
    }

    /**
     * Parses four-digit 24-hour time and formats it with the default locale's AM/PM marker, e.g.
     * "1430" gives the PM marker and "02시30분". A parse failure throws inside the try and gives "".
     */
    fun timeToString(str: String?): String {
        return try {
            SimpleDateFormat("HHmm").parse(str)?.let {
                val sdf = SimpleDateFormat("a hh시mm분")
                val calendar = Calendar.getInstance()
                calendar.time = it
                sdf.format(calendar.time)
            }!!
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * The time must contain colons, e.g. "07:30:00", because the two parts are joined with a space
     * and parsed as "yyyyMMdd HH:mm:ss"; any failure gives 0.
     */
    fun getFormatDate19(yyyyMMdd: String, hhMMss: String): Long {
        return try {
            val sdf = SimpleDateFormat("yyyyMMdd HH:mm:ss") // 시간까지 파싱
            sdf.parse("$yyyyMMdd $hhMMss").time
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * Any exception from DeviceName is printed and, like a null name, ends up as "".
     */
    fun getDeviceModel(): String {
        var deviceName: String? = null
        try {
            deviceName = DeviceName.getDeviceName()
        } catch (e: Exception) {
            e.printStackTrace()
            deviceName = null
        }
        return deviceName ?: ""
    }
    /**
     * a is yyyyMMdd and b is HHmm, joined and parsed together. The weekday text from
     * VXCalendarDayAndWeek is spliced into the output pattern, so ASCII letters in it would be
     * read as pattern letters and an apostrophe would open a quote. The parse must succeed,
     * because the final format call has no fallback for a null date. Output shape is
     * yyyy.MM.dd(weekday) | HH:mm.
     */
    fun getFormatDate(a: String?, b: String?): String {
        val dateFormat = SimpleDateFormat("yyyyMMddHHmm")
        var date: Date? = null
        try {
            date = dateFormat.parse(java.lang.String.format("%s%s", *arrayOf(a, b)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var dayOfTheWeek = VXCalendarDayAndWeek.getDayOfTheWeek(date)
        dayOfTheWeek = String.format("yyyy.MM.dd(%s) | HH:mm", *arrayOf(dayOfTheWeek))
        return SimpleDateFormat(dayOfTheWeek).format(date)
    }

    /**
     * Same inputs and rules as getFormatDate; the weekday sits between date and time, separated by
     * spaces.
     */
    fun getFormatDate2(a: String?, b: String?): String {
        val dateFormat = SimpleDateFormat("yyyyMMddHHmm")
        var date: Date? = null
        try {
            date = dateFormat.parse(java.lang.String.format("%s%s", *arrayOf(a, b)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var dayOfTheWeek = VXCalendarDayAndWeek.getDayOfTheWeek(date)
        dayOfTheWeek = String.format("yyyy.MM.dd %s HH:mm", *arrayOf(dayOfTheWeek))
        return SimpleDateFormat(dayOfTheWeek).format(date)
    }

    // yyyy.MM.dd X요일 HH:mm
    fun getFormatDate3(a: String?, b: String?): String {
        val dateFormat = SimpleDateFormat("yyyyMMddHHmm")
        // Starting from Date() means a failed parse prints the current moment instead of failing.
        var date = Date()
        try {
            date = dateFormat.parse(java.lang.String.format("%s%s", *arrayOf(a, b)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var dayOfTheWeek = VXCalendarDayAndWeek.getDayOfTheWeek(date)
        dayOfTheWeek = String.format("%s요일", *arrayOf(dayOfTheWeek))
        dayOfTheWeek = String.format("yyyy.MM.dd %s HH:mm", *arrayOf(dayOfTheWeek))
        return SimpleDateFormat(dayOfTheWeek).format(date)
    }

    /**
     * Dotted date from eight digits; any failure gives "".
     */
    fun getFormatDate3(a: String?): String {
        val sf = SimpleDateFormat("yyyyMMdd")
        return try {
            val date = sf.parse(a)
            SimpleDateFormat("yyyy.MM.dd").format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Year only; any failure gives "".
     */
    fun getFormatDate3_1(a: String?): String {
        return try {
            val date = SimpleDateFormat("yyyyMMdd").parse(a)
            SimpleDateFormat("yyyy").format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * E follows the default locale, with a space before the parenthesis; getFormatDate3_3 is the
     * same without the space.
     */
    fun getFormatDate3_2(a: String?): String {
        val sf = SimpleDateFormat("yyyyMMdd")
        return try {
            val date = sf.parse(a)
            SimpleDateFormat("yyyy.MM.dd (E)").format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getFormatDate3_3(a: String?): String {
        val sf = SimpleDateFormat("yyyyMMdd")
        return try {
            val date = sf.parse(a)
            SimpleDateFormat("yyyy.MM.dd(E)").format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Parsing sits inside the try, so a bad input gives "" instead of throwing; the weekday is
     * spliced into the pattern as in getFormatDate.
     */
    fun getFormatDate4(a: String?): String {
        val dateFormat = SimpleDateFormat("yyyyMMddHHmm")
        var str = ""
        try {
            val date = dateFormat.parse(a)
            val dayOfTheWeek =
                VXCalendarDayAndWeek.getDayOfTheWeek(date)
            val format = String.format("yyyy.MM.dd(%s) HH:mm", *arrayOf<Any?>(dayOfTheWeek))
            str = SimpleDateFormat(format).format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return str
    }

    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so dayOfWeek - 1 indexes the array
     * from 일 to 토. Month and day are zero-padded, e.g. month 3 day 5 becomes "03월05일". Any
     * Throwable gives "".
     */
    fun getFormatDate4_1(a: String?): String {
        return try {
            val sdf = SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault())
            val calendar = Calendar.getInstance()
            calendar.time = sdf.parse(a)
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            val dayOfWeeks = arrayOf("일", "월", "화", "수", "목", "금", "토")
            val t = SimpleDateFormat("a hh시 mm분").format(calendar.time)
            String.format(Locale.getDefault(), "%02d월%02d일 (%s요일) %s", month, day, dayOfWeeks[dayOfWeek - 1], t)
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * Only the date and the default-locale weekday appear in the output, so the time digits in the
     * input matter only to parsing; the parse must succeed, because the final format has no
     * fallback.
     */
    fun getFormatDate5(a: String?): String {
        val dateFormat = SimpleDateFormat("yyyyMMddHHmmSS")
        var date: Date? = null
        try {
            date = dateFormat.parse(a)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val format = "yyyy년MM월dd일 E요일"
        return SimpleDateFormat(format).format(date)
    }

    /**
     * Two-digit month and day with literal 월 and 일, e.g. month 3 day 5 gives "03월05일"; the parse
     * must succeed.
     */
    fun getFormatDate6(a: String?): String {
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
        var date: Date? = null
        try {
            date = simpleDateFormat.parse(a)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val format = "MM월dd일"
        return SimpleDateFormat(format).format(date)
    }

    /**
     * No zero padding, so month 3 day 5 gives "3월 5일"; the parse must succeed.
     */
    fun getFormatDate7(a: String?): String {
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
        var date: Date? = null
        try {
            date = simpleDateFormat.parse(a)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val format = "M월 d일"
        return SimpleDateFormat(format).format(date)
    }

    /**
     * Dotted date; the parse must succeed, because the final format has no fallback.
     */
    fun getFormatDate7_3(a: String?): String {
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        var source_data: Date? = null
        try {
            source_data = dateFormat.parse(a)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var format = "yyyy.MM.dd"
        format = SimpleDateFormat(format).format(source_data)
        return format
    }

    /**
     * 12-hour clock with the default locale's AM/PM marker, weekday in parentheses; the parse must
     * succeed.
     */
    fun getFormatDate9(a: String?, b: String?): String {
        val dateFormat = SimpleDateFormat("yyyyMMddHHmm")
        var date: Date? = null
        try {
            date = dateFormat.parse(java.lang.String.format("%s%s", *arrayOf(a, b)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var dayOfTheWeek = VXCalendarDayAndWeek.getDayOfTheWeek(date)
        dayOfTheWeek = String.format("yyyy.MM.dd(%s) a hh:mm", *arrayOf(dayOfTheWeek))
        return SimpleDateFormat(dayOfTheWeek).format(date)
    }

    /**
     * A failed parse leaves today's date in place; output is a two-digit year with an unpadded
     * month.
     */
    fun getFormatDate10(a: String?): String {
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
        var date = Date()
        try {
            date = simpleDateFormat.parse(java.lang.String.format("%s", *arrayOf<Any?>(a)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return SimpleDateFormat("yy년 M월 dd일").format(date)
    }

    /**
     * Month and day only, dotted; "%s" turns a null input into the text "null", which fails to
     * parse.
     */
    fun getFormatDate11(a: String?): String {
        val sf = SimpleDateFormat("yyyyMMdd")
        var date: Date? = null
        try {
            date = sf.parse(java.lang.String.format("%s", *arrayOf<Any?>(a)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val format = "MM.dd"
        return SimpleDateFormat(format).format(date)
    }

    /**
     * Unpadded month, padded day, e.g. month 3 day 5 gives "3월05일".
     */
    fun getFormatDate13(a: String?): String {
        val sf = SimpleDateFormat("yyyyMMdd")
        var date: Date? = null
        try {
            date = sf.parse(a)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val format = "M월dd일"
        return SimpleDateFormat(format).format(date)
    }

    // yy.MM.dd (E)
    fun getFormatDate17_2(a: String?): String {
        // Input is a local date-time with a literal T and no zone; parse reads only that prefix,
        // so trailing fractions or offsets are ignored.
        val sf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return try {
            var date = sf.parse(a)
            val simpleDateFormat = SimpleDateFormat("yy.MM.dd (E)")

            simpleDateFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Same input shape as getFormatDate17_2, output month/day with the weekday in parentheses.
     */
    fun getFormatDate17(a: String?): String {
        val sf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return try {
            var date = sf.parse(a)
            val simpleDateFormat = SimpleDateFormat("MM/dd(E)")

            simpleDateFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Eight-digit input, output zero-padded month/day and weekday separated by a space; failure
     * gives "".
     */
    fun getFormatDate17_3(a: String?): String {
        val sf = SimpleDateFormat("yyyyMMdd")
        return try {
            var date = sf.parse(a)
            val simpleDateFormat = SimpleDateFormat("MM/dd E")

            simpleDateFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Unpadded month and day, e.g. month 3 day 5 gives "3/5" followed by the weekday.
     */
    fun getFormatDate17_4(a: String?): String {
        val sf = SimpleDateFormat("yyyyMMdd")
        return try {
            var date = sf.parse(a)
            val simpleDateFormat = SimpleDateFormat("M/d E")

            simpleDateFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Date-time with T in, dotted date, weekday and 24-hour time out; failure gives "".
     */
    fun getFormatDate18(a: String?): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        return try {
            var date = dateFormat.parse(a)
            val format = "yyyy.MM.dd(E) HH:mm"
            SimpleDateFormat(format).format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * The format string has no %s, so String.format ignores the weekday argument and the result is
     * just yyyy.MM.dd HH:mm.
     */
    fun getFormatDate14(a: String?, b: String?): String {
        val dateFormat = SimpleDateFormat("yyyyMMddHHmm")
        var date: Date? = null
        try {
            date = dateFormat.parse(java.lang.String.format("%s%s", *arrayOf(a, b)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var dayOfTheWeek = VXCalendarDayAndWeek.getDayOfTheWeek(date)
        dayOfTheWeek = String.format("yyyy.MM.dd HH:mm", *arrayOf(dayOfTheWeek))
        return SimpleDateFormat(dayOfTheWeek).format(date)
    }

    /**
     * Dotted date with a 12-hour clock and the default locale's AM/PM marker.
     */
    fun getFormatDate16(a: String?): String {
        val sf = SimpleDateFormat("yyyyMMddHHmm")
        return try {
            val date = sf.parse(a)
            val format = SimpleDateFormat("yyyy.MM.dd a hh:mm")

            format.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * The output pattern is swapped in only after a successful parse, and the final format has no
     * fallback, so date must parse as yyyyMMddHHmm. Locale.KOREAN makes the weekday Korean
     * whatever the device locale.
     */
    fun getFormatDateMMDDHourMinute2(date: String?): String {
        var str = ""
        if (date == null || date.isEmpty()) {
            return str
        }
        var simpleDateFormat = SimpleDateFormat("yyyyMMddHHmm")
        var date2: Date? = null
        try {
            date2 = simpleDateFormat.parse(date)
            simpleDateFormat = SimpleDateFormat("MM/dd(E)", Locale.KOREAN)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        str = simpleDateFormat.format(date2)
        return str
    }

    /**
     * Same as getFormatDateMMDDHourMinute2 but reads eight-digit dates with no time.
     */
    fun getFormatDateMMDDHourMinute3(date: String?): String {
        var str = ""
        if (date == null || date.isEmpty()) {
            return str
        }
        var simpleDateFormat = SimpleDateFormat("yyyyMMdd")
        var date2: Date? = null
        try {
            date2 = simpleDateFormat.parse(date)
            simpleDateFormat = SimpleDateFormat("MM/dd(E)", Locale.KOREAN)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        str = simpleDateFormat.format(date2)
        return str
    }

    /**
     * Unpadded month, padded day, Korean weekday.
     */
    fun getFormatDateMMDDHourMinute5(date: String?): String {
        var str = ""
        if (date == null || date.isEmpty()) {
            return str
        }
        var simpleDateFormat = SimpleDateFormat("yyyyMMdd")
        var date2: Date? = null
        try {
            date2 = simpleDateFormat.parse(date)
            simpleDateFormat = SimpleDateFormat("M/dd(E)", Locale.KOREAN)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        str = simpleDateFormat.format(date2)
        return str
    }

    /**
     * Two-digit year with spaced dots and a Korean weekday.
     */
    fun getFormatDateYY_MM_DD_E(date: String?): String {
        var str = ""
        if (date == null || date.isEmpty()) {
            return str
        }
        var simpleDateFormat = SimpleDateFormat("yyyyMMdd")
        var date2: Date? = null
        try {
            date2 = simpleDateFormat.parse(date)
            simpleDateFormat = SimpleDateFormat("yy. MM. dd (E)", Locale.KOREAN)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        str = simpleDateFormat.format(date2)
        return str
    }

    /**
     * Four digits in, colon-separated out, e.g. "0930" gives "09:30"; the parse must succeed,
     * since the final format has no fallback.
     */
    fun getFormatTime(time: String?): String {
        var str = ""
        if (time == null || time.isEmpty()) {
            return str
        }
        var simpleDateFormat = SimpleDateFormat("HHmm")
        var date: Date? = null
        try {
            date = simpleDateFormat.parse(time)
            simpleDateFormat = SimpleDateFormat("HH:mm")
        } catch (ignored: Exception) {
        }
        str = simpleDateFormat.format(date)
        return str
    }

    /**
     * The AM/PM marker follows the default locale, e.g. "1830" gives the PM marker and "06:30".
     */
    fun getFormatTime2(time: String?): String {
        var str = ""
        if (time == null || time.isEmpty()) {
            return str
        }
        var simpleDateFormat = SimpleDateFormat("HHmm")
        var date: Date? = null
        try {
            date = simpleDateFormat.parse(time)
            simpleDateFormat = SimpleDateFormat("a hh:mm")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        str = simpleDateFormat.format(date)
        return str
    }

    /**
     * Same as getFormatTime2, but Locale.KOREAN fixes the AM/PM marker in Korean.
     */
    fun getFormatTime3(time: String?): String {
        var str = ""
        if (time == null || time.isEmpty()) {
            return str
        }
        var simpleDateFormat = SimpleDateFormat("HHmm")
        var date: Date? = null
        try {
            date = simpleDateFormat.parse(time)
            simpleDateFormat = SimpleDateFormat("a hh:mm", Locale.KOREAN)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        str = simpleDateFormat.format(date)
        return str
    }

    /**
     * Zero-pads both parts into the four-digit shape getFormatTime(String) reads, e.g. (9, 5)
     * gives "0905".
     */
    fun getFormatTime(a: Int, b: Int): String {
        return java.lang.String.format("%02d%02d", *arrayOf(Integer.valueOf(a), Integer.valueOf(b)))
    }

    /**
     * Month.day with the weekday in parentheses; a failed parse is swallowed, but the final format
     * then has no date to work on, so value must be eight digits.
     */
    fun stringToDateWithDayText(value: String?): String {
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        var date: Date? = null
        try {
            date = dateFormat.parse(value)
        } catch (ignored: Exception) {
        }
        val dayOfTheWeek = VXCalendarDayAndWeek.getDayOfTheWeek(date)
        val simpleDateFormat = SimpleDateFormat(
            java.lang.String.format(
                "MM.dd(%s)",
                *arrayOf<Any?>(dayOfTheWeek)
            )
        )
        return simpleDateFormat.format(date)
    }
    /**
     * Uses the first non-empty of imgC, imgB and imgA in that order; a null golfInfo or all empty
     * gives "".
     */
    fun getGolfImg(golfInfo: GolfInfo?): String? {
        return if (!TextUtils.isEmpty(golfInfo?.imgC)) {
            golfInfo?.imgC

        } else if (!TextUtils.isEmpty(golfInfo?.imgB)) {
            golfInfo?.imgB

        } else if (!TextUtils.isEmpty(golfInfo?.imgA)) {
            golfInfo?.imgA

        } else {
            ""
        }
    }

    /**
     * Compares whole-minute counts against StaticDataHelper's current time, and abs makes future
     * times read the same way. 0 gives "방금", 59 gives "59분 전", 125 gives "2시간 전", 3000 gives "2일
     * 전", 20160 gives "2주 전", and 40320 minutes (28 days) or more gives "".
     */
    fun getTimeMsg(date: Long): String {
        val now: Long = StaticDataHelper.getInstance().getCurrentTime()
        val mod = abs(
            TimeUnit.MILLISECONDS.toMinutes(now) -
                    TimeUnit.MILLISECONDS.toMinutes(date)
        )
        var msg = ""
        msg = if (mod < 1) {
            "방금"
        } else if (mod < 60) {
            mod.toString() + "분 전"
        } else if (mod < 1440) {
            (mod / 60).toString() + "시간 전"
        } else if (mod < 10080) {
            (mod / 60 / 24).toString() + "일 전"
        } else if (mod < 40320) {
            (mod / 60 / 24 / 7).toString() + "주 전"
        } else {
            return ""
        }
        return msg
    }

    /**
     * "%s" turns null into the text "null", which fails to parse, and any failure falls back to
     * the current time, so the result is never null.
     */
    fun stringToDateTime(date: String?): Date? {
        val dateFormat = SimpleDateFormat("yyyyMMddHHmm")
        var date2: Date? = null
        try {
            date2 = dateFormat.parse(java.lang.String.format("%s", *arrayOf<Any?>(date)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        println(date2)
        return date2 ?: Date()
    }

    /**
     * A ParseException gives -1; a null input makes parse throw NullPointerException, which is not
     * caught here.
     */
    fun stringToMilliSecond(stringTime: String?): Long {
        val sf = SimpleDateFormat("yyyyMMddHHmm")
        try {
            val date = sf.parse(stringTime)
            return date.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return -1L
    }

    /**
     * Seconds-precision counterpart of stringToDateTime with the same fallback to now.
     */
    fun stringToDateTime2(str: String?): Date? {
        val dateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        var value: Date? = null
        try {
            value = dateFormat.parse(java.lang.String.format("%s", *arrayOf(str)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        println(value)
        return value ?: Date()
    }

    /**
     * Eight digits become yyyy.MM.dd; on failure the input comes back unchanged, or "" for null,
     * so the caller always gets printable text.
     */
    fun getFormatDateComma(dateStr: String?): String {
        val format = SimpleDateFormat("yyyyMMdd")
        return try {
            val date = format.parse(dateStr)
            SimpleDateFormat("yyyy.MM.dd").format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            dateStr?: ""
        }
    }
    /**
     * Any failure, null input included, gives 0.
     */
    fun getStringTimeToMilliseconds(time: String?): Long {
        return try {
            val sdf = SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault())
            sdf.parse(time).time
        } catch (e: Exception) {
            0
        }
    }


    /**
     * Date-time with a literal T in the default zone; any failure gives 0.
     */
    fun getStringTimeToMilliseconds2(time: String?): Long {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            sdf.parse(time).time
        } catch (e: Exception) {
            0
        }
    }

    // 시작 시간 기준 앞뒤 4시간 이내인지 확인
    fun isRoundingTime(startDate: Long): Boolean {
        // 14400000 ms is 4 × 3600000. Both bounds are inclusive and use the device clock, not
        // StaticDataHelper's time as most helpers here do.
        val fourHours: Long = 14400000
        val resultTime = startDate - fourHours
        return resultTime <= System.currentTimeMillis() && startDate + fourHours >= System.currentTimeMillis()
    }

    /**
     * Hours are not wrapped, so 26 hours left gives "26:00:00". A booking time already past
     * returns the fixed Korean notice instead. The !! on date means an unparsable bookdate throws
     * NullPointerException.
     */
    fun getRestTime(bookdate: String?): String {
        val sf = SimpleDateFormat("yyyyMMddHHmm")
        var date: Date? = null
        try {
            date = sf.parse(bookdate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val t1: Long = StaticDataHelper.getInstance().getCurrentTime()
        val diff = date!!.time - t1
        if (diff < 0) {
            return "예약 취소 중입니다."
        }
        return String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(diff),
            TimeUnit.MILLISECONDS.toMinutes(diff) % TimeUnit.HOURS.toMinutes(
                1
            ),
            TimeUnit.MILLISECONDS.toSeconds(
                diff
            ) % TimeUnit.MINUTES.toSeconds(1)
        )
    }

    /**
     * Hours are not padded, so 5400000 ms left gives "1:30:00", and a past time gives "00:00:00".
     */
    fun getRestTime2(bookdate: String?): String {
        val sf = SimpleDateFormat("yyyyMMddHHmm")
        var date: Date? = null
        var t1: Long = 0
        try {
            date = sf.parse(bookdate)
            t1 = StaticDataHelper.getInstance().getCurrentTime()
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
        }
        val diff = date!!.time - t1
        if (diff < 0) {
            return "00:00:00"
        }
        return String.format(
            "%d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(diff),
            TimeUnit.MILLISECONDS.toMinutes(diff) % TimeUnit.HOURS.toMinutes(
                1
            ),
            TimeUnit.MILLISECONDS.toSeconds(
                diff
            ) % TimeUnit.MINUTES.toSeconds(1)
        )
    }

    /**
     * Set on the first getScreenSize call and never cleared, so later rotation or display changes
     * are not reflected.
     */
    private var cachedScreenSize: Point? = null

    /**
     * Every call after the first returns the same Point instance, so a caller that changes x or y
     * changes the cache for everyone.
     */
    fun getScreenSize(application: Application): Point {
        if (cachedScreenSize != null) {
            return cachedScreenSize!!
        }
        val metrics: DisplayMetrics = application.resources.displayMetrics
        val size = Point()
        size.x = metrics.widthPixels
        size.y = metrics.heightPixels
        cachedScreenSize = size
        return size
    }

    fun getScreenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // On API 30 and up the window bounds lose the system bar insets even when the bars are
        // hidden, because getInsetsIgnoringVisibility is used; older versions read the default
        // display's metrics.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }

    }

    fun getScreenHeight(context: Context): Int {
        val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics: WindowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            // For example, bounds 2400 px high with an 80 px status bar and a 120 px navigation
            // bar give 2200.
            windowMetrics.bounds.height() - insets.bottom - insets.top
        } else {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }

    /**
     * fillAfter keeps alpha at 0 when the animation ends, and the listener then sets GONE, so the
     * view also stops taking layout space. AnimationSet(false) lets the child keep its own
     * AccelerateInterpolator; a null view is ignored.
     */
    fun fadeOut(view: View?, animationTime: Int) {
        if (view == null) return

        val animation: Animation =
            AlphaAnimation(1.0f, 0.0f)
        animation.interpolator = AccelerateInterpolator()
        animation.duration = animationTime.toLong()
        animation.fillAfter = true
        val set = AnimationSet(false)
        set.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        set.addAnimation(animation)
        view.startAnimation(set)
    }

    /**
     * Does not change visibility, so a GONE or INVISIBLE view must be made visible first; listener
     * may be null.
     */
    fun fadeIn(view: View?, animationTime: Int, listener: Animation.AnimationListener?) {
        if (view == null) return

        val animation: Animation = AlphaAnimation(0.0f, 1.0f)
        animation.interpolator = AccelerateInterpolator()
        animation.duration = animationTime.toLong()
        animation.fillAfter = true
        val set = AnimationSet(false)

        set.setAnimationListener(listener)

        set.addAnimation(animation)
        view.startAnimation(set)
    }


    /**
     * Empty or all-blank input comes back unchanged. Anything else is parsed with toLong and
     * grouped, e.g. "1234567" gives "1,234,567", and text toLong rejects throws
     * NumberFormatException.
     */
    fun getFormatDEC(number: String): String {
        val df = DecimalFormat("##,###,###")
        var start = 0
        var end = number.length - 1
        var tmp = false
        // A hand-written trim: while tmp is false it skips leading characters at or below space,
        // then it moves end back past trailing ones.
        while (start <= end) {
            val c: Char
            c = if (tmp == false) {
                number[start]
            } else {
                number[end]
            }
            val isspace = c <= ' '
            if (tmp == false) {
                if (isspace == false) {
                    tmp = true
                } else {
                    start++
                }
            } else {
                if (isspace == false) {
                    break
                } else {
                    end--
                }
            }
        }
        var numberString = number
        if (number.subSequence(start, end + 1).toString() != "") {
            numberString = df.format(number.toLong())
        }
        return numberString
    }

    /**
     * Returns every character index covered by non-overlapping matches, scanning left to right.
     * For text "abcab" and findText "ab": match at 0 adds 0 and 1, the rest "cab" has offset 2,
     * the next match at 1 adds 3 and 4, giving [0, 1, 3, 4]. "aaa" with "aa" gives [0, 1], and an
     * empty findText gives an empty list.
     */
    fun findIdxTextSubText(text: String, findText: String): ArrayList<Int> {
        val list = ArrayList<Int>()
        var remain = String(text.toCharArray())
        try {
            // position of the remaining text inside the original text
            var offset = 0
            while (remain.isNotEmpty()) {
                val index = remain.indexOf(findText)
                if (index >= 0 && findText.isNotEmpty()) {
                    for (i in index + offset until findText.length + index + offset) {
                        list.add(i)
                    }
                    // When the match ends exactly at the end of remain, no text is left, so the
                    // loop ends through the reset below.
                    if (findText.length + index < remain.length) {
                        remain = remain.substring(findText.length + index)
                        offset += findText.length + index
                        continue
                    }
                }
                remain = ""
            }
        } catch (e: Exception) {
        }
        return list
    }

    /**
     * Takes the token from the focused view; with nothing focused it builds a fresh View so the
     * call still has a view to read a token from.
     */
    fun hideKeyboard(activity: Activity?) {
        var activity = activity
        if (activity == null) return
        val imm =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = activity.currentFocus
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }



    /**
     * Adds days first, then hours, and returns epoch milliseconds; Calendar.add rolls larger
     * fields, and date must be non-null, because setTime throws on null.
     */
    fun getNextDayAndHours(date: Date?, day: Int, hour: Int): Long {
        val cal: Calendar = Calendar.getInstance()
        cal.setTime(date)
        cal.add(Calendar.DAY_OF_MONTH, day)
        cal.add(Calendar.HOUR, hour)

        return cal.getTimeInMillis()
    }

    /**
     * The green fee starts as greenFeeDC; ETC type "2" replaces it with greenFeeETC only when that
     * is non-zero and exactly two people visit, and type "3" always replaces it. A resType
     * containing "N" charges one fee, otherwise the fee times realVisitorCnt when positive, else
     * visitorCnt. Example: fee 100000, type "2", ETC 120000, two visitors, resType "J" gives
     * 240000.
     */
    fun getTotalPrice(act: BaseActivity, info: PaymentInfo?, paymentRequest: PaymentRequest): Long {
        var finalPrice: Long = 0
        try {
            if (info != null) {
                var greenFee = info.bookInfo.greenFeeDC
                if (info.bookInfo.greenFeeETCType == "2") {
                    if (info.bookInfo.greenFeeETC != 0L && paymentRequest.visitorCnt == 2) {
                        greenFee = info.bookInfo.greenFeeETC
                    }
                } else if (info.bookInfo.greenFeeETCType == "3") {
                    greenFee = info.bookInfo.greenFeeETC
                }
                if (paymentRequest.resType.contains("N")) finalPrice = greenFee
                else finalPrice =
                    greenFee * (if (info.bookInfo.realVisitorCnt > 0) info.bookInfo.realVisitorCnt else paymentRequest.visitorCnt).toLong()
            }
        } catch (e: Exception) {
            // Only a missing bookInfo closes the screen with a toast; other exceptions return
            // whatever finalPrice held, normally 0.
            if (info?.bookInfo == null) {
                Toast.makeText(act, "결제화면오류입니다.", Toast.LENGTH_SHORT).show()
                act.finish()
            }
        }

        return finalPrice
    }

    /**
     * Works out a grade discount from dominGradeInfo: payType "0" is a fixed amount and "1" a
     * percent of getTotalPrice. For resType with "N" only the booker's grade counts. Otherwise the
     * booker's and each friend's amounts and percents are summed, e.g. three people at 5% each
     * give 15% of the total. A positive fixed sum always wins over any percent, and the percent
     * result is truncated by toLong.
     */
    fun getTotalDominSalePrice(
        act: BaseActivity,
        info: PaymentInfo?,
        paymentRequest: PaymentRequest
    ): Long {
        var totalDiscount: Long = 0
        try {
            if (info != null) {
                if (paymentRequest.resType.contains("N")) {
                    var discount: Long = 0
                    var discountPercent: Long = 0
                    if (info.golfGradeInfo.dominGradeYN == "Y") {
                        if (info.golfGradeInfo.dominGradeInfo.discountPayType == "0") {
                            discount = info.golfGradeInfo.dominGradeInfo.discountPay
                        } else if (info.golfGradeInfo.dominGradeInfo.discountPayType == "1") {
                            discountPercent = info.golfGradeInfo.dominGradeInfo.discountPay
                        }
                    }

                    totalDiscount = if (discount > 0) discount
                    else if (discountPercent <= 0) 0
                    else (getTotalPrice(act, info, paymentRequest) * (discountPercent.toDouble() * 0.01)).toLong()
                } else {
                    var discountKRW: Long = 0
                    var discountPercent: Long = 0

                    if (info.golfGradeInfo.dominGradeYN == "Y") {
                        if (info.golfGradeInfo.dominGradeInfo.discountPayType == "0") {
                            discountKRW = info.golfGradeInfo.dominGradeInfo.discountPay
                        } else if (info.golfGradeInfo.dominGradeInfo.discountPayType == "1") {
                            discountPercent = info.golfGradeInfo.dominGradeInfo.discountPay
                        }
                    }

                    var friendsdiscountKRW: Long = 0
                    var friendsdiscountPercent: Long = 0
                    // Every friend must carry friend.gradeInfo; a missing one throws and falls
                    // into the catch below with a discount of 0.
                    val list: ArrayList<KakaoFriend> = paymentRequest.friends
                    // 할인율적용
                    for (item in list) {
                        if (item.friend.gradeInfo.dominGradeYN == "Y") {
                            if (item.friend.gradeInfo.dominGradeInfo.discountPayType == "0") {
                                friendsdiscountKRW += item.friend.gradeInfo.dominGradeInfo.discountPay
                            } else if (item.friend.gradeInfo.dominGradeInfo.discountPayType == "1") {
                                friendsdiscountPercent +=
                                    item.friend.gradeInfo.dominGradeInfo.discountPay
                            }
                        }
                    }

                    val myDiscountPrice = discountKRW + friendsdiscountKRW
                    val myDiscountPercent = discountPercent + friendsdiscountPercent

                    totalDiscount = if (myDiscountPrice > 0) myDiscountPrice
                    else if (myDiscountPercent <= 0) 0
                    else (getTotalPrice(act, info, paymentRequest) * (myDiscountPercent.toDouble() * 0.01)).toLong()
                }
            }
        } catch (e: Exception) {
            if (info?.bookInfo == null) {
                Toast.makeText(act, "결제화면오류입니다.", Toast.LENGTH_SHORT).show()
                act.finish()
            }
        }

        return totalDiscount
    }

    /**
     * Picks the green fee the same way as getTotalPrice and, as a side effect, stores count × fee
     * in paymentRequest.totalPriceFix. When resType is exactly "N", one fee is used instead. The
     * total adds getTotalCartFee and subtracts the grade, coupon, cash and getTotalDominSalePrice
     * discounts, floored at 0. Example: 240000 + 40000 cart − 10000 coupon − 24000 grade discount
     * gives 246000.
     */
    fun updatePrice(act: BaseActivity, info: PaymentInfo?, paymentRequest: PaymentRequest): Long {
        var totalPrice: Long = 0
        if (info != null) {
            var greenFee = info.bookInfo.greenFeeDC
            if (info.bookInfo.greenFeeETCType == "2") {
                if (info.bookInfo.greenFeeETC != 0L && paymentRequest.visitorCnt == 2) {
                    greenFee = info.bookInfo.greenFeeETC
                }
            } else if (info.bookInfo.greenFeeETCType == "3") {
                greenFee = info.bookInfo.greenFeeETC
            }

            if (info.bookInfo.realVisitorCnt > 0) {
                paymentRequest.totalPriceFix = (
                    info.bookInfo.realVisitorCnt * greenFee)
            } else {
                paymentRequest.totalPriceFix = (paymentRequest.visitorCnt * greenFee)
            }

            var fixPrice: Long = paymentRequest.totalPriceFix

            if ("N" == paymentRequest.resType)
                fixPrice = greenFee

            totalPrice = fixPrice + getTotalCartFee(act, info, paymentRequest) - (paymentRequest.gradeDiscount + paymentRequest.couponDiscount + paymentRequest.cashDiscount + getTotalDominSalePrice(act, info, paymentRequest))

            if (totalPrice < 0) {
                totalPrice = 0
            }
        }
        return totalPrice
    }

    /**
     * Only paymentMethod "PO" gets a prepayment: partialPaymentAmount per person, e.g. 30000 × 4
     * gives 120000; act and info are not read, and anything not positive returns 0.
     */
    fun getTotalPrepayment(act: BaseActivity, info: PaymentInfo?, paymentRequest: PaymentRequest): Long {
        var prepayment: Long = 0
        if (paymentRequest.bookInfo.paymentMethod == "PO") {
            prepayment = if (paymentRequest.bookInfo.realVisitorCnt > 0) {
                (paymentRequest.bookInfo.partialPaymentAmount * paymentRequest.bookInfo.realVisitorCnt).toLong()
            } else {
                (paymentRequest.bookInfo.partialPaymentAmount * paymentRequest.visitorCnt).toLong()
            }
        }

        return if (prepayment > 0)
            prepayment
        else
            0
    }


    /**
     * Cart fee type "2" charges totalCartFee for "N", otherwise the payTotalCartFee of the
     * divideCartFeeList entry whose visitorCnt equals the party size, and clears cartFeeJaturi.
     * Other types charge totalCartFee for non-"N" bookings. For "N" they take ownerCartFee, or
     * friendCartFee when realVisitorCnt is positive, setting cartFeeJaturi when the two differ.
     * With several matching entries the last one wins, and with none the fee is 0.
     */
    fun getTotalCartFee(act: BaseActivity, info: PaymentInfo?, paymentRequest: PaymentRequest): Long {
        var totalCartFee: Long = 0
        try {
            if (info != null) {
                if (info.bookInfo.opResCartFeeType == "2") {
                    totalCartFee = if (paymentRequest.resType.contains("N")) {
                        info.bookInfo.totalCartFee
                    } else {
                        val list: ArrayList<DivideCartFeeList> = info.bookInfo.divideCartFeeList
                        var resultCartFee: Long = 0
                        for (item in list) {
                            val person =
                                if (info.bookInfo.realVisitorCnt > 0) info.bookInfo.realVisitorCnt else paymentRequest.visitorCnt
                            if (person == item.visitorCnt) {
                                resultCartFee = item.payTotalCartFee
                            }
                        }
                        resultCartFee
                    }
                    info.cartFeeJaturi = (false)
                } else {
                    var personCartFee: Long = 0
                    if (paymentRequest.resType.contains("N")) {
                        val list: ArrayList<DivideCartFeeList> = info.bookInfo.divideCartFeeList
                        var tmpPersonCartFee: Long = 0
                        var tmpGroupCartFee: Long = 0
                        for (item in list) {
                            val person =
                                if (info.bookInfo.realVisitorCnt > 0) info.bookInfo.realVisitorCnt else paymentRequest.visitorCnt
                            if (person == item.visitorCnt) {
                                tmpPersonCartFee = item.ownerCartFee
                                tmpGroupCartFee = item.friendCartFee
                                info.cartFeeJaturi = (tmpPersonCartFee != tmpGroupCartFee)
                            }
                        }

                        personCartFee =
                            if (info.bookInfo.realVisitorCnt > 0) tmpGroupCartFee else tmpPersonCartFee
                    } else {
                        info.cartFeeJaturi = (false)
                        personCartFee = info.bookInfo.totalCartFee
                    }

                    totalCartFee = personCartFee
                }
            }
        } catch (e: Exception) {
            if (info?.bookInfo == null) {
                Toast.makeText(act, "결제화면오류입니다.", Toast.LENGTH_SHORT).show()
                act.finish()
            }
        }

        return totalCartFee
    }

    /**
     * drawToBitmap throws IllegalStateException when the view has not been laid out yet, so call
     * it after layout.
     */
    fun viewToBitmap(view: View): Bitmap? {
        return view.drawToBitmap()
    }

    /**
     * Finds this process by pid among the running processes; no match gives null.
     */
    fun getProcessName(context: Context): String? {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (procInfo in manager.runningAppProcesses) {
            if (procInfo.pid == android.os.Process.myPid()) return procInfo.processName
        }
        return null
    }


    fun getStatusBarHeight(context: Context?): Int {
        if (context == null) return 0
        var height = 0
        try {
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            val dp = 24
            // Falls back to 24 dp rounded up when the system dimension is missing, e.g. density
            // 2.75 gives 66 px; any exception leaves 0.
            height = if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else Math.ceil((dp * context.resources.displayMetrics.density).toDouble())
                .toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return height
    }

    fun getNaviBarHeight(context: Context?): Int {
        if (context == null) return 0
        var height = 0
        try {
            val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val dp = 24
            // Same lookup and 24 dp fallback as getStatusBarHeight, applied to the navigation bar
            // dimension.
            height = if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId)
            else Math.ceil((dp * context.resources.displayMetrics.density).toDouble()).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return height
    }

    fun isShowingKeyBoard(context: Context?): Boolean {
        var isKeyboardShowing = false
        if (context != null) {
            val keyboard: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // isAcceptingText reports whether the input method is connected to a view that accepts
            // text, which this uses as its keyboard-showing signal.
            isKeyboardShowing = keyboard.isAcceptingText
        }
        return isKeyboardShowing
    }

    /**
     * innerView.y is in its parent's coordinates and includes translation, while getDrawingRect is
     * offset by parentView's scroll, so the test lines up when innerView is a direct child. Both
     * edges are strict, so a child touching an edge counts as not visible.
     */
    fun isViewVisibility(parentView: View, innerView: View): Boolean {
        val topBounds = Rect()
        val childTop = innerView.y.toFloat()
        val childBottom = innerView.y + innerView.height
        parentView.getDrawingRect(topBounds)
        return topBounds.top < childTop && topBounds.bottom > childBottom
    }




    /**
     * Tries profileUri, then thumbnailImgUrl, then the default drawable; Picasso loads
     * asynchronously and falls back to the default on error. A null info leaves the image view as
     * it was.
     */
    fun updateProfileImage(info: UserInfo?, iv_photo: ImageView) {
        try {
            info?.let {
                if (!TextUtils.isEmpty(info.profileUri)) {
                    val uri: Uri = Uri.parse(info.profileUri)
                    Picasso.get().load(uri).into(iv_photo, object : Callback {
                        override fun onSuccess() {
                        }

                        override fun onError(e: Exception?) {
                            iv_photo.setImageResource(R.drawable.profile_default)
                        }
                    })
                } else if (!TextUtils.isEmpty(info.thumbnailImgUrl)) {
                    val uri: Uri = Uri.parse(info.thumbnailImgUrl)
                    Picasso.get().load(uri)
                        .into(iv_photo, object : Callback {
                            override fun onSuccess() {
                            }

                            override fun onError(e: Exception?) {
                                iv_photo.setImageResource(R.drawable.profile_default)
                            }
                        })
                } else {
                    iv_photo.setImageResource(R.drawable.profile_default)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * An empty or null url leaves the image view unchanged. On failure the placeholder is set and
     * true tells Glide the failure is handled; false on success lets Glide put the drawable into
     * the view. circleCrop crops to a circle, and DiskCacheStrategy.ALL caches both source and
     * transformed data.
     */
    fun drawCircleImage(imageView: ImageView, url: String?, placeholderSrc: Int)  {

        if(!url.isNullOrEmpty()) {

            try{

                Glide.with(imageView.context)
                    .load(url)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.setImageResource(placeholderSrc)
                            return true
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .into(imageView)

            }catch(e: Exception){
                e.printStackTrace()
            }

        }

    }

    /**
     * Same minute arithmetic as getTimeMsg, but one minute still counts as "방금", the suffixes have
     * no space, e.g. 90 gives "1시간전", and a day or more prints MM/dd. Any failure gives "".
     */
    fun getTimeMsg2(key: String?): String {
        return try {
            val currentTime: Long = StaticDataHelper.getInstance().getCurrentTime()
            val dateFormat = SimpleDateFormat("yyyyMMddHHmm")
            val date = dateFormat.parse(key)
            val mod = abs(
                TimeUnit.MILLISECONDS.toMinutes(currentTime)
                        - TimeUnit.MILLISECONDS.toMinutes(date.time)
            )
            if (mod <= 1) {
                "방금"
            } else if (mod < 60) {
                mod.toString() + "분전"
            } else if (mod < 1440) {
                val hours = mod / 60
                hours.toString() + "시간전"
            } else {
                val simpleDateFormat = SimpleDateFormat("MM/dd")

                simpleDateFormat.format(Date(date.time))
            }
        } catch (e: Throwable) {
             ""
        }
    }


    /**
     * FROM_HTML_MODE_LEGACY separates block elements with two newlines; the !! turns a null result
     * into an exception.
     */
    fun fromHtml(html: String?): Spanned {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)!!
    }

    // Turns "\\uXXXX" escape sequences into their characters
    fun convertString(`val`: String): String {
        val sb = StringBuffer()
        var i = 0
        while (i < `val`.length) {
            if ('\\' == `val`[i] && 'u' == `val`[i + 1]) {
                val hex = `val`.substring(i + 2, i + 6)
                sb.append(hex.toInt(16).toChar())
                i += 5
            } else {
                sb.append(`val`[i])
            }
            i++
        }
        return sb.toString()
    }


    /**
     * True when none of the seven listed characters occurs, the same dot characters the is*
     * patterns above accept; null gives true.
     */
    fun isNotExistDotHangul(key: String?): Boolean {
        if (key != null) {
            return !key.contains(convertString("\\u318D")) &&
                    !key.contains(convertString("\\u119E")) &&
                    !key.contains(convertString("\\u11A2")) &&
                    !key.contains(convertString("\\u2022")) &&
                    !key.contains(convertString("\\u2025")) &&
                    !key.contains(convertString("\\u00B7")) &&
                    !key.contains(convertString("\\uFE55"))
        }

        return true
    }

    /**
     * Removes every occurrence of the same seven characters isNotExistDotHangul looks for.
     */
    fun replaceMiddleDot(source: String): String {
        var value = source

        value = value.replace(convertString("\\u318D"), "")
        value = value.replace(convertString("\\u119E"), "")
        value = value.replace(convertString("\\u11A2"), "")
        value = value.replace(convertString("\\u2022"), "")
        value = value.replace(convertString("\\u2025"), "")
        value = value.replace(convertString("\\u00B7"), "")
        value = value.replace(convertString("\\uFE55"), "")

        return value
    }

    /**
     * Splits minutes into hours and remainder, taking the unit words from string resources. 135
     * gives "2" + hour unit + " 15" + minute unit, and 45 gives "45" + minute unit. For whole
     * hours the minute part is dropped only when the minute text equals "0분", which depends on the
     * minute resource being 분.
     */
    fun minutesWithHours(context: Context, minutes: Int): String {
        val mURT: String = context.getString(R.string.common_vx_minute)
        val nM: Int = minutes % 60
        val nH: Int = (minutes / 60)
        val minuteText: String = String.format("%s%s", nM.toString(), mURT)
        var result: String = minuteText
        if (nH > 0) {
            val mUHT: String = context.getString(R.string.common_vx_hour)
            result = String.format("%d%s %s", nH, mUHT, minuteText)
            if ("0분" == minuteText) {
                result = String.format("%d%s", nH, mUHT)
            }
        }
        return result
    }

    /**
     * toast.view is null for text toasts on newer Android versions, so the multi-line centered
     * styling applies only where a view exists. The toast sits 200 px above the bottom, and any
     * exception is printed and swallowed.
     */
    fun showToast(
        context: Context?,
        text: String?,
        duration: Int
    ) {
        try {
            val toast = Toast.makeText(context, text, duration)
            if (toast.view != null) {
                val mTextViewMessage = toast.view!!.findViewById<View>(android.R.id.message) as TextView
                mTextViewMessage.setSingleLine(false)
                mTextViewMessage.ellipsize = TextUtils.TruncateAt.MIDDLE
                mTextViewMessage.gravity = Gravity.CENTER
            }
            toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 200)
            toast.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the String overload, it centers the toast on screen, returns early for a null
     * context, and lets exceptions reach the caller.
     */
    fun showToast(
        context: Context?,
        resId: Int,
        duration: Int
    ) {
        context ?: return

        val text: String = context.getString(resId)
        val toast = Toast.makeText(context, text, duration)
        if (toast.view != null) {
            val mTextViewMessage = toast.view!!.findViewById<View>(android.R.id.message) as TextView
            mTextViewMessage.setSingleLine(false)
            mTextViewMessage.ellipsize = TextUtils.TruncateAt.MIDDLE
            mTextViewMessage.gravity = Gravity.CENTER
        }
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * Re-sets the text as SPANNABLE so spans can be added, replacing any spans the view had. Empty
     * text or an empty findText does nothing.
     */
    fun setTextViewColorPartial(view: TextView?, findText: String?, color: Int) {
        if (view != null && findText != null && findText.length > 0) {
            val text = view.text.toString()
            if (text.length > 0) {
                try {
                    view.setText(text, TextView.BufferType.SPANNABLE)
                    val spannable = view.text as Spannable
                    // colors the first two occurrences
                    val first = text.indexOf(findText)
                    if (first != -1) {
                        spannable.setSpan(
                            ForegroundColorSpan(color), first, findText.length + first,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // For "ab ab ab" and "ab", first is 0 and rest is " ab ab", so second is 1 and
                    // the second span covers 3 to 5; the third occurrence stays uncolored.
                    val rest = text.substring(findText.length + first)
                    val second = rest.indexOf(findText)
                    if (second != -1) {
                        spannable.setSpan(
                            ForegroundColorSpan(color), findText.length + first + second,
                            first + findText.length + second + findText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A null, finishing or unset target returns at once. Checks run in order: an app-scheme link
     * goes to DeepLinkHelper, a "_blank" type opens the external browser, and host matches pick
     * the KakaoWebActivity TYPE. GIANT gets a fixed title, TOUR and GOLFSHOP get caller, and
     * anything else opens as BASE. Exceptions are logged through logcat_print.
     */
    fun moveWebPage(activity: BaseActivity?, url: String?, caller: String?, type: String?) {
        if (activity == null || activity.isFinishing || url == null) {
            return
        }
        try {
            if (url.isEmpty() || url == "http://" || url == "https://") {
                return
            }
            if (url.contains("golfapp://")) {
                DeepLinkHelper.redirectDeeplink(
                    activity,
                    url,
                    StaticDataHelper.getInstance().getMainResultJsonObject(),
                    false
                )
            } else if (!url.contains("golfapp://") && type != null && type.contains("_blank")) {
                startOutBrowser(activity, url)
            } else if (url.contains("tour1.golfapp.example")) {
                KakaoWebActivity.startActivityWithContext(
                    activity,
                    url,
                    "1박2일 패키지",
                    KakaoWebActivity.TYPE.GIANT
                )
            } else if (url.contains("tour.golfapp.example")) {
                KakaoWebActivity.startActivityWithContext(
                    activity,
                    url,
                    caller,
                    KakaoWebActivity.TYPE.TOUR
                )
            } else if (url.contains("www.golfshop.example")) {
                KakaoWebActivity.startActivityWithContext(
                    activity,
                    url,
                    caller,
                    KakaoWebActivity.TYPE.GOLFSHOP
                )
            } else { //기본
                KakaoWebActivity.startActivityWithContext(
                    activity,
                    url,
                    caller,
                    KakaoWebActivity.TYPE.BASE
                )
            }
        } catch (e: Exception) {
            logcat_print("AppUtil", "moveWebPage e : " + e.message)
        }
    }

    /**
     * Same routing as the URL overload, but the target comes from the banner; banner.name titles
     * TOUR and GOLFSHOP pages, while BASE pages get caller.
     */
    fun moveWebPage(activity: BaseActivity, banner: Banner, caller: String?) {
        try {
            if (banner.link != null) {
                if (banner.link!!.isEmpty() || banner.link == "http://" || banner.link == "https://") {
                    return
                }
                val link: String = banner.link!!
                if (link.contains("golfapp://")) {
                    DeepLinkHelper.redirectDeeplink(
                        activity,
                        link,
                        StaticDataHelper.getInstance().getMainResultJsonObject(),
                        false
                    )
                } else if (!link.contains("golfapp://") && banner.target != null && banner.target!!.contains(
                        "_blank"
                    )
                ) {
                    startOutBrowser(activity, banner.link)
                } else if (link.contains("tour1.golfapp.example")) {
                    KakaoWebActivity.startActivityWithContext(
                        activity,
                        banner.link,
                        "1박2일 패키지",
                        KakaoWebActivity.TYPE.GIANT
                    )
                } else if (link.contains("tour.golfapp.example")) {
                    KakaoWebActivity.startActivityWithContext(
                        activity,
                        banner.link,
                        banner.name,
                        KakaoWebActivity.TYPE.TOUR
                    )
                } else if (link.contains("www.golfshop.example")) {
                    KakaoWebActivity.startActivityWithContext(
                        activity,
                        banner.link,
                        banner.name,
                        KakaoWebActivity.TYPE.GOLFSHOP
                    )
                } else { //기본
                    KakaoWebActivity.startActivityWithContext(
                        activity,
                        banner.link,
                        caller,
                        KakaoWebActivity.TYPE.BASE
                    )
                }
            }
        } catch (e: Exception) {
            logcat_print("AppUtil", "moveWebPage e : " + e.message)
        }
    }

    /**
     * Same routing again, with banner.name as title for BASE too. A null activity throws at !!
     * inside the try and is only logged, though the "_blank" branch passes it through and simply
     * starts nothing.
     */
    fun moveWebPage(activity: BaseActivity?, banner: Banner?) {
        try {
            if (banner != null && banner.link != null) {
                if (banner.link!!.isEmpty() || banner.link == "http://" || banner.link == "https://") {
                    return
                }
                val link: String = banner.link!!
                if (link.contains("golfapp://")) {
                    DeepLinkHelper.redirectDeeplink(
                        activity!!,
                        link,
                        StaticDataHelper.getInstance().getMainResultJsonObject(),
                        false
                    )
                } else if (!link.contains("golfapp://") && banner.target != null && banner.target!!.contains(
                        "_blank"
                    )
                ) {
                    startOutBrowser(activity, banner.link)
                } else if (link.contains("tour1.golfapp.example")) {
                    KakaoWebActivity.startActivityWithContext(
                        activity!!,
                        banner.link,
                        "1박2일 패키지",
                        KakaoWebActivity.TYPE.GIANT
                    )
                } else if (link.contains("tour.golfapp.example")) {
                    KakaoWebActivity.startActivityWithContext(
                        activity!!,
                        banner.link,
                        banner.name,
                        KakaoWebActivity.TYPE.TOUR
                    )
                } else if (link.contains("www.golfshop.example")) {
                    KakaoWebActivity.startActivityWithContext(
                        activity!!,
                        banner.link,
                        banner.name,
                        KakaoWebActivity.TYPE.GOLFSHOP
                    )
                } else {
                    KakaoWebActivity.startActivityWithContext(
                        activity!!,
                        banner.link,
                        banner.name,
                        KakaoWebActivity.TYPE.BASE
                    )
                }
            }
        } catch (e: Exception) {
            logcat_print("AppUtil", "moveWebPage e : " + e.message)
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the browser; a missing handler
     * raises ActivityNotFoundException, which is logged.
     */
    fun startOutBrowser(act: Context?, url: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            act?.startActivity(intent)
        } catch (e: Exception) {
            logcat_print("startOutBrowser", "startOutBrowser Exception e : " + e.message)
        }
    }

    /**
     * Unlike moveWebPage there is no "_blank" branch. GIANT and BASE pages go through
     * KakaoWebActivity.startActivity with the nullable activity, while deep links, TOUR and
     * GOLFSHOP need a non-null one.
     */
    fun moveLinkPage(activity: BaseActivity?, url: String?, caller: String?) {
        try {
            if (url == null || url.isEmpty() || url == "http://" || url == "https://") {
                return
            }
            if (url.contains("golfapp://")) {
                DeepLinkHelper.redirectDeeplink(
                    activity!!,
                    url,
                    StaticDataHelper.getInstance().getMainResultJsonObject(),
                    false
                )
            } else if (url.contains("tour1.golfapp.example")) {
                KakaoWebActivity.startActivity(
                    activity,
                    url,
                    "1박2일 패키지",
                    KakaoWebActivity.TYPE.GIANT
                )
            } else if (url.contains("tour.golfapp.example")) {
                KakaoWebActivity.startActivityWithContext(
                    activity!!,
                    url,
                    caller,
                    KakaoWebActivity.TYPE.TOUR
                )
            } else if (url.contains("www.golfshop.example")) {
                KakaoWebActivity.startActivityWithContext(
                    activity!!,
                    url,
                    caller,
                    KakaoWebActivity.TYPE.GOLFSHOP
                )
            } else {
                KakaoWebActivity.startActivity(activity, url, caller, KakaoWebActivity.TYPE.BASE)
            }
        } catch (e: Exception) {
            logcat_print("AppUtil", "moveWebPage e : " + e.message)
        }
    }

    /**
     * Formats for the default locale's country and then strips hyphens. formatNumber gives null
     * when it cannot format, which keeps the input or "" for null; separators other than hyphens
     * stay.
     */
    fun getPhoneNumberFormat(number: String?): String {
        var number = number
        number = PhoneNumberUtils.formatNumber(number, Locale.getDefault().country) ?: number.orEmpty()
        number = number.replace("-", "")
        return number
    }

    fun moveAppNotificationSetting(context: Context) {
        try {
            val intent = Intent()
            // API 26 and up use the official action and package extra; older versions use the same
            // action string with "app_package" and "app_uid" extras. Failures are ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            } else {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", context.packageName)
                intent.putExtra("app_uid", context.applicationInfo.uid)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }


    /**
     * Opens the system location settings; a missing handler or any other failure is ignored.
     */
    fun moveGPSSetting(context: Context) {
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Debug builds drop "_dev" from the version name, so both build types report the same base
     * name.
     */
    fun getAppVersionName(): String {
        if (isDev) {
            return BuildConfig.VERSION_NAME.replace("_dev", "")
        }
        return BuildConfig.VERSION_NAME
    }

    @JvmStatic
    fun goToMarket(context: Context, packageName: String) {
        try {
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse(String.format("market://details?id=%s", packageName))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            val goToPlay = Intent("android.intent.action.VIEW")
            goToPlay.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            if (goToPlay.resolveActivity(context.packageManager) != null) context.startActivity(goToPlay)
        }
    }

    /**
     * Starts the launcher activity in a cleared new task and then ends this process with
     * Runtime.exit(0); the launch must come first, since nothing runs after exit.
     */
    @JvmStatic
    fun reStartApp(act: BaseActivity) {
        try {
            val launchIntent = act.packageManager.getLaunchIntentForPackage(act.packageName)
            launchIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            act.startActivity(launchIntent)
            Runtime.getRuntime().exit(0)
        } catch (e: Exception) {
        }
    }


    /**
     * A null Settings value gives "".
     */
    fun getAndroidID(baseContext: Context): String {
        return Settings.Secure.getString(baseContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    // 날짜가 오늘로부터 4일 이후를 넘지 않는지 확인
    fun isDateWithinFiveDays(dateString: String?): Boolean {
        // diffInDays is today minus the date in whole days, both taken at midnight from yyyyMMdd.
        // Any past date and up to four days ahead give true, while five days ahead gives −5 and
        // false. Empty input or a failed parse gives false.
        var res = false
        if (TextUtils.isEmpty(dateString)) {
            return res
        }

        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val date = dateFormat.format(Date(System.currentTimeMillis()))
        try {
            val date1 = dateFormat.parse(dateString)
            val date2 = dateFormat.parse(date)
            val diffInMillis = date2!!.time - date1!!.time
            val diffInDays = diffInMillis / (1000 * 60 * 60 * 24)
            val diffInMonths = diffInMillis / (30 * 86400000L)

            res = if (diffInDays >= -4) {
                true
            } else {
                false
            }
        } catch (e: ParseException) {
        }
        return res
    }

    /**
     * Counts whole 24-hour spans from the parsed date to now and needs strictly more than days.
     * With days 3, a date four days back gives 4 and true, but three days back in the afternoon
     * gives 3 and false. Any failure gives false.
     */
    fun isDateNDaysOld(date: String?, days: Int, dateFormat: String = "yyyyMMdd"): Boolean {
        if (TextUtils.isEmpty(date)) {
            return false
        }
        var res = false
        try {
            val format = SimpleDateFormat(dateFormat, Locale.getDefault())
            val parsed = format.parse(date!!)
            if ((Calendar.getInstance().time.time - parsed.time) / 86400000 > days) {
                res = true
            }
        } catch (e: Exception) {
        }
        return res
    }

    /**
     * Both ends are inclusive and compared with StaticDataHelper's time. stringToDateWithFormat
     * falls back to the current device time on a bad string, so an unparsable bound becomes that
     * moment rather than a failure.
     */
    fun isInPeriodDuration(startDate: String?, endDate: String?, format: String?): Boolean {
        try {
            val start = stringToDateWithFormat(startDate, format)
            val end = stringToDateWithFormat(endDate, format)
            val currentTime: Long = StaticDataHelper.getInstance().getCurrentTime()
            if (start!!.time <= currentTime && currentTime <= end!!.time) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Seventeen o'clock or later on StaticDataHelper's clock in the default zone gives true; any
     * exception gives false.
     */
    fun isAfterNoon5(): Boolean {
        try {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = StaticDataHelper.getInstance().getCurrentTime()
            if (calendar.get(Calendar.HOUR_OF_DAY) >= 17) {
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    // 해당 날짜의 요일 이름을 반환
    @Throws(Exception::class)
    fun getDateDay(date: String?, format: String?, isKor: Boolean): String {
        val d = SimpleDateFormat(format).parse(date)
        val cal = Calendar.getInstance()
        cal.time = d
        val week = cal[Calendar.DAY_OF_WEEK]
        return when (week) {
            Calendar.SUNDAY -> if (isKor) "일요일" else "일"
            Calendar.MONDAY -> if (isKor) "월요일" else "월"
            Calendar.TUESDAY -> if (isKor) "화요일" else "화"
            Calendar.WEDNESDAY -> if (isKor) "수요일" else "수"
            Calendar.THURSDAY -> if (isKor) "목요일" else "목"
            Calendar.FRIDAY -> if (isKor) "금요일" else "금"
            Calendar.SATURDAY -> if (isKor) "토요일" else "토"
            else -> ""
        }
    }

    @Throws(Exception::class)
    fun getMonthDay(date: String?, format: String?): String {
        var resultStr = "12월"
        try {
            val d = SimpleDateFormat(format).parse(date)
            val cal = Calendar.getInstance()
            cal.time = d
            val month = cal[Calendar.MONTH] + 1
            resultStr = month.toString() + "월"
        } catch (e: Exception) {

        }
        return resultStr
    }

    /**
     * Six hex digits get an opaque alpha, e.g. "#FF0000" gives 0xFFFF0000, which is −65536 as Int.
     * Eight digits are used as given. For other lengths the parsed value is still returned,
     * because the exception comes after the assignment. Non-hex text gives 0, as does input
     * without a leading '#'; an empty string throws at index 0.
     */
    fun parseColor(colorString: String): Int {
        if (colorString[0] == '#') {
            var color = 0L
            try {
                color = colorString.substring(1).toLong(16)
                if (colorString.length == 7) {
                    // no alpha given: make it opaque
                    color = color or -0x1000000L
                } else if (colorString.length != 9) {
                    throw IllegalArgumentException("Unknown color")
                }
            } catch (e: Exception) {
            }
            return color.toInt()
        }
        return 0
    }

    /**
     * API 26 to 30 use a one-shot of 500 ms at amplitude 128, API 31 and up go through
     * VibratorManager at the default amplitude, and older versions use the plain 500 ms vibrate;
     * each needs the VIBRATE permission.
     */
    fun vibration(context: Context) {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt <= 30 && sdkInt >= 26) {
            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
                .vibrate(VibrationEffect.createOneShot(500L, 128))
        } else if (sdkInt >= 31) {
            val manager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val vibration = CombinedVibration.createParallel(
                VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE)
            )
            manager.vibrate(vibration)
        } else if (sdkInt < 26) {
            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(500L)
        }
    }

    /**
     * Each onNext restarts a delay-millisecond quiet window, and only the last value is passed to
     * function once the window passes. map sits before the scheduler operators, so function runs
     * on the computation thread debounce emits from. With no error consumer, an exception from
     * function ends the chain and goes to RxJavaPlugins.onError. Disposing compositeDisposable
     * stops it.
     */
    fun debounceRunner(compositeDisposable: CompositeDisposable, delay: Int, function: Function<Any, Any>): PublishSubject<Any> {
        val subject = PublishSubject.create<Any>()
        compositeDisposable.add(
            subject.debounce(delay.toLong(), TimeUnit.MILLISECONDS).map(function)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.newThread())
                .subscribe()
        )
        return subject
    }

    fun switchMapRunner(compositeDisposable: CompositeDisposable, function: Function<Any, Any>): PublishSubject<Any> {
        val subject = PublishSubject.create<Any>()
        // Each value is wrapped in Observable.just and mapped at once, so function runs on the
        // thread that called onNext, and the inner source completes before the next value arrives.
        val toSource: (Any) -> ObservableSource<Any> = { Observable.just(it).map(function) }
        compositeDisposable.add(subject.switchMap { toSource(it) }.subscribe())
        return subject
    }

    /**
     * The first value in each interval runs at once on the caller's thread and later values inside
     * that interval are dropped; with interval 1000, values at 0, 300 and 1200 ms run for 0 and
     * 1200.
     */
    fun throttleFirstRunner(compositeDisposable: CompositeDisposable, interval: Int, function: Function<Any, Any>): PublishSubject<Any> {
        val subject = PublishSubject.create<Any>()
        compositeDisposable.add(
            subject.throttleFirst(interval.toLong(), TimeUnit.MILLISECONDS).map(function).subscribe()
        )
        return subject
    }

    /**
     * At the end of each interval the latest value in it is passed to function, and empty
     * intervals emit nothing; values at 100 and 400 ms with interval 1000 run only the 400 one, at
     * 1000. map runs before observeOn, on the timer's computation thread.
     */
    fun throttleLastRunner(compositeDisposable: CompositeDisposable, interval: Int, function: Function<Any, Any>): PublishSubject<Any> {
        val subject = PublishSubject.create<Any>()
        compositeDisposable.add(
            subject.throttleLast(interval.toLong(), TimeUnit.MILLISECONDS).map(function)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()
        )
        return subject
    }

    /**
     * Only direct children that are CompoundButton get item.isChecked; the container itself and
     * deeper descendants are left alone.
     */
    @Suppress("DEPRECATION")
    fun updateCheckViewAndChild(view: ViewGroup?, item: SelectableItem) {

        if(view == null) return
        for(i: Int in 0 until view.childCount) {
            view.getChildAt(i)?.let {
                if(it is CompoundButton){
                    it.isChecked = item.isChecked
                }
            }
        }

    }
    /**
     * Sets the flag on the container and its direct children only, then requests a layout pass.
     */
    @Suppress("DEPRECATION")
    fun setSelectWithChild(view: ViewGroup?, selected: Boolean) {
        view?.apply {
            isSelected = selected
            for (i in 0 until childCount) {
                getChildAt(i).isSelected = selected
            }
            requestLayout()
        }
    }

    /**
     * Like setSelectWithChild but for enabled state; the view must be non-null, and grandchildren
     * keep their own state.
     */
    fun setEnableWithChild(view: ViewGroup, enabled: Boolean) {
        view.apply {
            isEnabled = enabled
            for (i in 0 until childCount) {
                getChildAt(i).isEnabled = enabled
            }
            requestLayout()
        }
    }

    /**
     * toInt truncates, so 10 dp at density 2.625 gives 26 rather than 26.25; a null context gives
     * 0.
     */
    fun dpToPx(context: Context?, dp: Int): Int {
        if(context == null){
            return 0
        }

        val r = context.resources
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            r.displayMetrics
        )
        return px.toInt()
    }
    /**
     * Same conversion without rounding, for callers that need fractional pixels.
     */
    fun dpToPxFloat(context: Context, dp: Int): Float {
        val r = context.resources

        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            r.displayMetrics
        )

    }

    /**
     * Handles NestedScrollView, ScrollView and SwipeRefreshLayout alike; any other container gives
     * false and an exception gives true. inside.y and inside.bottom are in the child's parent
     * coordinates, while the drawing rect carries the scroll offset. Both comparisons are strict.
     */
    fun  isVisibleInScrollView(scrollView: View?, inside: View): Boolean {


        try{

            when (scrollView) {
                is NestedScrollView -> {
                    val scrollBounds = Rect()
                    scrollView.getDrawingRect(scrollBounds)

                    // Check if the target view is within the visible bounds of the scroll container
                    val top: Float = inside.y
                    val bottom: Int = inside.bottom
                    return scrollBounds.top < top && bottom < scrollBounds.bottom
                }

                is ScrollView -> {
                    val scrollBounds = Rect()
                    scrollView.getDrawingRect(scrollBounds)

                    val top: Float = inside.y
                    val bottom: Int = inside.bottom
                    return scrollBounds.top < top && bottom < scrollBounds.bottom
                }

                is SwipeRefreshLayout -> {
                    val scrollBounds = Rect()
                    scrollView.getDrawingRect(scrollBounds)
                    val top: Float = inside.y
                    val bottom: Int = inside.bottom
                    return scrollBounds.top < top && bottom < scrollBounds.bottom

                }
            }


        }catch(e: Exception){
            e.printStackTrace()
            return true
        }


        return false

    }
    /**
     * Complete when the child's visible part spans its full height and starts above the bottom of
     * the parent's hit rect; a null child gives false, and a null parent leaves the hit rect
     * empty.
     */
    @JvmStatic
    fun isViewCompleteVisibility(parent: View?, child: View?): Boolean {
        val HitRect = Rect()
        val localVisibleRect = Rect()
        parent?.getHitRect(HitRect)
        child?.getLocalVisibleRect(localVisibleRect)

        val isCompletelyVisible = child != null && child.height == localVisibleRect.height() && localVisibleRect.top < HitRect.bottom
        return isCompletelyVisible
    }

    /**
     * Compares scrollBounds with the child's visible rect in the child's own coordinates, strictly
     * on both edges.
     */
    fun isViewCompleteVisibility2(scrollBounds: Rect, innerView: View): Boolean {
        val localVisibleRect = Rect()
        innerView.getLocalVisibleRect(localVisibleRect)
        return scrollBounds.top < localVisibleRect.top && scrollBounds.bottom > localVisibleRect.bottom
    }

    /**
     * Visible in full when the visible height equals the view height and the visible part starts
     * above scrollBounds.bottom; unlike isViewCompleteVisibility2 it does not test the top edge.
     */
    @JvmStatic
    fun isViewCompleteVisibility(scrollBounds: Rect, innerView: View): Boolean {

        val localVisibleRect = Rect()
        innerView.getLocalVisibleRect(localVisibleRect)
        return innerView.height == localVisibleRect.height() && localVisibleRect.top < scrollBounds.bottom
    }

    /**
     * Requests review info and launches the flow only when the request succeeds. The review API
     * does not report whether a dialog was actually shown, and a null activity throws at !! inside
     * the try and is swallowed.
     */
    fun showAppReviewPopup(activity: BaseActivity?) {
        try {
            val manager = ReviewManagerFactory.create(activity!!)
            val request = manager.requestReviewFlow()

            request.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }
                val reviewInfo = task.result
                manager.launchReviewFlow(activity, reviewInfo)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The callback runs once, asynchronously: true only for UPDATE_AVAILABLE, false on failure or
     * cancellation. If creating the manager throws, the exception is swallowed and the callback
     * never runs.
     */
    fun isUpdateAvailable(act: BaseActivity, isAvailable: (Boolean) -> Unit) {
        try {
            val appUpdateManager = AppUpdateManagerFactory.create(act)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo

            val onInfo: (info: AppUpdateInfo) -> Unit = {
                isAvailable(it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
            }

            appUpdateInfoTask.addOnSuccessListener {
                onInfo(it)
            }
            appUpdateInfoTask.addOnFailureListener {
                isAvailable(false)
            }
            appUpdateInfoTask.addOnCanceledListener {
                isAvailable(false)
            }
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun processInAppUpdate(act: BaseActivity, updateType:Int = AppUpdateType.IMMEDIATE, failConsumer: Consumer<String>, isNotUpdateAvailable: Consumer<String>) {

        try{
            // Creates instance of the manager.
            val appUpdateManager = AppUpdateManagerFactory.create(act)
            // Task that delivers the current update info.
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo

            val onInfo: (info: AppUpdateInfo) -> Unit = {
                // Checks that the platform will allow the specified type of update.
                if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && it.isUpdateTypeAllowed(updateType)) {
                    appUpdateManager.startUpdateFlow(
                        it,
                        act,
                        AppUpdateOptions.newBuilder(updateType).build()
                    ).addOnCompleteListener { task ->
                        if(!task.isSuccessful || task.isCanceled || !task.isComplete) {
                            failConsumer.accept("ok")
                        }
                    }
                } else {
                    isNotUpdateAvailable.accept("ok")
                }
            }

            appUpdateInfoTask.addOnSuccessListener {
                onInfo(it)
            }
            // Checks availability on failure
            appUpdateInfoTask.addOnFailureListener {
                failConsumer.accept("ok")
            }

            // Checks availability on cancel
            appUpdateInfoTask.addOnCanceledListener {
                failConsumer.accept("ok")
            }
        }catch(e: java.lang.Exception){

        }
    }



    /**
     * Accepts an optional leading '-' followed by digits, so "-12" is true while "-", "1-2", "+1"
     * and "" are false. Char.isDigit also accepts digits from other scripts.
     */
    @JvmStatic
    fun isDigit(text: String?): Boolean {

        if(text == null) return false

        var res = true
        try{
            for(i in text.length.dec() downTo 0) {

                if(!text[i].isDigit()) {
                    if(i == 0 && text[i] == '-') {
                        if(text.length < 2) res = false
                    }else{
                        res = false
                    }
                }

            }

            if(text.isEmpty() || text.isBlank()){
                res = false
            }

            return res
        }catch(e: Exception){
        }

        return res
    }

    @JvmStatic
    fun isAppScheme(url: String): Boolean {
        try{
            val intent: Intent = Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME)
            val scheme: String? = intent.getScheme()

            if(scheme != null) {
                if(!scheme.lowercase(Locale.getDefault()).contains("http") && !scheme.lowercase(Locale.getDefault()).contains("https")) {
                    if(!TextUtils.isEmpty(scheme) && url.startsWith("$scheme://")) {
                        return true
                    }
                }
            }

        }catch(e: Exception){

        }
        return false
    }

    /**
     * Reads the system integer by name, so a missing resource gives a zero id and false.
     */
    fun isEdgeToEdgeEnabled(context: Context): Boolean {
        val resources: Resources = context.resources
        val resourceId: Int = resources.getIdentifier(
            "config_navBarInteractionMode",
            "integer", "android"
        )
        return (resourceId > 0
                && resources.getInteger(resourceId)
                == 2 // NAV_BAR_MODE_GESTURAL
                )
    }

    /**
     * date is yyyyMMdd and time is HHmm, joined and parsed. A null part becomes the text "null"
     * and fails, and any failure falls back to the current time, so the result is never null.
     */
    fun stringToDate(date: String?, time: String?): Date? {
        val dateFormat = SimpleDateFormat("yyyyMMddHHmm")
        var date2: Date? = null
        try {
            date2 = dateFormat.parse(java.lang.String.format("%s%s", *arrayOf(date, time)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        println(date2)
        return date2 ?: Date()
    }
}
