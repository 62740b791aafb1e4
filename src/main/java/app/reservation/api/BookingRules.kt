/*
 * Decides from a MyBookResult's single-letter codes (owner, resType, status, paymentStatus,
 * resMethod) and its date strings whether booking actions such as adding or cancelling joiners,
 * cancelling, paying and estimating are allowed, and which amount to show. Every time check reads
 * StaticDataHelper.getInstance().currentTime fresh and compares it, mostly with a strict
 * greater-than, against a moment AppUtils builds from the booking's date fields. The object holds
 * no state, so calls can come in any order. Several time checks catch every exception and return
 * false, so a date that cannot be parsed counts as "not yet passed".
 */
package app.reservation.api

import android.widget.TextView
import app.util.AppUtils
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import java.util.Calendar

object BookingRules {

    /**
     * Codes other than "H" and "J" are always open. For "H" or "J" the result is open only until
     * is3daysOver turns true; for example, an "H" booking four days after its book date gives
     * false.
     */
    fun isOpenJoinerWrapper(myBookResult: MyBookResult) : Boolean =
            ("H" != myBookResult.resType && "J" != myBookResult.resType)
                    || !is3daysOver(myBookResult)

    /**
     * The comparison is inclusive, so the exact deadline millisecond still counts as inside. The
     * deadline must parse, because a null result from stringToDateTime throws at `!!`.
     */
    fun isInDeadline(myBookResult: MyBookResult) = StaticDataHelper.getInstance().currentTime <= AppUtils.stringToDateTime(myBookResult.deadline)!!.time

    @JvmStatic
    fun isJoinerAddPossible(myBookResult: MyBookResult) : Boolean {
        // Only owner codes "Y" and "D" can add joiners, and any other owner, null included, falls
        // through to false. For "Y", the "N"/"I" pair is the only case that needs the deadline;
        // other non-"N" types are limited by the three-day window, and "N" with any other status
        // gives false.
        if ("Y" == myBookResult.owner) {
            if ("N" == myBookResult.resType && "I" == myBookResult.status && isInDeadline(myBookResult)) {
                return true
            } else {
                return "N" != myBookResult.resType && !is3daysOver(myBookResult)
            }
        } else if ("D" == myBookResult.owner) {
            return !is3daysOver(myBookResult)
        }
        return false
    }

    @JvmStatic
    fun isJoinerCancelPossible(result: MyBookResult?) : Boolean {
        // A null result fails both owner comparisons and returns false. The checks follow
        // isJoinerAddPossible, but the time limit comes from friendCancelDT, and the "N"/"I" pair
        // returns true with no time check at all.
        if ("Y" == result?.owner) {
            if ("N" == result?.resType && "I" == result?.status) {
                return true;
            } else {
                return "N" != result?.resType  && !isFriendCancelDTAfter(result)
            }
        } else if ("D" == result?.owner) {
            return !isFriendCancelDTAfter(result)
        }
        return false
    }

    @JvmStatic
    fun isShareJoinerCancelPossible(myBookResult: MyBookResult) : Boolean {
        // Same as the owner-"Y" branch of isJoinerAddPossible, but without the deadline check and
        // without looking at owner.
        if ("N" == myBookResult.resType && "I" == myBookResult.status) {
            return true
        } else {
            return "N" != myBookResult.resType && !is3daysOver(myBookResult)
        }
    }

    /**
     * False only when owner is "N", resType is "N" and status is "E" all at once; any one field
     * that differs makes it true.
     */
    fun isPaymentCancePossiable(myBookResult: MyBookResult) : Boolean =
            "N" != myBookResult.owner || "N" != myBookResult.resType || "E" != myBookResult.status

    /**
     * Only status "E" can be estimated. It turns true once the current time strictly passes the
     * moment AppUtils.getNextDayAndHours builds from bookDate with arguments 1 and 13.
     */
    fun isEstimationPossiable(myBookResult: MyBookResult) : Boolean =
            if ("E" == myBookResult.status) {
                StaticDataHelper.getInstance().currentTime > AppUtils.getNextDayAndHours(AppUtils.stringToDate(myBookResult.bookDate), 1, 13)
            } else {
                false
            }

    /**
     * && binds tighter than ||, so owner "Y" alone is enough. Otherwise resType must contain "N"
     * anywhere, status must be "I" or "E", and paymentStatus must be "Y". A null result gives
     * false.
     */
    fun isCancelBookingPossible(result: MyBookResult?) : Boolean =
            result?.resType?.contains("N") == true
                    && ("I" == result?.status || "E" == result?.status)
                    && "Y" == result?.paymentStatus
                    || "Y" == result?.owner

