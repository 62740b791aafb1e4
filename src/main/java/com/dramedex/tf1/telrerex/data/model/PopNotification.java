/*
 * Carries a pop-up notification's data on top of GolfInfoConnector. That covers its type,
 * deadline, join fee, event name, original amount, payment seq, the friends involved and the user
 * name. It also holds reservation details: book date and time, golf course name, reservation and
 * time seqs, method, type and order number. Every field has a plain getter and setter except
 * resType, which has only a getter.
 */
package com.dramedex.tf1.telrerex.data.model;

import java.util.ArrayList;

public class PopNotification extends GolfInfoConnector {

    String type;
    String deadline;
    /**
     * joinFee starts at 0, as do originalAmount and the seq fields, so an unset value reads as 0
     * rather than -1.
     */
    int joinFee = 0;
    String eventName;
    long originalAmount;
    long paymentSeq;
    /**
     * Null until setFriends is called. The setter stores, and getFriends returns, the caller's own
     * list, so changes to that list show up here.
     */
    ArrayList<KakaoFriend> friends;
    String userName;

    String bookDate;
    String bookTime;
    String golfInfoName;
    long resSeq;
    long resTimeSeq;
    String resMethod;
    String resType;
    String orderNumber;

    public String getBookDate() {
        return bookDate;
    }

    public String getBookTime() {
        return bookTime;
    }

    public String getGolfInfoName() {
        return golfInfoName;
    }

    public long getResSeq() {
        return resSeq;
    }

    public long getResTimeSeq() {
        return resTimeSeq;
    }

    public String getResMethod() {
        return resMethod;
    }

    public String getResType() {
        return resType;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setBookDate(String bookDate) {
        this.bookDate = bookDate;
    }

    public void setBookTime(String bookTime) {
        this.bookTime = bookTime;
    }

    public void setGolfInfoName(String golfInfoName) {
        this.golfInfoName = golfInfoName;
    }

    public void setResSeq(long resSeq) {
        this.resSeq = resSeq;
    }

    public void setResTimeSeq(long resTimeSeq) {
        this.resTimeSeq = resTimeSeq;
    }

    public void setResMethod(String resMethod) {
        this.resMethod = resMethod;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public int getJoinFee() {
        return joinFee;
    }

    public void setJoinFee(int joinFee) {
        this.joinFee = joinFee;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public long getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(long originalAmount) {
        this.originalAmount = originalAmount;
    }

    public long getPaymentSeq() {
        return paymentSeq;
    }

    public void setPaymentSeq(long paymentSeq) {
        this.paymentSeq = paymentSeq;
    }

    public ArrayList<KakaoFriend> getFriends() {
        return friends;
    }


    public void setFriends(ArrayList<KakaoFriend> friends) {
        this.friends = friends;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
