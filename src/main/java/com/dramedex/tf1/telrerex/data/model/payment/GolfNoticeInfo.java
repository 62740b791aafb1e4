/*
 * Plain holder for notice text, event text and a notice flag.
 */
package com.dramedex.tf1.telrerex.data.model.payment;

import lombok.Getter;

@Getter
public class GolfNoticeInfo {
    public String contents;
    public String eventContents;
    public String noticeYN;
}
