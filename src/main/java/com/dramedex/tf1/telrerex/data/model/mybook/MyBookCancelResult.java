/*
 * Holds the result of cancelling one golf booking: booking details, amounts, refunds, cancellation
 * dates and an optional Penalty. The fields are package-private and have no setters, so they are
 * filled from outside this class; the getters return them unchanged. A few getters derive display
 * values instead. getBookDateTime and getCancelDateTime parse stored strings and fall back to the
 * current time. getCancelTypeReason, getResTypeName and getVisitorName turn code fields and counts
 * into Korean labels by checking cases in a fixed order.
 */
package com.dramedex.tf1.telrerex.data.model.mybook;

import app.util.AppUtils;

import com.dramedex.tf1.telrerex.data.model.GolfInfoConnector;

import java.util.Date;

public class MyBookCancelResult extends GolfInfoConnector {

    String cancelType;

    int cancelAmount;

    String cancelAmountDP;

    String resCancelDate;

    long resSeq;

    String reservationNumber;

    String golfInfoName;

    String courseName;

    String bookDate;

    String bookTime;

    String resType;

    String receiptUrl;

    long amount;

    long originalAmount;

    long totalamount;

    long useCash;

    String paymentStatus;

    int refundAmount1;

    int refundAmount2;

    int refundAmount3;

    String refundType1;

    String refundType2;

    String refundType3;

    String payCancelDate;

    String cancelDate;

    String receiptYN;

    String resMethod;

    public long onSiteAmount = 0L;

    /**
     * Checked first in getResTypeName, where the value "PO" overrides every resMethod and resType
     * combination.
     */
    public String paymentMethod;    // 결제수단

    Penalty penalty;

    String cancelAmountLabelText;
    String greenFeeETCType;

    String joinStatus;
    String joinRoomStatus;
    String joinRoomSeq;
    int couponFee;
    String couponName;
    int userGradeSaleFee;
    int greenFeeDC;
    int joinFee;
    String eventName;
    long cartFee;
    String holeCntName;
    int visitorCnt;
    int maxVisitorCnt;
    int realVisitorCnt;
    int penaltyAmount;
    int holeout;
    long resTimeSeq;

    public long getAmount() {
        return amount;
    }

    public String getBookDate() {
        return bookDate;
    }

    /**
     * Joins bookDate and bookTime, treating a null part as empty, so if only one is present the
     * parser gets just that part.
     */
    public Date getBookDateTime() {
        String s = (getBookDate() == null ? "" : getBookDate()) + (getBookTime() == null ? "" : getBookTime());
        // After the concatenation s can no longer be null; an empty string means both parts were
        // null or empty, and then the current time is returned instead of parsing.
        if(s == null || s.length() < 1) return new Date();
        return AppUtils.INSTANCE.stringToDateTime(s);
    }

    public String getBookTime() {
        return bookTime;
    }

    public int getCancelAmount() {
        return cancelAmount;
    }

    public String getCancelAmountDP() {
        return cancelAmountDP;
    }

    public String getCancelAmountLabelText() {
        return cancelAmountLabelText;
    }

    public String getCancelDate() {
        return cancelDate;
    }

    /**
     * Unlike getBookDateTime, this parses only cancelDate; a null or empty value gives the current
     * time.
     */
    public Date getCancelDateTime() {
        String s = getCancelDate();
        if(s == null || s.length() < 1) return new Date();
        return AppUtils.INSTANCE.stringToDateTime(s);
    }

    public String getCancelType() {
        return cancelType;
    }

    /**
     * Any cancelType other than "PC", including null, gets the reservation-cancel label.
     */
    public String getCancelTypeReason() {
        if(cancelType != null && cancelType.equals("PC"))   // 결제취소
            return "결제취소";
        else return "예약취소";
    }

    public long getCartFee() {
        return cartFee;
    }

