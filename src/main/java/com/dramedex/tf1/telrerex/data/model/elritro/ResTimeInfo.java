/*
 * Gson model of one booking time record. Each private field has @SerializedName, which fixes the
 * exact JSON key, and @Expose, so the field is still read and written when Gson is built to skip
 * fields without that annotation. Getters return fields unchanged and setters assign without
 * checks, so no value here is derived, parsed or validated. Amounts, dates and codes stay as the
 * server or caller gave them. Numbers are boxed Integer, so a missing or null key stays null
 * instead of becoming 0, and fields typed Object take whatever JSON shape arrives.
 */
package com.dramedex.tf1.telrerex.data.model.elritro;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies the public no-argument one, which Gson can use to
 * create the object before filling its fields.
 */
public class ResTimeInfo {

    /**
     * Boxed like every numeric field here. Unboxing a null value, as in int a = getAmount(),
     * throws NullPointerException, so check for null first.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;
    @SerializedName("bookDate")
    @Expose
    private String bookDate;
    /**
     * Null in the sample. Compare boxed values with equals rather than ==, since == compares
     * references and the Integer cache only shares values from -128 to 127.
     */
    @SerializedName("bookSeq")
    @Expose
    private Integer bookSeq;  // null
    /**
     * Kept as text such as "16:21"; nothing here parses it or joins it with bookDate.
     */
    @SerializedName("bookTime")
    @Expose
    private String bookTime;    // 16:21
    @SerializedName("bookType")
    @Expose
    private Integer bookType;   // 0
    /**
     * Declared as Object, so Gson picks the type from the JSON: a number becomes Double, text
     * becomes String, an object becomes a map, and null stays null. A value like 1000 therefore
     * reads back as 1000.0, and casting it to Integer throws ClassCastException.
     */
    @SerializedName("cancelAmount")
    @Expose
    private Object cancelAmount;    // null
    /**
     * Independent of cashSaveYN. Nothing ties the two, so a cashSave of 1260 can sit beside a flag
     * of "N", as in the samples.
     */
    @SerializedName("cashSave")
    @Expose
    private Integer cashSave;    // 1260
    @SerializedName("cashSaveYN")
    @Expose
    private String cashSaveYN;   // N
    /**
     * Object, like couponName below; check the runtime type with instanceof before casting.
     */
    @SerializedName("couponFee")
    @Expose
    private Object couponFee;  // null
    @SerializedName("couponName")
    @Expose
    private Object couponName;
    /**
     * One string such as "IN-OUT"; it is not split into Course entries here.
     */
    @SerializedName("courseName")
    @Expose
    private String courseName;  // IN-OUT
    /**
     * Text field, null in the sample. No date parsing happens here, and the same holds for
     * reserveCancelDT and requestDate.
     */
    @SerializedName("deadline")
    @Expose
    private String deadline;    //  null
    @SerializedName("eventName")
    @Expose
    private String eventName;    // null

    @SerializedName("golfInfoName")
    @Expose
    private String golfInfoName;
    /**
     * Boxed Integer, while GolfDetailInfo keeps golfInfoSeq as an int. Passing a null value where
     * an int is expected throws NullPointerException.
     */
    @SerializedName("golfInfoSeq")
    @Expose
    private Integer golfInfoSeq;
    @SerializedName("golfPhoneNum")
    @Expose
    private String golfPhoneNum;
    @SerializedName("greenFeeDC")
    @Expose
    private Integer greenFeeDC;
    /**
     * Count of holes, such as 18, stored apart from the text in holeCntName; nothing checks one
     * against the other.
     */
    @SerializedName("holeCnt")
    @Expose
    private Integer holeCnt;    // 18
    @SerializedName("holeCntName")
    @Expose
    private String holeCntName; // "RR, GM, TF"
    @SerializedName("holeout")
    @Expose
    private Object holeout;

