/*
 * Holds one coupon: its ids, expiry text, status and status code, course name, name and notice,
 * usage date, time and day details, payment and platform flags, label names and discount amount.
 * Most fields are public, and only status, name, expiry and discount have setters.
 */
package com.dramedex.tf1.telrerex.data.model.coupon;

import app.util.ObjectDumpBase;

import java.util.ArrayList;

public class Coupon extends ObjectDumpBase {
    public long seq;
    public String eDate;
    /**
     * Starts true, so a new coupon counts as enabled until something sets the field to false.
     */
    public boolean isEnabled = true; // 온,오프 UI 여부
    public String couponStatus; // 쿠폰 상태
    public String couponStatusCode; // 쿠폰 상태 코드
    public String golfInfoName;
    public String couponName; // 쿠폰명
    public String couponNotice; // 쿠폰설명
    public long couponSeq; // 쿠폰일련번호
    public String couponDate; // 쿠폰 예약 가능 정보
    public String couponTime; // 쿠폰 홀 정보
    public String couponDays; // 쿠폰 요일 정보
    /**
     * The pay, payment-method and platform flags are Strings rather than booleans and are returned
     * as they stand.
     */
    public String isPayMethod; // Pay 여부
    public String couponUse; // 사용 금액 표 정보
    public String isPaymentMethod; // 결제 방법
    public String isPlatform; // 결제 플랫폼 정보
    /**
     * Starts as an empty list, not null, and getLabelName returns this same list, so edits through
     * the getter change the coupon.
     */
    public ArrayList<String> labelName = new ArrayList<>();
    /**
     * A long with no range check here, so zero or negative values are kept as given.
     */
    public long discountPay;

    public String getCouponName() {
        return couponName;
    }

    public long getCouponSeq() {
        return couponSeq;
    }

    public long getSeq() {
        return seq;
    }

    public String geteDate() {
        return eDate;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public String getCouponStatusCode() {
        return couponStatusCode;
    }

    public ArrayList<String> getLabelName() {
        return labelName;
    }

    public long getDiscountPay() {
        return discountPay;
    }

    public String getGolfInfoName() {
        return golfInfoName;
    }

    public String getCouponNotice() {
        return couponNotice;
    }

    public String getCouponDate() {
        return couponDate;
    }

    public String getCouponTime() {
        return couponTime;
    }

    public String getCouponDays() {
        return couponDays;
    }

    public String getIsPayMethod() {
        return isPayMethod;
    }

    public String getCouponUse() {
        return couponUse;
    }

    public String getIsPaymentMethod() {
        return isPaymentMethod;
    }

    public String getIsPlatform() {
        return isPlatform;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void seteDate(String eDate) {
        this.eDate = eDate;
    }

    public void setDiscountPay(long discountPay) {
        this.discountPay = discountPay;
    }
}
