/*
 * Holds coupon, grade and cash discount states, with cashSave starting at zero.
 */
package com.dramedex.tf1.telrerex.data.model.payment;

import lombok.Getter;

@Getter
public class DiscountOption {
    public String couponStatus;
    public String gradeStatus;
    public String cashStatus;
    public String cashMessage;
    public int cashSave = 0;
}