    /**
     * joinFee, originalAmount and totalamount are separate values from the source, and no method
     * here sums them. The samples 8400 and 42000 do not add up to 62400, so the total cannot be
     * rebuilt from these two alone.
     */
    @SerializedName("joinFee")
    @Expose
    private Integer joinFee;    // 8400
    @SerializedName("originalAmount")
    @Expose
    private Integer originalAmount; // 42000
    @SerializedName("owner")
    @Expose
    private String owner;
    @SerializedName("paymentSeq")
    @Expose
    private Object paymentSeq;
    @SerializedName("paymentStatus")
    @Expose
    private Object paymentStatus;
    @SerializedName("penaltyAmount")
    @Expose
    private Object penaltyAmount;
    /**
     * realVisitorCnt and visitorCnt are kept apart, and both are 4 in the samples. Neither setter
     * updates the other.
     */
    @SerializedName("realVisitorCnt")
    @Expose
    private Integer realVisitorCnt; // 4
    /**
     * Refund amounts and types come in pairs numbered 1 to 3 by suffix. Each of the six fields is
     * set and read separately, so matching amountN with typeN is left to callers.
     */
    @SerializedName("refundAmount1")
    @Expose
    private Integer refundAmount1;
    @SerializedName("refundAmount2")
    @Expose
    private Integer refundAmount2;
    @SerializedName("refundAmount3")
    @Expose
    private Integer refundAmount3;
    /**
     * Typed as Object, so the same Gson typing rules as for cancelAmount apply.
     */
    @SerializedName("refundType1")
    @Expose
    private Object refundType1;
    @SerializedName("refundType2")
    @Expose
    private Object refundType2;
    @SerializedName("refundType3")
    @Expose
    private Object refundType3;
    @SerializedName("requestDate")
    @Expose
    private String requestDate;
    @SerializedName("resChangeStatus")
    @Expose
    private String resChangeStatus;
    /**
     * Kept as a string such as "1111", so every character stays exactly as sent; nothing here
     * reads single positions from it.
     */
    @SerializedName("resMethod")
    @Expose
    private String resMethod;   // "1111"
    @SerializedName("resSeq")
    @Expose
    private Integer resSeq;     // 25
    @SerializedName("resTimeSeq")
    @Expose
    private Integer resTimeSeq; // null
    /**
     * Also a string, "3" in the sample, not an int. Compare it with equals("3"), since == on
     * strings compares references.
     */
    @SerializedName("resType")
    @Expose
    private String resType;     // "3"
    @SerializedName("reservationNumber")
    @Expose
    private Integer reservationNumber;  // 4
    @SerializedName("reserveCancelDT")
    @Expose
    private String reserveCancelDT; // null
    /**
     * Status text stored as sent; there is no mapping to constants or an enum here.
     */
    @SerializedName("status")
    @Expose
    private String status;      // W/M
    /**
     * The JSON key is the all-lower-case "totalamount". Renaming the Java field is harmless, but
     * the annotation value must keep matching the server key.
     */
    @SerializedName("totalamount")
    @Expose
    private Integer totalamount;    // 62400
    /**
     * useCash and userGradeSaleFee are also Object; check their runtime type before use.
     */
    @SerializedName("useCash")
    @Expose
    private Object useCash;
    @SerializedName("userGradeSaleFee")
    @Expose
    private Object userGradeSaleFee;

    @SerializedName("visitorCnt")
    @Expose
    private Integer visitorCnt; // 4


    public Integer getAmount() {
        return amount;
    }

    public String getBookDate() {
        return bookDate;
    }

    public Integer getBookSeq() {
        return bookSeq;
    }

    public String getBookTime() {
        return bookTime;
    }

    public Integer getBookType() {
        return bookType;
    }

    public Object getCancelAmount() {
        return cancelAmount;
    }

    public Integer getCashSave() {
        return cashSave;
    }

    public String getCashSaveYN() {
        return cashSaveYN;
    }

    public Object getCouponFee() {
        return couponFee;
    }