    public int getCouponFee() {
        return couponFee;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getEventName() {
        return eventName;
    }

    public String getGolfInfoName() {
        return golfInfoName;
    }

    public int getGreenFeeDC() {
        return greenFeeDC;
    }

    public String getGreenFeeETCType() {
        return greenFeeETCType;
    }

    public String getHoleCntName() {
        return holeCntName;
    }

    public int getHoleout() {
        return holeout;
    }

    public int getJoinFee() {
        return joinFee;
    }

    public String getJoinRoomSeq() {
        return joinRoomSeq;
    }

    public String getJoinRoomStatus() {
        return joinRoomStatus;
    }

    public String getJoinStatus() {
        return joinStatus;
    }

    public int getMaxVisitorCnt() {
        return maxVisitorCnt;
    }

    public long getOriginalAmount() {
        return originalAmount;
    }

    public String getPayCancelDate() {
        return payCancelDate;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public Penalty getPenalty() {
        return penalty;
    }

    public int getPenaltyAmount() {
        return penaltyAmount;
    }

    public int getRealVisitorCnt() {
        return realVisitorCnt;
    }

    public String getReceiptUrl() {
        return receiptUrl;
    }

    public String getReceiptYN() {
        return receiptYN;
    }

    public int getRefundAmount1() {
        return refundAmount1;
    }

    public int getRefundAmount2() {
        return refundAmount2;
    }

    public int getRefundAmount3() {
        return refundAmount3;
    }

    public String getRefundType1() {
        return refundType1;
    }

    public String getRefundType2() {
        return refundType2;
    }

    public String getRefundType3() {
        return refundType3;
    }

    public String getResCancelDate() {
        return resCancelDate;
    }

    public String getResMethod() {
        return resMethod;
    }

    public long getResSeq() {
        return resSeq;
    }

    public long getResTimeSeq() {
        return resTimeSeq;
    }

    public String getResType() {
        return resType;
    }

    /**
     * Chooses a payment-type label, checking in priority order: paymentMethod first, then
     * resMethod, then resType alone.
     */
    public String getResTypeName() {
        if("PO".equals(paymentMethod)) {
            return "현장결제(부분선결제)";
        }
        // For resMethod "J", resType "H" or any resType containing "J" gets the host-paid-in-full
        // label, and every other resType, including null, gets the 1/N label. For example, resType
        // "HJ" gets the host label because it contains "J".
        if(resMethod != null && resMethod.equals("J")) {
            if("H".equals(resType) || (resType != null && resType.contains("J")))
                return "방장 전액결제";
            else return "1/N결제";
        }

        // Any resType other than "H" or "N", including null, falls through to the full-payment
        // label.
        if("H".equals(resType))
            return "현장결제";
        else if("N".equals(resType))
            return "1/N결제";
        else return "전액결제";
    }

    public String getReservationNumber() {
        return reservationNumber;
    }

    public long getTotalamount() {
        return totalamount;
    }

    public long getUseCash() {
        return useCash;
    }

    public int getUserGradeSaleFee() {
        return userGradeSaleFee;
    }

    public int getVisitorCnt() {
        return visitorCnt;
    }

    /**
     * Builds a party-size label by testing exact (visitorCnt, maxVisitorCnt) pairs before anything
     * else, so greenFeeETCType and realVisitorCnt are consulted only when no pair matches.
     */
    public String getVisitorName() {
        int vc = getVisitorCnt();
        if(getVisitorCnt() == 2 && getMaxVisitorCnt() == 2) return "* 2인만";
        if(getVisitorCnt() == 2 && getMaxVisitorCnt() == 3) return "* 2~3인(1인)";
        if(getVisitorCnt() == 3 && getMaxVisitorCnt() == 3) return "* 3인만";
        if(getVisitorCnt() == 4 && getMaxVisitorCnt() == 4) return "* 4인 필수(1인)";
        // For greenFeeETCType "2", the label comes from realVisitorCnt; any count other than 2, 3
        // or 4 gives an empty string, not the generic label.
        if(getGreenFeeETCType() != null && getGreenFeeETCType().equals("2")) {
            if(getRealVisitorCnt() == 2) return "* 2인";
            else if(getRealVisitorCnt() == 3) return "* 3인";
            else if(getRealVisitorCnt() == 4) return "* 4인";
            return "";
        }
        // Generic fallback using visitorCnt: visitorCnt 3 with maxVisitorCnt 4 matches no pair
        // above and gives "* 3인 이상(1인)".
        return String.format("* %s인 이상(1인)", vc);
    }
}
