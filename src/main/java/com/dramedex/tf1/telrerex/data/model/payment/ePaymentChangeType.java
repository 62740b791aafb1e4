/*
 * Lists the kinds of payment change, with NOT_DEFINED for an unset type.
 */
package com.dramedex.tf1.telrerex.data.model.payment;

public enum ePaymentChangeType {
    NOT_DEFINED,
    H_TO_H,
    H_TO_J,
    H_TO_N,
    JN_TO_J,
    JN_TO_N,
    JN_TO_H
}