    public Object getCouponName() {
        return couponName;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getEventName() {
        return eventName;
    }

    public String getGolfInfoName() {
        return golfInfoName;
    }

    public Integer getGolfInfoSeq() {
        return golfInfoSeq;
    }

    public String getGolfPhoneNum() {
        return golfPhoneNum;
    }

    public Integer getGreenFeeDC() {
        return greenFeeDC;
    }

    public Integer getHoleCnt() {
        return holeCnt;
    }

    public String getHoleCntName() {
        return holeCntName;
    }

    public Object getHoleout() {
        return holeout;
    }

    public Integer getJoinFee() {
        return joinFee;
    }

    public Integer getOriginalAmount() {
        return originalAmount;
    }

    public String getOwner() {
        return owner;
    }

    public Object getPaymentSeq() {
        return paymentSeq;
    }

    public Object getPaymentStatus() {
        return paymentStatus;
    }

    public Object getPenaltyAmount() {
        return penaltyAmount;
    }

    public Integer getRealVisitorCnt() {
        return realVisitorCnt;
    }

    public Integer getRefundAmount1() {
        return refundAmount1;
    }

    public Integer getRefundAmount2() {
        return refundAmount2;
    }

    public Integer getRefundAmount3() {
        return refundAmount3;
    }

    public Object getRefundType1() {
        return refundType1;
    }

    public Object getRefundType2() {
        return refundType2;
    }

    public Object getRefundType3() {
        return refundType3;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getResChangeStatus() {
        return resChangeStatus;
    }

    public String getResMethod() {
        return resMethod;
    }

    public Integer getResSeq() {
        return resSeq;
    }

    public Integer getResTimeSeq() {
        return resTimeSeq;
    }

    public String getResType() {
        return resType;
    }

    public Integer getReservationNumber() {
        return reservationNumber;
    }

    public String getReserveCancelDT() {
        return reserveCancelDT;
    }

    public String getStatus() {
        return status;
    }

    public Integer getTotalamount() {
        return totalamount;
    }

    public Object getUseCash() {
        return useCash;
    }

    public Object getUserGradeSaleFee() {
        return userGradeSaleFee;
    }

    public Integer getVisitorCnt() {
        return visitorCnt;
    }

    /**
     * Setters assign the argument directly, null included. None of them converts or validates, and
     * none changes any other field.
     */
    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setBookDate(String bookDate) {
        this.bookDate = bookDate;
    }

    public void setBookSeq(Integer bookSeq) {
        this.bookSeq = bookSeq;
    }

    public void setBookTime(String bookTime) {
        this.bookTime = bookTime;
    }

    public void setBookType(Integer bookType) {
        this.bookType = bookType;
    }

    public void setCancelAmount(Object cancelAmount) {
        this.cancelAmount = cancelAmount;
    }

    public void setCashSave(Integer cashSave) {
        this.cashSave = cashSave;
    }

    public void setCashSaveYN(String cashSaveYN) {
        this.cashSaveYN = cashSaveYN;
    }

    public void setCouponFee(Object couponFee) {
        this.couponFee = couponFee;
    }

    public void setCouponName(Object couponName) {
        this.couponName = couponName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setGolfInfoName(String golfInfoName) {
        this.golfInfoName = golfInfoName;
    }

    public void setGolfInfoSeq(Integer golfInfoSeq) {
        this.golfInfoSeq = golfInfoSeq;
    }

    public void setGolfPhoneNum(String golfPhoneNum) {
        this.golfPhoneNum = golfPhoneNum;
    }

    public void setGreenFeeDC(Integer greenFeeDC) {
        this.greenFeeDC = greenFeeDC;
    }

    public void setHoleCnt(Integer holeCnt) {
        this.holeCnt = holeCnt;
    }

    public void setHoleCntName(String holeCntName) {
        this.holeCntName = holeCntName;
    }

    public void setHoleout(Object holeout) {
        this.holeout = holeout;
    }

    public void setJoinFee(Integer joinFee) {
        this.joinFee = joinFee;
    }

    public void setOriginalAmount(Integer originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPaymentSeq(Object paymentSeq) {
        this.paymentSeq = paymentSeq;
    }

    public void setPaymentStatus(Object paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPenaltyAmount(Object penaltyAmount) {
        this.penaltyAmount = penaltyAmount;
    }

    public void setRealVisitorCnt(Integer realVisitorCnt) {
        this.realVisitorCnt = realVisitorCnt;
    }

    public void setRefundAmount1(Integer refundAmount1) {
        this.refundAmount1 = refundAmount1;
    }

    public void setRefundAmount2(Integer refundAmount2) {
        this.refundAmount2 = refundAmount2;
    }

    public void setRefundAmount3(Integer refundAmount3) {
        this.refundAmount3 = refundAmount3;
    }

    public void setRefundType1(Object refundType1) {
        this.refundType1 = refundType1;
    }

    public void setRefundType2(Object refundType2) {
        this.refundType2 = refundType2;
    }

    public void setRefundType3(Object refundType3) {
        this.refundType3 = refundType3;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    /**
     * Writes resChangeStatus. The parameter is named resStatus, but only this one field changes.
     */
    public void setResChangeStatus(String resStatus) {
        this.resChangeStatus = resStatus;
    }

    public void setResMethod(String resMethod) {
        this.resMethod = resMethod;
    }

    public void setResSeq(Integer resSeq) {
        this.resSeq = resSeq;
    }

    public void setResTimeSeq(Integer resTimeSeq) {
        this.resTimeSeq = resTimeSeq;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public void setReservationNumber(Integer reservationNumber) {
        this.reservationNumber = reservationNumber;
    }

    public void setReserveCancelDT(String reserveCancelDT) {
        this.reserveCancelDT = reserveCancelDT;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalamount(Integer totalamount) {
        this.totalamount = totalamount;
    }

    public void setUseCash(Object useCash) {
        this.useCash = useCash;
    }

    public void setUserGradeSaleFee(Object userGradeSaleFee) {
        this.userGradeSaleFee = userGradeSaleFee;
    }

    public void setVisitorCnt(Integer visitorCnt) {
        this.visitorCnt = visitorCnt;
    }

}