    @JvmStatic
    fun isTeeOff1hoursBefore(myBookResult: MyBookResult) : Boolean {
        try {
            val nextDate = AppUtils.stringToDate(myBookResult.bookDate, myBookResult.bookTime)
            if (nextDate != null) {
                // 1000*60*60 is 3,600,000 ms and fits in Int before it is subtracted from the
                // Long. For a tee time of 10:00, the result turns true just after 09:00.
                val time = nextDate.time - 1000 * 60 * 60
                val curTime = StaticDataHelper.getInstance().currentTime
                AppUtils.logcat_print("isTeeOff1hoursBefore: ", "" + curTime + "/" + time + (curTime > time))
                if (curTime > time) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (e: Exception) {
        }
        return false;
    }

    /**
     * 예약 시간보다 예약 변경,취소 가능 시간이 지난 경우
     */
    fun isReserveTimeOver(myBookResult: MyBookResult) : Boolean {
        return isReserveTimeOver(myBookResult.reserveCancelDT)
    }

    /**
     * 예약 시간보다 예약 변경,취소 가능 시간이 지난 경우
     */
    fun isReserveTimeOver(cancelDatetime: String?) : Boolean {
        val curMillis = StaticDataHelper.getInstance().currentTime
        // The strict > means the exact cancel moment does not yet count as over.
        val cancelDateAndTime = AppUtils.stringToMilliSecond(cancelDatetime)
        return curMillis > cancelDateAndTime
    }

    fun isTeeOff5hoursLater(date: String, time: String) : Boolean {
        try {
            val nextDate = AppUtils.stringToDate(date, time)
            if (nextDate != null) {
                // 5 hours is 18,000,000 ms. The result is true only strictly after tee time plus
                // five hours; a null date or any exception gives false.
                val time = nextDate.time + 1000 * 60 * 60 * 5
                val curTime = StaticDataHelper.getInstance().currentTime
                AppUtils.logcat_print("isTeeOff5hoursLater: ", "" + curTime + "/" + time + (curTime > time))
                if (curTime > time) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (e: Exception) {
        }
        return false;
    }

    @JvmStatic
    fun isTeeOffNow(myBookResult: MyBookResult) : Boolean {
        try {
            val nextDate = AppUtils.stringToDate(myBookResult.bookDate, myBookResult.bookTime)
            if (nextDate != null) {
                val time = nextDate.time
                val curTime = StaticDataHelper.getInstance().currentTime
                AppUtils.logcat_print("isTeeOffNow: ", "" + curTime + "/" + (curTime > time))
                if (curTime > time) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (e: Exception) {
        }
        return false;
    }

    /**
     * Nullable overload of the five-hour check, used by getFinalAmount; a null result passes null
     * fields to stringToDate, and any exception gives false.
     */
    fun isTeeOff5hoursLater(result: MyBookResult?) : Boolean {
        try {
            val nextDate = AppUtils.stringToDate(result?.bookDate, result?.bookTime)
            if (nextDate != null) {
                val time = nextDate.time + 1000 * 60 * 60 * 5
                val curTime = StaticDataHelper.getInstance().currentTime
                AppUtils.logcat_print("isTeeOff5hoursLater: ", "" + curTime + "/" + time + (curTime > time))
                return curTime > time
            }
        } catch (e: Exception) {
        }
        return false
    }

    fun isTeeOff24hoursLater(myBookResult: MyBookResult) : Boolean {
        try {
            val nextDate = AppUtils.stringToDate(myBookResult.bookDate, myBookResult.bookTime)
            if (nextDate != null) {
                // 24 hours is 86,400,000 ms, which still fits in Int.
                val time = nextDate.time + 1000 * 60 * 60 * 24
                val curTime = StaticDataHelper.getInstance().currentTime
                AppUtils.logcat_print("isTeeOff24hoursLater: ", "" + curTime + "/" + time + (curTime > time))
                if (curTime > time) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (e: Exception) {
        }
        return false;
    }

    fun isTodayReserveration(myBookResult: MyBookResult): Boolean {
        return isTodayReserveration(myBookResult.requestDate, myBookResult.bookDate)
    }

    fun isTodayReserveration(requestDate: Long, bookDate: String?): Boolean {
        try {
            // Takes the first 8 digits of requestDate's decimal form and compares them as text
            // with bookDate; for example, 12345678901234 gives "12345678". Fewer than 8 digits
            // makes substring throw, and the catch turns that into false.
            val requitDateStr = requestDate.toString().substring(0, 8)
            if (requitDateStr == bookDate) {
                return true;
            }
        } catch (e: Exception) {
        }
        return false; //아닌 경우
    }

    fun setPaymentButton(button: TextView, myBookResult: MyBookResult) {
        // Any paymentStatus other than "W", null included, gets the cancel label.
        if ("W" == myBookResult.paymentStatus) {
            button.text = "결제하기"
        } else {
            button.text = "결제 취소"
        }
    }

    /**
     * Uses only bookDate, not bookTime, so the three-day limit is counted from the date. This
     * method has no catch, so unlike the tee-time checks, exceptions reach the caller.
     */
    fun is3daysOver(myBookResult: MyBookResult) : Boolean {
        val curTime = StaticDataHelper.getInstance().currentTime
        val reserveDate = AppUtils.stringToDate(myBookResult.bookDate)
        val time = AppUtils.getNextDayAndHours(reserveDate, 3, 0)
        AppUtils.logcat_print(myBookResult.resSeq.toString() + ":동반자"+curTime, (curTime > time).toString() + "/" + time)
        return curTime > time;
    }

    @JvmStatic
    fun isFriendCancelDTAfter(result: MyBookResult?) : Boolean {
        try {
            // If parsing gives null or throws, the result is false, so isJoinerCancelPossible
            // treats cancelling as still open.
            var nextDate = AppUtils.stringToDateTime(result?.friendCancelDT)
            if (nextDate != null) {
                var time = nextDate.time
                var curTime = StaticDataHelper.getInstance().currentTime
                AppUtils.logcat_print("isFriendCancelDTAfter: ", "" + curTime + "/" + time + (curTime > time))
                if (curTime > time) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (e: Exception) {
        }
        return false;
    }

    @JvmStatic
    fun getFriendCancelDTAfterHour(result: MyBookResult?) : Int {
        // Returns 5 when either date is missing or unparseable, or when the cancel hour is not
        // later than the tee hour. Only HOUR_OF_DAY is compared, so minutes and days are ignored:
        // tee at 07:30 and a cancel time at 10:00 give 10-7=3, and a cancel time at 05:00 gives 5.
        var diffWeek = 5
        try {
            var reserveDate = AppUtils.stringToDate(result?.bookDate, result?.bookTime)
            var nextDate = AppUtils.stringToDateTime(result?.friendCancelDT)
            if (reserveDate != null && nextDate != null) {
                var reserveDateCal = Calendar.getInstance()
                reserveDateCal.time = reserveDate
                var nextDateCal = Calendar.getInstance()
                nextDateCal.time = nextDate
                if (nextDateCal.get(Calendar.HOUR_OF_DAY) > reserveDateCal.get(Calendar.HOUR_OF_DAY)) {
                    diffWeek = nextDateCal.get(Calendar.HOUR_OF_DAY) -  reserveDateCal.get(Calendar.HOUR_OF_DAY)
                }
            }
        } catch (e: Exception) {
        }
        return diffWeek
    }

    /**
     * "H" bookings show totalamount; every other type shows originalAmount.
     */
    fun getAmountBeforeDiscount(myBookResult: MyBookResult): Long =
        if ("H" == myBookResult.resType) {
            myBookResult.totalamount
        } else {
            myBookResult.originalAmount
        }

    @JvmStatic
    fun getFinalAmount(myBookResult: MyBookResult): Long {
        var amount: Long
        // With resMethod "J", joinFee is always added. For "H" or a resType containing "J", the
        // base switches from amount to totalamount once five hours have passed since tee time.
        if (myBookResult.resMethod != null && myBookResult.resMethod == "J") {
            if ("H" == myBookResult.resType || myBookResult.resType.contains("J")) {
                if (isTeeOff5hoursLater(myBookResult)) {
                    amount = myBookResult.totalamount + myBookResult.joinFee
                } else {
                    amount = myBookResult.amount + myBookResult.joinFee
                }
            } else {
                amount = myBookResult.amount + myBookResult.joinFee
            }
        } else {
            if ("H" == myBookResult.resType) {
                amount = myBookResult.totalamount
            } else {
                // Outside method "J" and type "H", the discounted amount is charged only when the
                // current user is the payer and opResBookPayChangeYN is not "Y".
                if (myBookResult.opResBookPayUserID != UserInfoManager.getInstance().userInfo.userId) {
                    //내가 비결제자인 경우
                    amount = myBookResult.totalamount
                } else if ("Y" == myBookResult.opResBookPayChangeYN) {
                    //이 조인님이 결제자로 변경하고 결제해야 하는 경우 이 조인님은 전액결제
                    amount = myBookResult.totalamount
                } else {
                    amount = myBookResult.amount
                }
            }
        }
        return amount
    }
}
