/*
 * Holds one booking's fields and turns raw values into display strings. The price getters format
 * greenFeeDC, greenFeeNO or greenFeeETC with thousands grouping and a 원 suffix, unless the
 * matching display field holds non-digit text, which is then returned as is. The date getters
 * parse compact digit strings and reformat them with a weekday label from VXCalendarDayAndWeek. On
 * failure they return an empty string or null instead of throwing.
 */
package com.dramedex.tf1.telrerex.data.model.payment

import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.BookTimeOption
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import java.text.DateFormat
import java.text.SimpleDateFormat

class BookInfo {
    /**
     * Expected as yyyyMMdd digits; getRoundDay parses it alone, and the round-time methods append
     * bookTime to it.
     */
    var bookDate: String = ""

    //가격
    var greenFeeNO: Long = 0
    var greenFeeDC: Long = 0
    /**
     * When this holds non-digit text, getGreenFeeString returns it verbatim instead of formatting
     * greenFeeDC.
     */
    var greenFeeDP: String = ""

    var greenFeeETC: Long = 0
    var greenFeeETCDP: String? = null

    /**
     * Subtracted from greenFeeDC only by the membership overload of getGreenFeeString, and only
     * when its flag is "Y".
     */
    var saleFee: Int = 0
    var reserveCancelDT: String? = null
    var partialPaymentAmount: Long = 0
    var greenFeeETCType: String? = null
    var totalCartFee: Long = 0

    /**
     * Expected as HHmm, so that bookDate plus bookTime matches the yyyyMMddHHmm parse pattern.
     */
    var bookTime: String = ""
    var seq: Long = 0

    var golfJoinStatus: String? = null

    var courseName: String? = null

    var bookTimeOption: BookTimeOption? = null

    var resType: String? = null

    var holeCntName: String? = null

    var resSeq: String? = null

    var visitorCnt: Int = 0

    var resDominFriendCount: Int = 0

    var maxVisitorCnt: Int = 0

    var opResCartFeeType: String? = null

    var opResCartFeeYN: String? = null

    var opResDiscountPayYN: String? = null

    var visitorCntChecked: Int = 0

    var opResBookPayChangeYN: String? = null

    var deadline: String? = null

    var eventName: String? = null

    var paymentOption: String? = null

    var resTypes: ArrayList<String> = ArrayList()

    var bookName: String? = null

    var realVisitorCnt: Int = 0

    var holeCnt: Int = 0

    var paymentMethod: String = ""

    var golfInfoSeq: Int = 0

    var golfInfoName: String = ""

    var divideCartFeeList: ArrayList<DivideCartFeeList> = ArrayList()

    var isResCashBack: String = ""

    var membershipTime : String = ""

    var membershipTimeSeq: Long? = 0

    fun isGreenFeeDP(): Boolean {
        // True when greenFeeDP is text rather than digits according to AppUtils.isDigit, the same
        // test the price getters use to choose text over a formatted number.
        return !AppUtils.isDigit(greenFeeDP)
    }

    fun getGreenFeeString(): String {
        var price: String
        try {
            // The digit check is made on greenFeeDP, but the number printed is greenFeeDC; for
            // example, 150000 becomes "150,000원", with grouping per the default locale.
            if (AppUtils.isDigit(greenFeeDP)) {
                price = String.format("%,d원", greenFeeDC)
            } else {
                price = greenFeeDP
            }
        } catch (e: Exception) {
            price = String.format("%,d원", greenFeeDC)
        }
        return price
    }

    fun getGreenFeeString(membershipTime: String): String {
        var price: String
        try {
            if (AppUtils.isDigit(greenFeeDP)) {
                // 멤버십 예약은 판매수수료 빠지고 보여야 함
                price = if (membershipTime == "Y") {
                    String.format("%,d원", greenFeeDC - saleFee)
                } else {
                    String.format("%,d원", greenFeeDC)
                }

            } else {
                price = greenFeeDP
            }
        } catch (e: Exception) {
            price = String.format("%,d원", greenFeeDC)
        }
        return price
    }

    fun getGreenFeeNOString(): String {
        return String.format("%,d원", greenFeeNO)
    }


    fun getGreenFeeETCString(): String? {
        var price: String?
        try {
            // Same rule as getGreenFeeString, applied to greenFeeETCDP and greenFeeETC; the result
            // is nullable because greenFeeETCDP itself may be returned.
            if (AppUtils.isDigit(greenFeeETCDP)) {
                price = String.format("%,d원", greenFeeETC)
            } else {
                price = greenFeeETCDP
            }
        } catch (e: Exception) {
            price = String.format("%,d원", greenFeeETC)
        }
        return price
    }

    fun getReserveCancelDTFormat(): String {
        val format: DateFormat = SimpleDateFormat("yyyyMMddHHmm")
        try {
            // Null or empty input, and any parse failure, give an empty string rather than null.
            if (reserveCancelDT != null && reserveCancelDT!!.isNotEmpty()) {
                val date = format.parse(reserveCancelDT)
                // The weekday label is placed in the output pattern, giving yyyy.MM.dd (weekday)
                // HH:mm with a space before the parenthesis.
                val dayOfTheWeek = String.format("yyyy.MM.dd (%s) HH:mm", VXCalendarDayAndWeek.getDayOfTheWeek(date))
                val outputFormat: DateFormat = SimpleDateFormat(dayOfTheWeek)
                return outputFormat.format(date)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""

    }

    fun getRoundDay(): String? {
        val format: DateFormat = SimpleDateFormat("yyyyMMdd")
        try {
            // The output has no time and no space before the weekday; an empty or unparsable
            // bookDate gives an empty string.
            if (bookDate.isNotEmpty()) {
                val date = format.parse(bookDate)
                val dayOfTheWeek = String.format("yyyy.MM.dd(%s)", VXCalendarDayAndWeek.getDayOfTheWeek(date))
                val outputFormat: DateFormat = SimpleDateFormat(dayOfTheWeek)
                return outputFormat.format(date)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""

    }

    fun getRoundTime(): String? {
        val format: DateFormat = SimpleDateFormat("yyyyMMddHHmm")

        try {
            // Unlike getRoundTime2, this does not check for empty parts; it returns null when
            // parsing throws.
            val date = format.parse(bookDate + bookTime)
            val dayOfTheWeek = String.format("yyyy.MM.dd(%s) HH:mm", VXCalendarDayAndWeek.getDayOfTheWeek(date))
            val outputFormat: DateFormat = SimpleDateFormat(dayOfTheWeek)
            return outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    fun getRoundTime2(): String? {
        val format: DateFormat = SimpleDateFormat("yyyyMMddHHmm")
        try {
            // Same output as getRoundTime but with a space before the weekday, and null when
            // either part is empty.
            if (bookDate.isNotEmpty() && bookTime.isNotEmpty()) {
                val date = format.parse(bookDate + bookTime)
                val dayOfTheWeek = String.format("yyyy.MM.dd (%s) HH:mm", VXCalendarDayAndWeek.getDayOfTheWeek(date))
                val outputFormat: DateFormat = SimpleDateFormat(dayOfTheWeek)
                return outputFormat.format(date)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        return null
    }

}
